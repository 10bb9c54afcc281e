// Stand-in for the Google Mobile Ads SDK's copy of Guava's Splitter.on(CharMatcher) strategy: it
// splits with Guava's real Splitter on the separator matcher.
package adscore;

import com.google.android.gms.internal.ads.SplitterStrategy;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.Iterator;

public final class SplitStrategy implements SplitterStrategy {
    public final int kind;
    public final CharMatcher separator;

    public SplitStrategy(int kind, CharMatcher separator) {
        this.kind = kind;
        this.separator = separator;
    }

    @Override
    public Iterator<String> iterator(billing.ResourceStrings splitter, CharSequence sequence) {
        return Splitter.on(separator).split(sequence).iterator();
    }
}
