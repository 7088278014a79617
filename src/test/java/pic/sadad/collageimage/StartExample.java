/*
 * Writes nothing and asserts nothing: it prints the visible text and images of MainActivity and
 * then of every activity it started, in order. The result of waitFor is ignored, so a slow server
 * gives a shorter printout instead of a failure.
 */
package pic.sadad.collageimage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.AdServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a person would see it: a push stores an in-app ad, then MainActivity starts
 * against the stub ad server and each screen that opens is printed. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        AdServer.start();
        app_setting.ads_base = AdServer.BASE + "config/";
        // pic_ad 'n' makes ads_screen open at once, before the config ads load.
        MyPushListenerTest.push("{typ:3,typ_edt:2,pack_name:'',lnk:'http://site.example/offer',title:'Offer',"
                + "text:'New frames this week',pic_ad:'n'}");

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView banner = main.findViewById(R.id.banner_img);
        // Waits for both the banner and the dialog picture, so the dialog's intent is already
        // queued when the loop drains the intents.
        AdServer.waitFor(() -> banner.getVisibility() == View.VISIBLE && ads_show_dialog.ads_bitmap != null);
        show(main);
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            // Expects every started intent to name a component, as the ad screens' intents do.
            show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
    }

    static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println("  text: " + ((TextView) view).getText());
        // Prints the resource name of the view's id, so every visible ImageView on these screens
        // needs an id.
        if (view instanceof ImageView) System.out.println("  image " + view.getResources().getResourceEntryName(view.getId())
                + (((ImageView) view).getDrawable() != null ? ": shows a picture" : ": empty"));
        // Walks children depth-first, in layout order.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
