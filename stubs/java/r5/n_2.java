// Stand-in for the Google Mobile Ads SDK (not available offline): OnUserEarnedRewardListener.
package r5;

public interface n_2 {
    /** onUserEarnedReward */
    void c(com.google.android.gms.internal.ads.zj0 reward);
}
