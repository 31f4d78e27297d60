// Stands in for the R8 outline android.support.v4.media.f_2: a(s) = new StringBuilder().append(s).
package android.support.v4.media;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder().append(text);
    }
}
