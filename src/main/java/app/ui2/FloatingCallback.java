/*
 * Fired by FloatWindow on touch down, on release of that gesture and when a snap starts, with its
 * target.
 */
package app.ui2;

/**
 * 悬浮窗回调
 */
public interface FloatingCallback {
  void onPositionChanged(int x, int y);

  void onDragStart();

  void onDragEnd();
}
