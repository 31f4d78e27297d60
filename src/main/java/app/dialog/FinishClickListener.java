/*
 * Finishes the Activity whose context the clicked view carries; the constructor argument is not
 * kept.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    FinishClickListener(
            NamedItemSource namedItemSource) {
    }

    @Override
    public void onClick(View view) {
        ((Activity) view.getContext()).finish();
    }
}
