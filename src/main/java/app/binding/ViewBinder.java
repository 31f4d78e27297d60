/*
 * Binds a model onto one view through groups of binding items keyed by view id, where key 0 means
 * the root. attachItem wires each item to its target view with its own helper and holder, then
 * appends it to that key's group. bind and release walk the groups in ascending key order, because
 * SparseArray keeps its keys sorted.
 */
package app.binding;

import android.util.SparseArray;
import android.view.View;

import model.ItemModel;
import app.util.ViewHelper;

public class ViewBinder {

    private View view;
    private ViewHelper helper;
    private SparseArray groups;

    public ViewBinder(View root) {
        view = root;
        helper = new ViewHelper(root);
        groups = new SparseArray();
    }

    public void bind(ItemModel model) {
        for (int i = 0; i < groups.size(); i++) {
            ((ItemGroup) groups.valueAt(i)).bind(model);
        }
    }

    public View getView() {
        return view;
    }

    public ViewBinder attachItem(int index, BindingItem bindingItem) {
        // A null item is ignored, and the binder is still returned for chaining.
        if (bindingItem == null) {
            return this;
        }
        // Key 0 targets the root. Any other key is used as a view id and looked up under the root
        // through the shared helper, which moves that helper's cursor.
        if (index == 0) {
            bindingItem.view = helper.getRootView();
            bindingItem.helper = new ViewHelper(bindingItem.view);
            bindingItem.holder = new HolderContext(bindingItem.view);
        } else {
            helper.selectChild(index);
            bindingItem.view = helper.getCurrentView();
            bindingItem.helper = new ViewHelper(bindingItem.view);
            bindingItem.holder = new HolderContext(bindingItem.view);
        }
        // Several items attached with the same key share one group and are bound in the order they
        // were attached.
        ItemGroup itemGroup = (ItemGroup) groups.get(index);
        if (itemGroup == null) {
            groups.put(index, new ItemGroup(bindingItem));
        } else {
            itemGroup.add(bindingItem);
        }
        return this;
    }

    /**
     * add and addItem are plain aliases of attachItem.
     */
    public ViewBinder add(int index, BindingItem bindingItem) {
        return attachItem(index, bindingItem);
    }

    public ViewBinder addItem(int index, BindingItem bindingItem) {
        return attachItem(index, bindingItem);
    }

    public void release() {
        for (int i = 0; i < groups.size(); i++) {
            ((ItemGroup) groups.valueAt(i)).release();
        }
    }
}
