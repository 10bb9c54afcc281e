package app.topics

import androidx.activity.result.c_2
import com.google.android.gms.internal.ads.jg
import ec.b0_2
import ec.m0_2
import fc.w_2
import androidx.lifecycle.e0_2
import j1.a_2
import j1.b_2
import j1.k_2

abstract class TopicsManagerFutures {
    class Api33Ext4JavaImpl(topicsManager: k_2) : TopicsManagerFutures() {
        /**
         * The service is held through its c_2 type, and each call to getTopicsAsync sends the
         * request to service.c.
         */
        val service: c_2 = topicsManager

        fun getTopicsAsync(request: a_2): o8.a_2<b_2> {
            val dispatcher = m0_2.a
            return jg.c(e0_2.b(b0_2.a(w_2.a)) {
                service.c(request)
            })
        }
    }
}
