package app.dialog;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * NamedItemSource adds Integer icon ids and click listeners.
 */
public class ItemModel {

    public List<Integer> icons = new ArrayList<>();

    public List<View.OnClickListener> listeners = new ArrayList<>();

}
