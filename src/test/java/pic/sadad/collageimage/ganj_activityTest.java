/*
 * Checks ganj_activity's two links: tel_ch_txt opens the channel URL in the Telegram package, and
 * site_txt opens the site with ACTION_VIEW and no package, so any browser may take it.
 */
package pic.sadad.collageimage;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pic.sadad.collageimage.MainActivityTest.next;

@RunWith(RobolectricTestRunner.class)
public class ganj_activityTest {

    @Test
    public void channelOpensInTelegramAndSiteInTheBrowser() {
        ganj_activity links = Robolectric.buildActivity(ganj_activity.class).setup().get();
        links.findViewById(R.id.tel_ch_txt).performClick();
        Intent channel = next();
        assertEquals("https://telegram.me/example_channel", channel.getDataString());
        assertEquals("org.telegram.messenger", channel.getPackage());
        links.findViewById(R.id.site_txt).performClick();
        Intent site = next();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://site.example", site.getDataString());
        assertNull(site.getPackage());
    }
}
