/*
 * Holds static lookup tables that are read by position. Arrays that belong together share one
 * order, so sound choice i means soundResources[i], soundNames[i] and soundTitleRes[i]. Several
 * names are aliases of one array object rather than copies.
 */
package config;

import com.calmetor.awesome_clock_ace.R;

/**
 * The app's fixed choices: clock fonts (asset paths), flip sounds (raw ids, index 0 = no sound, and
 * their titles), the preset colours, gradients and background pictures (asset names).
 */
public final class SelectionOptions {
    /**
     * Sixteen paths relative to the assets folder; an index into this array selects one typeface
     * file.
     */
    public static final String[] FONT_PATHS = {
            "fonts/DejaVuSans.ttf",
            "fonts/DejaVuSans-Bold.ttf",
            "fonts/DejaVuSans-Oblique.ttf",
            "fonts/DejaVuSans-BoldOblique.ttf",
            "fonts/DejaVuSans-ExtraLight.ttf",
            "fonts/DejaVuSansCondensed.ttf",
            "fonts/DejaVuSansCondensed-Bold.ttf",
            "fonts/DejaVuSansCondensed-Oblique.ttf",
            "fonts/DejaVuSansMono.ttf",
            "fonts/DejaVuSansMono-Bold.ttf",
            "fonts/DejaVuSansMono-Oblique.ttf",
            "fonts/DejaVuSerif.ttf",
            "fonts/DejaVuSerif-Bold.ttf",
            "fonts/DejaVuSerif-Italic.ttf",
            "fonts/DejaVuSerifCondensed.ttf",
            "fonts/DejaVuSerifCondensed-Bold.ttf"
    };
    /**
     * Same array object as FONT_PATHS, so the names are the paths themselves, and a change made
     * through either name is seen through both.
     */
    public static final String[] fontNames = FONT_PATHS;

    /**
     * Nine entries that match soundNames and soundTitleRes index by index.
     */
    public static final int[] soundResources = {
            0,
            R.raw.flip_tick_1,
            R.raw.flip_tick_2,
            R.raw.flip_tick_3,
            R.raw.flip_tick_4,
            R.raw.flip_tick_5,
            R.raw.flip_tick_6,
            R.raw.flip_tick_7,
            R.raw.flip_tick_8
    };
    /**
     * Both names refer to the soundResources array itself, not to copies.
     */
    public static final int[] soundResIds = soundResources;
    public static final int[] resourceIds = soundResources;

    public static final String[] soundNames = {
            "none", "flip_tick_1", "flip_tick_2", "flip_tick_3", "flip_tick_4",
            "flip_tick_5", "flip_tick_6", "flip_tick_7", "flip_tick_8"
    };

    /**
     * Boxed Integer rather than int, unlike the other id arrays; SOUND_POSITION_RES_IDS below is
     * this same array.
     */
    public static final Integer[] soundTitleRes = {
            R.string.sound_none,
            R.string.sound_flip_tick_1,
            R.string.sound_flip_tick_2,
            R.string.sound_flip_tick_3,
            R.string.sound_flip_tick_4,
            R.string.sound_flip_tick_5,
            R.string.sound_flip_tick_6,
            R.string.sound_flip_tick_7,
            R.string.sound_flip_tick_8
    };
    public static final Integer[] SOUND_POSITION_RES_IDS = soundTitleRes;

    public static final int[] colorIds = {
            R.color.preset_color_1,
            R.color.preset_color_2,
            R.color.preset_color_3,
            R.color.preset_color_4,
            R.color.preset_color_5,
            R.color.preset_color_6,
            R.color.preset_color_7,
            R.color.preset_color_8,
            R.color.preset_color_9,
            R.color.preset_color_10,
            R.color.preset_color_11
    };

    /**
     * Each row lists colour stops in order: rows 2 and 4, counting from 0, have three stops with a
     * centre colour, and the others have two.
     */
    public static final int[][] gradientIds = {
            {R.color.gradient_1_start, R.color.gradient_1_end},
            {R.color.gradient_2_start, R.color.gradient_2_end},
            {R.color.gradient_3_start, R.color.gradient_3_center, R.color.gradient_3_end},
            {R.color.gradient_4_start, R.color.gradient_4_end},
            {R.color.gradient_5_start, R.color.gradient_5_center, R.color.gradient_5_end},
            {R.color.gradient_6_start, R.color.gradient_6_end}
    };

    public static final String[] pictureNames = {
            "pictures/picture_1.png",
            "pictures/picture_2.png",
            "pictures/picture_3.png",
            "pictures/picture_4.png"
    };

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private SelectionOptions() {
    }
}
