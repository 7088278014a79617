/*
 * Holds one gallery album: its ids, name, cover, image id and orientation lists, and grid items.
 */
package pic.sadad.collageimage.gallerylib;

import java.util.ArrayList;
import java.util.List;

public class Album {

	String id;
	int ID;
	String name;
	long coverID;
	List<Long> imageIdList =  new ArrayList<>();
	List<GridViewItem> gridItems;
	List<Integer> orientationList = new ArrayList<>();
	long imageIdForThumb;
}
