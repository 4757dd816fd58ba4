/*
 * Changes the parental-control password through the real screens: it opens the dashboard, clicks
 * the Parental control drawer row, starts the activity named by the captured intent and fills the
 * three password fields before pressing Update. Each test reads the stored password back through
 * CategoryRepository, where it starts as 0000. A refused entry must set an error text on one
 * field, attach an animation and focus that field, leaving the password and toasts untouched.
 */
package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.xtreamproiptv.activities.DashboardActivity;
import com.zenvizo.xtreamproiptv.activities.ParentalControlActivity;

import app.ViewIds;
import app.prefs.CategoryRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Drawer, then parental control, then the fields and Update, as a new user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1400dp")
public class ChangePasswordFragmentTest {
    /**
     * Reads the stored password, and in one test alters the database the screen updates.
     */
    private final CategoryRepository repository = new CategoryRepository(RuntimeEnvironment.getApplication());
    private Activity screen;

    private void openFromDrawer() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView menu = dashboard.findViewById(ViewIds.recyclerView);
        // Matches rows by title rather than position; the tall screen qualifier lays out every
        // row, so each has a view holder.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if ("Parental control".contentEquals(((TextView) row.findViewById(ViewIds.tv_menu_title)).getText())) {
                row.performClick();
            }
        }
        // Robolectric only records the started intent, so the test checks its target and launches
        // that activity itself.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ParentalControlActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(ParentalControlActivity.class, intent).setup().get();
    }

    private EditText field(int id) {
        return screen.findViewById(id);
    }

    private void submit(String oldPassword, String newPassword, String confirmPassword) {
        field(ViewIds.etOldPassword).setText(oldPassword);
        field(ViewIds.etNewPassword).setText(newPassword);
        field(ViewIds.etConfirmPassword).setText(confirmPassword);
        // Clearing old errors and animations first lets assertRefused see only this press's
        // result.
        for (int id : new int[]{ViewIds.etOldPassword, ViewIds.etNewPassword, ViewIds.etConfirmPassword}) {
            field(id).setError(null);
            field(id).clearAnimation();
        }
        screen.findViewById(ViewIds.btn_positive).performClick();
    }

    private void assertRefused(int id, String error) {
        assertEquals(error, String.valueOf(field(id).getError()));
        assertNotNull(field(id).getAnimation());
        assertTrue(field(id).isFocused());
    }

    @Test
    public void updateStoresTheNewPassword() {
        openFromDrawer();
        assertEquals("Update", ((TextView) screen.findViewById(ViewIds.btn_positive)).getText().toString());
        // The screen shows a single action button, labelled Update.
        assertEquals(View.GONE, screen.findViewById(ViewIds.btn_negative).getVisibility());

        // 0000 matches the stored password and both new entries agree, so the change is saved.
        submit("0000", "2468", "2468");
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        assertEquals("2468", repository.getParentalPassword(""));
    }

    @Test
    public void refusedInputKeepsThePassword() {
        openFromDrawer();
        // Refusals in order: each empty field, mismatched new entries, then a wrong old password.
        submit("", "2468", "2468");
        assertRefused(ViewIds.etOldPassword, "Required");
        submit("0000", "", "2468");
        assertRefused(ViewIds.etNewPassword, "Required");
        submit("0000", "2468", "");
        assertRefused(ViewIds.etConfirmPassword, "Required");
        submit("0000", "2468", "1357");
        assertRefused(ViewIds.etConfirmPassword, "Passwords do not match");
        submit("9999", "2468", "2468");
        assertRefused(ViewIds.etOldPassword, "Invalid password");
        // No toast of either kind appeared.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("0000", repository.getParentalPassword(""));
    }

    @Test
    public void noRowUpdatedShowsTheErrorToast() {
        // RAISE(IGNORE) in a BEFORE UPDATE trigger makes SQLite skip each row without an error, so
        // the save changes nothing and the screen must report failure from that.
        repository.getWritableDatabase().execSQL("CREATE TRIGGER keep BEFORE UPDATE ON parental_control BEGIN SELECT RAISE(IGNORE); END");
        openFromDrawer();
        submit("0000", "2468", "2468");
        assertEquals("Something went wrong, Please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("0000", repository.getParentalPassword(""));
    }
}
