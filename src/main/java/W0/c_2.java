package W0;

import kotlin.jvm.internal.Intrinsics;

import f1.j_2;

final class c_2 implements Y0.b_2,Runnable {
    final Runnable e;
    Thread g;
    final d_2 f;

    c_2(Runnable runnable, d_2 worker) {
        super();
        this.e = runnable;
        this.f = worker;
    }

    @Override  // Y0.b_2
    public void b() {
        // Disposing from the worker's own thread shuts the worker down directly.
        if(this.g == Thread.currentThread()) {
            d_2 worker = this.f;
            if(worker instanceof j_2) {
                ((j_2)worker).f();
                return;
            }
        }
        this.f.b();
    }

    @Override  // Y0.b_2
    public boolean e() {
        return this.f.e();
    }

    @Override
    public void run() {
        // g records the running thread so that b can tell when disposal is called from inside the
        // task.
        this.g = Thread.currentThread();
        try {
            this.e.run();
        } finally {
            // Runs even if the runnable throws. g is cleared afterwards, so later b calls take the
            // general path.
            this.b();
            this.g = null;
        }
    }

    /**
     * The returned g_2 runs the initializer at most once, on the first getValue.
     */
    public static kotlin.Lazy c(kotlin.jvm.functions.Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return kotlin.LazyKt.lazy(initializer);
    }
}
