/*
 * A single Robolectric test starts the server through TestSupport, launches the activity the
 * manifest marks as launcher, and accepts the agreement popup. It then waits for the ranking list
 * to fill, renders the decor view into a PNG file and prints the row count. Native graphics mode
 * is set so that drawing produces real pixels.
 */
package com.ixvera.boyfriendcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as README says: the stand-in backend, then the manifest's launcher activity with
 * the agreement accepted. Once the ranking has loaded, the screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is looked up rather than named, so the test follows whatever class
        // the manifest declares; it takes the first match.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Idling the main looper runs the work posted during setup, so the agreement popup is
        // showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(agreement.getContentView().findViewById(R.id.tv_submit));
        RecyclerView ranking = activity.findViewById(R.id.rlv_ranking);
        TestSupport.waitUntil(() -> ranking.getChildCount() > 0);
        // After the rows appear, the extra second and the idle give work still running off the
        // main thread time to post its results before the screen is drawn.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("ranking of " + ranking.getAdapter().getItemCount() + " users shown; screen in target/screen.png");
    }
}
