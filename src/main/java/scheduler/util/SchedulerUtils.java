package scheduler.util;

import W0.e_2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerUtils {
    /**
     * A callable that returns null is rejected with NullPointerException. That, and anything else
     * the callable throws, goes through ExceptionHelper.a before being rethrown.
     */
    static e_2 callScheduler(Callable<e_2> callable) {
        try {
            return (e_2) Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static e_2 createComputationScheduler(Callable<e_2> callable) {
        return callScheduler(callable);
    }

    public static e_2 createIoScheduler(Callable<e_2> callable) {
        return callScheduler(callable);
    }

    public static e_2 createNewThreadScheduler(Callable<e_2> callable) {
        return callScheduler(callable);
    }

    public static e_2 createSingleScheduler(Callable<e_2> callable) {
        return callScheduler(callable);
    }

    /**
     * A null error becomes a NullPointerException, so the handler always receives a non-null
     * throwable. The five listed types are handed on as they are.
     */
    public static void reportUncaught(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
           boolean isKnown= true;
                  if (!(th instanceof io.reactivex.exceptions.OnErrorNotImplementedException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) &&
                           !(th instanceof IllegalArgumentException) &&!(th instanceof CompositeException)) {
               isKnown= false;

            }
            // unknown exception types are wrapped before being handed on
            if (!isKnown) {
                th = new UndeliverableException(th);
            }
        }
        // The error is printed first and then passed to the current thread's uncaught handler.
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }
}
