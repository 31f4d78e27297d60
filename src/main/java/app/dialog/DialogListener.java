/*
 * Two callbacks for a dialog's outcome: confirm or cancel.
 */
package app.dialog;

public interface DialogListener {
    void onConfirm();

    void onCancel();
}
