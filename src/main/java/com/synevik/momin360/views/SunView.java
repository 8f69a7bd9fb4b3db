package com.synevik.momin360.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sun's path over the day: a half-ellipse arc from sunrise (left) to sunset (right), with the
 * sun drawn on it at the current time and the part already travelled filled with the solid arc
 * colour. Times are "HH:mm" text. Between sunset and sunrise only the arc is drawn.
 */
public class SunView extends View {

    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();

    private int startMinutes, endMinutes, currentMinutes;
    private boolean hideWeatherDrawble;

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.parseColor("#F28E1E"));
        solidPaint.setColor(Color.TRANSPARENT);
        sunPaint.setColor(Color.parseColor("#F2C21E"));
    }

    public void setArcSolidColor(int color) {
        solidPaint.setColor(color);
    }

    /** True hides the sun; the arc stays. */
    public void setHideWeatherDrawble(boolean hide) {
        hideWeatherDrawble = hide;
    }

    public void setStartTime(String time) {
        startMinutes = minutes(time);
    }

    public void setEndTime(String time) {
        endMinutes = minutes(time);
    }

    public void setCurrentTime(String time) {
        currentMinutes = minutes(time);
    }

    /** "HH:mm" to minutes after midnight, for example "18:05" to 1085. */
    private static int minutes(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sunRadius = getHeight() / 10f;
        oval.set(sunRadius, sunRadius, getWidth() - sunRadius, 2 * getHeight() - sunRadius);
        canvas.drawArc(oval, 180, 180, false, arcPaint);

        if (currentMinutes < startMinutes || currentMinutes > endMinutes) return;
        float fraction = (currentMinutes - startMinutes) / (float) (endMinutes - startMinutes);
        canvas.drawArc(oval, 180, 180 * fraction, true, solidPaint);
        if (!hideWeatherDrawble) {
            double angle = Math.PI * (1 - fraction);
            float x = oval.centerX() + (float) (oval.width() / 2 * Math.cos(angle));
            float y = oval.centerY() - (float) (oval.height() / 2 * Math.sin(angle));
            canvas.drawCircle(x, y, sunRadius, sunPaint);
        }
    }
}
