/*
 * All fields are final and set once in the constructor. The four int fields are resource ids, and
 * packageName is kept as a plain string.
 */
package com.caldazo.walkr.view;

/**
 * One sibling app of the more-apps list: its icon, title, description, big image and store package.
 */
public class AppItem {
    public final int iconRes;
    public final int titleRes;
    public final int contentRes;
    public final int imageRes;
    public final String packageName;

    public AppItem(int iconRes, int titleRes, int contentRes, int imageRes, String packageName) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        this.imageRes = imageRes;
        this.packageName = packageName;
    }
}
