/*
 * Static helpers for several unrelated jobs: padding animator sets, dp and color conversion,
 * fixed-point and unsigned reads from a ByteBuffer, AVC and HEVC codec strings, UTF-8 decoding
 * with protobuf exceptions, and XML pull parser checks. It also holds Kotlin coroutine plumbing,
 * bounded parsing of system properties, byte escaping, regex mapping of ad unit ids, and a
 * blocking ad info fetch. Most methods stand alone. The ad helpers read flags from
 * AdsConfig.instance on every call, and requestAdInfo writes the shared
 * AdInfoListener.lastSignalState. Instances serve the FlagSupplier and InstanceFactory interfaces
 * through create and get.
 */
package app.clock.support;

import adsconfig.AdsConfig;

import adscore.AdsRuntime;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.UiModeManager;
import android.content.Context;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.AdInfoListener;
import com.google.android.gms.internal.ads.AdInfoRequest;
import com.google.android.gms.internal.ads.AdsDefaults;
import com.google.android.gms.internal.ads.SignalState;
import com.google.android.gms.internal.ads.AdInfoResult;
import com.google.common.collect.UnmodifiableIterator;
import com.google.android.gms.internal.ads.RendererType;
import com.google.android.gms.internal.ads.AdsRegistry;
import com.google.android.gms.internal.ads.RendererTypes;
import com.google.android.gms.internal.ads.ImmutableListIterator;
import com.google.common.collect.ImmutableList;
import com.google.android.gms.internal.ads.AdsComponent;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.measurement.MeasurementFlagHolder;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.calmetor.awesome_clock_ace.GlobalApp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import continuationimpl.ResumableImpl;

import factory.InstanceFactory;

import flags.FlagSupplier;

import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


import kotlin.ranges.IntRange;

public class MiscUtils implements FlagSupplier, InstanceFactory {
    public static final AdsComponent adsComponent = new AdsComponent(4);
    public static final AdsRegistry adsRegistry = new AdsRegistry();
    public static final AdsDefaults adsDefaults = new AdsDefaults(0);
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");
    /**
     * These are two distinct instances, but create and get use no instance fields, so both behave
     * the same.
     */
    public static final MiscUtils primary = new MiscUtils();
    public static final MiscUtils secondary = new MiscUtils();

    /**
     * Makes an AnimatorSet last as long as its longest member. It finds the largest start delay
     * plus duration and inserts a ValueAnimator of that length that does nothing at the front of
     * the caller's list, which is modified. It then plays all of them together. Example: members
     * with delay 100 and duration 300, and delay 0 and duration 250, give a 400 ms padding
     * animator.
     */
    public static void playTogetherPadded(AnimatorSet animatorSet, ArrayList<Animator> arrayList) {
        long res = 0L;
        for (Animator temp : arrayList) {
            long dur = temp.getStartDelay() + temp.getDuration();
            res = Math.max(res, dur);
        }
        Animator delay = ValueAnimator.ofInt(0, 0);
        delay.setDuration(res);
        arrayList.add(0, delay);

        animatorSet.playTogether(arrayList);
    }

