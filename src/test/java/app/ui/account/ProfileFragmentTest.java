/*
 * Tests the dashboard's navigation drawer under Robolectric: the header built from the stored
 * account, which rows the menu shows for given settings, stored streams, purchase state and screen
 * size, and what a click on a row or header link starts. Helpers read titles from laid-out row
 * holders, click a row by its title and then drive the looper and one drawer frame so the closing
 * drawer finishes and its deferred action runs. Confirm dialogs are answered through their
 * buttons, and purchase state is reset after each test.
 */
package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.xtreamproiptv.activities.AccountInfoActivity;
import com.zenvizo.xtreamproiptv.activities.BackUpActivity;
import com.zenvizo.xtreamproiptv.activities.DashboardActivity;
import com.zenvizo.xtreamproiptv.activities.MultiUserActivity;
import com.zenvizo.xtreamproiptv.activities.ParentalControlActivity;
import com.zenvizo.xtreamproiptv.activities.SettingActivity;
import com.zenvizo.xtreamproiptv.activities.StreamWithCatActivity;
import com.zenvizo.xtreamproiptv.models.CategoryModel;
import com.zenvizo.xtreamproiptv.utils.PurchaseHelper;

import app.ViewIds;
import app.prefs.AppPreferences;
import app.prefs.ChannelDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's drawer, as a user meets it: tall phone screen, so every menu row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1400dp")
public class ProfileFragmentTest {
    /**
     * Large portrait screen 600dp wide; with it the menu drops Local media, uses two columns and
     * leaves the drawer open after a click.
     */
    private static final String TABLET = "w600dp-h1400dp-large-port";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Lets tests insert a catch-up stream and check whether a refresh removed it.
     */
    private final ChannelDatabase channels = new ChannelDatabase(app);
    private DashboardActivity dashboard;

    /**
     * Purchase state sits on a shared singleton, so it is switched off after each test.
     */
    @After
    public void unpay() {
        PurchaseHelper.instance.setPurchased(false);
    }

