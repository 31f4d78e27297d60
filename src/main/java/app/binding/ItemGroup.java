/*
 * Keeps the binding items attached to one view slot, in the order they were added. bind passes the
 * same model to each item, and release releases each item's holder before calling its onRecycle.
 */
package app.binding;

import java.util.ArrayList;
import java.util.List;

import model.ItemModel;

public class ItemGroup {

    private List items = new ArrayList();

    public ItemGroup(BindingItem bindingItem) {
        items.add(bindingItem);
    }

    public void add(BindingItem bindingItem) {
        items.add(bindingItem);
    }

    protected void bind(ItemModel model) {
        for (BindingItem bindingItem : (List<BindingItem>) items) {
            bindingItem.bind(model);
        }
    }

    public void release() {
        for (BindingItem bindingItem : (List<BindingItem>) items) {
            bindingItem.holder.release();
            bindingItem.onRecycle();
        }
    }
}
