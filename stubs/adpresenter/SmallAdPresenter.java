package adpresenter;

import app.binding.BindingItem;
import model.ItemModel;

/**
 * Stand-in for the banner-ad row (type 2000), which nothing creates: it binds nothing.
 */
public final class SmallAdPresenter extends BindingItem {
    @Override
    protected void bind(ItemModel model) {
    }
}
