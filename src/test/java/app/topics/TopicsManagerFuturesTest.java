/*
 * Checks that TopicsManagerFutures.Api33Ext4JavaImpl turns a TopicsManager whose getTopics throws
 * into a ListenableFuture that completes exceptionally, with the thrown exception itself as the
 * cause. The call is started, the main looper is drained, and only then is the future inspected.
 */
package app.topics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicsManagerFuturesTest {

    @Test
    public void failedTopicsCallCompletesTheFutureExceptionally() throws Exception {
        IllegalStateException unavailable = new IllegalStateException("AdServices unavailable");
        // From Java, getTopics takes a Continuation and returns Object, and throwing here fails
        // the call before anything can suspend.
        TopicsManager failing = new TopicsManager() {
            @Override
            public Object getTopics(GetTopicsRequest request, Continuation<? super GetTopicsResponse> continuation) {
                throw unavailable;
            }
        };

        ListenableFuture<GetTopicsResponse> future =
                new TopicsManagerFutures.Api33Ext4JavaImpl(failing).getTopicsAsync(new GetTopicsRequest.Builder().setAdsSdkName("sdk").build());
        // Runs any work posted to Robolectric's main looper; without this the future may not be
        // done yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(future.isDone());
        try {
            future.get();
            // Reached only if get returned normally, meaning the failure never reached the future.
            fail();
        } catch (ExecutionException e) {
            // assertSame rather than assertEquals: the cause must be the very instance thrown
            // above, not a wrapped or rebuilt exception.
            assertSame(unavailable, e.getCause());
        }
    }
}
