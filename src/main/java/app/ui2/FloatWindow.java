/*
 * Shows one content view in a draggable overlay window and keeps it on screen. dispatchTouchEvent
 * consumes every touch. A down starts the DragHandler loop, which moves layoutParams toward the
 * finger every 10 ms within bounds, and the LongPressHandler timer. A release either animates the
 * window to a dock target or replays the tap as a click on the content. updatePosition rebuilds
 * bounds from the window size and orientation and applies the dock mode; size, configuration and
 * dock changes re-run it, and setContent must come before addToWindow because positioning and
 * clicks read contentView.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import app.util.ScreenUtils;
import app.util.ViewUtils;

public class FloatWindow extends FrameLayout {
  private final WindowManager windowManager;
  private final DisplayMetrics metrics = new DisplayMetrics();
  private final int statusBarHeight;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final DragHandler dragHandler;
  private final LongPressHandler longPressHandler;
  /**
   * x and y are the window's top-left corner in screen pixels, given TOP|LEFT gravity; DragHandler
   * and the animator write them directly.
   */
  final WindowManager.LayoutParams layoutParams;
  /**
   * Only x and y are used: the last position from setPosition or a finished animation frame, which
   * the free dock mode clamps back into bounds after size or rotation changes.
   */
  private final WindowManager.LayoutParams mirrorParams;
  /**
   * Allowed range of the window's top-left corner, rebuilt by updatePosition; right and bottom are
   * the screen size minus the window size.
   */
  final Rect bounds;

  /**
   * Real screen size when Display.getRealSize can be called, otherwise the metrics size; width and
   * height swap on rotation.
   */
  private int screenWidth;
  private int screenHeight;
  private int orientation;

  /**
   * Center point used by dock mode 1, which places the middle of the window here; swapped on
   * rotation.
   */
  private int posX = 0;
  private int posY = 0;

  /**
   * 1 centers on posX/posY and disables the drag loop, 2 snaps to the nearer side, 3 to the left
   * edge, 4 to the right edge, 5 to the top; any other value only clamps.
   */
  private int dockMode;
  private ValueAnimator animator;
  private View contentView;

  /**
   * Last raw touch point in screen pixels; minus touchOffsetX/Y, the finger's spot inside the view
   * at down, it gives the window corner that keeps the finger in place.
   */
  private float rawX;
  private float rawY;
  private float downRawX;
  private float downRawY;
  private float touchOffsetX;
  private float touchOffsetY;
  /**
   * moved turns true once the finger passes 8 dp; longPressed is set by the long-press timer so
   * the release skips the click.
   */
  private boolean moved;
  private boolean longPressed;
  /**
   * Down time of the tracked gesture; events carrying another down time are ignored after the
   * timers stop.
   */
  private long downTime;
  private boolean draggable;
  private FloatingCallback listener;

  /**
   * Used by FloatingTask with any action other than 0, after an animation frame finds the content
   * hidden.
   */
  public static void showContent(FloatWindow parent) {
    parent.contentView.setVisibility(View.VISIBLE);
  }

  /**
   * Runs when LongPressHandler's message arrives, 1000 ms after an uncancelled down; the flag
   * makes the coming release skip the click, and each direct child gets a long click.
   */
  static void triggerLongClick(FloatWindow parent) {
    parent.longPressed = true;

    for (int i = 0; i < parent.getChildCount(); ++i) {
      var child = parent.getChildAt(i);
      child.performLongClick();
    }

  }

  private void updatePosition() {
    // Zero width or height means the view is not laid out yet, so the content stays hidden until
    // onSizeChanged calls this again.
    if (getWidth() == 0 || getHeight() == 0) {
      contentView.setVisibility(View.INVISIBLE);
    } else {
      var animated = false;
      if (animator != null && animator.isStarted()) animated = true;

      if (animated) {
        // Repositioning now would fight the running snap, so a single retry is queued 50 ms later;
        // clearing the handler first drops any earlier retry.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new FloatingTask(this, 0), 50L);
      } else {
        var width = getWidth();
        var height = getHeight();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
          // Portrait keeps the window below the status bar. A 1080 px wide screen and a 200 px
          // window allow x from 0 to 880. The metrics are read again, as the window may have been
          // built in landscape.
          windowManager.getDefaultDisplay().getMetrics(metrics);
          bounds.set(0, statusBarHeight, metrics.widthPixels - width, metrics.heightPixels - height);
        } else {
          bounds.set(0, 0, screenWidth - width, screenHeight - height);
        }

        if (dockMode == 1) {
          // Centers the window on posX/posY, e.g. posX 540 and width 200 give x 440; this mode
          // skips the clamp below.
          layoutParams.x = posX - width / 2;
          layoutParams.y = posY - height / 2;
        } else if (dockMode == 2) {
          // Snaps by comparing x with the middle of the travel range: screen 1080 and window 200
          // give 440, so x 500 goes to bounds.right and x 300 to bounds.left.
          layoutParams.x = layoutParams.x > (screenWidth - width) / 2 ? bounds.right : bounds.left;
        } else if (dockMode == 3) {
          layoutParams.x = bounds.left;
        } else if (dockMode == 4) {
          layoutParams.x = bounds.right;
        } else if (dockMode == 5) {
          layoutParams.y = bounds.top;
        } else {
          // Other modes start from the last settled position, so shrinking bounds pull the window
          // in and growing bounds let it return there.
          layoutParams.x = Math.min(Math.max(bounds.left, mirrorParams.x), bounds.right);
          layoutParams.y = Math.min(Math.max(bounds.top, mirrorParams.y), bounds.bottom);
        }
        if (dockMode != 1) {
          // A dock sets one axis; the other is clamped too, so a rotation cannot leave it off screen.
          layoutParams.x = Math.min(Math.max(bounds.left, layoutParams.x), bounds.right);
          layoutParams.y = Math.min(Math.max(bounds.top, layoutParams.y), bounds.bottom);
        }

        // Content hidden during layout or a deferred retry is shown only once a position has been
        // applied.
        contentView.setVisibility(View.VISIBLE);
        updateWindowLayout();
      }
    }
  }

  public FloatWindow(Context context) {
    super(context, null, 0);
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    orientation = context.getResources().getConfiguration().orientation;
    statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());

    var display = windowManager.getDefaultDisplay();
    display.getMetrics(metrics);
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;

    // getRealSize is called through reflection and includes the system bars; if the call fails,
    // the metrics size stays in use.
    try {
      var point = new Point();
      Display.class.getMethod("getRealSize", Point.class).invoke(windowManager.getDefaultDisplay(), point);
      screenWidth = point.x;
      screenHeight = point.y;
    } catch (Exception ignored) {
    }

    layoutParams = new WindowManager.LayoutParams();
    // -2 is WRAP_CONTENT, so the window takes the content's size and onSizeChanged later triggers
    // positioning.
    layoutParams.width = -2;
    layoutParams.height = -2;
    mirrorParams = new WindowManager.LayoutParams();
    // From Android O on, overlay windows need TYPE_APPLICATION_OVERLAY; older releases use the
    // system error type.
    layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
    // The window never takes focus and lets touches outside it reach the windows below; the layout
    // flags let it be placed anywhere, including over the status bar.
    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    layoutParams.format = PixelFormat.TRANSLUCENT;
    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
    dragHandler = new DragHandler(this);
    longPressHandler = new LongPressHandler(this);
    // With dock mode 2 as default, releases snap to the nearer side.
    dockMode = 2;
    bounds = new Rect();
    draggable = true;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent me) {
    // 0 is View.VISIBLE. Every path returns true, so child views never get touches and clicks are
    // replayed by dispatchClickAt.
    if (getVisibility() != 0) return true;

    if (!draggable) return true;
    rawX = me.getRawX();
    rawY = me.getRawY();

    switch (me.getAction()) {
      case 0:
        // A new down stops a running snap so the finger takes over from the window's current spot.
        if (animator != null && animator.isStarted()) {
          animator.cancel();
          animator = null;
        }

        downRawX = rawX;
        downRawY = rawY;
        touchOffsetX = me.getX();
        touchOffsetY = me.getY();
        moved = false;
        // The loop starts at the window's current corner, so it holds still until the finger
        // passes the threshold; dock mode 1 never starts it.
        dragHandler.setOffset(getWindowX(), getWindowY());
        dragHandler.removeMessages(1);
        if (draggable && dockMode != 1) {
          dragHandler.sendMessage(dragHandler.obtainMessage(1, 1, 0));
        }

        longPressHandler.removeMessages(0);
        // The long press fires after 1000 ms unless a release, a cancel or a move after dragging
        // removes it.
        longPressHandler.sendEmptyMessageDelayed(0, 1000L);
        downTime = me.getDownTime();
        var lsn = listener;
        if (lsn != null) {
          lsn.onDragStart();
        }

        return true;
      case 1:
      case 3:
        // The flag is read before the reset so a release after a long press does not also click.
        var wasLongPressed = longPressed;
        longPressed = false;
        longPressHandler.removeMessages(0);
        // The drag loop stops on any up, also one of another gesture, which is then ignored.
        dragHandler.removeMessages(1);
        // A release from another gesture stops the timers but neither snaps nor clicks.
        if (downTime != me.getDownTime()) return true;

        if (moved) {
          // The release point is clamped first, then the dock mode picks the target: in mode 2
          // with screen 1080 and window 200, x 600 exceeds 440 and goes to bounds.right. Mode 1
          // and other modes settle at the clamped point.
          var moveEndX = Math.min(Math.max(bounds.left, getWindowX()), bounds.right);
          var moveEndY = Math.min(Math.max(bounds.top, getWindowY()), bounds.bottom);
          var targetX = moveEndX;
          var targetY = moveEndY;
          if (dockMode == 2) {
            if (moveEndX > (screenWidth - getWidth()) / 2) {
              targetX = bounds.right;
            } else {
              targetX = bounds.left;
            }
          } else if (dockMode == 3) {
            targetX = bounds.left;
          } else if (dockMode == 4) {
            targetX = bounds.right;
          } else if (dockMode == 5) {
            targetY = bounds.top;
          }

          animateTo(moveEndX, moveEndY, targetX, targetY);
        } else {
          if (!wasLongPressed) {
            // A tap with no movement and no long press is replayed as a click at the raw point on
            // the content.
            dispatchClickAt(contentView, me.getRawX(), me.getRawY());
          }
        }

        if (listener != null) {
          listener.onDragEnd();
        }

        return true;
      case 2:
        // Once dragging, the long-press timer is removed so it cannot fire mid-drag.
        if (moved) {
          longPressed = false;
          longPressHandler.removeMessages(0);
        }

        if (downTime != me.getDownTime()) return true;

        // The threshold is 8 dp in pixels on either axis. After crossing it, moved stays true and
        // each move hands the new window corner to the drag loop, which applies it on its next 10
        // ms tick.
        var dist = ViewUtils.dpToPx(8f, getContext());
        if (moved || Math.abs(rawX - downRawX) >= dist || Math.abs(rawY - downRawY) >= dist) {
          if (draggable) {
            moved = true;
            dragHandler.setOffset(getWindowX(), getWindowY());
          }
          return true;
        }

        return true;
      default:
        return true;
    }
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams() {
    // Code that asks this view for its layout parameters gets the overlay's window parameters,
    // position included.
    return layoutParams;
  }

  /**
   * Target of FloatingTask action 0, the retry queued while an animation runs.
   */
  public static void refreshPosition(FloatWindow parent) {
    parent.updatePosition();
  }

  /**
   * Window corner that keeps the finger at the same spot in the view: raw 500 with offset 60 gives
   * 440.
   */
  private int getWindowX() {
    return (int) (rawX - touchOffsetX);
  }

  private int getWindowY() {
    return (int) (rawY - touchOffsetY);
  }

  /**
   * Edges are inclusive and the size is the measured one, so a point on the right or bottom border
   * counts as inside.
   */
  private boolean isPointInView(View view, int x, int y) {
    var pos = new int[2];
    view.getLocationOnScreen(pos);
    var left = pos[0];
    var top = pos[1];
    var right = left + view.getMeasuredWidth();
    var bottom = top + view.getMeasuredHeight();
    return y >= top && y <= bottom && x >= left && x <= right;
  }

  private void animateTo(int startX, int startY, int endX, int endY) {
    // The target is clamped here, so callers may pass any point.
    var targetX = Math.min(Math.max(bounds.left, endX), bounds.right);
    var targetY = Math.min(Math.max(bounds.top, endY), bounds.bottom);
    animator = ValueAnimator.ofFloat(0F, 100F);
    animator.addUpdateListener(animation -> {
      // The value 0..100 becomes a factor 0..1: start 300, target 0 and value 50 give x 150.
      var factor = (Float) animation.getAnimatedValue() / 100F;
      layoutParams.x = (int) (factor * (targetX - startX) + startX);
      layoutParams.y = (int) (factor * (targetY - startY) + startY);
      // The mirror follows each frame so a later updatePosition keeps the settled spot.
      mirrorParams.x = layoutParams.x;
      mirrorParams.y = layoutParams.y;
      updateWindowLayout();
      // Content hidden by an earlier updatePosition is shown on a later frame through FloatingTask
      // action 1.
      if (contentView.getVisibility() != View.VISIBLE) {
        contentView.post(new FloatingTask(this, 1));
      }
    });
    animator.setDuration(800L);
    animator.start();
    // Touch state is reset for the next gesture. The listener gets the target as the animation
    // starts, not when it ends.
    touchOffsetX = touchOffsetY = 0F;
    downRawX = downRawY = 0F;
    moved = false;
    if (listener != null) {
      listener.onPositionChanged(targetX, targetY);
    }
  }

  private void dispatchClickAt(View view, float rawX, float rawY) {
    var screenX = (int) rawX;
    var screenY = (int) rawY;
    // The view takes the click itself when the point is inside, it is visible and performClick
    // reports a listener. Otherwise each child containing the point gets performClick, and a group
    // child that did not handle it passes the point to its own children through this method.
    if (!isPointInView(view, screenX, screenY) || view.getVisibility() != View.VISIBLE || !view.performClick()) {
      if (view instanceof ViewGroup) {
        var group = (ViewGroup) view;
        for (var i = 0; i < group.getChildCount(); ++i) {
          var child = group.getChildAt(i);
          if (isPointInView(child, screenX, screenY) && !child.performClick() && child instanceof ViewGroup) {
            var childGroup = (ViewGroup) child;
            for (var j = 0; j < childGroup.getChildCount(); ++j) {
              dispatchClickAt(childGroup.getChildAt(j), rawX, rawY);
            }
          }
        }
      }
    }
  }

  public void removeFromWindow() {
    try {
      // Errors from removal, such as the view not being attached, are swallowed.
      windowManager.removeView(this);
    } catch (Throwable ignored) {
    }

  }

  public void setContent(View content) {
    removeAllViews();
    addView(content);
    // contentView is read by updatePosition, by the click on release and by the animator, so this
    // must run before the window is added or touched; only one child is kept.
    contentView = content;
  }

  public void setDockMode(int mode) {
    // Setting the current mode again does nothing; a new mode repositions at once.
    if (dockMode != mode) {
      dockMode = mode;
      updatePosition();
    }
  }

  public void setListener(FloatingCallback listener) {
    this.listener = listener;
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // On rotation the stored screen size and center point swap axes, so posX 300 and posY 900
    // become posX 900 and posY 300.
    if (newConfig.orientation != orientation) {
      orientation = newConfig.orientation;
      var temp = posX;
      posX = posY;
      posY = temp;
      temp = screenWidth;
      screenWidth = screenHeight;
      screenHeight = temp;
    }
    // Runs on every configuration change, with or without rotation.
    updatePosition();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Without update listeners, a running animation stops pushing layouts for the detached window.
    if (animator != null) animator.removeAllUpdateListeners();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
    super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
    // The first non-zero size arrives here, and this call shows the content hidden during the
    // first positioning.
    updatePosition();
  }

  public void setPosition(int x, int y) {
    // Records which orientation the coordinates belong to, so a later rotation swaps them
    // correctly; the window does not move until the next updatePosition.
    orientation = getContext().getResources().getConfiguration().orientation;
    posX = x;
    posY = y;
    layoutParams.x = x;
    layoutParams.y = y;
    mirrorParams.x = x;
    mirrorParams.y = y;
  }

  public void addToWindow() {
    try {
      // If adding fails, for example without overlay permission, the error is swallowed and no
      // positioning runs.
      windowManager.addView(this, layoutParams);
      updatePosition();
    } catch (Throwable ignored) {
    }

  }

  public void updateWindowLayout() {
    try {
      // Fails silently when the view is not attached, so DragHandler ticks and animation frames
      // after removal do nothing.
      windowManager.updateViewLayout(this, layoutParams);
    } catch (Throwable ignored) {
    }

  }
}
