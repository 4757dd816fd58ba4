/*
 * Drives VpnLoginActivity, which saves a VPN profile and its credentials into VpnDatabase. With
 * type url it lists the .ovpn files of the vpncertificate folder under the app's external files
 * directory in a spinner; with type file it takes the name and path from extras and hides the
 * spinner. Tests type credentials, press the save buttons and read the database back, with
 * AsyncTask work run inline so the listing is done once the screen starts.
 */
package com.zenvizo.xtreamproiptv.vpn.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvizo.xtreamproiptv.utils.FileStorage;
import com.zenvizo.xtreamproiptv.vpn.models.VpnModel;

import app.ViewIds;
import vpn.database.VpnDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The screen as Android starts it from an Intent. */
@RunWith(RobolectricTestRunner.class)
public class VpnLoginActivityTest {
    private final VpnDatabase database = new VpnDatabase(RuntimeEnvironment.getApplication());
    private Activity screen;

    @Before
    public void runTasksInline() {
        // Runs each AsyncTask on the calling thread, so background work has finished before the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private Activity start(Intent intent) {
        // Makes the intent explicit for this screen while keeping whatever extras the test added.
        intent.setClass(RuntimeEnvironment.getApplication(), VpnLoginActivity.class);
        screen = Robolectric.buildActivity(VpnLoginActivity.class, intent).setup().get();
        // Idling delivers what the background work posted back, such as the spinner's entries.
        shadowOf(screen.getMainLooper()).idle();
        return screen;
    }

    private Activity startFile() {
        return start(new Intent().putExtra("type", "file").putExtra("filename", "nl-amsterdam").putExtra("filepath", "/sdcard/nl-amsterdam.ovpn"));
    }

    private void enter(String username, String password) {
        ((EditText) screen.findViewById(ViewIds.editTextUsername)).setText(username);
        ((EditText) screen.findViewById(ViewIds.editTextPassword)).setText(password);
    }

    private static List<String> spinnerEntries(Activity screen) {
        Spinner spinner = screen.findViewById(ViewIds.spinner);
        List<String> entries = new ArrayList<>();
        // A spinner with no adapter counts as empty.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            entries.add((String) spinner.getAdapter().getItem(i));
        }
        return entries;
    }

    @Test
    public void urlTypeListsTheOvpnFiles() throws Exception {
        // With no type extra the list stays empty before the folder exists and while it is empty;
        // saving then stores nothing, keeps the screen and shows a toast.
        assertTrue(spinnerEntries(start(new Intent())).isEmpty());
        File folder = new File(FileStorage.appDirectory() + "/vpncertificate");
        assertTrue(folder.mkdirs());
        assertTrue(spinnerEntries(start(new Intent())).isEmpty());
        enter("alice", "secret");
        screen.findViewById(ViewIds.btn_positive).performClick();
        assertTrue(database.getAllVpns().isEmpty());
        assertFalse(screen.isFinishing());
        assertEquals("No VPN profile to choose", ShadowToast.getTextOfLatestToast());
        // The text file is left out of the list, while the .ovpn files appear without their
        // ending.
        for (String name : new String[]{"uk-london.ovpn", "us-east.ovpn", "notes.txt"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        start(new Intent().putExtra("type", "url"));
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.ll_spinner).getVisibility());
        // Compared as sets because a folder listing has no fixed order.
        assertEquals(new HashSet<>(Arrays.asList("uk-london", "us-east")), new HashSet<>(spinnerEntries(screen)));
        // The loading dialog was created and is closed by the time the list arrives.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);
        assertFalse(progress.isShowing());

        Spinner spinner = screen.findViewById(ViewIds.spinner);
        // The saved name is the entry at position 1, and its path is rebuilt as the folder plus
        // name plus .ovpn.
        spinner.setSelection(1);
        enter("alice", "secret");
        screen.findViewById(ViewIds.btn_positive).performClick();
        VpnModel saved = database.getAllVpns().get(0);
        assertEquals(spinnerEntries(screen).get(1), saved.getFileName());
        assertEquals(new File(folder, saved.getFileName() + ".ovpn").getAbsolutePath(), saved.getFilePath());
    }

    @Test
    public void fileTypeSavesTheGivenFileAndReturnsOk() {
        startFile();
        assertEquals(View.GONE, screen.findViewById(ViewIds.ll_spinner).getVisibility());
        assertEquals("VPN profile", ((TextView) screen.findViewById(ViewIds.tv_title)).getText().toString());
        enter("alice", "secret");
        // Saving with the positive button stores the extras' name and path with the typed
        // credentials, returns RESULT_OK and finishes.
        screen.findViewById(ViewIds.btn_positive).performClick();

        VpnModel saved = database.getAllVpns().get(0);
        assertEquals(Arrays.asList("nl-amsterdam", "/sdcard/nl-amsterdam.ovpn", "alice", "secret"),
                Arrays.asList(saved.getFileName(), saved.getFilePath(), saved.getUserName(), saved.getPassword()));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveRefusesEmptyFieldsAndSaveAndConnectStays() {
        startFile();
        EditText username = screen.findViewById(ViewIds.editTextUsername);
        EditText password = screen.findViewById(ViewIds.editTextPassword);
        // The empty username is flagged with Required and an animation, while the filled password
        // gets no error.
        enter("", "secret");
        screen.findViewById(ViewIds.btn_positive).performClick();
        assertEquals("Required", String.valueOf(username.getError()));
        assertNotNull(username.getAnimation());
        assertNull(password.getError());

        enter("alice", "");
        // Save and connect runs the same check and stores nothing while a field is empty.
        screen.findViewById(ViewIds.button_save_connect).performClick();
        assertEquals("Required", String.valueOf(password.getError()));
        assertNotNull(password.getAnimation());
        assertTrue(database.getAllVpns().isEmpty());

        // With both filled it stores one row but, unlike the positive button, leaves the screen
        // open.
        enter("alice", "secret");
        screen.findViewById(ViewIds.button_save_connect).performClick();
        assertEquals(1, database.getAllVpns().size());
        assertFalse(screen.isFinishing());

        // The negative button and the back arrow both finish without saving another row.
        screen.findViewById(ViewIds.btn_negative).performClick();
        assertTrue(screen.isFinishing());
        // startFile replaces screen, so the next check is on the new instance.
        startFile().findViewById(ViewIds.iv_back).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, database.getAllVpns().size());
    }
}
