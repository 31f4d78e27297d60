/*
 * Fragment that shows a list. setupViews creates the subclass adapter and finds the RecyclerView
 * in the layout. It gives the list the adapter, a vertical LinearLayoutManager and a scroll
 * listener, starts with empty content and hands the adapter a FragmentRef to this fragment. The
 * initExtras and initListeners hooks then run, in that order. Reading the adapter or the list
 * before setupViews throws.
 */
package app.base;

import com.caldazo.cat.R;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.view.BaseSectionAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseRecyclerFragment extends BaseFragment {

    protected RecyclerView recyclerView;
    protected BaseSectionAdapter adapter;
    private boolean headerVisible;
    private boolean footerVisible;
    /**
     * Emptied by clearCache each time the view is destroyed.
     */
    public Map cachedItems;
    private RecyclerView.OnScrollListener scrollListener;

    public abstract BaseSectionAdapter createAdapter();

    public void initListeners() {
    }

    @Override
    protected final void setupViews() {
        // setupViews runs on every view creation, so each new view gets a fresh adapter that
        // replaces the previous one.
        BaseSectionAdapter createdAdapter = this.createAdapter();
        Intrinsics.checkNotNullParameter(createdAdapter, "<set-?>");
        this.adapter = createdAdapter;
        View root = this.rootView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }

        // The layout from getLayoutId must contain a RecyclerView with id R.id.recycler_view, or this cast
        // fails.
        View found = root.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(found, "root.findViewById(R.id.recycler_view)");
        RecyclerView foundRecyclerView = (RecyclerView) found;
        Intrinsics.checkNotNullParameter(foundRecyclerView, "<set-?>");
        this.recyclerView = foundRecyclerView;
        this.getRecyclerView().setAdapter(this.getAdapter());
        // requireContext throws when the fragment is detached; during onViewCreated it is
        // attached.
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        this.getRecyclerView().addOnScrollListener(this.scrollListener);
        this.getAdapter().replaceContentItems(new ArrayList());
        this.getAdapter().setObserver(new FragmentRef(this));
        // initExtras runs before initListeners, and both see the adapter and list already wired.
        this.initExtras();
        this.initListeners();
    }

    @Override
    protected int getLayoutId() {
        // Subclasses may override this to use another layout.
        return R.layout.fragment_recycler;
    }

    public void initExtras() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    /**
     * Valid only once setupViews has run; before that it throws through
     * throwUninitializedPropertyAccessException, and getRecyclerView below behaves the same.
     */
    protected final BaseSectionAdapter getAdapter() {
        BaseSectionAdapter current = this.adapter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        return current;
    }

    protected final RecyclerView getRecyclerView() {
        RecyclerView current = this.recyclerView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        return current;
    }

    @Override
    public void clearCache() {
        // Replaces the base version, so cachedViews is not cleared here; onDestroyView clears cachedItems
        // twice, once through super.onDestroyView.
        this.cachedItems.clear();
    }

    public BaseRecyclerFragment() {
        super();

        this.headerVisible = true;
        this.footerVisible = true;
        this.cachedItems = new LinkedHashMap();
        // The listener is built once per fragment and added to each new RecyclerView in
        // setupViews, so its direction state carries over when the view is recreated.
        this.scrollListener = new ScrollToolbarListener(this);
    }
}
