/*
 * A plain holder whose collageLayoutList stays null until something assigns it.
 */
package pic.sadad.collageimage.pointlist;

import java.util.List;

/**
 * A set of collage layouts, in the order they are offered.
 */
public class Collage {
    public List<CollageLayout> collageLayoutList;
}
