/*
 * Loads an image's MediaStore MINI_KIND thumbnail and, when orientation is not zero, returns a
 * rotated copy.
 */
package pic.sadad.collageimage.gallerylib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class GalleryUtility {

    /**
     * The MediaStore thumbnail of the image, turned by orientation degrees; null when there is none.
     */
    public static Bitmap getThumbnailBitmap(Context context, long imageId, int orientation) {
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId,
                MediaStore.Images.Thumbnails.MINI_KIND, null);
        // A rotation of 90 swaps the sides: the 64 by 16 thumbnail in GridViewItemTest comes back
        // 16 wide and 64 high.
        if (bitmap == null || orientation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
