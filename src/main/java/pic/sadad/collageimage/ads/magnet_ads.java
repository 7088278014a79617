/*
 * Holds ad ID strings in mutable static fields, plus a loader method whose body is empty.
 */
package pic.sadad.collageimage.ads;

import android.content.Context;

public class magnet_ads {

    public static String sr_banner = "YOUR_MAGNET_BANNER_ID";


    public static String si_banner = "";
    public static String fu_banner = "";


public static void baner_load(Context context, String key){

}
}
