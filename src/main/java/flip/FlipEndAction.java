/*
 * Runs on the group view whose flip ended. Both cached digit views must be ThemeIcon instances,
 * because each lookup is cast before the icon resource is copied from front to back.
 */
package flip;

import com.caldazo.cat.R;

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
        ((ThemeIcon) view.findCachedView(R.id.flip_lower_back_digit)).setIconRes(((ThemeIcon) view.findCachedView(R.id.flip_lower_front_digit)).getIconRes());
    }
}
