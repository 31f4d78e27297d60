/*
 * Abstract fragment that inflates the layout named by getLayoutId, stores the created view as
 * rootView and then calls setupViews, in that order, so subclasses can read the root during setup.
 * onDestroyView empties the caches through clearCache, which subclasses may replace.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

// Base fragment that inflates its layout and keeps the inflated root view
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    public Map cachedViews = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The passed inflater and container go unused. Because the parent is null, the layout_
        // attributes on the XML root are not applied.
        return getLayoutInflater().inflate(getLayoutId(), null, false);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootView = view;
        // Runs after rootView is assigned, so getRootView already works inside setupViews.
        this.setupViews();
    }

    protected abstract int getLayoutId();

    protected abstract void setupViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Goes through the overridable clearCache, so a subclass override decides what is emptied.
        this.clearCache();
    }

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException if called before onViewCreated has stored the view.
     */
    protected final View getRootView() {
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }

        return view;
    }

    public void clearCache() {
        this.cachedViews.clear();
    }
}
