/*
 * Keeps the shape list it is given as the same reference. It starts with an empty mask list, so
 * callers add MaskPair entries afterwards.
 */
package pic.sadad.collageimage.pointlist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout: the corner points of each shape, and the masks laid over shapes.
 */
public class CollageLayout {
    public List<PointF[]> shapeList;
    /**
     * The list starts empty, not null, so an unmasked layout reports isEmpty, as Collage1Test
     * checks for layout 0.
     */
    public List<MaskPair> maskPairList = new ArrayList<>();

    public CollageLayout(List<PointF[]> shapeList) {
        this.shapeList = shapeList;
    }
}
