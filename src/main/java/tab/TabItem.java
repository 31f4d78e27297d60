package tab;

/**
 * The tab a toolbar binds to; its callers have none and pass null.
 */
public class TabItem {
}
