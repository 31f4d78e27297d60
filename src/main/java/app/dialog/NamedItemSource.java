/*
 * Item source that returns the stored name for every position. Each createItems call returns a new
 * model with one ic_toolbar_back icon, whose listener finishes the hosting activity.
 */
package app.dialog;

import com.caldazo.cat.R;

public class NamedItemSource implements ItemSource {
    private String name;

    public NamedItemSource(String name) {
        this.name = name;
    }

    @Override
    public ItemModel createItems(int position) {
        ItemModel itemModel = new ItemModel();
        itemModel.icons.add(Integer.valueOf(R.drawable.ic_toolbar_back));
        itemModel.listeners.add(new FinishClickListener(this));
        return itemModel;
    }

    @Override
    public String getName(int position) {
        return name;
    }
}
