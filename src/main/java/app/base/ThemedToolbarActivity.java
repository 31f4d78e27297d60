/*
 * Themed activity that shows a list under a toolbar. onCreate sets the layout, titles the toolbar
 * and gives the list a vertical LinearLayoutManager and the adapter. It then adds a header and a
 * footer item and fills the content from createItems. Both bars use the theme's card color instead
 * of the icon color.
 */
package app.base;

import com.caldazo.cat.R;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.NamedItemSource;
import model.ItemModel;
import app.util.ViewUtils;

import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;
import com.caldazo.walkr.view.BaseSectionAdapter;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.List;

public abstract class ThemedToolbarActivity extends ThemedActivity {

    protected abstract BaseSectionAdapter createAdapter();

    protected abstract List createItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_toolbar_list);
        ((ThemeTabToolbar) this.findViewById(R.id.toolbar)).bindItem(null,
                new NamedItemSource(this.getString(R.string.settings_toolbar_title)));
        WRecyclerView recyclerView = (WRecyclerView) this.findViewById(R.id.recycler_view);
        // Orientation 1 is vertical, and false keeps the layout unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        // The header and footer items are built alike except for size: 30dp above and 8dp below,
        // converted to pixels.
        this.adapter.setHeader(new ItemModel(666006, ViewUtils.dpToPx(30.0F, this),
                null, 4));
        this.adapter.setFooter(new ItemModel(666006, ViewUtils.dpToPx(8.0F, this),
                null, 4));
        BaseSectionAdapter listAdapter = this.adapter;
        List items = this.createItems();
        // createItems is called only after the adapter is bound and the header and footer are set.
        listAdapter.replaceContentItems(items);
    }

    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    /**
     * Created once per activity in the constructor; onCreate only configures it.
     */
    protected BaseSectionAdapter adapter;

    public ThemedToolbarActivity() {
        super();
        // createAdapter runs during construction, before the subclass's own field initializers and
        // before the activity has a Context attached. An implementation therefore cannot rely on
        // either.
        this.adapter = this.createAdapter();
    }
}
