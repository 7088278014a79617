/*
 * Starts MainActivity under Robolectric while AdServer serves config and picture files from
 * stubs/ads. The tests check that a pushed ad, the config's dialog ad and its banner open the
 * expected screens and intents, and that a bad or empty config opens nothing. next and open are
 * also used by the other test classes in the package.
 */
package pic.sadad.collageimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.RequestQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import pic.sadad.collageimage.utils.AppController;
import stub.AdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void serve() throws Exception {
        // AdServer.start returns at once when the server is already running, so calling it before
        // every test costs nothing.
        AdServer.start();
        app_setting.ads_base = AdServer.BASE + "config/";
        // The static bitmap is cleared so a waitFor on it sees only the load started by this test.
        ads_show_dialog.ads_bitmap = null;
    }

    /**
     * Removes and returns the application's oldest started intent, or null when none is left.
     * Tests use null to prove that nothing opened.
     */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Checks that the intent targets type, then builds the activity with that intent and runs it
     * through create, start and resume.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startShowsThePendingAdAndOpensTheLinksScreen() throws Exception {
        app_setting.ads_base = AdServer.BASE + "noad/"; // no dialog ad may start while setup runs
        // pic_ad "n" makes onCreate start ads_screen right away, with no picture to wait for.
        MyPushListenerTest.push(MyPushListenerTest.ad(3, 2, "http://site.example/offer", "Offer", "n"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Offer", ((android.widget.TextView) open(ads_screen.class, next()).findViewById(R.id.title_txt)).getText());
        // The ad's intent was already taken by next, so the next one is ganj_btn's.
        main.findViewById(R.id.ganj_btn).performClick();
        open(ganj_activity.class, next());
    }

    @Test
    public void dialogAdFromTheConfigShowsItsPictureAndOpensItsLink() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Volley answers asynchronously. The bitmap is set just before the dialog's startActivity,
        // so once it is set the intent is waiting.
        assertTrue(AdServer.waitFor(() -> ads_show_dialog.ads_bitmap != null));
        Intent intent = next();
        ads_show_dialog dialog = open(ads_show_dialog.class, intent);
        ImageView ads_img = dialog.findViewById(R.id.ads_img);
        // 48 is the width of the dialog picture that the config names.
        assertEquals(48, ((BitmapDrawable) ads_img.getDrawable()).getBitmap().getWidth());
        ads_img.performClick();
        Intent ad = next();
        assertEquals("https://t.me/example_ad", ad.getDataString());
        assertEquals("org.telegram.messenger", ad.getPackage());
        // The click opened the link in the app's package and finished the dialog.
        assertTrue(dialog.isFinishing());

        // The same intent is opened again to check that close_ad_img finishes the dialog without
        // starting anything.
        dialog = open(ads_show_dialog.class, intent);
        dialog.findViewById(R.id.close_ad_img).performClick();
        assertTrue(dialog.isFinishing());
        assertNull(next());
    }

    @Test
    public void bannerFromTheConfigShowsOnTheMainScreenAndOpensItsLink() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView banner = main.findViewById(R.id.banner_img);
        // the dialog ad too, so that it does not start in a later test
        assertTrue(AdServer.waitFor(() -> banner.getVisibility() == View.VISIBLE && ads_show_dialog.ads_bitmap != null));
        // 64 is the width of the banner picture that the config names.
        assertEquals(64, ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth());
        banner.performClick();
        Intent ad = next();
        while (ad.getComponent() != null) ad = next();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("http://site.example/banner", ad.getDataString());
    }

    @Test
    public void configThatIsNotJsonOrSetsNoAdOpensNoAd() throws Exception {
        // A bad or empty config changes nothing that can be seen, so the test waits for the config
        // request itself to finish on the shared queue.
        RequestQueue queue = AppController.getInstance().getRequestQueue();
        for (String folder : new String[]{"bad/", "noad/"}) {
            app_setting.ads_base = AdServer.BASE + folder;
            AtomicBoolean read = new AtomicBoolean();
            // Any later event sets the flag back to false, so it holds only while the last event
            // seen is REQUEST_FINISHED.
            RequestQueue.RequestEventListener listener = (request, event) -> read.set(event == RequestQueue.RequestEvent.REQUEST_FINISHED);
            queue.addRequestEventListener(listener);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(AdServer.waitFor(read::get));
            queue.removeRequestEventListener(listener);
            // Both the file that is not JSON (bad/) and the config with no ad (noad/) must start
            // nothing and leave the banner GONE.
            assertNull(next());
            assertEquals(View.GONE, main.findViewById(R.id.banner_img).getVisibility());
        }
    }
}
