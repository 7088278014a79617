/*
 * Callback for text editing: onOk receives the resulting TextData list, and onCancel reports
 * cancellation.
 */
package pic.sadad.collageimage.canvastext;

import java.util.ArrayList;

public interface ApplyTextInterface {
    void onOk(ArrayList<TextData> textData);

    void onCancel();
}
