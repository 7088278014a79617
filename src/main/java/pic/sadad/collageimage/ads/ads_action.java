/*
 * Reads a push message's JSON, takes the first object of its "list" array and passes its "type",
 * "link" and "pack_name" to open_ad. open_ad picks one of six types and starts a matching Android
 * intent: an SMS composer, the dialer, a view intent tied to a given package, to a store package
 * or to Instagram, or a plain view intent. open_ad is static, so it can also be called without the
 * push wrapper.
 */
package pic.sadad.collageimage.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ads_action{

    // Opens the first ad of the "list" array in the received push message
    public void ads_action(String msgJson, Context context, Activity activity){
        Log.i("Pushe", "Custom json Message: " + msgJson.toString());
        try {
            // A missing "list", a non-JSON body or an empty array throws JSONException, which is
            // caught below, so nothing opens.
            JSONArray array = new JSONObject(msgJson).getJSONArray("list");
            JSONObject objJson = array.getJSONObject(0);
            String type = objJson.getString("type");
            // All three keys are required, because getString throws when any one is absent.
            String pack_name = objJson.getString("pack_name");
            String link = objJson.getString("link");
            open_ad(type, link,pack_name, context, activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void open_ad(String type, String link, String pack_name, Context context, Activity activity){
        Log.i("ad_open", type+ " lk:"+ link+ " P: "+pack_name);
        // Types are compared ignoring case, and a type that matches no branch does nothing.
        if(type.equalsIgnoreCase("sms")){
            // sms
            Uri uri = Uri.parse("smsto:" + link);

            // SENDTO with an smsto URI opens a composer addressed to link with an empty body.
            Intent smsSIntent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
            smsSIntent.putExtra("sms_body", "");

            // The sms and call branches have no try, so an intent that cannot be resolved reaches
            // the caller.
            context.startActivity(smsSIntent);
        }else if(type.equalsIgnoreCase("call")){
            // ACTION_DIAL only fills in the dialer and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", link, null));
            context.startActivity(intent);

            // call
        }else if (type.equalsIgnoreCase("tel")){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // setPackage limits resolution to pack_name, so if that app is missing,
                // startActivity throws and the toast is shown.
                intent.setPackage(pack_name);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "برنامه مورد نظر رو ندارید!", Toast.LENGTH_SHORT).show();
            }

        }else if (type.equalsIgnoreCase("bazaar")){

            // bazaar
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.setPackage("com.farsitel.bazaar");
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "برنامه مورد نظر رو ندارید!", Toast.LENGTH_SHORT).show();
            }

        }else if (type.equalsIgnoreCase("insta")){
            // instagram
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setPackage("com.instagram.android");

            try {
                Toast.makeText(context, "Link:"+link, Toast.LENGTH_SHORT).show();
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();

            }

        }else if (type.equalsIgnoreCase("web")){
            // web
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                // No package is set, so the system chooses any handler for the URI, and a failure
                // is only logged.
                context.startActivity(i);
            } catch (Exception e) {

                Log.i("web_load_link:>>", link);
                Log.i("web_load", e.toString());

            }


        }
    }
}
