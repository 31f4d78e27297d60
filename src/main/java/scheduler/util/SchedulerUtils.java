/*
 * Routes every scheduler creation through one checked call of a Callable. It also reports errors
 * that no subscriber can take to the current thread's uncaught-exception handler. The four create
 * methods differ only in name, and all of them delegate to callScheduler.
 */
package scheduler.util;

import W0.Scheduler;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerUtils {
    /**
     * A callable that returns null is rejected with NullPointerException. That, and anything else
     * the callable throws, goes through ExceptionHelper.wrapOrThrow before being rethrown.
     */
    static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            return (Scheduler) Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static Scheduler createComputationScheduler(Callable<Scheduler> callable) {
        return callScheduler(callable);
    }

    public static Scheduler createIoScheduler(Callable<Scheduler> callable) {
        return callScheduler(callable);
    }

    public static Scheduler createNewThreadScheduler(Callable<Scheduler> callable) {
        return callScheduler(callable);
    }

    public static Scheduler createSingleScheduler(Callable<Scheduler> callable) {
        return callScheduler(callable);
    }

    public static void reportUncaught(Throwable error) {
        // A null error is replaced by a NullPointerException carrying an explanatory message, so
        // the handler never receives null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
           boolean isKnown= true;
                  // Only these five types pass through unchanged. Anything else, such as an
                  // IOException, reaches the handler wrapped in an UndeliverableException.
                  if (!(error instanceof io.reactivex.exceptions.OnErrorNotImplementedException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) &&
                           !(error instanceof IllegalArgumentException) &&!(error instanceof CompositeException)) {
               isKnown= false;

            }
            // unknown exception types are wrapped before being handed on
            if (!isKnown) {
                error = new UndeliverableException(error);
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // When no handler was set, Java returns the thread's ThreadGroup here, so a live thread
        // always has one to call.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
