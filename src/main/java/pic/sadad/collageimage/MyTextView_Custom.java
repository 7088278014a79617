/*
 * A TextView that, when inflated from XML with attributes, loads a Typeface from the app assets
 * and applies it to itself.
 */
package pic.sadad.collageimage;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView_Custom extends TextView{
    public MyTextView_Custom(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                null);
        this.setTypeface(face);
    }
}
