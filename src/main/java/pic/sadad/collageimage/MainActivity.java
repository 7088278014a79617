/*
 * Builds the start screen: it shows the main layout, sends ganj_btn to ganj_activity, asks
 * app_setting to start its ads work, and then opens ads_screen if the ads database holds a stored
 * ad. ads_state later shows the config's dialog ad and banner, reading them from app_setting's
 * static fields. All pictures go through load_pic onto the shared Volley queue, so their listeners
 * run later, when the main thread delivers the answer. Bitmaps reach the next screen through
 * static fields, set just before that screen's startActivity.
 */
package pic.sadad.collageimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import pic.sadad.collageimage.ads.ads_action;
import pic.sadad.collageimage.database.sql_action_ads;
import pic.sadad.collageimage.utils.volleysingleton;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.ganj_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ganj_activity.class));
            }
        });

        new app_setting().start_ads(this, this);

        // An in-app ad stored by a push: select_last_ad sets view_ad only when it found one.
        sql_action_ads.view_ad = null;
        new sql_action_ads().select_last_ad(this, "ads_tbl");
        // view_ad is static and is cleared just above, so null here means this lookup found
        // nothing and not a value left by an earlier start. The tests show that a second start
        // opens nothing once the ad was shown.
        if (sql_action_ads.view_ad == null) return;
        // The match ignores case, so "n" or "N" marks a text ad, and ads_screen opens at once. Any
        // other value is used as a picture URL, and the screen opens only after that picture
        // arrives, so a failed load opens no screen.
        if (sql_action_ads.pic_ad.equalsIgnoreCase("n")) {
            startActivity(new Intent(this, ads_screen.class));
        } else {
            load_pic(sql_action_ads.pic_ad, this, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    // The bitmap is stored before startActivity, so ads_screen can read it when it
                    // is created.
                    ads_screen.ads_bitmap = bitmap;
                    startActivity(new Intent(MainActivity.this, ads_screen.class));
                }
            });
        }
    }

    // Called by app_setting once the remote config is read.
    public static void ads_state(String from, final Context context, final Activity activity) {
        // Each ad is offered only when its typ_ field is non-empty. When both are empty, nothing
        // starts and the banner stays hidden (GONE, as MainActivityTest expects).
        if (app_setting.typ_dg.length() > 0) {
            load_pic(app_setting.pic_dg, context, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    ads_show_dialog.ads_bitmap = bitmap;
                    context.startActivity(new Intent(context, ads_show_dialog.class));
                }
            });
        }
        if (app_setting.typ_bn.length() > 0) {
            final ImageView banner_img = activity.findViewById(R.id.banner_img);
            // The listener reads app_setting's fields when the banner is clicked, not now.
            banner_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ads_action.open_ad(app_setting.typ_bn, app_setting.link_bn, app_setting.pack_bn, context, activity);
                }
            });
            load_pic(app_setting.pic_bn, context, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    banner_img.setImageBitmap(bitmap);
                    // The banner becomes visible only once its picture has arrived, so a failed
                    // load leaves it hidden.
                    banner_img.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * In Volley's ImageRequest, a maximum width and height of 0 keep the picture at its decoded
     * size. The error listener is null, so a failed load calls nothing and is dropped without
     * notice.
     */
    static void load_pic(String url, Context context, Response.Listener<Bitmap> listener) {
        volleysingleton.getInstance(context).addToRequestQueue(new ImageRequest(url, listener, 0, 0,
                ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null));
    }
}
