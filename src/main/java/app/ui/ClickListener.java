/*
 * Click handler shared by two callers, with kind set by the constructor. Kind 0 opens the mixed
 * dialog through MixedHolder; kind 1 opens the app store for a package name and then dismisses its
 * dialog.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.ui2.OutsideDismissDialog;
import app.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object arg;
	public final Object extra;

	public ClickListener(MixedHolder owner, List arg, List extra) {
		this.kind = 0;
		this.owner = owner;
		this.arg = arg;
		this.extra = extra;
	}

	public ClickListener(OutsideDismissDialog owner, Context arg, String extra) {
		this.kind = 1;
		this.owner = owner;
		this.arg = arg;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		// Any kind other than 0 takes the store path, so the casts hold only because each
		// constructor sets kind to match its argument types.
		switch (kind) {
		case 0:
			MixedHolder.showMixedDialog((MixedHolder) owner, (List) arg, (List) extra, view);
			break;
		default:
			OutsideDismissDialog outsideDismissDialog = (OutsideDismissDialog) owner;
			Context context = (Context) arg;
			String packageName = (String) extra;
			int defaultFlag = OutsideDismissDialog.DEFAULT_FLAG;
			// Throws NullPointerException before the store is opened if no dialog was given.
			Objects.requireNonNull(outsideDismissDialog);
			ViewUtils.openAppStore(context, packageName);
			outsideDismissDialog.dismiss();
			break;
		}
	}
}
