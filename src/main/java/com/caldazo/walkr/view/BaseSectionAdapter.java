package com.caldazo.walkr.view;

import com.caldazo.cat.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.BaseRecyclerFragment;
import app.base.FragmentRef;
import app.binding.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import model.ItemModel;
import settings.item.SettingsItemBinder;
import app.util.ViewUtils;
import app.ui2.BindingViewHolder;

/**
 * Presents header items, then content items, then footer items as one flat list; every position
 * counts across all three sections in that order.
 */
public abstract class BaseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List contentItems = new ArrayList();
    protected List headerItems = new ArrayList();
    protected List footerItems = new ArrayList();
    protected Set attachedHolders = new HashSet();

    private FragmentRef observer;

    abstract protected ViewBinder createContentHolder(ViewGroup viewGroup, int i);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The subclass gets the first chance at every view type, and returning null falls through
        // to the fixed type codes below.
        ViewBinder createContentHolder = createContentHolder(viewGroup, i);
        if (createContentHolder != null) {
            return new BindingViewHolder(createContentHolder);
        }
        switch (i) {
            case 666001:
                ViewGroup viewGroup4 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_plain);
                ViewBinder viewBinder = new ViewBinder(viewGroup4);
                viewBinder.addItem(0, new SettingsItemBinder(3));
                return new BindingViewHolder(viewBinder);
            case 666002:
                ViewGroup viewGroup2 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_card);
                ViewBinder viewBinder2 = new ViewBinder(viewGroup2);
                viewBinder2.addItem(0, new SettingsItemBinder(3));
                return new BindingViewHolder(viewBinder2);
            case 666003:
                ViewGroup viewGroup5 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_plain);
                ViewBinder viewBinder3 = new ViewBinder(viewGroup5);
                viewBinder3.addItem(0, new SettingsItemBinder(4));
                return new BindingViewHolder(viewBinder3);
            case 666004:
                ViewGroup viewGroup3 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_card);
                ViewBinder viewBinder4 = new ViewBinder(viewGroup3);
                viewBinder4.addItem(0, new SettingsItemBinder(4));
                return new BindingViewHolder(viewBinder4);
            case 666005:
                ViewGroup viewGroup6 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_top_space);
                ViewBinder viewBinder5 = new ViewBinder(viewGroup6);
                viewBinder5.addItem(0, new SettingsItemBinder(5));
                return new BindingViewHolder(viewBinder5);
            case 666006:
                ViewGroup viewGroup7 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_color_space);
                ViewBinder viewBinder6 = new ViewBinder(viewGroup7);
                viewBinder6.addItem(0, new SettingsItemBinder(2));
                return new BindingViewHolder(viewBinder6);
            case 666007:
                ViewGroup viewGroup8 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_divider);
                ViewBinder viewBinder7 = new ViewBinder(viewGroup8);
                viewBinder7.addItem(0, new SettingsItemBinder(1));
                return new BindingViewHolder(viewBinder7);
            case 666008:
                ViewGroup viewGroup9 = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_width_space);
                ViewBinder viewBinder8 = new ViewBinder(viewGroup9);
                viewBinder8.addItem(0, new SettingsItemBinder(0));
                return new BindingViewHolder(viewBinder8);
            default:
                // An unrecognised type still gets a holder, backed by an empty View.
                ViewBinder viewBinder9 = new ViewBinder(new View(viewGroup.getContext()));
                return new BindingViewHolder(viewBinder9);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // Binding happens on attach rather than in onBindViewHolder, which binds nothing, so every holder shown
        // on screen is also recorded in attachedHolders.
        bindingViewHolder.binding.bind(getItem(bindingViewHolder.getAdapterPosition()));
        attachedHolders.add(bindingViewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // This mirrors attach, so attachedHolders only ever holds holders that are currently
        // attached.
        bindingViewHolder.binding.release();
        attachedHolders.remove(bindingViewHolder);
    }

    public void addContentItem(ItemModel model) {
        int size = contentItems.size();
        if (size >= 0 && size <= contentItems.size()) {
            contentItems.add(size, model);
            // The position passed on is offset by the header count. With 1 header and 3 content
            // items, the new item sits at position 4.
            notifyItemInserted(size + headerItems.size());
        }
        // The observer callback only validates its fragment reference
        if (observer != null) {
            BaseRecyclerFragment fragment = observer.fragment;
            int defaultValue = BaseRecyclerFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
        }
    }

    public boolean replaceContentItems(List items) {
        contentItems.clear();
        // The list is copied, so later changes to the caller's list do not reach the adapter. A
        // null list throws here, after the old contents are already cleared.
        contentItems.addAll(new ArrayList(items));
        notifyDataSetChanged();
        // The observer callback only validates its fragment reference
        if (observer != null) {
            BaseRecyclerFragment fragment = observer.fragment;
            int defaultValue = BaseRecyclerFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return contentItems.size() + headerItems.size() + footerItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A position past the footer gives null from getItem, so this line throws.
        return getItem(i).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
    }

    /**
     * Example with 1 header, 3 content items and 1 footer: position 0 is the header, 1–3 map to
     * content 0–2, 4 is the footer, and 5 or more returns null. Negative positions throw.
     */
    public ItemModel getItem(int i) {
        int size = contentItems.size();
        int size2 = headerItems.size();
        int size3 = footerItems.size();
        if (i < size2) {
            return (ItemModel) headerItems.get(i);
        }
        int i2 = size2 + size;
        if (i >= i2) {
            return i < i2 + size3 ? (ItemModel) footerItems.get((i - size2) - size) : null;
        }
        return (ItemModel) contentItems.get(i - size2);
    }

    public boolean isFooter(int i) {
        int size = (i - headerItems.size()) - contentItems.size();
        return size >= 0 && size < footerItems.size();
    }

    public boolean isHeader(int i) {
        // Any negative position also returns true.
        return i < headerItems.size();
    }

    public void setObserver(FragmentRef fragmentRef) {
        this.observer = fragmentRef;
    }

    /**
     * The footer holds at most one item, and each call replaces it. A null item is stored as
     * given.
     */
    public void setFooter(ItemModel item) {
        footerItems.clear();
        footerItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * The header holds at most one item, and each call replaces it.
     */
    public void setHeader(ItemModel item) {
        headerItems.clear();
        headerItems.add(item);
        notifyDataSetChanged();
    }
}
