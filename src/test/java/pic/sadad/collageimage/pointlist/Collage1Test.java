/*
 * Checks that Collage1 built for an 800 by 600 canvas offers 12 layouts, each a single full-canvas
 * shape. Layout 0 has no mask; every later layout lays one mask over shape 0.
 */
package pic.sadad.collageimage.pointlist;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pic.sadad.collageimage.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Collage1Test {

    @Test
    public void twelveFullCanvasLayoutsTheFirstUnmasked() {
        // Layout i uses masks[i - 1]: layout 1 gets mask_butterfly and layout 11 gets
        // mask_twitter.
        int[] masks = {R.drawable.mask_butterfly, R.drawable.mask_cloud, R.drawable.mask_clover, R.drawable.mask_leaf,
                R.drawable.mask_left_foot, R.drawable.mask_diamond, R.drawable.mask_hexagon, R.drawable.mask_heart,
                R.drawable.mask_paw, R.drawable.mask_circle, R.drawable.mask_twitter};
        Collage1 collage = new Collage1(800, 600);
        assertEquals(12, collage.collageLayoutList.size());
        assertTrue(collage.collageLayoutList.get(0).maskPairList.isEmpty());
        for (int i = 0; i < 12; i++) {
            CollageLayout layout = collage.collageLayoutList.get(i);
            PointF[] shape = layout.shapeList.get(0);
            assertEquals(1, layout.shapeList.size());
            // With y growing downward, corner 1 is the bottom-left (0, 600) and corner 3 the
            // top-right (800, 0), so the shape spans the size given to the constructor.
            assertEquals(new PointF(0, 600), shape[1]);
            assertEquals(new PointF(800, 0), shape[3]);
            if (i > 0) {
                assertEquals(1, layout.maskPairList.size());
                assertEquals(0, layout.maskPairList.get(0).index);
                assertEquals(masks[i - 1], layout.maskPairList.get(0).id);
            }
        }
    }
}
