/*
 * Dialog built from the external link layout. Its open-url view gets a ClickListener carrying this
 * dialog, the context and the url, and a touch outside dismisses it.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;

import app.ui.ClickListener;
import com.caldazo.walkr.R;

/**
 * 点击外部退出对话框
 */
public class OutsideDismissDialog extends Dialog {
  public static final int DEFAULT_FLAG = 0;

  public OutsideDismissDialog(Context context, String url) {
    super(context, R.style.Dialog);
    setContentView(R.layout.dialog_external_link);
    findViewById(R.id.tv_open_url).setOnClickListener(new ClickListener(this, context, url));
    setCanceledOnTouchOutside(true);
  }
}
