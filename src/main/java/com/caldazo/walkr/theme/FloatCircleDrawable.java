/*
 * Paints a filled circle with an offset shadow, centred in a ThemeFloatCircle with radius
 * borderWidth. The fill is pressedColor, or the colour for colorIndex when pressedColor equals
 * 0xFFFFFC00; the shadow blurs by innerPadding and shifts by offsetX and offsetY.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.util.ThemeColors;

class FloatCircleDrawable extends Drawable {

    final ThemeFloatCircle circle;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    FloatCircleDrawable(ThemeFloatCircle circle) {
        this.circle = circle;
        // Shadow layers on non-text drawing need software rendering below API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            circle.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.pressedColor != 0xFFFFFC00 ? circle.pressedColor : ThemeColors.getColor(circle.colorIndex));
        paint.setShadowLayer(circle.innerPadding, circle.offsetX, circle.offsetY, ThemeFloatCircle.resolveColor(circle));
    }

    @Override
    public void draw(Canvas canvas) {
        // The centre uses integer division, so an odd width of 51 puts it at 25.
        canvas.drawCircle(circle.getMeasuredWidth() / 2, circle.getMeasuredHeight() / 2, circle.borderWidth, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
