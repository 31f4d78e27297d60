// Stands in for androidx.recyclerview.widget.RecyclerView.OnScrollListener under its R8 name N.p_2:
// b = onScrolled.
package N;

import androidx.recyclerview.widget.RecyclerView;

public abstract class p_2 extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
