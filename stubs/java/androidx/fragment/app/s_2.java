// Stand-in for the Google Mobile Ads SDK (not available offline): FullScreenContentCallback (R8 had moved it into this package).
package androidx.fragment.app;

public abstract class s_2 {
    /** onAdDismissedFullScreenContent */
    public void m() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void n(r5.b_2 adError) {
    }

    /** onAdShowedFullScreenContent */
    public void o() {
    }
}