    /**
     * Builds a new dashboard through create, start and resume; tests rebuild it after changing
     * settings to see the menu those settings produce.
     */
    private DashboardActivity openDashboard() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        return dashboard;
    }

    private RecyclerView menu() {
        return dashboard.findViewById(ViewIds.recyclerView);
    }

    private List<String> menuTitles() {
        List<String> titles = new ArrayList<>();
        // Every row needs a view holder here, which the tall screen qualifier on the class
        // provides.
        for (int i = 0; i < menu().getAdapter().getItemCount(); i++) {
            titles.add(text(menu().findViewHolderForAdapterPosition(i).itemView, ViewIds.tv_menu_title));
        }
        return titles;
    }

    private void click(String title) {
        // A title not in the menu gives index -1, no holder and a NullPointerException.
        menu().findViewHolderForAdapterPosition(menuTitles().indexOf(title)).itemView.performClick();
        // The row's screen starts only after the drawer has closed, so the test lets a second
        // pass, steps the drawer one frame and idles again to run what the close released.
        shadowOf(dashboard.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dashboard.findViewById(ViewIds.drawer_layout).computeScroll(); // the frame that moves the drawer
        shadowOf(dashboard.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void storeCatchUpStream() {
        // One stream of type tv_archive, id 7 in category 12; with the xtream login type its
        // presence adds the Catch up row.
        channels.getWritableDatabase().execSQL("INSERT INTO streams(stream_id,category_id,category_type,stream_type) VALUES('7','12','tv_archive','tv_archive')");
    }

    private Intent nextStarted() {
        // Takes the next recorded intent off Robolectric's queue, or null when nothing was started
        // since.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private void answerLatestDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs the work the button click posted, such as the confirmed action.
        shadowOf(dashboard.getMainLooper()).idle();
    }

    @Test
    public void headerShowsStoredAccount() {
        long expiry = 1893456000L; // 2030-01-01 00:00 UTC
        // The expiry is stored as seconds in a string; the header multiplies it by 1000 and
        // formats it with the device's date format.
        app.getSharedPreferences("userInfoPreference_helper", 0).edit()
                .putString("name", "").putString("username", "jdoe").putString("exp_date", String.valueOf(expiry)).commit();
        openDashboard();
        // With an empty name the name line is empty and the username line shows the username after
        // Name:, while with a name set both lines show the name.
        assertEquals("", text(dashboard.getWindow().getDecorView(), ViewIds.tvName));
        assertEquals("Name: jdoe", text(dashboard.getWindow().getDecorView(), ViewIds.tvUsername));
        assertEquals("Expiry date: " + DateFormat.getDateFormat(dashboard).format(new Date(expiry * 1000)), text(dashboard.getWindow().getDecorView(), ViewIds.tvURL));

        app.getSharedPreferences("userInfoPreference_helper", 0).edit().putString("name", "John").commit();
        // The m3u login type hides the expiry line and makes the account arrow invisible.
        AppPreferences.instance.setLoginType("xtream code m3u");
        openDashboard();
        assertEquals("John", text(dashboard.getWindow().getDecorView(), ViewIds.tvName));
        assertEquals("Name: John", text(dashboard.getWindow().getDecorView(), ViewIds.tvUsername));
        assertEquals(View.GONE, dashboard.findViewById(ViewIds.tvURL).getVisibility());
        assertEquals(View.INVISIBLE, dashboard.findViewById(ViewIds.iv_next).getVisibility());
    }

    @Test
    public void menuFollowsSettings() {
        openDashboard();
        // Fifteen rows for a phone in portrait with no stored streams and no purchase; Catch up is
        // absent.
        assertEquals(Arrays.asList("Local media", "Recording", "Playlist", "Refresh data", "Settings", "Parental control",
                "External player", "Player selection", "Themes", "Language", "Speed test", "Back up", "Remove ads", "About", "Logout"), menuTitles());
        assertFalse(menu().getLayoutManager() instanceof GridLayoutManager);
        assertNotNull(((ImageView) menu().findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.iv_menu_icon)).getDrawable());

        // A stored catch-up stream puts Catch up at index 1, hiding live TV drops Recording, and a
        // purchase drops both Remove ads and About.
        storeCatchUpStream();
        AppPreferences.instance.setHideLiveTv(true);
        PurchaseHelper.instance.setPurchased(true);
        openDashboard();
        List<String> titles = menuTitles();
        assertFalse(titles.contains("Recording"));
        assertEquals(1, titles.indexOf("Catch up"));
        assertFalse(titles.contains("Remove ads") || titles.contains("About"));

        // The m3u login type removes Catch up even with the stream stored.
        AppPreferences.instance.setLoginType("xtream code m3u");
        openDashboard();
        assertFalse(menuTitles().contains("Catch up"));

        // +land adds landscape to the current qualifiers, giving a two-column grid.
        RuntimeEnvironment.setQualifiers("+land");
        openDashboard();
        assertEquals(2, ((GridLayoutManager) menu().getLayoutManager()).getSpanCount());

        // The tablet qualifiers replace the phone ones rather than adding to them.
        RuntimeEnvironment.setQualifiers(TABLET);
        openDashboard();
        assertFalse(menuTitles().contains("Local media"));
        assertEquals(2, ((GridLayoutManager) menu().getLayoutManager()).getSpanCount());
    }

    @Test
    public void clickOpensTheItemsScreenAfterClosingTheDrawer() {
        storeCatchUpStream();
        openDashboard();
        DrawerLayout drawer = dashboard.findViewById(ViewIds.drawer_layout);
        // Catch up passes a CategoryModel named All with id -1 and type tv_archive, and the drawer
        // is shut by the time the intent is read.
        click("Catch up");
        assertFalse(drawer.isDrawerOpen(dashboard.findViewById(ViewIds.nav_container)));
        Intent intent = nextStarted();
        assertEquals(StreamWithCatActivity.class.getName(), intent.getComponent().getClassName());
        CategoryModel model = (CategoryModel) intent.getSerializableExtra("model");
        assertEquals(Arrays.asList("All", "-1", "tv_archive"), Arrays.asList(model.getCategoryName(), model.getCategoryId(), model.getCategoryType()));

        click("Playlist");
        intent = nextStarted();
        assertEquals(StreamWithCatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("playlist", ((CategoryModel) intent.getSerializableExtra("model")).getCategoryType());

        click("Back up");
        intent = nextStarted();
        assertEquals(BackUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BackUp", intent.getAction());

        click("Parental control");
        assertEquals(ParentalControlActivity.class.getName(), nextStarted().getComponent().getClassName());

        // On the tablet layout the screen is still started but the drawer stays open.
        RuntimeEnvironment.setQualifiers(TABLET);
        openDashboard();
        click("Settings");
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(((DrawerLayout) dashboard.findViewById(ViewIds.drawer_layout)).isDrawerOpen(dashboard.findViewById(ViewIds.nav_container)));
    }

    @Test
    public void refreshDropsTheCatalogueOnlyWhenConfirmed() {
        storeCatchUpStream();
        openDashboard();
        // Answering No keeps the stream; Yes drops it, and a dashboard built afterwards no longer
        // offers Catch up.
        click("Refresh data");
        answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(channels.hasCategoryStreams("-1", "tv_archive", "tv_archive"));

        click("Refresh data");
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(channels.hasCategoryStreams("-1", "tv_archive", "tv_archive"));
        openDashboard();
        assertFalse(menuTitles().contains("Catch up"));
    }

    @Test
    public void logoutClearsTheLoginOnlyWhenConfirmed() {
        // No leaves the login flag set and starts nothing; Yes clears it and starts the profiles
        // screen in a new task.
        AppPreferences.instance.setUserLogin(true);
        openDashboard();
        click("Logout");
        answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AppPreferences.instance.isUserLogin());
        assertNull(nextStarted());

        click("Logout");
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppPreferences.instance.isUserLogin());
        Intent intent = nextStarted();
        assertEquals(MultiUserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void headerLinksOpenProfilesAndAccountInfo() {
        openDashboard();
        // The arrow opens account info and keeps the dashboard, while Manage profile opens the
        // profiles screen and finishes it.
        dashboard.findViewById(ViewIds.iv_next).performClick();
        assertEquals(AccountInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(dashboard.isFinishing());

        dashboard.findViewById(ViewIds.tvManageProfile).performClick();
        assertEquals(MultiUserActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }
}
