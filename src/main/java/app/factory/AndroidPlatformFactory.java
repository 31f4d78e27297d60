package app.factory;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class AndroidPlatformFactory extends JDK7PlatformImplementations {
    @Override
    public Random defaultPlatformRandom() {
        Integer version = ReflectSdkVersion.sdkVersion;
        // A null sdkVersion or a value of 24 and up yields PlatformThreadLocalRandom; only a value below 24 yields FallbackThreadLocalRandom.
        return version == null || version >= 24 ? new kotlin.random.jdk8.PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }
}
