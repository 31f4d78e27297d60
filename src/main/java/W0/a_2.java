package W0;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public abstract class a_2 {
    protected abstract void b(b_2 observer);
    /**
     * A NullPointerException from b passes through unchanged; any other Throwable goes to Exceptions.f
     * and RxJavaPlugins.f, then is rethrown as the cause of an NPE.
     */
    public final void a(b_2 observer) {
        try {
            this.b(observer);
        } catch(NullPointerException e) {
            throw e;
        } catch(Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can\'t pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
    public static void a(Throwable th, Throwable th2)
    {       Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(th2, "exception");
        // Both arguments being the same instance is skipped.
        if (th != th2) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, th2) ;
        }
    }
    public static final Object b(Throwable th)
    {Intrinsics.checkNotNullParameter(th, "exception");
       // Returns the exception wrapped in a Result failure instead of throwing it.
       return kotlin.ResultKt.createFailure(th);

    }
}
