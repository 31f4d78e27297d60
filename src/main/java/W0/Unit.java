/*
 * One shared value meaning no result, which prints as the Kotlin Unit name.
 */
package W0;

/**
 * INSTANCE is the only instance and the constructor is private, so comparing by identity is enough.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
