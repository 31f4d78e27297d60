/*
 * Main-thread timer that hands the long press to FloatWindow when its delayed message 0 arrives.
 * The window is held weakly, and pending messages are dropped once it is collected.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class LongPressHandler extends Handler {
  private final WeakReference ownerRef;

  LongPressHandler(FloatWindow owner) {
    super(Looper.getMainLooper());
    ownerRef = new WeakReference<>(owner);
  }

  @Override public void handleMessage(Message msg) {
    var owner = (FloatWindow) ownerRef.get();
    if (owner == null) removeMessages(0);
    else FloatWindow.triggerLongClick(owner);
  }
}
