// Stand-in for Google Play Billing (not available offline): its internal immutable list type.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class p0_2 extends AbstractList<Object> {
}
