package W0;

public abstract class a_2 {
    protected abstract void b(b_2 observer);
    /**
     * A NullPointerException from b passes through unchanged; any other Throwable goes to z0.a_2.f
     * and h1.a_2.f, then is rethrown as the cause of an NPE.
     */
    public final void a(b_2 observer) {
        try {
            this.b(observer);
        } catch(NullPointerException e) {
            throw e;
        } catch(Throwable e) {
            z0.a_2.f(e);
            h1.a_2.f(e);
            NullPointerException npe = new NullPointerException("Actually not, but can\'t pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
    public static void a(Throwable th, Throwable th2)
    {       s1.e_2.f(th, "<this>");
        s1.e_2.f(th2, "exception");
        // Both arguments being the same instance is skipped.
        if (th != th2) {
            o1.c_2.a.a(th, th2) ;
        }
    }
    public static final Object b(Throwable th)
    {s1.e_2.f(th, "exception");
       // Returns the exception wrapped in an e_2 holder instead of throwing it.
       return kotlin.ResultKt.createFailure(th);

    }
}
