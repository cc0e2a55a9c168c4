/*
 * A view whose drawing clears its area to transparent and then fills a centred circle with a fully
 * transparent paint, so its own drawing leaves the area see-through.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

public class TransparentCircleView extends View {

    public final Paint circlePaint;

    public TransparentCircleView(Context context, AttributeSet attrs) {

        super(context, attrs);
        circlePaint = new Paint();
        circlePaint.setColor(Color.TRANSPARENT);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        int centerX = getWidth()/2;
        int centerY = getHeight()/2;
        // The radius is half the shorter side. A 300×200 view gives centre (150, 100) and radius
        // 100, so the circle touches the top and bottom edges.
        int radius = Math.min(centerX, centerY);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
    }
}
