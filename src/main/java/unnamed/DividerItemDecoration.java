/*
 * Reserves a gap the height of a drawable under every list item except the adapter's last, and
 * paints the drawable into that gap. getItemOffsets makes the room and onDraw fills it, so both
 * rely on the same intrinsic height.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the rows of a vertical list, below every row but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerItemDecoration(Resources resources, int drawableRes) {
        // Loaded once; each row reuses this drawable, with its bounds reset before every draw.
        divider = ResourcesCompat.getDrawable(resources, drawableRes, null);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the list's width minus its left and right padding. For example, width
        // 1080 with 16 px padding on each side draws from 16 to 1064.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // childCount - 1 skips the last attached child, which is the last visible row, not
        // necessarily the adapter's last item.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin. For example, bottom 200 with margin 8 draws
            // from 208 to 208 plus the intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // A view with no adapter position gets no offset. With 5 items, positions 0 to 3 get a
        // bottom gap and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < itemCount - 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
