// Stand-in for Play services' tasks.Tasks, which is not served here.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(CompletableFuture.completedFuture(result));
    }

    /** Runs the callable on the executor; the task completes with its result or its exception. */
    public static <T> Task<T> call(Callable<T> callable, Executor executor) {
        CompletableFuture<T> future = new CompletableFuture<>();
        executor.execute(() -> {
            try {
                future.complete(callable.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        });
        return new Task<>(future);
    }

    /** Blocks until the task completes; its result, or ExecutionException with its failure. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return task.future.get();
    }
}
