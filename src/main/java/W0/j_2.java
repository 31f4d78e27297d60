package W0;

/**
 * a is the only instance and the constructor is private, so comparing by identity is enough.
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
