/*
 * Builds the collage layouts that hold one picture. There are twelve layouts, and each is a single
 * rectangle covering the full width by height canvas. The first has no mask. Each of the other
 * eleven adds one MaskPair with a mask drawable that gives the picture a shape: butterfly, cloud,
 * clover, leaf, left foot, diamond, hexagon, heart, paw, circle or twitter. The order of the adds
 * fixes each layout's index in collageLayoutList.
 */
package pic.sadad.collageimage.pointlist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import pic.sadad.collageimage.R;

public class Collage1 extends Collage
{
    /**
     * Matches the one polygon that every layout below holds.
     */
    public static int shapeCount = 1;

	/**
	 * Width and height are in pixels, and every point is a fraction of them, so the layouts fit
	 * any canvas size passed in.
	 */
	public Collage1(int width, int height)
	{
		// Assigns the list declared in Collage; a new list each time, so a new instance starts
		// with only these twelve layouts.
		collageLayoutList = new ArrayList<>();

		List<PointF[]> pathList = new ArrayList<>();
		// Corners go top-left, bottom-left, bottom-right, top-right in screen coordinates. For
		// width 1080 and height 1920 they are (0,0), (0,1920), (1080,1920), (1080,0).
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		// Index 0 is the plain rectangle with an empty maskPairList.
		CollageLayout maskCollageLayout = new CollageLayout(pathList);
		collageLayoutList.add(maskCollageLayout);

		// A new list for each layout keeps the layouts from sharing one path list, so a change to
		// one layout's paths cannot reach the others.
		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		// From here on, each layout repeats the same full-canvas rectangle and differs only in the
		// mask drawable. The butterfly layout ends up at index 1.
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_butterfly));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_cloud));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_clover));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_leaf));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_left_foot));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_diamond));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_hexagon));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_heart));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_paw));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_circle));
		collageLayoutList.add(maskCollageLayout);

		pathList = new ArrayList<>();
		pathList.add(new PointF[]{
				new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height),
				new PointF(1.0f * width, 0.0f * height)});
		maskCollageLayout = new CollageLayout(pathList);
		// The twitter mask is the last add, at index 11, so collageLayoutList ends up with twelve
		// entries.
		maskCollageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_twitter));
		collageLayoutList.add(maskCollageLayout);
	}
}
