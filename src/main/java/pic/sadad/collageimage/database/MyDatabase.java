/*
 * Creates the schema of ads.db the first time it is opened: ads_tbl for ads stored by pushes,
 * ads_system seeded with its single row, and news_tbl with one integer column p_id.
 */
package pic.sadad.collageimage.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ads database that sql_action_ads reads and writes. ads_tbl keeps the column order that
 * select_last_ad reads by position; ads_system row 1 holds the ad network switches.
 */
public class MyDatabase extends SQLiteOpenHelper {

    public MyDatabase(Context context) {
        super(context, "ads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ads_tbl (id INTEGER PRIMARY KEY, title TEXT, matn TEXT, pic_ad TEXT, lnk TEXT, view_ad TEXT, typ TEXT)");
        db.execSQL("CREATE TABLE ads_system (id INTEGER PRIMARY KEY, magnet TEXT, adad TEXT)");
        // The seed row lets select_system_ads find both switches, already "true", before any typ 4
        // push. MyPushListenerTest expects magnet to stay "true" when a push lacks a key.
        db.execSQL("INSERT INTO ads_system (id, magnet, adad) VALUES (1, 'true', 'true')");
        db.execSQL("CREATE TABLE news_tbl (p_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
