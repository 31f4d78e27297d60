package W0;

public class a_2 {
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
       return new e_2(th);

    }
}
