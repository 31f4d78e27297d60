/*
 * Routes a subscription to the subclass's subscribeActual through a final subscribe that decides
 * how failures leave it. The class also carries two static helpers for Kotlin's runtime: recording
 * a suppressed exception and building a failed Result value. Subclasses implement only
 * subscribeActual, and callers go through subscribe, which subclasses cannot override.
 */
package W0;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public abstract class Completable {
    protected abstract void subscribeActual(CompletableObserver observer);
    /**
     * A NullPointerException from subscribeActual passes through unchanged; any other Throwable goes to Exceptions.throwIfFatal
     * and RxJavaPlugins.onError, then is rethrown as the cause of an NPE.
     */
    public final void subscribe(CompletableObserver observer) {
        try {
            this.subscribeActual(observer);
        } catch(NullPointerException e) {
            throw e;
        } catch(Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown here as they are, so only
            // non-fatal ones reach the plugin handler and the wrapping below.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can\'t pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
    /**
     * A null for either argument fails its Intrinsics check and throws before anything is
     * recorded.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception)
    {       Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Both arguments being the same instance is skipped.
        if (throwable != exception) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception) ;
        }
    }
    public static final Object createFailure(Throwable exception)
    {Intrinsics.checkNotNullParameter(exception, "exception");
       // Returns the exception wrapped in a Result failure instead of throwing it.
       return kotlin.ResultKt.createFailure(exception);

    }
}
