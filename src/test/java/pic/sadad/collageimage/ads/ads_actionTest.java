/*
 * Checks ads_action. A message opens only the first entry of its list, and open_ad maps each type
 * to an action, a data URI and sometimes a fixed package. An empty list or an unknown type opens
 * nothing, and an intent that no app can handle shows a toast instead.
 */
package pic.sadad.collageimage.ads;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pic.sadad.collageimage.MainActivityTest.next;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ads_actionTest {
    /**
     * One bare activity per test instance, passed as both the context and the activity.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void messageOpensItsFirstEntryByType() {
        new ads_action().ads_action("{list:[{type:'web',pack_name:'',link:'http://site.example/a'},"
                + "{type:'sms',pack_name:'',link:'0912'}]}", activity, activity);
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://site.example/a", web.getDataString());
        // The sms entry after the first one is never opened.
        assertNull(next());

        // Columns: type, link, pack_name, expected action, expected data, expected package. "CALL"
        // in upper case is matched. bazaar and insta get their package from open_ad itself, even
        // with an empty pack_name.
        String[][] cases = {
                {"sms", "0912", "", Intent.ACTION_SENDTO, "smsto:0912", null},
                {"CALL", "0912", "", Intent.ACTION_DIAL, "tel:0912", null},
                {"tel", "https://t.me/x", "org.telegram.messenger", Intent.ACTION_VIEW, "https://t.me/x", "org.telegram.messenger"},
                {"bazaar", "bazaar://details?id=x", "", Intent.ACTION_VIEW, "bazaar://details?id=x", "com.farsitel.bazaar"},
                {"insta", "http://instagram.com/_u/x", "", Intent.ACTION_VIEW, "http://instagram.com/_u/x", "com.instagram.android"}};
        for (String[] c : cases) {
            ads_action.open_ad(c[0], c[1], c[2], activity, activity);
            Intent intent = next();
            assertEquals(c[3], intent.getAction());
            assertEquals(c[4], intent.getDataString());
            assertEquals(c[5], intent.getPackage());
        }
    }

    @Test
    public void emptyListOrUnknownTypeOpensNothingAndAnAbsentAppGetsTheToast() {
        new ads_action().ads_action("{list:[]}", activity, activity);
        ads_action.open_ad("email", "a@site.example", "", activity, activity);
        assertNull(next());

        // With checkActivities on, Robolectric throws for an intent that no installed app
        // resolves, so the Telegram intent fails and ads_action shows its toast text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ads_action.open_ad("tel", "https://t.me/x", "org.telegram.messenger", activity, activity);
        assertEquals("برنامه مورد نظر رو ندارید!", ShadowToast.getTextOfLatestToast());
    }
}
