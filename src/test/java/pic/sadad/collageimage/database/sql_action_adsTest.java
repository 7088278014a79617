/*
 * Checks that select_max and select_min give 0 on empty tables. After 4, 9 and 2 are inserted into
 * ads_tbl.id and news_tbl.p_id, they give 9 and 2.
 */
package pic.sadad.collageimage.database;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class sql_action_adsTest {

    @Test
    public void maxOfAColumnAndMinOfNewsAreZeroWhenEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        sql_action_ads sq = new sql_action_ads();
        assertEquals(0, sq.select_max(app, "ads_tbl", "id"));
        // select_min takes no table. The values inserted show that it reads news_tbl's p_id.
        assertEquals(0, sq.select_min(app));
        ContentValues cv = new ContentValues();
        for (int n : new int[]{4, 9, 2}) {
            cv.put("id", n);
            // With 0, 0 as the last two arguments, a row is added each time, as the max and min
            // show.
            sq.insert_update("ads_tbl", cv, app, 0, 0);
            // The ContentValues object is reused, so it is cleared so that id and p_id never go
            // into the same row.
            cv.clear();
            cv.put("p_id", n);
            sq.insert_update("news_tbl", cv, app, 0, 0);
            cv.clear();
        }
        assertEquals(9, sq.select_max(app, "ads_tbl", "id"));
        assertEquals(2, sq.select_min(app));
    }
}
