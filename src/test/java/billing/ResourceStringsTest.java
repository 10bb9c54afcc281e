/*
 * Exercises the several ResourceStrings constructors and its create factory. It covers a string
 * resource looked up by name, with null when the name is absent, and a CharMatcher splitter. It
 * also covers a builder step that stores a value under its key and a failure callback. Each test
 * builds its own instance, so the tests share no state.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.JavascriptEngineException;
import com.google.android.gms.internal.ads.KeyValueBuilder;
import com.google.android.gms.internal.measurement.BuilderValue;
import com.google.common.base.CharMatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// These classes are not reached from the app's start, so the tests run them on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceStringsTest {
    @Test
    public void aStringResourceIsFoundByName() {
        ResourceStrings strings = new ResourceStrings(RuntimeEnvironment.getApplication());
        // Compares against the resource read directly, so the test holds whatever the app_name
        // text is.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.calmetor.awesome_clock_ace.R.string.app_name), strings.getStringByName("app_name"));
        assertNull(strings.getStringByName("no_such_string"));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void splitKeepsEmptyPartsAndGivesAnUnmodifiableList() {
        List parts = ResourceStrings.create(CharMatcher.is(',')).toList("a,b,,c");
        // The empty string between the two adjacent commas is kept, giving four parts, not three.
        assertEquals(Arrays.asList("a", "b", "", "c"), parts);
        parts.add("d");
    }

    @Test
    public void builderStepWritesItsKeyAndReturnsTheSameBuilder() {
        KeyValueBuilder builder = new KeyValueBuilder();
        BuilderValue value = new BuilderValue();
        assertSame(builder, new ResourceStrings(builder, "key").apply(value));
        assertSame(value, builder.values.get("key"));
    }

    @Test
    public void engineFailureRejectsTheListenerThenReleasesTheEngine() {
        List<String> calls = new ArrayList<>();
        new ResourceStrings(() -> calls.add("released"), (JavascriptEngineException error) -> calls.add(error.getMessage())).onFailure();
        // Order is checked: the listener receives the error's message before the release callback
        // runs.
        assertEquals(Arrays.asList("Unable to obtain a JavascriptEngine.", "released"), calls);
    }
}
