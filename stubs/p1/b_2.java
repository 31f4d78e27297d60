// Stands in for kotlin.internal.jdk7.JDK7PlatformImplementations under its R8 name p1.b_2:
// b = defaultPlatformRandom.
package p1;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;

public class b_2 extends JDK7PlatformImplementations {
    @Override
    public Random defaultPlatformRandom() {
        return b();
    }

    public Random b() {
        return super.defaultPlatformRandom();
    }
}
