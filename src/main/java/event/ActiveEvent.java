/*
 * An immutable event with a string type and an optional value; the one-argument constructor leaves
 * value null.
 */
package event;

/**
 * An event on the EventBus: its type ("event_play_active", "event_play_inactive",
 * "event_update_active", "permission_request") and an optional value.
 */
public class ActiveEvent {

    public final String type;
    public final Object value;

    public ActiveEvent(String type) {
        this(type, null);
    }

    public ActiveEvent(String type, Object value) {
        this.type = type;
        this.value = value;
    }
}
