/*
 * Bitmap and Drawable helpers that crop an image into a bordered circle, render any Drawable to a
 * Bitmap, and load images from content URIs. Both loaders print and swallow their failures and
 * return null, so callers must check the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Returns a new square bitmap with the scaled image clipped to a circle of the given radius
     * and ringed by a 3px border. For example, radius 50 scales the source to 100x100, centres the
     * circle at (54,54) and draws the image at offset 4, so the image spans 4..104, the same box
     * as the circle.
     */
    public static Bitmap createCircularBitmap(Bitmap bitmap, int radius, int borderColor) {
        Bitmap scaleBitmapImage = Bitmap.createScaledBitmap(bitmap, 2 * radius, 2 * radius, false);

        // leaves a 4px margin on each side for the border stroke
        Bitmap targetBitmap = Bitmap.createBitmap(2 * radius + 8, 2 * radius + 8, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Canvas canvas = new Canvas(targetBitmap);
        // The canvas must start transparent because SRC_IN keeps image pixels only where the white
        // disc made the destination opaque.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius + 4, radius + 4, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaleBitmapImage, 4, 4, paint);
        // The transfer mode is cleared before the border so the ring paints over the image instead
        // of being masked by it.
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(3);
        canvas.drawCircle(radius + 4, radius + 4, radius, paint);

        return targetBitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int pixelWidth, int pixelHeight) {

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // A BitmapDrawable's own bitmap is returned as is, and pixelWidth and pixelHeight are
            // ignored; only other drawables are rendered at the requested size.
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(pixelWidth, pixelHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable getDrawableFromUri(Context context, String uri) {
        Drawable drawable = null;

        try {
            Uri imageUri = Uri.parse(uri);

            try (InputStream stream = context.getContentResolver().openInputStream(imageUri)) {
                drawable = Drawable.createFromStream(stream, imageUri.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return drawable;
    }

    public static Bitmap getBitmapFromUri(Context context, String uri) {
        Bitmap bitmap = null;
        try {
            // A null or empty uri returns null without touching the resolver. Any exception thrown
            // while decoding, not only IOException, is caught and also yields null.
            if (!TextUtils.isEmpty(uri)) {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri
                        .parse(uri));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
