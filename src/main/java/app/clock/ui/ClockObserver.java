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

/**
 * One Observer type serving several sources; kind picks the handler and owner is the activity it
 * updates. Every kind from 9 up reaches the default branch.
 */
public final class ClockObserver implements Observer {
    public final int kind;
    public final FloatingClockActivity owner;

    @Override
    public void onChanged(Object obj) {
        // 8 is View.GONE; cases 1 and 2 change it to 0, View.VISIBLE, only for true.
        int i2 = 8;
        switch (kind) {
            case 0: {
                FloatingClockActivity floatingClockActivity = owner;
                FlipClockBean flipClockBean = (FlipClockBean) obj;

                Intrinsics.checkNotNullParameter(floatingClockActivity, "this$0");
                ((ImageMaskView) floatingClockActivity.findView(R.id.clock_mask)).setBackgroundColor(flipClockBean.getDigitHeight());
                ImageMaskView imaskView = (ImageMaskView) floatingClockActivity.findView(R.id.clock_mask);
                Segment[] upperPatternArray = flipClockBean.getSegments();
                // Cleared first so each new bean replaces the decorations instead of stacking
                // them; null segments leave the mask empty.
                imaskView.removeAllViews();
                if (upperPatternArray != null) {
                    Iterator iterator = ArrayIteratorKt.iterator(upperPatternArray);
                    while (iterator.hasNext()) {
                        Segment pattern = (Segment) iterator.next();
                        ImageView imageView = new ImageView(imaskView.getContext());
                        imageView.setAdjustViewBounds(true);
                        imageView.setImageResource(pattern.getImageResource());
                        // -2 is WRAP_CONTENT for both width and height.
                        RelativeLayout.LayoutParams layoutParams =
                                new RelativeLayout.LayoutParams(-2, -2);
                        // Layout rules by alignment ordinal; some cases fall through to add a second rule.
                        switch (pattern.getAlignment().ordinal()) {
                            // RelativeLayout verbs: 11 align parent right, 12 align parent bottom,
                            // 13 center in parent, 14 center horizontal, 15 center vertical.
                            // Ordinals 5, 4 and 7 fall through to combine two rules, e.g. 5 gives
                            // bottom plus right. Ordinal 0 and unlisted ones add no rule, leaving
                            // the image top-left. Keep each case next to its fall-through partner.
                            case 5:
                                layoutParams.addRule(12);
                            case 1:
                                layoutParams.addRule(11);
                                break;
                            case 4:
                                layoutParams.addRule(12);
                            case 2:
                                layoutParams.addRule(14);
                                break;
                            case 3:
                                layoutParams.addRule(12);
                                break;
                            case 7:
                                layoutParams.addRule(11);
                            case 6:
                                layoutParams.addRule(15);
                                break;
                            case 8:
                                layoutParams.addRule(13);
                                break;
                            default:
                                break;
                        }
                        imaskView.addView(imageView, layoutParams);

                    }
                }
                ((FlipClockView) floatingClockActivity.findView(R.id.flip_clock)).flipAll();
                ((TextView) floatingClockActivity.findView(R.id.clock_date)).setTextColor(flipClockBean.getGapWidth());
                ((TextView) floatingClockActivity.findView(R.id.clock_week)).setTextColor(flipClockBean.getGapWidth());
                FloatingClock.INSTANCE.updateLayout();
                return;
            }
            case 1: {
                FloatingClockActivity floatingClockActivity2 = owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(floatingClockActivity2, "this$0");
                TextView textView2 = (TextView) floatingClockActivity2.findView(R.id.clock_date);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    i2 = 0;
                }
                textView2.setVisibility(i2);
                return;
            }
            case 2: {
                FloatingClockActivity floatingClockActivity2 = owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(floatingClockActivity2, "this$0");
                TextView textView2 = (TextView) floatingClockActivity2.findView(R.id.clock_week);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    i2 = 0;
                }
                textView2.setVisibility(i2);
                return;
            }
            case 3: {
                FloatingClockActivity floatingClockActivity2 = owner;
                Boolean bool2 = (Boolean) obj;
                // The Boolean value is not read; any emission restarts ticking and relayouts the
                // floating clock.
                Intrinsics.checkNotNullParameter(floatingClockActivity2, "this$0");
                ((FlipClockView) floatingClockActivity2.findView(R.id.flip_clock)).startTicking();
                FloatingClock.INSTANCE.updateLayout();
                return;
            }
            case 4: {
                FloatingClockActivity floatingClockActivity2 = owner;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(floatingClockActivity2, "this$0");
                FlipClockView flipClockView = (FlipClockView) floatingClockActivity2.findView(R.id.flip_clock);
                Intrinsics.checkNotNullExpressionValue(str2, "it");
                // The string goes straight to setTextSize; ticking is restarted and the cards are
                // relaid in the new size.
                flipClockView.setTextSize(str2);
                ((FlipClockView) floatingClockActivity2.findView(R.id.flip_clock)).startTicking();
                ((FlipClockView) floatingClockActivity2.findView(R.id.flip_clock)).flipAll();
                return;
            }
            case 5: {
                FloatingClockActivity floatingClockActivity2 = owner;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(floatingClockActivity2, "this$0");
                ((FlipClockView) floatingClockActivity2.findView(R.id.flip_clock)).startTicking();
                ((FlipClockView) floatingClockActivity2.findView(R.id.flip_clock)).flipAll();
                FloatingClock.INSTANCE.updateLayout();
                return;
            }
            case 6: {
                FloatingClockActivity floatingClockActivity2 = owner;
                Boolean bool2 = (Boolean) obj;
                // Negating unboxes the Boolean, which throws NullPointerException on null; the
                // switch shows the inverse of the value.
                Intrinsics.checkNotNullParameter(floatingClockActivity2, "this$0");
                ((ThemeSwitch) floatingClockActivity2.findView(R.id.switch_card_style)).setChecked(!bool2);
                return;
            }
            case 7:
                FloatingClockActivity.onTextSizeChanged(owner, (String) obj);
                return;
            case 8:
                FloatingClockActivity.onClockBeanChanged(owner, (FlipClockBean) obj);
                return;
            default:
                // Any other kind casts the value to String, so a value of another type throws
                // ClassCastException.
                FloatingClockActivity.onFloatingSizeChanged(owner, (String) obj);
        }
    }

    public ClockObserver(FloatingClockActivity floatingClockActivity, int i) {
        kind = i;
        // Every kind takes the single default branch, which only stores the owner.
        switch (i) {
            default:
                this.owner = floatingClockActivity;
                return;
        }
    }
}
