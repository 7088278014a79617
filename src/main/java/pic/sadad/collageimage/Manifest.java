/*
 * Exposes the app's C2D_MESSAGE permission name as a static string constant.
 */
package pic.sadad.collageimage;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="pic.sadad.collageimage.permission.C2D_MESSAGE";

    }
}
