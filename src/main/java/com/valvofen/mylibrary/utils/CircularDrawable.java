package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.valvofen.mylibrary.R;

/**
 * Draws its bounds as a filled oval, clipped to that oval. createCircularDrawable separately
 * builds a bitmap drawable masked to a circle.
 */
public class CircularDrawable extends Drawable {

    /**
     * The circle's diameter is the smaller side, so 200x100 gives a radius-50 circle centred at
     * (100,50). Corners outside the circle stay transparent. The source is stretched to width x
     * height without keeping its aspect ratio.
     */
    public Drawable createCircularDrawable(Bitmap bitmap, int width, int height, Resources res) {
        // Create a scaled bitmap to match the desired width and height
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        // Create a new bitmap with the same width and height as the provided dimensions
        Bitmap circularBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Create a canvas to draw on the circular bitmap
        Canvas canvas = new Canvas(circularBitmap);

        // Create a paint object to draw the circle
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        // Draw a circle on the canvas
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);

        // Keep only the part of the scaled bitmap that lies inside the circle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps source pixels only where the circle already has alpha. The circle must
        // therefore be drawn before the bitmap.
        canvas.drawBitmap(scaledBitmap, 0, 0, paint);

        // Create a circular drawable from the circular bitmap and provided resources
        return new BitmapDrawable(res, circularBitmap);
    }

    private final Paint paint;
    private final Path path;
    private final RectF rectF;

    public CircularDrawable(Context context) {
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.stroke_width);
        context.getResources().getColor(R.color.stroke_color);
        int fillColor = context.getResources().getColor(R.color.fill_color);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(fillColor);

        path = new Path();
        rectF = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // save/restore keeps the oval clip from affecting later drawing on the same canvas.
        canvas.save();
        // The path is reused across draws, so it is reset before adding the oval for the current
        // bounds.
        path.reset();
        rectF.set(getBounds());
        path.addOval(rectF, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.drawOval(rectF, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because pixels outside the oval are left untouched.
        return PixelFormat.TRANSLUCENT;
    }
}
