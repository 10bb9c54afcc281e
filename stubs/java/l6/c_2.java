// Stand-in for the Google Mobile Ads SDK (not available offline): RewardedAdLoadCallback.
package l6;

public abstract class c_2 {
    /** onAdLoaded(RewardedAd) */
    public abstract void l(Object ad);

    /** onAdFailedToLoad */
    public abstract void k(r5.k_2 error);
}
