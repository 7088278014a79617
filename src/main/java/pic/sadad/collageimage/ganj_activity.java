/*
 * Shows an info screen with two text links: one opens a fixed Telegram channel URL inside the
 * Telegram app, and the other opens a fixed website in any browser.
 */
package pic.sadad.collageimage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ganj_activity extends Activity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ganjineh);

        TextView tel_ch_txt = findViewById(R.id.tel_ch_txt);
        TextView site_txt = findViewById(R.id.site_txt);

        tel_ch_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The catch swallows any exception, including ActivityNotFoundException when the
                // Telegram package is not installed, so the tap then does nothing.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_channel"));
                    i.setPackage("org.telegram.messenger");
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });

        site_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same guard here, for devices with no app that can view the link.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://site.example"));
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });

    }
}
