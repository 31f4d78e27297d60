package com.caldazo.sound.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.ui.sound.SoundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundScreenTest {

    @Test
    public void soundButtonOpensTheSoundList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_sound).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), intent.getComponent().getClassName());
        SoundActivity sound = Robolectric.buildActivity(SoundActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sound.findViewById(R.id.recycler_view);
        assertEquals(44, list.getAdapter().getItemCount());
    }
}
