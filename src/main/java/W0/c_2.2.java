package W0;

public final class c_2 extends a_2{
    /**
     * The returned g_2 runs the initializer at most once, on the first getValue.
     */
    public static b_2 c(r1.a_2 initializer) {
        s1.e_2.f(initializer, "initializer");
        return new g_2(initializer,null,2);
    }
}
