/*
 * Tracks one callback shared through a counter and an atomic reference. Each instance increments
 * the shared pending counter when constructed. releaseAndDispatch decrements the counter and, when
 * allowed, takes the callback out of the reference and runs it on an executor. Instances order by
 * priority value, with lower values first.
 */
package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingCallback implements Comparable {
    public final String requestId;
    public final String adUnitId;
    public final String token;
    public final CallbackOwner source;
    public final Priority priority;
    public final AtomicInteger pendingCount;
    public final AtomicReference callbackRef;
    public final long startNanos;
    public final AtomicInteger hitCounter;
    public final String label;

    public PendingCallback(
        CallbackOwner source,
        Priority priority,
        String requestId,
        String adUnitId,
        String token,
        AtomicInteger pendingCount,
        AtomicReference callbackRef,
        long startNanos,
        AtomicInteger hitCounter,
        String label
    ) {
        this.source = source;
        this.priority = priority;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.token = token;
        this.pendingCount = pendingCount;
        this.callbackRef = callbackRef;
        this.startNanos = startNanos;
        this.hitCounter = hitCounter;
        this.label = label;
        // This increment pairs with the decrement in releaseAndDispatch, so the counter returns to
        // its earlier value only after each instance is released once.
        pendingCount.incrementAndGet();
    }

    public void releaseAndDispatch(Executor executor, boolean force) {
        // Returns early only when other holders remain and force is true. With force false,
        // dispatch is attempted on every release. With the counter at 2 and force true, the first
        // call drops it to 1 and returns, and the next call reaches 0 and proceeds.
        if (pendingCount.decrementAndGet() != 0 && force) {
            return;
        }
        // getAndSet(null) hands the callback to the first caller only, so later callers see null
        // and it is dispatched at most once.
        DispatchCallback cb = (DispatchCallback) callbackRef.getAndSet(null);
        if (cb != null) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            source.getClass();
            unit.toMillis(System.nanoTime() - startNanos);
            // hitCounter is read; value ignored
            hitCounter.get();
            executor.execute(new DispatchRunnable(cb, force));
        }
    }

    @Override
    public int compareTo(Object o) {
        PendingCallback other = (PendingCallback) o;
        // Subtracts the priority values, so priority 1 against priority 3 gives -2 and sorts this
        // instance first.
        return priority.value - other.priority.value;
    }
}
