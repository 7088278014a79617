/*
 * Displays an ad image taken from the static ads_bitmap, stretched to fill the view. Tapping the
 * image or the button passes the dialog-slot typ, link and pack values parsed by app_setting to
 * ads_action.open_ad and then finishes; the close icon only finishes. ads_bitmap and app_setting's
 * dialog fields must be set before this activity starts.
 */
package pic.sadad.collageimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import pic.sadad.collageimage.ads.ads_action;

public class ads_show_dialog extends Activity {
    @Override
    public void finish() {
        super.finish();
    }

    public static Bitmap ads_bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_show_dialog);


        ImageView close_ad_img = findViewById(R.id.close_ad_img);
        Button ads_btn = findViewById(R.id.ads_btn);

        ImageView ad_img = findViewById(R.id.ads_img);
        ad_img.setImageBitmap(ads_bitmap);
        // FIT_XY ignores the aspect ratio, so images of any size fill the whole image area.
        ad_img.setScaleType(ImageView.ScaleType.FIT_XY);
        ad_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        // Replaces the empty listener set just above.
        ad_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ads_action.open_ad(app_setting.typ_dg,app_setting.link_dg,app_setting.pack_dg,ads_show_dialog.this,ads_show_dialog.this);

                finish();
            }
        });

        ads_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ads_action.open_ad(app_setting.typ_dg,app_setting.link_dg,app_setting.pack_dg,ads_show_dialog.this,ads_show_dialog.this);
                finish();
            }
        });


        close_ad_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
