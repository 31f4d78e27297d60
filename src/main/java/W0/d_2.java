package W0;

import java.util.concurrent.TimeUnit;

public abstract class d_2 implements Y0.b_2 {
    /**
     * e_2 calls this with a zero delay when a task should run at once.
     */
    public abstract Y0.b_2 a(Runnable runnable, long delay, TimeUnit unit);
}
