package co.ronash.pushe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONObject;

/**
 * Stand-in for the push service's listener, which is not served. The push service calls
 * onMessageReceived with each message; here the tests and the start example do that.
 */
public class PusheListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(JSONObject message, JSONObject content) {
    }
}
