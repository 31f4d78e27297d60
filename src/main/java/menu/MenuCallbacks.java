package menu;

import androidx.appcompat.view.menu.k_2;

/**
 * Host operations for a menu: overflow state, placing an item by position, and the builder.
 */
public  interface MenuCallbacks {
    boolean isOverflowMenuShowing();

    void setMenuItemAt(k_2 menuItem, int position);

    k_2 getMenuBuilder();
}
