// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the real class keeps its context
// and its cached intercepted continuation private, and MiscUtils.intercepted reads and caches them.
package continuationimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ResumableImpl implements Continuation<Object> {
    public final CoroutineContext context;
    public Continuation intercepted;

    protected ResumableImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
