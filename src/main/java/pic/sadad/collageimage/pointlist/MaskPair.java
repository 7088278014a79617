/*
 * index selects a shape in the owning layout's shapeList; Collage1Test compares id with R.drawable
 * mask ids.
 */
package pic.sadad.collageimage.pointlist;

/**
 * A mask drawable laid over the shape at index.
 */
public class MaskPair {
    public int index;
    public int id;

    public MaskPair(int index, int id) {
        this.index = index;
        this.id = id;
    }
}
