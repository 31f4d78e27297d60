/*
 * Confirm dialog holding a single text field from the dialog_input layout; the soft keyboard opens
 * on show and closes on dismiss.
 */
package app.ui2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.dialog.ConfirmDialog;
import com.caldazo.sound.R;

public class InputDialog extends ConfirmDialog {
  private EditText _input;

  public EditText getInputView() {
    return _input;
  }

  public String getText() {
    return _input.getText().toString();
  }

  @Override public void show() {
    super.show();
    // Focus is requested after super.show so the field is in a showing window when the keyboard is
    // forced up.
    _input.requestFocus();
    var manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  @Override
  public void dismiss() {
    var manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hiding runs before super.dismiss, while the field still has its window token.
    manager.hideSoftInputFromWindow(_input.getWindowToken(), 0);
    super.dismiss();
  }

  public InputDialog(Context context) {
    super(context, R.layout.dialog_input, true, true);
    _input = (EditText) findViewById(R.id.input);
  }
}