    public static int dpToPx(float dps) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example: 10
        // dp at density 2.75 is 27.5 px, and adding 0.5 gives 28.
        return (int)(dpToPxFloat(dps)+0.5f);
    }

    public static float dpToPxFloat(float dpValue) {
        // Uses the application context's density, not a caller's, so every call sees the app-wide
        // display metrics.
        final float scale = GlobalApp.Companion.getContext().getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }

    public static synchronized int screenWidth(Context activity){
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static UiModeManager uiModeManager;

    /**
     * With alpha false the top byte is masked off and six hex digits are printed. With alpha true
     * the mask keeps every bit and eight digits are printed. Example: 0x80FF0000 gives #FF0000
     * without alpha and #80FF0000 with it.
     */
    public static String colorToHex(int color, boolean alpha) {
        color &= alpha ? 0xFFFFFFFF : 0x00FFFFFF;
        String strHexColor = String.format(alpha ? "#%08X" : "#%06X", color);
        return strHexColor.toUpperCase();
    }

    /**
     * Reads four bytes as a big-endian signed 16.16 fixed-point number, whatever the buffer's own
     * byte order, and moves its position on by four. Example: bytes 00 01 80 00 form 98304, and
     * 98304 / 65536 = 1.5. With fewer than four bytes left, ByteBuffer.get throws
     * BufferUnderflowException.
     */
    public static double readFixed1616(ByteBuffer bb) {
        byte[] buf = new byte[4];
        int v;
        bb.get(buf);
        // Each shifted byte is masked because Java bytes are signed and would otherwise spread
        // their sign into the higher bits.
        v = ((buf[0] << 24) & 0xFF000000) | ((buf[1] << 16) & 0x00FF0000)
                | ((buf[2] << 8) & 0x0000FF00) | (buf[3] & 0xFF);
        return v / 65536.0;
    }

    /**
     * Does the same signed big-endian read, but divides by 2^30 for a 2.30 format. Example:
     * 0x40000000 gives 1.0 and 0xC0000000 gives -1.0.
     */
    public static double readFixed2Dot30(ByteBuffer bb) {
        byte[] buf = new byte[4];
        int v;
        bb.get(buf);
        v = ((buf[0] << 24) & 0xFF000000) | ((buf[1] << 16) & 0x00FF0000)
                | ((buf[2] << 8) & 0x0000FF00) | (buf[3] & 0xFF);
        return v / 1073741824.0;
    }

    /**
     * Uses getInt, so unlike the fixed-point readers it follows the buffer's configured byte
     * order. A negative int is raised by 2^32, so -1 becomes 4294967295.
     */
    public static long readUInt32(ByteBuffer bb) {
        long i = bb.getInt();
        return i < 0 ? i + 4294967296L : i;
    }

    /**
     * Combines two 32-bit reads with the high word first. A high word of 0x80000000 or more would
     * turn the shifted long negative, so the method throws after reading only those four bytes.
     * Example: high word 1 and low word 2 give 4294967298.
     */
    public static long readUInt64(ByteBuffer bb) {
        long first32 = readUInt32(bb);
        first32 = first32 << 32;
        if (first32 < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return first32 + readUInt32(bb);
    }

    public static String avcCodecString(int profileByte, int profileConstraints, int levelByte) {
        // Prints each argument as two uppercase hex digits. Example: 100, 0 and 31 give
        // avc1.64001F.
        return String.format("avc1.%02X%02X%02X", profileByte, profileConstraints, levelByte);
    }

    /**
     * Indexed by profile space. Index 0 adds no prefix, and 1 to 3 put a letter before the profile
     * id.
     */
    public static final String[] profileLetters = {
            "", "A", "B", "C"};

    public static String hevcCodecString(int profileSpace, boolean tierFlag,
                                         int profileId, int profileCompatibilityFlags, int[] constraintBytes,
                                         int levelIdc) {
        // profileSpace must be 0 to 3, or the array lookup throws. constraintBytes needs at least
        // six entries, because the loop below reads indices 5 down to 0.
        StringBuilder codecString = new StringBuilder(
                String.format(Locale.US, "hvc1.%s%d.%X.%c%d", profileLetters[profileSpace], profileId,
                        profileCompatibilityFlags, tierFlag ? 'H' : 'L', levelIdc));
        int i;

        // Strip any trailing zero bytes
        for (i = 6; i > 0; i--) {
            if (constraintBytes[i - 1] != 0) {
                break;
            }
        }
        // i is now the count of bytes up to and including the last non-zero one, and all zeros
        // leave nothing to append. Example: profile space 0, profile 1, flags 0x6, low tier, level
        // 93 and constraints 90 00 00 00 00 00 give hvc1.1.6.L93.90.
        for (int j = 0; j < i; j++) {
            codecString.append(String.format(".%02X", constraintBytes[j]));
        }

        return codecString.toString();
    }

    public static final byte[] annexBStartCode = new byte[]{0, 0, 0, 1};

    /** Decodes a single 2 byte UTF-8 character into one Java character. */
    public static void decodeUtf8TwoByte(byte byte1, byte byte2, char[] resultArr, int resultPos)
            throws InvalidProtocolBufferException {
        // Bytes are signed, so comparing with (byte) 0xC2 rejects lead bytes 0x80 to 0xC1, which
        // covers the overlong forms C0 and C1. Example: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9,
        // which is é.
        if (byte1 < (byte) 0xC2 || isInvalidContinuation(byte2)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        resultArr[resultPos] = (char) (((byte1 & 0x1F) << 6) | trailingByteValue(byte2));
    }

    /** Decodes a single 3 byte UTF-8 character into one Java character. */
    public static void decodeUtf8ThreeByte(
            byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos)
            throws InvalidProtocolBufferException {
        // E0 followed by a byte below A0 would be an overlong form, and ED followed by A0 or more
        // would encode a surrogate, so both are rejected. Example: E2 82 AC gives 0x2000 | 0x80 |
        // 0x2C = 0x20AC, the euro sign.
        if (isInvalidContinuation(byte2)
                || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                || isInvalidContinuation(byte3)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        resultArr[resultPos] =
                (char)
                        (((byte1 & 0x0F) << 12)
                                | (trailingByteValue(byte2) << 6)
                                | trailingByteValue(byte3));
    }

    /**
     * Decodes a single 4 byte UTF-8 character. Non-BMP characters are encoded as two Java characters
     * (a high and low surrogate pair).
     */
    public static void decodeUtf8Supplementary(
            byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
            throws InvalidProtocolBufferException {
        // The shifted sum folds several checks into one: a valid four-byte lead, a second byte of
        // at least 0x90 after F0, and a second byte below 0x90 after F4. Together these keep the
        // code point within U+10000 to U+10FFFF.
        if (isInvalidContinuation(byte2)
                || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                || isInvalidContinuation(byte3)
                || isInvalidContinuation(byte4)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        int codePoint =
                ((byte1 & 0x07) << 18)
                        | (trailingByteValue(byte2) << 12)
                        | (trailingByteValue(byte3) << 6)
                        | trailingByteValue(byte4);
        // The high surrogate takes the bits above the low ten, less the 0x10000 offset, and the
        // low surrogate takes the low ten bits. Example: F0 9F 98 80 decodes to 0x1F600, giving
        // 0xD83D then 0xDE00. The array needs room at resultPos and resultPos + 1.
        resultArr[resultPos] = (char) ((codePoint >>> 10) + 0xD800 - (0x1_0000 >>> 10));
        resultArr[resultPos + 1] = (char) ((codePoint & 0x03FF) + 0xDC00);
    }

    public static boolean isAsciiByte(byte b) {
        // The signed bytes 0 to 127 are exactly 0x00 to 0x7F.
        return b >= 0;
    }

    /** Indicates whether this byte is not a valid UTF-8 continuation byte. */
    public static boolean isInvalidContinuation(byte b) {
        // Valid continuation bytes 0x80 to 0xBF are the signed values -128 to -65. Anything
        // greater, including every ASCII byte, therefore counts as invalid.
        return b > (byte) 0xBF;
    }

    /**
     * Returns the value bits of a trailing byte.
     */
    private static int trailingByteValue(byte b) {
        // Keeps the six payload bits. For example, 0xA9 gives 0x29.
        return b & 0x3F;
    }

    public static boolean isStartTagNamed(@NotNull XmlPullParser parser, String name)
            throws XmlPullParserException {
        // Looks only at the current event and does not move the parser. Names are compared
        // case-sensitively, and isEndTagNamed works the same way.
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
    }

    public static boolean isEndTagNamed(@NotNull XmlPullParser parser, String name)
            throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
    }

    public static @Nullable String getAttributeValueByName(@NotNull XmlPullParser parser, String name) {
        // Scans attributes in order by name. The first match wins, and null means no attribute has
        // that name.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static RendererType chooseRendererType() {
        // The flags are checked in order, so d5 wins over c5 when both are on. With neither flag
        // on, RendererTypes.e is returned.
        if (((Boolean) AdsConfig.instance.flags.get(AdsFlags.d5)).booleanValue()) {
            return RendererTypes.c;
        } else if (((Boolean) AdsConfig.instance.flags.get(AdsFlags.c5)).booleanValue()) {
            return RendererTypes.a;
        } else {
            return RendererTypes.e;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean safeEquals(Object first, Object second) {
        // Two nulls are equal, and a null first argument never equals a non-null second. equals is
        // called only on a non-null first argument.
        return first == second || (first != null && first.equals(second));
    }

    public static final void addSuppressed(Throwable target, Throwable exception) {
        // Throwable.addSuppressed rejects adding an exception to itself, so that case is skipped.
        if (target != exception) {
            kotlin.ExceptionsKt.addSuppressed(target, exception);
        }
    }

    public static final void closeFinally(BufferedReader reader, Throwable cause) throws IOException {
        // With no pending exception, a failure to close propagates. With one, the close failure is
        // added to it as suppressed and swallowed here, so the original cause stays the one the
        // caller rethrows.
        if (cause == null) {
            reader.close();
        } else {
            try {
                reader.close();
            } catch (Throwable closeException) {
                addSuppressed(cause, closeException);
            }
        }
    }

    public static final Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        // The block must be a compiled suspend lambda extending BaseContinuationImpl, or the cast
        // throws ClassCastException. create builds a new continuation bound to the receiver and
        // completion without running it.
        return ((BaseContinuationImpl) block).create(receiver, completion);
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Both chars are uppercased, and the uppercase forms are compared and then lowercased.
        // Some characters only match under one of the two mappings.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond
                || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Runs each platform handler in turn. If one throws, that failure goes straight to the
        // current thread's uncaught handler and the loop moves on to the next handler.
        for (CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                // A handler that rethrows the same exception has it reported as is. Any other
                // handler failure is wrapped, with the original exception added as suppressed.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception",
                            handlerException);
                    addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // Attaches the coroutine context for diagnostics. Any failure while doing so is
            // ignored, so the final report below still happens.
            addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        // The original exception reaches the current thread's uncaught handler last, after every
        // platform handler has run.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    public static final Continuation intercepted(Continuation continuation) {
        // Only ResumableImpl continuations are intercepted. Any other continuation is returned
        // unchanged.
        ResumableImpl impl = continuation instanceof ResumableImpl ? (ResumableImpl) continuation : null;
        if (impl != null) {
            continuation = impl.intercepted;
            // The interceptor is asked at most once per continuation. Its result, or the
            // continuation itself when there is no interceptor or it returns null, is cached in
            // impl.intercepted for later calls.
            if (continuation == null) {
                CoroutineContext context = impl.context;
                ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
                if (interceptor == null || (continuation = interceptor.interceptContinuation(impl)) == null) {
                    continuation = impl;
                }
                impl.intercepted = continuation;
            }
        }
        return continuation;
    }

    public static String interleave(String first, String second) {
        // first must be the same length as second or one longer. Example: ace and bd give abcde,
        // while ab and abc throw.
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    public static final long systemPropLong(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException ignored) {
        }
        // A missing property, or one hidden by a SecurityException, returns defaultValue, which is
        // not range-checked.
        if (value == null) {
            return defaultValue;
        }
        if (!(10 <= new IntRange(2, 36).getLast())) {
            throw new IllegalArgumentException("radix 10 was not in valid range " + new IntRange(2, 36));
        }
        // Decimal parse that yields null on malformed or overflowing input.
        Long parsed = null;
        int length = value.length();
        parse:
        if (length != 0) {
            char first = value.charAt(0);
            int index;
            boolean negative;
            long limit;
            // A first char below '0' can only be a sign. A lone sign, or any other such char,
            // leaves parsed null. The limit is Long.MIN_VALUE for negative input and
            // -Long.MAX_VALUE otherwise.
            if (first < '0') {
                if (length == 1) {
                    break parse;
                }
                if (first == '-') {
                    negative = true;
                    limit = Long.MIN_VALUE;
                } else if (first == '+') {
                    negative = false;
                    limit = -Long.MAX_VALUE;
                } else {
                    break parse;
                }
                index = 1;
            } else {
                negative = false;
                limit = -Long.MAX_VALUE;
                index = 0;
            }
            // The result is accumulated as a negative number so that Long.MIN_VALUE fits.
            final long limitForMaxRadix = -256204778801521550L;
            long limitBeforeMul = limitForMaxRadix;
            long result = 0L;
            for (; index < length; index++) {
                // Any char that is not a decimal digit, including an inner sign or a space, ends
                // the parse with null.
                int digit = Character.digit(value.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                // limitForMaxRadix is Long.MIN_VALUE / 36 truncated, a loose bound before
                // multiplying. The first time result drops below it, the exact bound limit / 10 is
                // computed and checked, and a second drop past that bound fails at once.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) {
                        break parse;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        break parse;
                    }
                }
                result *= 10;
                // Subtracting the digit must not pass the limit. Example: 9223372036854775808
                // clears the multiply check but fails here, because the limit is -Long.MAX_VALUE.
                // -9223372036854775808 fits exactly, because its limit is Long.MIN_VALUE.
                if (result < limit + digit) {
                    break parse;
                }
                result -= digit;
            }
            // The negative total is flipped back for positive input.
            parsed = negative ? result : -result;
        }
        if (parsed == null) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '"
                    + value + "'");
        }
        long parsedValue = parsed;
        // Example: a parsed 5 with range 1..4 throws an IllegalStateException naming the property,
        // while an in-range value is returned as parsed.
        if (!(minValue <= parsedValue && parsedValue <= maxValue)) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range "
                    + minValue + ".." + maxValue + ", but is '" + parsedValue + "'");
        }
        return parsedValue;
    }

    // Bit 4 of the mask selects the default minimum, bit 8 the default maximum.
    public static int systemPropInt(String propertyName, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        // Both mask bits together (12) give the range 1 to Integer.MAX_VALUE, so the cast to int
        // keeps the checked value. Bounds from the caller are passed through as longs.
        return (int) systemPropLong(propertyName, defaultValue,
                (defaultsMask & 4) != 0 ? 1 : minValue,
                (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // byteAt returns a signed byte, so 0x80 to 0xFF arrive negative and fall into the b <
            // 32 branch below.
            int b = bytes.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (b < 32 || b > 126) {
                        // Non-printable bytes become a three-digit octal escape.
                        builder.append('\\');
                        // Only the low eight bits survive the masks, even for a sign-extended int.
                        // Example: byte 0xFF gives \377, 0x7F gives \177 and 0x00 gives \000.
                        builder.append((char) ((b >>> 6 & 3) + '0'));
                        builder.append((char) ((b >>> 3 & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                    } else {
                        builder.append((char) b);
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static String findEffectiveAdUnitId(
            @Nullable JSONObject rtbConfig,
            String adUnitId,
            String rtbConfigKey) {
        // Returns effective_ad_unit_id from the first object, in array order, whose including
        // patterns match and whose excluding patterns do not. An entry without including patterns
        // never matches, and one without excluding patterns excludes nothing. Entries that are not
        // objects are skipped. A missing config, key or match gives an empty string.
        if (rtbConfig != null) {
            JSONArray configs = rtbConfig.optJSONArray(rtbConfigKey);
            if (configs != null) {
                for (int i = 0; i < configs.length(); i++) {
                    JSONObject rtbConfig2 = configs.optJSONObject(i);
                    if (rtbConfig2 != null) {
                        if (hasAnyRegexMatch(rtbConfig2.optJSONArray("including"), adUnitId)
                                && !hasAnyRegexMatch(rtbConfig2.optJSONArray("excluding"), adUnitId)) {
                            return rtbConfig2.optString("effective_ad_unit_id", "");
                        }
                    }
                }
            }
        }
        return "";
    }

    public static boolean hasAnyRegexMatch(
            @Nullable JSONArray regexs,
            String adUnitId) {
        // A null pattern list or a null ad unit id means no match.
        if (regexs != null && adUnitId != null) {
            for (int i = 0; i < regexs.length(); i++) {
                String regex = regexs.optString(i);
                try {
                    // lookingAt anchors at the start but allows trailing text, so the pattern abc
                    // matches abcdef as a prefix. The case flag is read again for every pattern.
                    if (((Boolean) AdsConfig.instance.flags.get(AdsFlags.caseInsensitiveAdUnitPatterns))
                            .booleanValue()
                            ? Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(adUnitId)
                            .lookingAt()
                            : Pattern.compile(regex).matcher(adUnitId).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    AdsRuntime.instance.exceptionReporter.report("RtbAdapterMap.hasAtleastOneRegexMatch", e);
                }
            }
        }
        return false;
    }

    public static <T> T getUninterruptibly(Future<T> future) throws ExecutionException {
        // Keeps waiting after each interrupt, then restores the interrupt status in finally so the
        // caller still sees it. ExecutionException and cancellation propagate unchanged.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Never returns null: an interrupted or empty poll, which waits at most 50000 ms, yields new
     * AdInfoResult(null, 1, 1).
     */
    public static AdInfoResult requestAdInfo(Context context, InternalAdRequest adRequest, String adUnitId,
                                    String adType, AdInfoListener listener) {
        AdInfoRequest fetchTask = new AdInfoRequest(
                context,
                adRequest,
                adUnitId,
                adType,
                listener);
        AdInfoResult info = null;
        try {
            // Waits up to 50 seconds for a result, and a timeout leaves info null. An interrupt is
            // reported with code 2009 and also leaves info null.
            info = fetchTask.results.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            fetchTask.report(2009, fetchTask.startTime, e);
        }

        // This report is made on every path once the wait ends, using the same start time.
        fetchTask.report(3004, fetchTask.startTime, null);

        if (info != null) {
            // AdInfoListener.lastSignalState is set only from a polled result, never from the fallback.
            AdInfoListener.lastSignalState = info.status == 7 ? SignalState.DISABLED : SignalState.ENABLED;
        }
        if (info == null) {
            info = new AdInfoResult(null, 1, 1);
        }
        return info;
    }

    public static Object firstOrDefault(ImmutableList src, String defaultValue) {
        // Takes only the first element. An empty list returns defaultValue, so the result is
        // either a list element or that String.
        UnmodifiableIterator iterator = new ImmutableListIterator(src);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    @Override
    public Object create() {
        // Each call returns a new empty TreeSet with natural ordering, so elements added to it
        // must be mutually Comparable.
        return new TreeSet<>();
    }

    @Override
    public Object get() {
        // Delegates to the shared MeasurementFlagHolder and caches nothing on this instance.
        return MeasurementFlagHolder.instance.getFlags().getValue();
    }
}
