/*
 * Sends push messages to MyPushListener and checks what each entry typ does: the intent it starts,
 * the rows it writes to ads.db, and how a later MainActivity start shows a stored ad. Setup points
 * the config at noad/, so no config ad starts during these tests, and clears ads_screen's static
 * bitmap. push and ad are also used by MainActivityTest and StartExample.
 */
package pic.sadad.collageimage;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pic.sadad.collageimage.database.MyDatabase;
import pic.sadad.collageimage.database.sql_action_ads;
import stub.AdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pic.sadad.collageimage.MainActivityTest.next;
import static pic.sadad.collageimage.MainActivityTest.open;

@RunWith(RobolectricTestRunner.class)
public class MyPushListenerTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        AdServer.start();
        app_setting.ads_base = AdServer.BASE + "noad/";
        ads_screen.ads_bitmap = null;
    }

    static void push(String entry) throws Exception {
        // Wraps the entry as the only item of list and calls onMessageReceived directly, with null
        // as the second argument.
        Robolectric.setupService(MyPushListener.class).onMessageReceived(new JSONObject("{list:[" + entry + "]}"), null);
    }

    /**
     * Builds lenient JSON that org.json accepts, with unquoted keys and single quotes. For
     * example, ad(1, 0, "x", "t", "n") gives
     * {typ:1,typ_edt:0,pack_name:'org.telegram.messenger',lnk:'x',title:'t',text:'New
     * frames',pic_ad:'n'}. The arguments are pasted in as they are, so a quote inside one would
     * break the JSON.
     */
    static String ad(int typ, int typ_edt, String lnk, String title, String pic_ad) {
        return "{typ:" + typ + ",typ_edt:" + typ_edt + ",pack_name:'org.telegram.messenger',lnk:'" + lnk
                + "',title:'" + title + "',text:'New frames',pic_ad:'" + pic_ad + "'}";
    }

    @Test
    public void typ0OpensTheLinkInTheAppToEditOrView() throws Exception {
        // For typ 0, typ_edt 0 starts ACTION_EDIT and typ_edt 1 starts ACTION_VIEW, both with lnk
        // as data and pack_name as package.
        for (int typ_edt = 0; typ_edt < 2; typ_edt++) {
            push(ad(0, typ_edt, "https://t.me/example", "t", "n"));
            Intent intent = next();
            assertEquals(typ_edt == 0 ? Intent.ACTION_EDIT : Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://t.me/example", intent.getDataString());
            assertEquals("org.telegram.messenger", intent.getPackage());
        }
        // With typ_edt 2, typ 0 starts nothing.
        push(ad(0, 2, "https://t.me/example", "t", "n"));
        assertNull(next());
    }

    @Test
    public void typ1ViewsTheLink() throws Exception {
        push(ad(1, 0, "http://site.example/news", "t", "n"));
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://site.example/news", intent.getDataString());
        // typ 1 leaves pack_name out of the intent.
        assertNull(intent.getPackage());
    }

    @Test
    public void typ3StoresAnAdThatTheNextStartShowsOnce() throws Exception {
        push(ad(3, 2, "http://site.example/old", "Old", "n"));
        push(ad(3, 2, "http://site.example/offer", "Offer", "n"));
        SQLiteDatabase db = new MyDatabase(app).getReadableDatabase();
        // Both pushes store rows (ids 1 and 2), and the newer one, id 2, is the row found with
        // view_ad=1.
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT id FROM ads_tbl WHERE view_ad=1", null));
        db.close();

        Robolectric.buildActivity(MainActivity.class).setup();
        ads_screen screen = open(ads_screen.class, next());
        // A text ad hides the picture layout and fills the title and text.
        assertEquals(View.GONE, screen.findViewById(R.id.pic_lni).getVisibility());
        assertEquals("Offer", ((TextView) screen.findViewById(R.id.title_txt)).getText());
        assertEquals("New frames", ((TextView) screen.findViewById(R.id.text_txt)).getText());
        screen.findViewById(R.id.ads_btn).performClick();
        assertEquals("http://site.example/offer", next().getDataString());
        assertTrue(screen.isFinishing());

        // A second start finds no pending ad, so a stored ad is shown only once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(next());
    }

    @Test
    public void typ3AdWithAPictureShowsItAndOpensByItsTyp() throws Exception {
        // lnk and title hold the package and the URL here; the assertions below show the picture
        // screen's click using title as the data and lnk as the package, with ACTION_EDIT for
        // typ_edt 1.
        push(ad(3, 1, "org.telegram.messenger", "https://t.me/example", AdServer.BASE + "pic/inapp.png"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // With a picture, ads_screen starts only after the bitmap has loaded.
        assertTrue(AdServer.waitFor(() -> ads_screen.ads_bitmap != null));
        ads_screen screen = open(ads_screen.class, next());
        assertEquals(View.GONE, screen.findViewById(R.id.text_lni).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pic_lni).getVisibility());
        screen.findViewById(R.id.ads_img).performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals("https://t.me/example", intent.getDataString());
        assertEquals("org.telegram.messenger", intent.getPackage());

        // A fresh screen from a plain intent, used to check that close_ad_img finishes it and
        // starts nothing.
        screen = open(ads_screen.class, new Intent(app, ads_screen.class));
        screen.findViewById(R.id.close_ad_img).performClick();
        assertTrue(screen.isFinishing());
        assertNull(next());
    }

    @Test
    public void typ4StoresTheAdNetworkSwitches() throws Exception {
        push("{typ:4,magnet:'false',adad:'true'}");
        // The statics are cleared so the assertions see values read back from ads_system, not ones
        // left over from earlier.
        sql_action_ads.magnet = sql_action_ads.adad = "";
        new sql_action_ads().select_system_ads(app, "ads_system");
        assertEquals("false", sql_action_ads.magnet);
        assertEquals("true", sql_action_ads.adad);
    }

    @Test
    public void entryLackingAKeyChangesNothing() throws Exception {
        // Each entry lacks a key from ad()'s full form (typ 1 lacks title, text and pic_ad; typ 3
        // lacks pic_ad; typ 4 lacks adad). None of them starts an intent, stores a row or changes
        // the seeded switches.
        push("{typ:1,typ_edt:0,pack_name:'',lnk:'http://site.example'}");
        push("{typ:3,typ_edt:2,pack_name:'',lnk:'http://site.example',title:'t',text:'x'}");
        push("{typ:4,magnet:'false'}");
        assertNull(next());
        sql_action_ads sq = new sql_action_ads();
        assertEquals(0, sq.select_max(app, "ads_tbl", "id"));
        sq.select_system_ads(app, "ads_system");
        assertEquals("true", sql_action_ads.magnet);
    }
}
