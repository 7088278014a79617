/*
 * Reads and writes a local SQLite database opened through MyDatabase, and hands ad and settings
 * values to the rest of the app through static fields. Each method builds a new helper, opens a
 * connection, runs one query or write, and closes it. select_last_ad loads the ads_tbl row with
 * view_ad=1 into the static ad fields, then calls insert_update in mode 3 to set view_ad to "0" on
 * every row, so a flagged ad is picked up once. select_system_ads fills magnet and adad from row 1
 * of ads_system; until then both stay "true".
 */
package pic.sadad.collageimage.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class sql_action_ads {

    /**
     * These static fields hold the most recently loaded ad and settings and are shared by every
     * instance; a later query that matches no row leaves the old values in place.
     */
    public static String title_ad = "";

    public static String text_ad = "";

    public static String pic_ad = "n";

    public static String lnk_ad = "";

    public static String typ = "";

    public static String view_ad;

    public static String adad = "true";

    public static String magnet = "true";

    public static int id_ad = 0;
    /**
     * Reassigned on each call, because every method creates its own helper and connection and
     * closes the connection before returning.
     */
    public SQLiteDatabase mydb;


    public MyDatabase MyDataBase;

    public sql_action_ads() {
    }


    /**
     * which_insupd picks the write: 0 inserts cv only when id is also 0, 2 updates the row whose
     * id column equals id, and 3 writes cv to every row. Any other pair, such as id 5 with mode 0,
     * opens and closes the database without writing.
     */
    public void insert_update(String tbl_name, ContentValues cv, Context context, int id, int which_insupd) {
        MyDataBase = new MyDatabase(context);
        mydb = MyDataBase.getReadableDatabase();
        mydb = MyDataBase.getWritableDatabase();
        try {
            mydb = MyDataBase.getWritableDatabase();

            //INsert
            if ((id == 0) & (which_insupd == 0)) {
                mydb.insert(tbl_name, null, cv);
                Log.i("Insert Data", "T==========================0");
            }
            //Update
            else if (which_insupd == 2) {

                mydb.update(tbl_name, cv, "id=" + id, null);
            } else if (which_insupd == 3) {

                mydb.update(tbl_name, cv, null, null);
                Log.i("ClearData", "T==========================3");
            }
            mydb.close();
        } catch (Exception e) {
        }
    }

    /**
     * Both names are joined into the SQL text, so they must be valid identifiers. An aggregate
     * query yields one row, so the loop reads one value.
     */
    public int select_max(Context context, String tbl_name, String tbl_col) {

        int n = 0;
        MyDataBase = new MyDatabase(context);
        mydb = MyDataBase.getReadableDatabase();

        String mycmd = "SELECT MAX(" + tbl_col + ") FROM " + tbl_name;
        Cursor allrows = mydb.rawQuery(mycmd, null);
        int mid = 0;
        if (allrows.moveToFirst()) {
            do {
                int i = 0;
                mid = allrows.getInt(i++);


                n += 1;
            } while (allrows.moveToNext());
        }

        allrows.close();

        mydb.close();

        return mid;

    }


    public void select_last_ad(Context context, String tbl_name) {

        MyDataBase = new MyDatabase(context);
        mydb = MyDataBase.getReadableDatabase();

        // Columns are read by position from SELECT *, so the table must keep the order id, title,
        // text, picture, link, view_ad, type. If several rows are flagged, each overwrites the
        // fields and the last one read wins.
        String mycmd = "SELECT * FROM ads_tbl WHERE view_ad=" + 1;
        Cursor allrows = mydb.rawQuery(mycmd, null);
        int n = 0;

        if (allrows.getCount() > 0) {
            if (allrows.moveToFirst()) {
                do {
                    int i = 0;
                    id_ad = allrows.getInt(i++);
                    title_ad = allrows.getString(i++);
                    text_ad = allrows.getString(i++);
                    pic_ad = allrows.getString(i++);
                    lnk_ad = allrows.getString(i++);
                    view_ad = allrows.getString(i++);
                    typ = allrows.getString(i++);

                    Log.i("title_ad:" + title_ad, "view_ad:" + view_ad);


                    n += 1;
                } while (allrows.moveToNext());
            }
        }


        allrows.close();

        mydb.close();


        ContentValues cv = new ContentValues();
        Log.i("My_ad", title_ad + " " + text_ad + " " + pic_ad + " " + lnk_ad + " " + view_ad);

        if (allrows.getCount() > 0) {
            Log.i("id_ad" + id_ad, view_ad);

            cv.put("view_ad", "0");
            // Mode 3 ignores id_ad and clears the flag on every row, so the next call finds no
            // flagged ad until one is set again.
            insert_update("ads_tbl", cv, context, id_ad, 3);
        }

    }

    public void select_system_ads(Context context, String tbl_name) {

        int n = 0;

        MyDataBase = new MyDatabase(context);
        mydb = MyDataBase.getReadableDatabase();

        String mycmd = "SELECT * FROM ads_system WHERE id=1";
        Cursor allrows = mydb.rawQuery(mycmd, null);

        if (allrows.getCount() > 0) {
            if (allrows.moveToFirst()) {
                do {

                    // Index 1 skips the first column: column 1 goes to magnet and column 2 to
                    // adad.
                    int i = 1;
                    magnet = allrows.getString(i++);
                    adad = allrows.getString(i++);

                    Log.i("adad:" + adad, "magnet:" + magnet);

                    n += 1;
                } while (allrows.moveToNext());
            }
        }


        allrows.close();

        mydb.close();
    }

    public int select_min(Context context) {

        MyDataBase = new MyDatabase(context);
        mydb = MyDataBase.getReadableDatabase();

        // Returns the smallest p_id in news_tbl, read the same way as the maximum above.
        String mycmd = "SELECT Min(p_id) FROM news_tbl";
        Cursor allrows = mydb.rawQuery(mycmd, null);
        int n = 0;
        int mid = 0;

        if (allrows.moveToFirst()) {
            do {
                int i = 0;
                mid = allrows.getInt(i++);


                n += 1;
            } while (allrows.moveToNext());
        }

        allrows.close();

        mydb.close();


        return mid;
    }
}
