package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.design.R;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.drawable.DrawableWrapper;

/**
 * Draws a gradient shadow around a rounded rectangle and insets the wrapped drawable inside it.
 * All four corners reuse one path, rotated into place.
 */
class ShadowDrawable extends DrawableWrapper {
    // Constants for shadow calculations
    static final double COS_45 = Math.cos(Math.toRadians(45));

    // Shadow constants
    private static final float OFFSET1 = 0.25f;
    private static final float OFFSET2 = 0.5f;
    private static final float OFFSET3 = 1f;


    // Paint used to draw the corners of the Rect
    final Paint cornerPaint;

    // Extent of the shadow beyond the corner arc
    float shadowOffset;

    // Raw values set by the user
    float rawCornerRadius;
    float shadowSize;


    // Adjusted padding values
    float cornerRadius;
    float shadowBound;

    // Path used to draw the corner
    Path shadowPath;

    // Dirty bit tracking
    private boolean dirty = true;

    // Whether the padding leaves room for the corners
    private boolean addPaddingForCorners = true;

    // Set once the shadow size had to be clamped
    private boolean clamped = false;


    // Border painters, and colors
    private final int startColor;
    private final int midColor;
    private final int endColor;

    final Paint edgePaint;

    // Bounds of the wrapped content
    final RectF contentBounds;
    private float rotation;

    /**
     * Creates a drawable that wraps the content and draws a shadow around it.
     */
    public ShadowDrawable(Context context, Drawable content, float radius,
                          float shadowSize, float maxShadowSize) {
        super(content);
        this.startColor = ContextCompat.getColor(context, R.color.design_fab_shadow_start_color);
        this.midColor = ContextCompat.getColor(context, R.color.design_fab_shadow_mid_color);
        this.endColor = ContextCompat.getColor(context, R.color.design_fab_shadow_end_color);

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The radius is kept in whole pixels.
        this.rawCornerRadius = Math.round(radius);
        this.contentBounds = new RectF();
        edgePaint = new Paint(cornerPaint);
        edgePaint.setAntiAlias(false);
        // This must come after the paints are created, because it invalidates the drawable and
        // sets cornerRadius.
        setShadowSize(shadowSize, maxShadowSize);
    }

