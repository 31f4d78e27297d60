/*
 * Lets a menu host report overflow visibility and set or return MenuItemImpl entries.
 */
package menu;

import androidx.appcompat.view.menu.MenuItemImpl;

public  interface MenuCallbacks {
    boolean isOverflowMenuShowing();

    void setMenuItemAt(MenuItemImpl menuItem, int position);

    MenuItemImpl getMenuBuilder();
}
