package app.factory;

import app.factory.a_2;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class AndroidPlatformFactory extends p1.b_2 {
    @Override
    public Random b() {
        Integer version = a_2.a;
        // A null a_2.a or a value of 24 and up yields u1.a_2; only a value below 24 yields c_2.
        return (version != null && version.intValue() < 24 ? 0 : 1) != 0 ? new kotlin.random.jdk8.PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }
}
