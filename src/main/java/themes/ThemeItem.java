/*
 * A list item whose bind leaves the view as inflated, whatever model it receives.
 */
package themes;

import app.binding.BindingItem;
import model.ItemModel;

/**
 * The theme screen's reward-ad slot. No ads are served here, so it binds nothing.
 */
public final class ThemeItem extends BindingItem {
    @Override
    protected void bind(ItemModel model) {
    }
}
