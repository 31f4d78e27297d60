// Stands in for androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name C_2: i =
// onCreateViewHolder, h = onBindViewHolder, j = onViewAttachedToWindow, k = onViewDetachedFromWindow,
// b = getItemCount, d = getItemViewType, f = notifyDataSetChanged, g = notifyItemInserted.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class C_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return i(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder i(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        h(holder, position);
    }

    public abstract void h(RecyclerView.ViewHolder holder, int position);

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        j(holder);
    }

    public void j(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        k(holder);
    }

    public void k(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return b();
    }

    public abstract int b();

    @Override
    public int getItemViewType(int position) {
        return d(position);
    }

    public int d(int position) {
        return super.getItemViewType(position);
    }

    public final void f() {
        notifyDataSetChanged();
    }

    public final void g(int position) {
        notifyItemInserted(position);
    }
}
