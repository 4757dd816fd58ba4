/*
 * Finds the launcher activity as Android does, by querying the package manager for the package's
 * MAIN and LAUNCHER intent, and checks that it is DashboardActivity and that the application
 * object is App. It starts that activity with the launch intent, expects the drawer already open
 * with more than ten menu rows, and saves the drawn window as a PNG.
 */
package com.zenvizo.xtreamproiptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.xtreamproiptv.activities.DashboardActivity;

import app.ViewIds;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android would from the manifest, and draws the launcher to target/dashboard.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsDashboardWithDrawerMenuOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first match, so the check fails if another launcher activity is declared ahead
        // of the dashboard.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Loading by manifest name keeps the check on the manifest entry rather than on a class
        // reference.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(DashboardActivity.class, launcher);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        DrawerLayout drawer = activity.findViewById(ViewIds.drawer_layout);
        assertTrue(drawer.isDrawerOpen(activity.findViewById(ViewIds.nav_container)));
        RecyclerView menu = activity.findViewById(ViewIds.recyclerView);
        assertTrue(menu.getAdapter().getItemCount() > 10);

        View root = activity.getWindow().getDecorView();
        // Native graphics mode gives real pixels, and after setup the decor view has its laid-out
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, since FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream(new File("target", "dashboard.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
