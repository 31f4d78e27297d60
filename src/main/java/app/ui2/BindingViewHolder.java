/*
 * RecyclerView holder whose item view is the binder's view; the binder stays reachable for later
 * binds.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.ViewBinder;

public class BindingViewHolder extends RecyclerView.ViewHolder {
  public final ViewBinder binding;

  public BindingViewHolder(ViewBinder binding) {
    super(binding.getView());
    this.binding = binding;
  }
}
