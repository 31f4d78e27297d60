/*
 * Drives PermissionActivity under Robolectric with the overlay action in its "permission_name"
 * extra. It checks that setup starts the system overlay settings screen for a result, aimed at
 * this app's package URI. When that result comes back with the grant in place, the activity must
 * post exactly one ActiveEvent naming the permission and then finish.
 */
package com.caldazo.walkr.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import de.greenrobot.event.EventBus;

import event.ActiveEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The permission round trip, started by intent: the settings screen, then the grant event. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * Records each ActiveEvent that the default EventBus delivers while registered; greenrobot
     * EventBus finds the handler by its onEventMainThread name, so renaming it silently stops
     * delivery.
     */
    public static class Listener {
        final List<ActiveEvent> events = new ArrayList<>();

        public void onEventMainThread(ActiveEvent event) {
            events.add(event);
        }
    }

    @Test
    public void opensTheOverlaySettingsAndReportsTheGrantOnReturn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class)
                .putExtra("permission_name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.getData());

        // Registered only around the returned result, so the size check of 1 counts just what the
        // return posts, including a double post.
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        // Set before the result arrives, so the permission already reads as granted when the
        // activity handles its return.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        EventBus.getDefault().unregister(listener);
        assertEquals(1, listener.events.size());
        assertEquals("permission_request", listener.events.get(0).type);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, listener.events.get(0).value);
        assertTrue(activity.isFinishing());
    }
}
