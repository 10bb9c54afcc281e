/*
 * Holds two untyped fields whose meaning depends on which constructor built the instance, and each
 * interface method casts them to the types it needs. With the Context constructor, the fields hold
 * Resources and a package name for looking up strings by name. With the engine and listener pair,
 * they back onFailure. With a SplitterStrategy, they hold a CharMatcher and the strategy used by
 * toList and iterate. With a generic pair, they back apply. Calling a method on an instance built
 * by a different constructor fails with a ClassCastException.
 */
package billing;

import com.calmetor.awesome_clock_ace.R;
import android.content.Context;
import android.content.res.Resources;

import adsutil.AdLog;

import com.google.android.gms.internal.ads.ValueConsumer;
import com.google.android.gms.internal.ads.JavascriptEngineException;
import com.google.android.gms.internal.ads.SplitterStrategy;
import com.google.android.gms.internal.ads.ConsumedValue;
import com.google.android.gms.internal.ads.JavascriptEngineListener;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.KeyValueBuilder;
import com.google.android.gms.internal.ads.JavascriptEngineFailureCallback;
import com.google.common.base.CharMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ResourceStrings
        implements JavascriptEngineFailureCallback, ValueConsumer, com.google.android.gms.internal.measurement.BuilderStep {
    public final Object resources;
    public final Object resourcePackageName;

    public ResourceStrings(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package is taken from app_name's resource id, so name lookups resolve in the package
        // that owns that string.
        this.resourcePackageName = resources.getResourcePackageName(R.string.app_name);
    }

    public static ResourceStrings create(CharMatcher source) {
        return new ResourceStrings(new adscore.SplitStrategy(11, source));
    }

    @Override
    public final void onFailure() {
        // The rejection is delivered to the listener before the engine is released.
        AdLog.debug("callJs > getEngine: Promise rejected");
        JavascriptEngineListener engineListener = (JavascriptEngineListener) resources;
        JavascriptEngineException error = new JavascriptEngineException("Unable to obtain a JavascriptEngine.");
        engineListener.onRejected(error);
        ((JavascriptEngine) resourcePackageName).release();
    }

    public final String getStringByName(String name) {
        String packageName = (String) resourcePackageName;
        Resources resources = (Resources) this.resources;
        // getIdentifier returns 0 for an unknown name, and that case returns null instead of
        // letting getString throw Resources.NotFoundException.
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) return null;
        return resources.getString(id);
    }

    @Override
    public final void accept(Object obj) {
        // Only the argument's type is checked.
        ConsumedValue value = (ConsumedValue) obj;
    }

    public final List toList(CharSequence sequence) {
        // Throws NullPointerException on a null sequence before any splitting starts.
        sequence.getClass();
        Iterator<String> iterator = iterate(sequence);
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            String part = iterator.next();
            list.add(part);
        }
        // The parts keep the iterator's order, and the caller cannot modify the list.
        return Collections.unmodifiableList(list);
    }

    public final Iterator iterate(CharSequence sequence) {
        // The strategy receives this instance along with the text, so it can reach the matcher
        // stored in resources.
        return ((SplitterStrategy) resourcePackageName).iterator(this, sequence);
    }

    @Override
    public final KeyValueBuilder apply(com.google.android.gms.internal.measurement.BuilderValue value) {
        // The value is stored in the builder under the key held in resourcePackageName, and the
        // same builder is returned for chaining.
        Object obj = resources;
        ((KeyValueBuilder) obj).put((String) resourcePackageName, value);
        return (KeyValueBuilder) obj;
    }

    public ResourceStrings(com.android.billingclient.api.a_2 result, ArrayList list) {
        this.resources = list;
        this.resourcePackageName = result;
    }

    public ResourceStrings(JavascriptEngine engine, JavascriptEngineListener listener) {
        resources = listener;
        resourcePackageName = engine;
    }

    public ResourceStrings(SplitterStrategy strategy) {
        // This constructor always pairs the strategy with CharMatcher.none().
        CharMatcher matcher = CharMatcher.none();
        this.resourcePackageName = strategy;
        this.resources = matcher;
    }

    public ResourceStrings(Object first, Object second) {
        resources = first;
        resourcePackageName = second;
    }
}
