/*
 * Starts the more-apps list directly from an explicit intent and checks its toolbar title, its
 * item count, the header spacer, the content of the first and last app rows, and the store pages
 * that their clicks open. row() forces a layout pass at a fixed size so the requested row has a
 * view holder, and texts() flattens the toolbar's text so the title can be found without knowing
 * which child holds it.
 */
package com.caldazo.walkr.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.cat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The more-apps list, started by intent as its manifest entry allows. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    private static MoreAppsActivity open() {
        // The intent names the activity class directly, so no intent filter is involved in
        // resolving it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreAppsActivity.class);
        return Robolectric.buildActivity(MoreAppsActivity.class, intent).setup().get();
    }

    private static View row(MoreAppsActivity activity, int position) {
        // The list is scrolled, then measured and laid out by hand at 480 × 800 px, so the row at
        // the position is attached before its view holder is looked up.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheSiblingAppsUnderTheToolbarAndEachRowOpensItsStorePage() {
        MoreAppsActivity activity = open();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(texts(toolbar).contains(activity.getString(R.string.more_apps_title)));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The spacer header and the six apps (the running package is none of them).
        assertEquals(7, list.getAdapter().getItemCount());
        // The 10 dp spacer is rounded to whole pixels, so at density 2 it would be 20 px.
        assertEquals((int) (10 * activity.getResources().getDisplayMetrics().density + 0.5f), row(activity, 0).findViewById(R.id.item_space).getLayoutParams().height);

        View first = row(activity, 1);
        assertEquals(activity.getString(R.string.more_app_fonts_title), ((TextView) first.findViewById(R.id.more_app_title)).getText().toString());
        assertEquals(activity.getString(R.string.more_app_fonts_desc), ((TextView) first.findViewById(R.id.content)).getText().toString());
        // The icon and the large image are identified by the resource each drawable was created
        // from.
        assertEquals(R.drawable.ic_app_fonts, shadowOf(((ImageView) first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.img_app_fonts, shadowOf(((ImageView) first.findViewById(R.id.more_app_image)).getDrawable()).getCreatedFromResId());
        // Clicking the row's content frame starts a view of the first app's store URI.
        first.findViewById(R.id.content_frame).performClick();
        assertEquals(Uri.parse("market://details?id=com.caldazo.marvel"), shadowOf(activity).getNextStartedActivity().getData());

        View last = row(activity, 6);
        assertEquals(activity.getString(R.string.more_app_health_title), ((TextView) last.findViewById(R.id.more_app_title)).getText().toString());
        // The install button of the last row starts an ACTION_VIEW intent for the last app's store
        // URI.
        last.findViewById(R.id.more_app_install).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.caldazo.baymax"), store.getData());
    }

    @Test
    public void theToolbarIconClosesTheList() {
        MoreAppsActivity activity = open();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        ((View) toolbar.findViewById(R.id.icon).getParent()).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String texts(View view) {
        // A TextView gives its own text; a ViewGroup joins its children's texts, each followed by
        // a newline; any other view gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }
}
