// Stand-in for the Google Mobile Ads SDK (not available offline): the split strategy of a splitter (Guava keeps its own Splitter.Strategy private).
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface SplitterStrategy {
    Iterator<String> iterator(billing.ResourceStrings splitter, CharSequence sequence);
}
