/*
 * Each draw pass recomputes every cell from the current bounds, so a bounds change takes effect on
 * the next draw with no cached layout. Alpha and colour filter are pushed to every list entry,
 * including any past the third that are never drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Draws up to three drawables as one collage: one fills the bounds, two share them as left and
 * right halves, three as a left half and a right column split in two. Each part is cropped to
 * its cell, keeping its square shape.
 */
public class CompositeDrawable extends Drawable {

    /**
     * Held by reference and not copied, so later changes to the caller's list show up on the next
     * draw.
     */
    private final List<Drawable> drawables;

    public CompositeDrawable(List<Drawable> drawables) {
        this.drawables = drawables;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // An empty list draws nothing, and entries beyond the third are ignored.
        int count = Math.min(drawables.size(), 3);
        for (int i = 0; i < count; i++) {
            Rect cell = cellOf(bounds, i, count);
            Drawable drawable = drawables.get(i);
            // Example: bounds 0,0,200,100 with three parts give cell 1 as 100,0,200,50. The side
            // is 100, so the part is set to 100,-25,200,75 and then clipped to the cell.
            int side = Math.max(cell.width(), cell.height());
            int left = cell.centerX() - side / 2;
            int top = cell.centerY() - side / 2;
            // save and restore scope the clip to this part; without them each clip would intersect
            // the previous one.
            canvas.save();
            canvas.clipRect(cell);
            // Overwrites the child's own bounds on every pass, so any bounds set on it elsewhere
            // do not survive a draw.
            drawable.setBounds(left, top, left + side, top + side);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    private static Rect cellOf(Rect bounds, int index, int count) {
        if (count == 1) {
            return new Rect(bounds);
        }
        // centerX rounds down, so for an odd width such as 0..101 the left cell is 50 wide and the
        // right one 51.
        int middleX = bounds.centerX();
        if (index == 0) {
            return new Rect(bounds.left, bounds.top, middleX, bounds.bottom);
        }
        if (count == 2) {
            return new Rect(middleX, bounds.top, bounds.right, bounds.bottom);
        }
        int middleY = bounds.centerY();
        return index == 1
                ? new Rect(middleX, bounds.top, bounds.right, middleY)
                : new Rect(middleX, middleY, bounds.right, bounds.bottom);
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable drawable : drawables) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable drawable : drawables) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
