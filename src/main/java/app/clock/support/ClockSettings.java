/*
 * Reads and writes clock display settings stored as strings in the FileCache shared with
 * GlobalApp, turning them into ints, a boolean or MultiColorBean objects through Integer.parseInt
 * or Gson. Every getter reads the cache again on each call, and each one has its own fallback when
 * the key is missing or empty. The two setters shown store an int with String.valueOf.
 * setThreeDEffectType and setAnimationType store one less than the value they are given.
 */
package app.clock.support;

import android.text.TextUtils;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

import com.google.gson.Gson;

import org.jetbrains.annotations.Nullable;

public final class ClockSettings {

    /**
     * Comes from GlobalApp, so writes made elsewhere through GlobalApp.cache are seen here on the
     * next read.
     */
    public static final FileCache cache = GlobalApp.cache;

    public static boolean isClockShowSecond() {
        String isShowSecond = cache.read("clock_is_show_second");
        // Returns true when nothing is stored or the stored text is "0". Any other stored string,
        // such as "1", gives false.
        return TextUtils.isEmpty(isShowSecond) || isShowSecond.equals("0");
    }

    public static int getClockSoundPosition() {
        String position = cache.read("clock_sound_position");
        if (TextUtils.isEmpty(position)) {
            return 0;
        }
        // Stored text that is not a number makes parseInt throw NumberFormatException here.
        // getClockHourType instead catches that case.
        return Integer.parseInt(position);
    }

    public static int getScreenBgColor() {
        String linr = cache.read("screen_bg_color");
        // -100 is returned when the key is missing or empty. Otherwise the stored number is
        // returned as is.
        int bgColor = -100;
        if (!TextUtils.isEmpty(linr)) {
            bgColor = Integer.parseInt(linr);
        }
        return bgColor;
    }

    public static @Nullable
    MultiColorBean getScreenBgColorBean() {
        String bean = cache.read("screen_bg_color_bean");
        if (!TextUtils.isEmpty(bean)) {
            // A new Gson is built on each call. The stored JSON must describe a MultiColorBean,
            // and malformed JSON makes Gson throw instead of returning null.
            return (MultiColorBean) new Gson().fromJson(bean, MultiColorBean.class);
        }
        return null;
    }

    public static int getClockBgColor() {
        String linr = cache.read("clock_bg_color");
        int bgColor = -100;
        if (!TextUtils.isEmpty(linr)) {
            bgColor = Integer.parseInt(linr);
        }
        return bgColor;
    }

    public static @Nullable
    MultiColorBean getClockBgColorBean() {
        String bean = cache.read("clock_bg_color_bean");
        if (!TextUtils.isEmpty(bean)) {
            return (MultiColorBean) new Gson().fromJson(bean, MultiColorBean.class);
        }
        return null;
    }

    public static int getClockHourType() {
        String position = cache.read("clock_hour_type");
        if (!TextUtils.isEmpty(position)) {
            try {
                return Integer.parseInt(position);
            } catch (NumberFormatException e) {
            }
        }
        // 10 is the result both when nothing is stored and when the stored text does not parse.
        return 10;
    }

    public static void setClockHourType(int type) {
        cache.write("clock_hour_type", String.valueOf(type));
    }

    public static int getClockFontPosition() {
        String position = cache.read("clock_font_position");
        if (TextUtils.isEmpty(position)) {
            return 0;
        }
        return Integer.parseInt(position);
    }

    public static int getClockTextColor() {
        String linr = cache.read("clock_text_color");
        int bgColor = -100;
        if (!TextUtils.isEmpty(linr)) {
            bgColor = Integer.parseInt(linr);
        }
        return bgColor;
    }

    public static @Nullable
    MultiColorBean getClockTextColorBean() {
        String bean = cache.read("clock_text_color_bean");
        if (!TextUtils.isEmpty(bean)) {
            return (MultiColorBean) new Gson().fromJson(bean, MultiColorBean.class);
        }
        return null;
    }

    public static int getAnimationType() {
        String position = cache.read("animation_type");
        return TextUtils.isEmpty(position) ? 0 : Integer.parseInt(position);
    }

    public static int getThreeDEffectType() {
        String position = cache.read("thrree_d_effect_type");
        // Defaults to 1 when nothing is stored. Because the setter subtracts one,
        // setThreeDEffectType(2) stores "1", which reads back as 1.
        return TextUtils.isEmpty(position) ? 1 : Integer.parseInt(position);
    }

    // The type is one-based; the zero-based value is stored.
    public static void setThreeDEffectType(int type) {
        TypeChecks.checkNotNull(type, "type");
        cache.write("thrree_d_effect_type", String.valueOf(type-1));
    }

    public static void setAnimationType(int type) {
        TypeChecks.checkNotNull(type, "type");
        // Uses the same offset as setThreeDEffectType. For example, setAnimationType(1) stores
        // "0", which getAnimationType returns as 0, the same as its default.
        cache.write("animation_type", String.valueOf(type-1));
    }
}
