/*
 * Click handler that opens the app store page for the package named by the intent's package_name
 * extra, then finishes the host activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.util.ViewUtils;
import com.caldazo.walkr.view.UltimateActivity;

public final class LaunchAppClickListener implements View.OnClickListener {
  public final UltimateActivity activity;
  public final Intent intent;
  @Override public final void onClick(View view) {
     var hostActivity = activity;
    var sourceIntent = intent;
    int resId = UltimateActivity.DEFAULT_RES_ID;
    // A missing extra passes null on to openAppStore.
    ViewUtils.openAppStore(hostActivity, sourceIntent.getStringExtra("package_name"));
    hostActivity.finish();
  }

  public LaunchAppClickListener(UltimateActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }
}
