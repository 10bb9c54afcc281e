/*
 * Checks IterablesKt.toList on an IterableWrapper built over an iterator: no elements give the
 * shared Kotlin empty list, one element gives a singleton list and more give an ArrayList. It also
 * shows that the wrapper can only be read once.
 */
package app.iterables;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IterablesKtTest {

    @Test
    public void toListOfNoneOneAndMany() {
        // assertSame requires the shared empty instance itself, not just an equal list.
        assertSame(CollectionsKt.emptyList(), IterablesKt.toList(new IterableWrapper(Collections.emptyIterator())));

        List one = IterablesKt.toList(new IterableWrapper(Arrays.asList("a").iterator()));
        assertEquals(Collections.singletonList("a"), one);
        // Comparing classes pins the exact list type returned for one element, not only its
        // contents.
        assertEquals(Collections.singletonList("a").getClass(), one.getClass());

        // The wrapper sits over a single iterator, so after the first toList it is exhausted and a
        // second toList returns an empty list.
        IterableWrapper twoOnce = new IterableWrapper(Arrays.asList("a", "b").iterator());
        List many = IterablesKt.toList(twoOnce);
        assertEquals(new ArrayList<>(Arrays.asList("a", "b")), many);
        assertTrue(many instanceof ArrayList);
        assertTrue(IterablesKt.toList(twoOnce).isEmpty());
    }
}
