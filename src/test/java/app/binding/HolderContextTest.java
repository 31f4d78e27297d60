/*
 * Checks under Robolectric that the sound screen's rows register observers on the shared
 * toggledSound LiveData and release them. Counts are read straight from LiveData's private
 * observer map after the first layout, after a rebind and after the adapter is removed.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.cat.R;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.sound.SoundTestSupport;

import java.lang.reflect.Field;

import mixing.viewmodel.SoundMixViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rows of the sound list (opened from the clock's sound button) observe the screen's
 * ViewModel through their HolderContext; a row's release, on every detach, removes what it
 * observed, so re-binding the list does not pile observers up and a detached list leaves none.
 */
@RunWith(RobolectricTestRunner.class)
public class HolderContextTest {

    @Test
    public void releaseOnDetachRemovesTheRowsObservers() throws Exception {
        SoundActivity sound = SoundTestSupport.openSoundScreen(SoundTestSupport.home().get());
        LiveData<String> toggledSound = new ViewModelProvider(sound).get(SoundMixViewModel.class).getToggledSound();
        RecyclerView list = sound.findViewById(R.id.recycler_view);
        relayout(list);
        int rows = observers(toggledSound);
        assertTrue(rows > 0);

        // A rebind detaches and reattaches the rows, so the count must match the first one rather
        // than double.
        list.getAdapter().notifyDataSetChanged();
        relayout(list);
        assertEquals(rows, observers(toggledSound));

        list.setAdapter(null);
        assertEquals(0, observers(toggledSound));
    }

    /**
     * A fixed 480 by 800 measure and layout pass makes the list bind the rows that fit.
     */
    private static void relayout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static int observers(LiveData<?> data) throws Exception {
        // mObservers is a private androidx field read by reflection; if it is renamed, the test
        // fails with NoSuchFieldException.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((androidx.arch.core.internal.SafeIterableMap<?, ?>) field.get(data)).size();
    }
}
