// Stand-in for Firebase/GMS measurement (not available offline): the single analytics worker
// thread. The thread starts with the first task.
package measurement;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class WorkerThread extends Component {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "Measurement Worker");
        worker.setDaemon(true);
        thread = worker;
        return worker;
    });

    public boolean isCurrentThread() {
        return Thread.currentThread() == thread;
    }

    /**
     * Posts the task and waits on the reference until the task notifies it or the timeout passes.
     */
    public void runAndWait(AtomicReference reference, long timeoutMs, String what, Runnable task) {
        synchronized (reference) {
            executor.execute(task);
            try {
                reference.wait(timeoutMs);
            } catch (InterruptedException e) {
                Log.w("FA", "Interrupted waiting for " + what);
            }
        }
    }
}
