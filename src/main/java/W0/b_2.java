package W0;

/**
 * Observer callbacks: c takes an error, and d takes a disposable handle.
 */
public interface b_2 {
    void a();
    void c(Throwable error);
    void d(Y0.b_2 disposable);
}