    /**
     * Shadow size times 1.5, plus room for the corners when requested
     */
    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // (1 - COS_45) * radius, about 0.29 * radius, is the gap between a corner arc and a square
        // corner. For example, max 4 and radius 8 give 4 * 1.5 + 2.34 = 8.34.
        return addPaddingForCorners
                ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius)
                : maxShadowSize * 1.5f;
    }


    /**
     * Casting value to an even integer so that it is able to properly
     * size the cornerRadius and shadowSize properties
     */
    private static int toEvenInt(float value) {
        // Rounds, then drops an odd value to even: 5.4 gives 4 and 6.6 gives 6. Only non-negative
        // input reaches here, so odd values never stay odd.
        int i = Math.round((value));
        return i % 2 == 1 ? i - 1 : i;
    }

    /**
     * Draws the corners and edges of the shadow
     */
    private void drawShadow(Canvas canvas) {
        int count = canvas.save();
        canvas.rotate(rotation, contentBounds.centerX(), contentBounds.centerY());
        float edgeShadowTop = -this.rawCornerRadius - this.shadowOffset;
        float inset = this.rawCornerRadius;
        // An edge is drawn only when its side is longer than two corner radii.
        boolean drawHorizontalEdges = contentBounds.width() - 2 * inset > 0;
        boolean drawVerticalEdges = contentBounds.height() - 2 * inset > 0;

        // Draw top left corners
        float startRatio1 = shadowSize - shadowSize * OFFSET1;
        float startRatio2 = shadowSize - shadowSize * OFFSET2;
        float startRatio3 = shadowSize - shadowSize * OFFSET3;
        // For example, shadowSize 4 and inset 8 give startRatio1 3, startRatio2 2 and startRatio3
        // 0. The scales are then 0.8, about 0.727, and 1.
        float startRatio4 = inset / (inset + startRatio2);
        float startRatio5 = inset / (inset + startRatio1);
        float startRatio6 = inset / (inset + startRatio3);
        int saved = canvas.save();
        canvas.translate(contentBounds.left + inset, contentBounds.top + inset);
        canvas.scale(startRatio4, startRatio5);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            // Undoes the horizontal corner scale so the edge rectangle spans the real, unscaled
            // side length.
            canvas.scale(1 /startRatio4, 1f);
            canvas.drawRect(0, edgeShadowTop, contentBounds.width() - 2 * inset,
                    -this.rawCornerRadius,  edgePaint);
        }
        // Each corner restores its own save, so its scale and rotation do not carry into the next
        // corner.
        canvas.restoreToCount(saved);

        // Draw bottom right corners
        saved = canvas.save();
        canvas.translate(contentBounds.right - inset, contentBounds.bottom - inset);
        canvas.scale(startRatio4, startRatio6);
        // The 180, 270 and 90 degree turns map the top-left corner path onto the other three
        // corners.
        canvas.rotate(180f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1 /startRatio4, 1f);
            canvas.drawRect(0,  edgeShadowTop,
                    contentBounds.width() - 2 * inset, -this.rawCornerRadius + this.shadowOffset,
                    edgePaint);
        }
        canvas.restoreToCount(saved);

        // Draw bottom left corners
        saved = canvas.save();
        canvas.translate(contentBounds.left + inset, contentBounds.bottom - inset);
        canvas.scale(startRatio4, startRatio6);
        canvas.rotate(270f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1 /startRatio6, 1f);
            canvas.drawRect(0,  edgeShadowTop,
                    contentBounds.height() - 2 * inset, -this.rawCornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);

        // Draw top right corners
        saved = canvas.save();
        canvas.translate(contentBounds.right - inset, contentBounds.top + inset);
        canvas.scale(startRatio4, startRatio5);
        canvas.rotate(90f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1 / startRatio5, 1f);
            canvas.drawRect(0, edgeShadowTop,
                    contentBounds.height() - 2 * inset, -this.rawCornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);

        canvas.restoreToCount(count);
    }

    /**
     * Set the bounds for the shadow drawing to occur
     */
    private void updateShadowBounds(Rect bounds) {
        // Insets content by cornerRadius at the sides and by 1.5 times that at top and bottom. For
        // example, radius 4 turns 0,0,100,100 into 4,6,96,94.
        float verticalOffset = cornerRadius * 1.5f;
        contentBounds.set(bounds.left + cornerRadius, bounds.top + verticalOffset,
                bounds.right - cornerRadius, bounds.bottom - verticalOffset);
        getWrappedDrawable()
                .setBounds(
                        (int) contentBounds.left,
                        (int) contentBounds.top,
                        (int) contentBounds.right,
                        (int) contentBounds.bottom);
        // The path and gradients depend on the radius and offset, so they are rebuilt whenever the
        // bounds are applied.
        buildShadowPath();
    }

    /**
     * Builds the corner path and the gradients for corners and edges
     */
    private void buildShadowPath() {
        // Coordinates are local to the corner arc's center, so the canvas is translated there
        // before drawing.
        float startRatio1 = -this.rawCornerRadius;
        RectF startRatio2 =
                new RectF(startRatio1, startRatio1, this.rawCornerRadius, this.rawCornerRadius);
        RectF startRatio3 = new RectF(startRatio2);
        startRatio3.inset(-shadowOffset, -shadowOffset);

        if (shadowPath == null) {
            shadowPath = new Path();
        } else {
            shadowPath.reset();
        }

        // EVEN_ODD fills only the ring between the outer arc and the inner arc.
        shadowPath.setFillType(Path.FillType.EVEN_ODD);

        // Start the shadow path at the inner corner arc (startRatio2)
        shadowPath.moveTo(-this.rawCornerRadius, 0);

        // Draw the edge (from right to left)
        shadowPath.rLineTo(-shadowOffset, 0);

        // Draw the outer corner arc with a range of 90 degrees
        shadowPath.arcTo(startRatio3, 180f, 90f, false);

        // Draw the inner corner arc back with a range of 90 degrees
        shadowPath.arcTo(startRatio2, 270f, -90f, false);
        shadowPath.close();

        // The outer radius is rawCornerRadius + shadowOffset. For example, 8 + 6 = 14 gives stops
        // 0.571 and 0.786, and it stays transparent inside the inner arc.
        float startRatio4 = -startRatio3.top;
        // RadialGradient rejects a radius that is zero or less, so the corner shader is skipped
        // then.
        if (startRatio4 > 0) {
            float startRatio5 = this.rawCornerRadius / startRatio4;
            cornerPaint.setShader(new RadialGradient(0, 0, startRatio4,
                    new int[] {0, this.startColor, this.midColor, this.endColor},
                    new float[] {0f, startRatio5, startRatio5 + (1f - startRatio5) / 2f, 1f},
                    Shader.TileMode.CLAMP));
        }

        // Gradient for the straight edges
        edgePaint.setShader(new LinearGradient(0, startRatio2.top, 0, startRatio3.top,
                new int[] {
                        this.startColor, this.midColor, this.endColor
                },
                new float[] {0f, .5f, 1f}, Shader.TileMode.CLAMP));
        edgePaint.setAntiAlias(false);
    }

    /**
     * Returns the current shadow size
     */
    public float getShadowSize() {
        return shadowSize;
    }

    final void setRotation(float rotation) {
        // Skips invalidating when the rotation has not changed.
        if (this.rotation != rotation) {
            this.rotation = rotation;
            invalidateSelf();
        }
    }

    /**
     * Sets the shadow size and the maximum shadow size
     */
    void setShadowSize(float shadowSize, float maxShadowSize) {
        // Negative sizes are rejected before rounding.
        if (shadowSize < 0 || maxShadowSize < 0) {
            throw new IllegalArgumentException("invalid shadow size");
        }

        shadowSize = toEvenInt(shadowSize);
        maxShadowSize = toEvenInt(maxShadowSize);
        // The shadow may never exceed the max. The clamped flag is latched once and never cleared.
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
            if (!clamped) {
                clamped = true;
            }
        }

        // Returns early when nothing changed, which avoids a needless redraw.
        if (this.shadowSize == shadowSize && cornerRadius == maxShadowSize) {
            return;
        }

        this.shadowSize =shadowSize;
        cornerRadius =maxShadowSize;
        // For example, shadowSize 4 gives an offset of 6.
        shadowOffset = Math.round(shadowSize * 1.5f);
        shadowBound = maxShadowSize;
        dirty = true;
        invalidateSelf();
    }

    public void setAddPaddingForCorners(boolean addPaddingForCorners) {
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        // Passes the current cornerRadius as the maximum, so any larger value is clamped to it.
        setShadowSize(radius, cornerRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds are applied lazily at draw time. onBoundsChange only marks the drawable dirty.
        if (dirty) {
            updateShadowBounds(getBounds());
            dirty = false;
        }
        drawShadow(canvas);
        super.draw(canvas);
    }

    @Override
    public int getOpacity() {
        // The gradients fade to the end color, so the drawable cannot be opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // ceil keeps the padding from ever being smaller than the fractional shadow extent.
        int vOffset = (int) Math.ceil(calculateHorizontalPadding(cornerRadius,
                rawCornerRadius, addPaddingForCorners));
        int hOffset = (int) Math.ceil(calculateVerticalPadding(cornerRadius,
                rawCornerRadius, addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners
                ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius)
                : maxShadowSize;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes to both shadow paints as well as to the wrapped content.
        super.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
    }
}
