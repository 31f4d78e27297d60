/*
 * Serves a RecyclerView from three ordered lists, headers first, then content, then footers, and
 * maps each adapter position to one ItemModel whose type field becomes the view type. Subclasses
 * create holders for their own view types through createContentHolder. When that returns null, a
 * fixed set of built-in type codes yields section cards, spacers or a divider, each driven by a
 * SettingsItemBinder. Binding is tied to window attach and release to detach, rather than to
 * onBindViewHolder, and attachedHolders tracks which holders are live. Content can be appended or
 * replaced, while setting the header or footer leaves exactly one item in that list.
 */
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

public abstract class BaseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw lists holding ItemModel objects; their sizes add up to getItemCount, and their order is
     * the on-screen order.
     */
    protected List contentItems = new ArrayList();
    protected List headerItems = new ArrayList();
    protected List footerItems = new ArrayList();
    /**
     * Holders currently attached to the window: each is added on attach and removed on detach, so
     * the set mirrors what is bound.
     */
    protected Set attachedHolders = new HashSet();

    /**
     * Set through setObserver and may stay null, in which case the content-change methods skip the
     * callback.
     */
    private FragmentRef observer;

    /**
     * Return null for any view type the subclass does not handle, so that onCreateViewHolder falls
     * through to the built-in type codes.
     */
    abstract protected ViewBinder createContentHolder(ViewGroup viewGroup, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The subclass is asked first, so by returning a binder it can take over even one of the
        // built-in type codes below.
        ViewBinder contentBinder = createContentHolder(viewGroup, viewType);
        if (contentBinder != null) {
            return new BindingViewHolder(contentBinder);
        }
        // Every branch wraps a ViewBinder in a BindingViewHolder, which is why the attach, detach
        // and bind callbacks can cast holders directly. The about and contact codes differ only in
        // plain versus card section layout, with binder 3 for about and 4 for contact.
        switch (viewType) {
            case 666001:
                ViewGroup aboutPlainView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_plain);
                ViewBinder aboutPlainBinder = new ViewBinder(aboutPlainView);
                aboutPlainBinder.addItem(0, new SettingsItemBinder(3));
                return new BindingViewHolder(aboutPlainBinder);
            case 666002:
                ViewGroup aboutCardView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_card);
                ViewBinder aboutCardBinder = new ViewBinder(aboutCardView);
                aboutCardBinder.addItem(0, new SettingsItemBinder(3));
                return new BindingViewHolder(aboutCardBinder);
            case 666003:
                ViewGroup contactPlainView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_plain);
                ViewBinder contactPlainBinder = new ViewBinder(contactPlainView);
                contactPlainBinder.addItem(0, new SettingsItemBinder(4));
                return new BindingViewHolder(contactPlainBinder);
            case 666004:
                ViewGroup contactCardView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.settings_section_card);
                ViewBinder contactCardBinder = new ViewBinder(contactCardView);
                contactCardBinder.addItem(0, new SettingsItemBinder(4));
                return new BindingViewHolder(contactCardBinder);
            case 666005:
                ViewGroup topSpaceView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_top_space);
                ViewBinder topSpaceBinder = new ViewBinder(topSpaceView);
                topSpaceBinder.addItem(0, new SettingsItemBinder(5));
                return new BindingViewHolder(topSpaceBinder);
            case 666006:
                ViewGroup colorSpaceView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_color_space);
                ViewBinder colorSpaceBinder = new ViewBinder(colorSpaceView);
                colorSpaceBinder.addItem(0, new SettingsItemBinder(2));
                return new BindingViewHolder(colorSpaceBinder);
            case 666007:
                ViewGroup dividerView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_divider);
                ViewBinder dividerBinder = new ViewBinder(dividerView);
                dividerBinder.addItem(0, new SettingsItemBinder(1));
                return new BindingViewHolder(dividerBinder);
            case 666008:
                ViewGroup widthSpaceView = (ViewGroup) ViewUtils.inflateChild(viewGroup, R.layout.base_row_width_space);
                ViewBinder widthSpaceBinder = new ViewBinder(widthSpaceView);
                widthSpaceBinder.addItem(0, new SettingsItemBinder(0));
                return new BindingViewHolder(widthSpaceBinder);
            default:
                // Unknown view types get a bare View with no item binders, so such a type renders
                // as an empty row.
                ViewBinder emptyBinder = new ViewBinder(new View(viewGroup.getContext()));
                return new BindingViewHolder(emptyBinder);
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
        // Releasing on detach pairs with the bind on attach, so a holder gets one bind and one
        // release each time it appears on screen.
        bindingViewHolder.binding.release();
        attachedHolders.remove(bindingViewHolder);
    }

    /**
     * Always appends at the end of the content list, after any existing content items and before
     * the footers.
     */
    public void addContentItem(ItemModel model) {
        int size = contentItems.size();
        if (size >= 0 && size <= contentItems.size()) {
            contentItems.add(size, model);
            // Adapter positions start after the headers: with one header and three content items,
            // the new item goes to content index 3 and is announced at position 4.
            notifyItemInserted(size + headerItems.size());
        }
        // The observer callback only validates its fragment reference
        if (observer != null) {
            BaseRecyclerFragment fragment = observer.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter, and
     * always returns true.
     */
    public boolean replaceContentItems(List items) {
        contentItems.clear();
        contentItems.addAll(new ArrayList(items));
        // A full refresh, because the count can change freely and every content and footer
        // position may shift.
        notifyDataSetChanged();
        // The observer callback only validates its fragment reference
        if (observer != null) {
            BaseRecyclerFragment fragment = observer.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return contentItems.size() + headerItems.size() + footerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type field, so the codes tested in onCreateViewHolder
        // come from the models in the three lists.
        return getItem(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
    }

    /**
     * With 1 header, 3 content items and 1 footer: position 0 gives headerItems[0], positions 1 to
     * 3 give contentItems[0..2], 4 gives footerItems[0], and 5 or higher gives null.
     */
    public ItemModel getItem(int position) {
        int contentCount = contentItems.size();
        int headerCount = headerItems.size();
        int footerCount = footerItems.size();
        if (position < headerCount) {
            return (ItemModel) headerItems.get(position);
        }
        int footerStart = headerCount + contentCount;
        if (position >= footerStart) {
            return position < footerStart + footerCount ? (ItemModel) footerItems.get((position - headerCount) - contentCount) : null;
        }
        return (ItemModel) contentItems.get(position - headerCount);
    }

    /**
     * Uses the same offset as getItem: with 1 header and 3 content items, position 4 gives
     * footerIndex 0, which is a footer when one footer exists.
     */
    public boolean isFooter(int position) {
        int footerIndex = (position - headerItems.size()) - contentItems.size();
        return footerIndex >= 0 && footerIndex < footerItems.size();
    }

    public boolean isHeader(int position) {
        return position < headerItems.size();
    }

    public void setObserver(FragmentRef fragmentRef) {
        this.observer = fragmentRef;
    }

    /**
     * Replaces any previous footer, leaving exactly this one item in the footer list; setHeader
     * below does the same for the header list.
     */
    public void setFooter(ItemModel item) {
        footerItems.clear();
        footerItems.add(item);
        notifyDataSetChanged();
    }

    public void setHeader(ItemModel item) {
        headerItems.clear();
        headerItems.add(item);
        notifyDataSetChanged();
    }
}
