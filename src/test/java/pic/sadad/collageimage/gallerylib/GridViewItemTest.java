/*
 * Checks that GridViewItem's getImage returns the MediaStore thumbnail rotated by the item's
 * orientation. Media is registered under MediaStore's authority so that thumbnail loading reads a
 * known 64 by 16 file. NATIVE graphics mode decodes real pixels, so the bitmap sizes are real.
 */
package pic.sadad.collageimage.gallerylib;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridViewItemTest {

    /** The media store's part: serves image 7's thumbnail, a 64 by 16 picture. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeType, Bundle opts) throws java.io.FileNotFoundException {
            // The image id is the URI's last segment. Any id other than 7 opens a file named
            // "none", which does not exist, so the open fails.
            File file = new File(uri.getLastPathSegment().equals("7") ? "stubs/ads/pic/banner.png" : "none");
            return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length());
        }
        /**
         * Only openTypedAssetFile serves data; the other operations return null, 0 or a fixed
         * type.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return "image/png"; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void getImageTurnsTheThumbnailByItsOrientation() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Activity activity = Robolectric.setupActivity(Activity.class);
        // 7 is the image id that Media serves, and 90 is the orientation.
        Bitmap image = new GridViewItem(activity, "Camera", "1", false, 7, 90).getImage();
        // Turning the 64 by 16 thumbnail by 90 degrees gives 16 wide and 64 high.
        assertEquals(16, image.getWidth());
        assertEquals(64, image.getHeight());
    }
}
