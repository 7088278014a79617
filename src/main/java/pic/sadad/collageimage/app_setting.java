/*
 * Downloads a per-app JSON ad configuration and parses it into static slot fields for banner,
 * dialog and notification ads that other classes read. start_ads clears every field, removes the
 * cached entry, and queues a GET for ads_base plus the package name plus ".txt". On success, each
 * slot string longer than 8 characters is parsed by chek_ads, and then MainActivity.ads_state is
 * called. The response arrives asynchronously, so the fields stay empty until it is handled, and a
 * failed request leaves them empty.
 */
package pic.sadad.collageimage;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

import pic.sadad.collageimage.utils.AppController;
import pic.sadad.collageimage.utils.volleysingleton;

public class app_setting {
    // Base address of the remote ad config; a test or the start example points it at a local server.
    public static String ads_base = "https://ads.example/config/";
    /**
     * Held per instance; each start_ads call replaces it.
     */
    StringRequest strReq;
    /**
     * Banner slot: ad type, picture, link and package parsed from my_ads_banner.
     */
    static String typ_bn, pic_bn, link_bn, pack_bn;
    /**
     * Dialog slot, read by ads_show_dialog when the ad is tapped.
     */
    static String typ_dg, link_dg, pic_dg, pack_dg;
    /**
     * The notification slot has no link field.
     */
    static String typ_not, pic_not, pack_not;
    /**
     * Raw slot strings from the config; an empty string means no ad for that slot.
     */
    static String my_ads_banner = "", my_ads_dialog = "", my_ads_notif = "";

   public void start_ads(final Context context, final Activity activity) {
        Log.i("Start>>", "Runnnnnnnnnnnnnnnnnnn123456");
        // Removes the config URL's entry from AppController's request-queue cache before the new
        // request is sent.
        AppController.getInstance().getRequestQueue().getCache().remove(ads_base + context.getPackageName() + ".txt");
        // Fields are reset first, so values from an earlier run do not survive a config that lacks
        // a slot.
        typ_bn = "";
        pic_bn = "";
        link_bn = "";
        pack_bn = "";
        typ_dg = "";
        link_dg = "";
        pic_dg = "";
        pack_dg = "";
        typ_not = "";
        pic_not = "";
        pack_not = "";
        my_ads_banner = "";
        my_ads_dialog = "";
        my_ads_notif = "";


        strReq = new StringRequest(Request.Method.GET, ads_base + context.getPackageName() + ".txt", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.i("Links", ads_base + context.getPackageName() + ".txt");
                Log.i("response", response);
                try {

                    JSONObject message = new JSONObject(response);


                    // All three keys are required; if any is missing, the JSONException skips slot
                    // parsing and ads_state is not called.
                    my_ads_banner = message.getString("my_ads_banner");
                    my_ads_dialog = message.getString("my_ads_dialog");
                    my_ads_notif = message.getString("my_ads_notif");

                    // A length over 8 marks a real slot payload; shorter values, such as an empty
                    // string, leave that slot's fields at their reset values.
                    if (my_ads_banner.length() > 8 && (!my_ads_banner.equalsIgnoreCase("magnet") || !my_ads_banner.equalsIgnoreCase("tapsel"))) chek_ads("banner");
                    if (my_ads_dialog.length() > 8) chek_ads("dialog");
                    if (my_ads_notif.length() > 8) chek_ads("notif");



                    // Called only after a successful parse, so ads_state sees the freshly filled
                    // fields.
                    MainActivity.ads_state("app_setting", context, activity);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("VolleyError", error.toString());

            }
        });
        // 3000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                3000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        volleysingleton.getInstance(context).addToRequestQueue(strReq);


    }

    /**
     * Each slot value arrives as JSON with $ standing for double quotes; for example, {$typ$:$1$}
     * becomes {"typ":"1"} before parsing. A missing key stops at that point and leaves the later
     * fields at their reset values.
     */
    void chek_ads(String typ) {

        Log.i("chek_ads", typ);

        if (typ.equalsIgnoreCase("banner")) {
            try {
                JSONObject message = new JSONObject(my_ads_banner.replace("$", "\""));
                typ_bn = message.getString("typ");
                pic_bn = message.getString("pic");
                link_bn = message.getString("link");
                pack_bn = message.getString("pack");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (typ.equalsIgnoreCase("dialog")) {
            try {
                JSONObject message = new JSONObject(my_ads_dialog.replace("$", "\""));
                typ_dg = message.getString("typ");
                pic_dg = message.getString("pic");
                link_dg = message.getString("link");
                pack_dg = message.getString("pack");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The notification slot reads no link key.
        if (typ.equalsIgnoreCase("notif")) {

            try {
                JSONObject message = new JSONObject(my_ads_notif.replace("$", "\""));
                typ_not = message.getString("typ");
                pic_not = message.getString("pic");
                pack_not = message.getString("pack");
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


    }


}
