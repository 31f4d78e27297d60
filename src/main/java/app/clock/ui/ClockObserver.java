/*
 * One Observer class serves several feeds of FloatingClockActivity. The kind fixed at construction
 * picks the onChanged branch and the type the untyped value is cast to. Kinds 0 to 6 change views
 * directly: kind 0 rebuilds the mask and text colours from a theme bean, kinds 1 and 2 show or
 * hide the date and week, kinds 3 to 5 restart ticking or resize the flip clock, and kind 6 syncs
 * the card-style switch. Kinds 7, 8 and any higher kind forward to static handlers on the
 * activity. Several branches end by asking the FloatingClock singleton to update its layout.
 */
package app.clock.ui;

import com.caldazo.cat.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.floating.FloatingClock;
import app.model.FlipClockBean;
import model.Segment;

import com.caldazo.flip.view.FlipClockView;
import com.caldazo.flip.view.ImageMaskView;
import com.caldazo.walkr.theme.ThemeSwitch;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClockObserver implements Observer {
    /**
     * Chooses the onChanged branch and stays fixed for the observer's lifetime.
     */
    public final int kind;
    public final FloatingClockActivity owner;

    @Override
    public void onChanged(Object value) {
        // 8 is View.GONE. The boolean branches lower it to 0 (View.VISIBLE) only when their value
        // is true, so false hides the view without leaving a gap.
        int visibility = 8;
        // Each case casts value to its own type, so wiring an observer to a feed of another type
        // fails with ClassCastException.
        switch (kind) {
            case 0: {
                FloatingClockActivity activity = owner;
                FlipClockBean bean = (FlipClockBean) value;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ImageMaskView) activity.findView(R.id.clock_mask)).setBackgroundColor(bean.getBackgroundColor());
                ImageMaskView maskView = (ImageMaskView) activity.findView(R.id.clock_mask);
                Segment[] segments = bean.getSegments();
                // Earlier segment images are cleared first, so repeated beans replace the images
                // instead of stacking them.
                maskView.removeAllViews();
                // A null segment array leaves the mask with only its background colour.
                if (segments != null) {
                    Iterator iterator = ArrayIteratorKt.iterator(segments);
                    while (iterator.hasNext()) {
                        Segment segment = (Segment) iterator.next();
                        ImageView imageView = new ImageView(maskView.getContext());
                        imageView.setAdjustViewBounds(true);
                        imageView.setImageResource(segment.getImageResource());
                        // -2 is WRAP_CONTENT for both sides, so each image keeps its own size
                        // inside the mask.
                        RelativeLayout.LayoutParams layoutParams =
                                new RelativeLayout.LayoutParams(-2, -2);
                        // Layout rules by alignment ordinal; some cases fall through to add a second rule.
                        switch (segment.getAlignment().ordinal()) {
                            // Ordinal 5 adds 12 (ALIGN_PARENT_BOTTOM), then falls into case 1,
                            // which adds 11 (ALIGN_PARENT_RIGHT), giving the bottom-right corner.
                            case 5:
                                layoutParams.addRule(12);
                            case 1:
                                layoutParams.addRule(11);
                                break;
                            // Ordinal 4 adds bottom, then falls into case 2 for 14
                            // (CENTER_HORIZONTAL), giving bottom-centre.
                            case 4:
                                layoutParams.addRule(12);
                            case 2:
                                layoutParams.addRule(14);
                                break;
                            // Ordinal 3 gets only the bottom rule, so it stays at RelativeLayout's
                            // default left edge.
                            case 3:
                                layoutParams.addRule(12);
                                break;
                            // Ordinal 7 adds right, then falls into case 6 for 15
                            // (CENTER_VERTICAL), giving right-middle.
                            case 7:
                                layoutParams.addRule(11);
                            case 6:
                                layoutParams.addRule(15);
                                break;
                            // 13 is CENTER_IN_PARENT.
                            case 8:
                                layoutParams.addRule(13);
                                break;
                            // Ordinal 0 and any unlisted ordinal add no rule, so the image sits at
                            // the top-left.
                            default:
                                break;
                        }
                        maskView.addView(imageView, layoutParams);

                    }
                }
                ((FlipClockView) activity.findView(R.id.flip_clock)).flipAll();
                ((TextView) activity.findView(R.id.clock_date)).setTextColor(bean.getTextColor());
                ((TextView) activity.findView(R.id.clock_week)).setTextColor(bean.getTextColor());
                // Called last, after the mask, flip clock and text colours have all been updated.
                FloatingClock.INSTANCE.updateLayout();
                return;
            }
            case 1: {
                FloatingClockActivity activity = owner;
                Boolean showDate = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView dateView = (TextView) activity.findView(R.id.clock_date);
                // A null Boolean fails here with NullPointerException before booleanValue is
                // reached.
                Intrinsics.checkNotNullExpressionValue(showDate, "it");
                if (showDate.booleanValue()) {
                    visibility = 0;
                }
                dateView.setVisibility(visibility);
                return;
            }
            case 2: {
                FloatingClockActivity activity = owner;
                Boolean showWeek = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView weekView = (TextView) activity.findView(R.id.clock_week);
                Intrinsics.checkNotNullExpressionValue(showWeek, "it");
                if (showWeek.booleanValue()) {
                    visibility = 0;
                }
                weekView.setVisibility(visibility);
                return;
            }
            // The boolean itself is never read. Any change restarts ticking and relayouts the
            // floating clock.
            case 3: {
                FloatingClockActivity activity = owner;
                Boolean showSeconds = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((FlipClockView) activity.findView(R.id.flip_clock)).startTicking();
                FloatingClock.INSTANCE.updateLayout();
                return;
            }
            case 4: {
                FloatingClockActivity activity = owner;
                String textSize = (String) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FlipClockView flipClockView = (FlipClockView) activity.findView(R.id.flip_clock);
                Intrinsics.checkNotNullExpressionValue(textSize, "it");
                // The string goes straight to setTextSize; ticking is restarted and the cards are
                // relaid in the new size.
                flipClockView.setTextSize(textSize);
                ((FlipClockView) activity.findView(R.id.flip_clock)).startTicking();
                ((FlipClockView) activity.findView(R.id.flip_clock)).flipAll();
                return;
            }
            // The value is unused here as well. Every change restarts ticking, redraws all cards
            // and relayouts.
            case 5: {
                FloatingClockActivity activity = owner;
                Boolean flat = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((FlipClockView) activity.findView(R.id.flip_clock)).startTicking();
                ((FlipClockView) activity.findView(R.id.flip_clock)).flipAll();
                FloatingClock.INSTANCE.updateLayout();
                return;
            }
            // The switch shows the inverse of the value: it is checked when flat is false.
            case 6: {
                FloatingClockActivity activity = owner;
                Boolean flat = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ThemeSwitch) activity.findView(R.id.switch_card_style)).setChecked(!flat);
                return;
            }
            // Kind 7, kind 8 and the default hand the cast value to the activity's static
            // handlers.
            case 7:
                FloatingClockActivity.onTextSizeChanged(owner, (String) value);
                return;
            case 8:
                FloatingClockActivity.onClockBeanChanged(owner, (FlipClockBean) value);
                return;
            // Every kind above 8 lands here, so the value is treated as a floating-size string.
            default:
                FloatingClockActivity.onFloatingSizeChanged(owner, (String) value);
        }
    }

    /**
     * The switch has only a default case, so owner is stored the same way for every kind.
     */
    public ClockObserver(FloatingClockActivity owner, int observerKind) {
        kind = observerKind;
        switch (observerKind) {
            default:
                this.owner = owner;
                return;
        }
    }
}
