// Stands in for de.greenrobot.event.EventBus (EventBus 2.4.0) under its R8 name V0.e_2: c = getDefault,
// g = post, k = register, m = unregister.
package V0;

import de.greenrobot.event.EventBus;

public final class e_2 {
    private final EventBus bus;

    private e_2(EventBus bus) {
        this.bus = bus;
    }

    public static e_2 c() {
        return new e_2(EventBus.getDefault());
    }

    public void g(Object event) {
        bus.post(event);
    }

    public void k(Object subscriber) {
        bus.register(subscriber);
    }

    public void m(Object subscriber) {
        bus.unregister(subscriber);
    }
}
