/*
 * Moves a FloatWindow toward the latest drag offset on the main thread, clamped to the window's
 * bounds, then re-posts itself 10 ms later. The window follows the finger until FloatWindow
 * removes message 1. The owner is held weakly, and once it is collected the loop stops.
 */
package app.ui2;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * 拖动期间每10毫秒把悬浮窗移到限定区域内的偏移位置，对宿主只持有弱引用
 */
class DragHandler extends Handler {
  private final WeakReference ownerRef;
  private float offsetX;
  private float offsetY;

  @Override public void handleMessage(Message msg) {
    var owner = (FloatWindow) ownerRef.get();
    if (owner == null) removeMessages(1);
    else {
      var bounds = owner.bounds;
      // Each axis is clamped on its own: bounds 0..880 and an offset of 950 give x 880.
      owner.layoutParams.x = Math.min(Math.max(bounds.left, (int) offsetX), bounds.right);
      owner.layoutParams.y = Math.min(Math.max(bounds.top, (int) offsetY), bounds.bottom);
      owner.updateWindowLayout();
      var nextTick = Message.obtain();
      nextTick.what = 1;
      nextTick.arg1 = 2;
      sendMessageAtTime(nextTick, SystemClock.uptimeMillis() + 10L);
    }
  }

  DragHandler(FloatWindow owner) {
    super(Looper.getMainLooper());
    ownerRef = new WeakReference<>(owner);
  }

  public void setOffset(float dx, float dy) {
    offsetX = dx;
    offsetY = dy;
  }
}
