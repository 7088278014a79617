/*
 * Listener told which TextData item a single tap selected.
 */
package pic.sadad.collageimage.canvastext;

public interface SingleTap {

    public void onSingleTap(TextData item);

}
