/*
 * Wraps a root view with a cached id lookup and a cursor view that the setters act on. selectChild
 * moves the cursor to a view found under the root. Each setter changes the cursor only when it is
 * the right widget type, otherwise it does nothing, and it returns this for chaining.
 */
package app.util;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.WeakHashMap;

public class ViewHelper {
    private View rootView;
    private final SparseArray viewCache = new SparseArray();

    private View currentView;

    public ViewHelper getChild(int viewId) {
        // The child helper starts with its own empty cache. A missing id gives a helper with a
        // null root, whose lookups all return null.
        return new ViewHelper(findView(viewId));
    }

    public ViewHelper setOnClick(View.OnClickListener onClickListener) {
        if (currentView != null) {
            currentView.setOnClickListener(onClickListener);
        }
        return this;
    }

    public ViewHelper selectChild(int viewId) {
        currentView = findView(viewId);
        return this;
    }

    public View getRootView() {
        return rootView;
    }

    public View getCurrentView() {
        return currentView;
    }

    public ViewHelper(View view) {
        rootView = view;
        currentView = view;
    }

    public ViewHelper setText(CharSequence text) {
        View view = currentView;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public ViewHelper setTextRes(int textRes) {
        View view = currentView;
        if (view instanceof TextView) {
            ((TextView) view).setText(textRes);
        }
        return this;
    }

    public ViewHelper setImageResource(int imageRes) {
        View view = currentView;
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            // Resource 0 clears the image instead of loading one.
            if (imageRes == 0) {
                imageView.setImageBitmap(null);
            } else {
                imageView.setImageResource(imageRes);
            }
        }
        return this;
    }

    public View findView(int viewId) {
        // Found views stay cached for the helper's life, so a view later removed or replaced is
        // still returned. A miss stores null, which the next lookup reads as absent, so it
        // searches again.
        View view = (View) viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        View root = rootView;
        if (root != null) {
            view = root.findViewById(viewId);
        }
        viewCache.put(viewId, view);
        return view;
    }

    static {
        new WeakHashMap();
    }
}
