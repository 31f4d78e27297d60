package flip;

import com.caldazo.flip.view.FlipGroupView;
import com.caldazo.walkr.theme.ThemeIcon;

/**
 * End of a flip: the lower back half takes the digit the lower front half now shows, so the next
 * flip uncovers the right image behind it.
 */
public final class FlipEndAction implements Runnable {
    private final FlipGroupView view;

    public FlipEndAction(FlipGroupView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((ThemeIcon) view.findCachedView(2131230812)).setIconRes(((ThemeIcon) view.findCachedView(2131230971)).getIconRes());
    }
}
