/*
 * Checks that NumberedThreadFactory names threads with a counter that starts at 1 and rises by one
 * for each newThread call.
 */
package billing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberedThreadFactoryTest {
    @Test
    public void threadsAreNumberedFromOne() {
        NumberedThreadFactory factory = new NumberedThreadFactory();
        assertEquals("PlayBillingLibrary-1", factory.newThread(() -> { }).getName());
        assertEquals("PlayBillingLibrary-2", factory.newThread(() -> { }).getName());
    }
}
