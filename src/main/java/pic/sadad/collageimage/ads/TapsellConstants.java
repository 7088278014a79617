package pic.sadad.collageimage.ads;

/**
 * App and zone identifiers for the Tapsell ads library, kept together as compile-time string
 * constants.
 */
public class TapsellConstants {

    // Tapsell App Key
    public static final String appKey = "YOUR_TAPSELL_APP_KEY";

    // Tapsell Native Banner Zone ID
    public static final String nativeBannerZoneId = "YOUR_NATIVE_BANNER_ZONE_ID";

    // Tapsell Native Banner List Zone ID
    public static final String nativeBannerListZoneId = "";

    // Tapsell Preroll Zone ID
    public static final String prerollZoneId = "";

    // Tapsell Native Video Zone ID
    public static final String nativeVideoZoneId = "";

    // Tapsell Rewarded Video Zone ID
    public static final String rewardedZoneId = "";
}
