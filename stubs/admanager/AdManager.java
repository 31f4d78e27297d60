package admanager;

/**
 * Stand-in: the app serves no ads here, and nothing creates the ad row that asks for this.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
