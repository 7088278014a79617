/*
 * Describes one gallery grid entry, either a folder or an image, with its label, count text and
 * thumbnail source. The thumbnail is built on request by GalleryUtility from the stored activity,
 * image id and orientation.
 */
package pic.sadad.collageimage.gallerylib;

import android.app.Activity;
import android.graphics.Bitmap;

public class GridViewItem {

	/**
	 * Starts at 0; nothing in this class changes it.
	 */
	int selectedItemCount = 0;
	private String folderName;
	private boolean isDirectory;
	String count;	
	Activity context;
	long imageIdForThumb;
	int orientation;
	
	public GridViewItem(Activity activity, String folderName, String count,
			boolean isDirectory, long imageIdForThumb, int orientation) {
		super();
		this.folderName = folderName;
		this.isDirectory = isDirectory;
		this.count = count;
		this.context = activity;
		this.imageIdForThumb = imageIdForThumb;
		this.orientation = orientation;
	}

	public String getFolderName() {
		return folderName;
	}	
	public boolean isDirectory() {
		return isDirectory;
	}
	   
	/**
	 * Calls GalleryUtility each time and caches nothing here, so every call builds the thumbnail
	 * again.
	 */
	public Bitmap getImage(){
		return GalleryUtility.getThumbnailBitmap(context,
				imageIdForThumb, orientation);
	}	   
}
