/*
 * Keeps no queue of its own. getInstance ignores its context, and every request goes to
 * AppController's shared queue.
 */
package pic.sadad.collageimage.utils;

import android.content.Context;

import com.android.volley.Request;

/**
 * Hands requests to the application's queue, so they share its cache.
 */
public class volleysingleton {

    private static volleysingleton mInstance;

    public static synchronized volleysingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new volleysingleton();
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // This depends on AppController.onCreate having run; before that, getInstance() is null.
        AppController.getInstance().getRequestQueue().add(req);
    }
}
