/*
 * Checks the MiscUtils helpers one by one: display-unit conversion, animator padding, color and
 * codec strings, big-endian number readers, UTF-8 byte decoding, XML pull helpers, Kotlin
 * coroutine plumbing, system-property parsing, ad-config regex matching and small utilities. Each
 * test calls a helper directly with hand-built inputs and asserts the exact result or exception,
 * so the expected values serve as worked examples of each helper's rules. bytes builds the buffers
 * fed to the readers, and Block supplies a suspend block with a receiver for the coroutine test.
 */
package app.clock.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Xml;

import com.google.android.gms.internal.ads.AdInfoListener;
import com.google.android.gms.internal.ads.SignalState;
import com.google.android.gms.internal.ads.AdInfoResult;
import com.google.android.gms.internal.ads.RendererTypes;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import continuationimpl.ResumableImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    /**
     * Each int is narrowed to a byte, so 0xFF keeps its bit pattern as -1; the wrapped buffer is
     * big-endian by default, which the readers' expected values assume.
     */
    private static ByteBuffer bytes(int... values) {
        byte[] array = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            array[i] = (byte) values[i];
        }
        return ByteBuffer.wrap(array);
    }

    @Test
    public void dpToPxUsesTheApplicationDensity() {
        // Expected values come from the Application's own display metrics, so the test holds for
        // whatever density Robolectric configures.
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        assertEquals(10 * density, MiscUtils.dpToPxFloat(10), 0.001f);
        // dpToPx rounds to the nearest pixel by adding 0.5 before truncating; for example, 10 dp
        // at density 1.75 is 17.5 and becomes 18.
        assertEquals((int) (10 * density + 0.5f), MiscUtils.dpToPx(10));
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels,
                MiscUtils.screenWidth(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void playTogetherPaddedLeadsWithTheLongestChildEnd() {
        // The first child ends at 100 + 300 = 400 ms and the second at 350 ms; after padding, the
        // list must start with a new 400 ms animator, and the set must hold all three children.
        ValueAnimator first = ValueAnimator.ofInt(0, 1).setDuration(300);
        first.setStartDelay(100);
        ArrayList<Animator> children = new ArrayList<>(Arrays.asList(first, ValueAnimator.ofInt(0, 1).setDuration(350)));
        AnimatorSet set = new AnimatorSet();
        MiscUtils.playTogetherPadded(set, children);
        assertEquals(400, children.get(0).getDuration());
        assertEquals(3, set.getChildAnimations().size());
    }

    @Test
    public void colorToHex() {
        // Without alpha the leading FF byte is left out; with alpha the string keeps all eight hex
        // digits.
        assertEquals("#112233", MiscUtils.colorToHex(0xFF112233, false));
        assertEquals("#FF112233", MiscUtils.colorToHex(0xFF112233, true));
    }

    @Test
    public void fixedPointAndUnsignedReaders() {
        // 0xFFFF0000 read as signed 16.16 fixed point is -65536 / 65536 = -1.0, and 0xC0000000
        // read as signed 2.30 is -2^30 / 2^30 = -1.0.
        assertEquals(-1.0, MiscUtils.readFixed1616(bytes(0xFF, 0xFF, 0, 0)), 0);
        assertEquals(-1.0, MiscUtils.readFixed2Dot30(bytes(0xC0, 0, 0, 0)), 0);
        // Four 0xFF bytes give 2^32 - 1, and the eight bytes 00 00 00 01 00 00 00 02 give 2^32 +
        // 2; a 64-bit value with its top bit set does not fit a signed long and is refused.
        assertEquals(4294967295L, MiscUtils.readUInt32(bytes(0xFF, 0xFF, 0xFF, 0xFF)));
        assertEquals(4294967298L, MiscUtils.readUInt64(bytes(0, 0, 0, 1, 0, 0, 0, 2)));
        assertThrows(RuntimeException.class, () -> MiscUtils.readUInt64(bytes(0x80, 0, 0, 0, 0, 0, 0, 0)));
    }

    @Test
    public void codecStrings() {
        // Profile 0x64, constraint 0 and level 0x1F each become two uppercase hex digits after
        // avc1.
        assertEquals("avc1.64001F", MiscUtils.avcCodecString(0x64, 0, 0x1F));
        // The expected string reads 1, 6, L93 and 90: two plain numeric fields, the tier letter L
        // with level 93, then the constraint bytes with trailing zero bytes dropped, so only one
        // of the six remains.
        assertEquals("hvc1.1.6.L93.90", MiscUtils.hevcCodecString(0, false, 1, 6, new int[]{0x90, 0, 0, 0, 0, 0}, 93));
    }

    @Test
    public void utf8DecodersRejectOverlongFormsAndSplitSupplementaryCharacters() throws InvalidProtocolBufferException {
        char[] out = new char[2];
        // C3 A9 carries 5 + 6 payload bits, (0x03 << 6) | 0x29 = 0xE9, the code point of é.
        MiscUtils.decodeUtf8TwoByte((byte) 0xC3, (byte) 0xA9, out, 0);
        assertEquals('é', out[0]);
        // The four-byte form of U+1F600 does not fit one char, so it is written as the surrogate
        // pair D83D DE00 across two slots.
        MiscUtils.decodeUtf8Supplementary((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        assertArrayEquals(new char[]{0xD83D, 0xDE00}, out);
        // E0 80 80 would encode U+0000 in three bytes, an overlong form, so it must be rejected.
        assertThrows(InvalidProtocolBufferException.class, () -> MiscUtils.decodeUtf8ThreeByte((byte) 0xE0, (byte) 0x80, (byte) 0x80, out, 0));
        assertTrue(MiscUtils.isAsciiByte((byte) 'a'));
        // 'a' is 0x61, not of the 10xxxxxx form, so it counts as an invalid continuation byte.
        assertTrue(MiscUtils.isInvalidContinuation((byte) 'a'));
    }

    @Test
    public void xmlTagAndAttributeHelpers() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<font name=\"serif\"></font>"));
        // After the first next the parser sits on the font start tag; asking for a missing
        // attribute gives null.
        parser.next();
        assertTrue(MiscUtils.isStartTagNamed(parser, "font"));
        assertEquals("serif", MiscUtils.getAttributeValueByName(parser, "name"));
        assertNull(MiscUtils.getAttributeValueByName(parser, "size"));
        // The second next reaches the end tag, which no longer counts as a start tag of that name.
        parser.next();
        assertTrue(MiscUtils.isEndTagNamed(parser, "font"));
        assertFalse(MiscUtils.isStartTagNamed(parser, "font"));
    }

    @Test
    public void rendererTypeIsTheDefaultWhileBothFlagsAreOff() {
        // With both flags it reads switched off, the chosen type must be RendererTypes.e.
        assertSame(RendererTypes.e, MiscUtils.chooseRendererType());
    }

    @Test
    public void argumentAndEqualityChecks() {
        assertThrows(IllegalArgumentException.class, () -> MiscUtils.checkArgument(false));
        assertTrue(MiscUtils.safeEquals(null, null));
        assertFalse(MiscUtils.safeEquals("a", null));
        // Case-insensitive matching lowercases both chars, so the Kelvin sign U+212A matches 'k',
        // while a case-sensitive comparison keeps 'K' and 'k' apart.
        assertTrue(MiscUtils.charEquals('\u212A', 'k', true));
        assertFalse(MiscUtils.charEquals('K', 'k', false));
    }

    @Test
    public void closeFinallyKeepsTheOriginalCause() throws IOException {
        IOException closeFailure = new IOException("close");
        // The reader's close throws on every call, so closeFinally always has a close failure to
        // handle.
        BufferedReader reader = new BufferedReader(new StringReader("")) {
            @Override
            public void close() throws IOException {
                throw closeFailure;
            }
        };
        Throwable cause = new IllegalStateException("read");
        // With a cause present, the close failure is attached to it as a suppressed exception
        // instead of being thrown.
        MiscUtils.closeFinally(reader, cause);
        assertSame(closeFailure, cause.getSuppressed()[0]);
        // Adding a throwable to itself leaves the suppressed list unchanged, where
        // Throwable.addSuppressed would throw.
        MiscUtils.addSuppressed(cause, cause);
        assertEquals(1, cause.getSuppressed().length);
        // Without a cause, the close failure propagates to the caller.
        assertThrows(IOException.class, () -> MiscUtils.closeFinally(reader, null));
    }

    @Test
    public void coroutineHelpers() {
        List<Object> results = new ArrayList<>();
        // Records every result delivered to the completion; its empty context has no interceptor.
        Continuation completion = new ResumableImpl(EmptyCoroutineContext.INSTANCE) {
            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        // With no dispatcher in the context, intercepted returns the continuation itself.
        assertSame(completion, MiscUtils.intercepted(completion));
        ResumableImpl dispatched = new ResumableImpl(Dispatchers.getUnconfined()) {
            @Override
            public void resumeWith(Object result) {
            }
        };
        // Under the unconfined dispatcher a wrapper is returned, and a second call gives the same
        // wrapper, so the wrapper is kept once made.
        Continuation intercepted = MiscUtils.intercepted(dispatched);
        assertNotSame(dispatched, intercepted);
        assertSame(intercepted, MiscUtils.intercepted(dispatched));
        // createUnintercepted calls Block's two-argument create with the receiver; resuming runs
        // invokeSuspend, and its result, the receiver's length, reaches the completion: 5 for
        // clock, 2 for ad.
        MiscUtils.createUnintercepted("clock", completion, new Block(null, null)).resumeWith(kotlin.Unit.INSTANCE);
        MiscUtils.createUnintercepted("ad", completion, new Block(null, null)).resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(Arrays.asList(5, 2), results);
    }

    /**
     * A suspend block with a receiver as Kotlin compiles one (String.() -> Int returning its length):
     * only the two-argument create is overridden.
     */
    private static final class Block extends BaseContinuationImpl implements Function2<Object, Object, Object> {
        /**
         * The receiver handed to create; invokeSuspend returns its length.
         */
        private final Object receiver;

        Block(Object receiver, Continuation completion) {
            super(completion);
            this.receiver = receiver;
        }

        @Override
        public CoroutineContext getContext() {
            // The context must be supplied here because BaseContinuationImpl leaves it abstract.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return ((String) receiver).length();
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new Block(value, completion);
        }

        @Override
        public Object invoke(Object receiver, Object completion) {
            return null;
        }
    }

    @Test
    public void coroutineExceptionReachesTheUncaughtHandlerWithItsContext() {
        List<Throwable> delivered = new ArrayList<>();
        Thread thread = Thread.currentThread();
        // The current handler is saved and restored in finally, so later tests on this thread keep
        // it.
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> delivered.add(e));
        try {
            IllegalStateException failure = new IllegalStateException("coroutine");
            // The failure itself must reach the thread's handler, carrying a suppressed
            // DiagnosticCoroutineContextException that records the context.
            MiscUtils.handleCoroutineException(EmptyCoroutineContext.INSTANCE, failure);
            assertSame(failure, delivered.get(delivered.size() - 1));
            assertTrue(failure.getSuppressed()[0] instanceof DiagnosticCoroutineContextException);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void interleave() {
        // Characters alternate between the two strings, a b c d e; the second string may be one
        // shorter than the first but never longer.
        assertEquals("abcde", MiscUtils.interleave("ace", "bd"));
        assertThrows(IllegalArgumentException.class, () -> MiscUtils.interleave("ab", "abc"));
    }

    @Test
    public void systemPropertiesAreParsedAndRangeChecked() {
        // An unset property yields the default 7.
        assertEquals(7L, MiscUtils.systemPropLong("h11.unset", 7L, 0L, 10L));
        System.setProperty("h11.prop", "-9223372036854775808");
        // The smallest long parses, but one past Long.MAX_VALUE overflows even with a plus sign
        // and raises IllegalStateException.
        assertEquals(Long.MIN_VALUE, MiscUtils.systemPropLong("h11.prop", 0L, Long.MIN_VALUE, 0L));
        System.setProperty("h11.prop", "+9223372036854775808");
        assertThrows(IllegalStateException.class, () -> MiscUtils.systemPropLong("h11.prop", 0L, Long.MIN_VALUE, Long.MAX_VALUE));
        System.setProperty("h11.prop", "0");
        // The value 0 raises IllegalStateException with these arguments; the property is then
        // cleared so other tests see it unset.
        assertThrows(IllegalStateException.class, () -> MiscUtils.systemPropInt("h11.prop", 1, 0, 10, 4));
        System.clearProperty("h11.prop");
    }

    @Test
    public void escapeBytes() {
        // Printable 'a' stays as it is; byte 10 becomes \n; 255 becomes the octal escape \377
        // (3*64 + 7*8 + 7 = 255); the quote is backslash-escaped.
        assertEquals("a\\n\\377\\\"", MiscUtils.escapeBytes(ByteString.copyFrom(new byte[]{'a', 10, (byte) 255, '"'})));
    }

    @Test
    public void effectiveAdUnitIdFromTheFirstMatchingEntry() throws Exception {
        // The first entry includes the pattern ab, excludes abx and names unit E; the second entry
        // includes "(", which is not a valid regex.
        JSONObject config = new JSONObject("{\"rtb\":[{\"including\":[\"ab\"],\"excluding\":[\"abx\"],"
                + "\"effective_ad_unit_id\":\"E\"},{\"including\":[\"(\"]}]}");
        // abc matches ab and no exclusion, so E is returned; abx1 is excluded from the first entry
        // and the second entry yields nothing, so the result is the empty string.
        assertEquals("E", MiscUtils.findEffectiveAdUnitId(config, "abc", "rtb"));
        assertEquals("", MiscUtils.findEffectiveAdUnitId(config, "abx1", "rtb"));
        // An invalid pattern counts as no match instead of throwing.
        assertFalse(MiscUtils.hasAnyRegexMatch(config.getJSONArray("rtb").getJSONObject(1).getJSONArray("including"), "x"));
    }

    @Test
    public void getUninterruptiblyRetriesAndRestoresTheInterrupt() throws Exception {
        // The first get throws InterruptedException and the second returns a value.
        Future<String> interruptedOnce = new Future<String>() {
            boolean first = true;

            public boolean cancel(boolean b) { return false; }
            public boolean isCancelled() { return false; }
            public boolean isDone() { return true; }
            public String get(long timeout, TimeUnit unit) { return null; }

            public String get() throws InterruptedException {
                if (first) {
                    first = false;
                    throw new InterruptedException();
                }
                return "value";
            }
        };
        // getUninterruptibly retries past the interrupt and sets the thread's interrupt flag
        // again; Thread.interrupted both checks and clears that flag, so the thread leaves this
        // test uninterrupted.
        assertEquals("value", MiscUtils.getUninterruptibly(interruptedOnce));
        assertTrue(Thread.interrupted());
    }

    @Test
    public void adInfoRequestWithoutAnAdsServiceGivesTheEmptyResult() {
        AdInfoListener listener = new AdInfoListener();
        // With null passed as the ads service, the result has status 1, ENABLED is recorded as the
        // last signal state, and the listener receives the single code 3004.
        AdInfoResult info = MiscUtils.requestAdInfo(RuntimeEnvironment.getApplication(), null, "unit", "banner", listener);
        assertEquals(1, info.status);
        assertSame(SignalState.ENABLED, AdInfoListener.lastSignalState);
        assertEquals(Collections.singletonList(3004), listener.codes);
    }

    @Test
    public void firstOrDefault() {
        assertEquals("x", MiscUtils.firstOrDefault(ImmutableList.of("x", "y"), "d"));
        // An empty list yields the default.
        assertEquals("d", MiscUtils.firstOrDefault(ImmutableList.of(), "d"));
    }

    @Test
    public void factoryAndFlagSupplier() {
        // Each create builds a new TreeSet, and secondary supplies FALSE.
        Object set = MiscUtils.primary.create();
        assertTrue(set instanceof TreeSet);
        assertNotSame(set, MiscUtils.primary.create());
        assertEquals(Boolean.FALSE, MiscUtils.secondary.get());
    }
}
