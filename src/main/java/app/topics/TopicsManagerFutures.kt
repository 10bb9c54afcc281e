/*
 * Wraps the suspending TopicsManager.getTopics call so Java callers receive a Guava
 * ListenableFuture instead of calling a suspend function.
 */
package app.topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import kotlinx.coroutines.guava.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import com.google.common.util.concurrent.ListenableFuture

abstract class TopicsManagerFutures {
    class Api33Ext4JavaImpl(topicsManager: TopicsManager) : TopicsManagerFutures() {
        /**
         * The service is held through its TopicsManager type, and each call to getTopicsAsync sends
         * the request to service.getTopics.
         */
        val service: TopicsManager = topicsManager

        /**
         * Each call starts a new coroutine in a fresh scope on the main dispatcher and converts
         * its Deferred, so the future completes with the response or with the exception getTopics
         * throws.
         */
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            return CoroutineScope(Dispatchers.Main).async {
                service.getTopics(request)
            }.asListenableFuture()
        }
    }
}
