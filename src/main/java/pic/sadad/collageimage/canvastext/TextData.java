package pic.sadad.collageimage.canvastext;

/**
 * A text placed on the canvas, as ApplyTextInterface and SingleTap pass it.
 */
public class TextData {
}
