/*
 * Tests how FlagValue.get reads through the static FlagRegistry. With no provider it returns the
 * default and tells the early-read listener once; with a provider it calls the provider method for
 * the flag's type. Both registry slots are global, so every test is followed by clearing them.
 */
package billing;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.FlagProvider;
import com.google.android.gms.internal.ads.FlagRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class FlagValueTest {
    @After
    public void clearRegistry() {
        // The slots are static, so a provider or listener left set would change the next test's
        // result.
        FlagRegistry.provider.set(null);
        FlagRegistry.earlyReadListener.set(null);
    }

    @Test
    public void withoutAProviderTheDefaultIsReturnedAndTheListenerTold() {
        List<String> told = new ArrayList<>();
        FlagRegistry.earlyReadListener.set(() -> told.add("read"));
        assertEquals(5L, FlagValue.ofLong("k", 5).get());
        assertEquals(1, told.size());
    }

    @Test
    public void theProviderIsAskedByTheFlagsType() {
        FlagRegistry.provider.set(new FlagProvider() {
            // Each method returns a string naming its type, so the assertions show which method
            // get chose.
            public Object getBoolean(String key, Boolean value) { return key + ":bool:" + value; }
            public Object getLong(String key, Long value) { return key + ":long:" + value; }
            public Object getDouble(String key, Double value) { return key + ":double:" + value; }
            public Object getString(String key, String value) { return key + ":string:" + value; }
        });
        assertEquals("b:bool:true", FlagValue.ofBoolean("b", true).get());
        assertEquals("l:long:7", FlagValue.ofLong("l", 7).get());
        // Built through the constructor rather than a factory, and expected to be read through
        // getDouble.
        assertEquals("d:double:0.5", new FlagValue(3, 0.5, "d").get());
        assertEquals("s:string:x", FlagValue.ofString("s", "x").get());
    }
}
