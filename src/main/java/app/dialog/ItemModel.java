package app.dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Untyped lists. NamedItemSource adds Integer icon ids and click listeners.
 */
public class ItemModel {

    public List icons = new ArrayList();

    public List listeners = new ArrayList();

}
