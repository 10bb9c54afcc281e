package billing;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.xr;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class FlagValueTest {
    @After
    public void clearRegistry() {
        xr.a.set(null);
        xr.b.set(null);
    }

    @Test
    public void withoutAProviderTheDefaultIsReturnedAndTheListenerTold() {
        List<String> told = new ArrayList<>();
        xr.b.set(() -> told.add("read"));
        assertEquals(5L, FlagValue.ofLong("k", 5).get());
        assertEquals(1, told.size());
    }

    @Test
    public void theProviderIsAskedByTheFlagsType() {
        xr.a.set(new vr() {
            public Object d(String key, Boolean value) { return key + ":bool:" + value; }
            public Object c(String key, Long value) { return key + ":long:" + value; }
            public Object a(String key, Double value) { return key + ":double:" + value; }
            public Object b(String key, String value) { return key + ":string:" + value; }
        });
        assertEquals("b:bool:true", FlagValue.ofBoolean("b", true).get());
        assertEquals("l:long:7", FlagValue.ofLong("l", 7).get());
        assertEquals("d:double:0.5", new FlagValue(3, 0.5, "d").get());
        assertEquals("s:string:x", FlagValue.ofString("s", "x").get());
    }
}
