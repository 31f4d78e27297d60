/*
 * Opens the settings screen the way a user does, through the clock screen's settings button, and
 * checks the rows the base adapter builds around the subclass's own sections. The header and
 * footer spacers are checked by their height in pixels and the contact and about sections by their
 * titles; row() forces a layout so that each requested row has a view.
 */
package com.caldazo.walkr.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The base rows of a section list, on the settings screen the clock's settings button opens: the
 * subclass's hook leaves them to BaseSectionAdapter, which builds the header and footer spacers and
 * the contact and about sections.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSectionAdapterTest {

    @Test
    public void headerFooterContactAndAboutRowsAreBuiltByTheBaseAdapter() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_settings).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();

        RecyclerView list = settings.findViewById(R.id.recycler_view);
        // Header, the contact section, two settings sections, the about section, footer.
        assertEquals(6, list.getAdapter().getItemCount());
        // dp sizes become pixels as (int) (dp * density + 0.5f), rounding to the nearest pixel; at
        // density 1.5 the 30 dp header would be 45 px and the 8 dp footer 12 px.
        float density = settings.getResources().getDisplayMetrics().density;
        assertEquals((int) (30 * density + 0.5f), row(list, 0).findViewById(R.id.item_space).getLayoutParams().height);
        // Contact is at position 1 and about at 4, which leaves 2 and 3 for the two settings
        // sections.
        assertEquals(settings.getString(R.string.setting_contact), title(row(list, 1)));
        assertEquals(settings.getString(R.string.setting_about), title(row(list, 4)));
        assertEquals((int) (8 * density + 0.5f), row(list, 5).findViewById(R.id.item_space).getLayoutParams().height);
    }

    private static View row(RecyclerView list, int position) {
        // After the scroll the list is measured and laid out by hand at 480 × 800 px, so the row
        // is attached and findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        // Every section row asserted here carries its title in content_title.
        return ((TextView) row.findViewById(R.id.content_title)).getText().toString();
    }
}
