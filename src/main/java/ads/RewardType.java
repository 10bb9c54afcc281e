/*
 * Reward kinds passed to showRewardedAd and collected in RewardedAdManager.rewardTypes.
 */
package ads;

public enum RewardType {
    REWARD_TEXT_COLOR,
    REWARD_TEXT_BG_COLOR,
    REWARD_SCREEN_COLOR,
    REWARD_FLIP_SOUND,
    REWARD_FONT_STYLE,
    REWARD_FLOATING_CLOCK;

    RewardType() {
    }
}
