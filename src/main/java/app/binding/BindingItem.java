/*
 * Base for one view binding unit: subclasses fill their view from a model in bind and may override
 * onRecycle.
 */
package app.binding;

import android.view.View;

import model.ItemModel;
import app.util.ViewHelper;

public abstract class BindingItem {

    protected HolderContext holder;
    protected View view;
    protected ViewHelper helper;

    protected abstract void bind(ItemModel model);

    protected void onRecycle() {
    }
}
