/*
 * Draws a filled shape with centered text and an optional border darkened from the fill color. A
 * Builder collects the settings and passes itself to the private constructor. The constructor
 * copies them into final fields and sets up one paint for text and one for the border. draw()
 * paints the fill through the superclass, then the border, then the text. A width, height or text
 * size of -1 means "take it from the bounds", so with no size set the text is half the shorter
 * side.
 */
package app.crypto.bitslice;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final Paint borderPaint;
    private final RectShape shape;
    private final String text;
    private final int color;
    private final float cornerRadius;
    private final int width;
    private final int height;
    private final int textSize;
    private final int borderWidth;

    /**
     * The builder's current shape object becomes this drawable's shape. The text is upper-cased
     * only when allCaps is set.
     */
    private TextDrawable(Builder builder) {
        super(builder.shape);

        // shape properties
        shape = builder.shape;
        height = builder.height;
        width = builder.width;
        cornerRadius = builder.cornerRadius;

        // text and color
        text = builder.allCaps ? builder.text.toUpperCase() : builder.text;
        color = builder.color;

        // text paint settings
        textSize = builder.textSize;
        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderWidth);

        // border paint settings
        borderWidth = builder.borderWidth;
        borderPaint = new Paint();
        borderPaint.setColor(darkenColor(color));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        // drawable paint color
        Paint paint = getPaint();
        paint.setColor(color);
    }

    /**
     * Scales each RGB channel by 0.9 and sets alpha to opaque. Example: the default gray
     * 0xff888888 has 136 per channel, and 136 × 0.9 = 122.4 truncates to 122.
     */
    private int darkenColor(int color) {
        return Color.rgb(
                (int) (Color.red(color) * 0.9f),
                (int) (Color.green(color) * 0.9f),
                (int) (Color.blue(color) * 0.9f));
    }

    private void drawBorder(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // Strokes are centered on the path, so insetting by half the width keeps the whole border
        // inside the bounds. Integer division means a width of 5 insets by 2.
        rect.inset(borderWidth / 2, borderWidth / 2);

        if (shape instanceof OvalShape) {
            canvas.drawOval(rect, borderPaint);
        } else if (shape instanceof RoundRectShape) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();

        // draw border
        if (borderWidth > 0) {
            drawBorder(canvas);
        }

        // The save and translate make the text coordinates relative to the bounds' top-left
        // corner; restoreToCount undoes the translation for later drawing.
        int count = canvas.save();
        canvas.translate(r.left, r.top);

        // draw text
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        // Example: bounds of 100×60 with no text size set give min(100, 60) / 2 = 30.
        int fontSize = this.textSize < 0 ? (Math.min(width, height) / 2) : this.textSize;
        textPaint.setTextSize(fontSize);
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down.
        // This centers the glyphs vertically instead of placing the baseline at the middle.
        canvas.drawText(text, width / 2, height / 2 - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter affect the text paint only; the fill and border paints keep
        // their settings.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Stays -1 unless a width was set, which Android treats as having no intrinsic width.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /**
     * Each call returns a new builder typed as Factory, so callers reach it through create().
     */
    public static Factory builder() {
        return new Builder();
    }

    public interface Factory {
        TextDrawable create(String text, int color, int radius);
    }

    public interface Options {
    }

    public static class Builder implements Options, TextDrawable.Factory {
        private String text = "";
        /**
         * -1 makes draw() use the bounds' width instead.
         */
        private int width = -1;
        private int height = -1;
        public float cornerRadius;
        private int color = 0xff888888; // gray
        private int borderWidth = 0;
        public int textColor = 0xffffffff;   // white
        private Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        private RectShape shape = new RectShape();
        private boolean bold = false;
        private boolean allCaps = false;
        private int textSize = -1;

        private Builder() {
        }

        /**
         * A RoundRectShape needs eight radii, an x and a y for each of the four corners; all are
         * set to the same value. The radius is also stored so drawBorder can round the border to
         * match.
         */
        public Options setCornerRadius(int radius) {
            this.cornerRadius = radius;
            float mRadius = radius;
            float[] radii = {mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
            this.shape = new RoundRectShape(radii, null, null);
            return this;
        }

        public TextDrawable build(String text, int color) {
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }

        @Override
        public TextDrawable create(String text, int color, int radius) {
            setCornerRadius(radius);
            return build(text, color);
        }
    }
}
