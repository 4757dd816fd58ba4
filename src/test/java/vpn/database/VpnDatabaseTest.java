package vpn.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvizo.xtreamproiptv.vpn.models.VpnModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnDatabaseTest {

    private static VpnModel profile(String fileName, String userName) {
        VpnModel model = new VpnModel();
        model.setFileName(fileName);
        model.setFilePath("/vpn/" + fileName + ".ovpn");
        model.setUserName(userName);
        model.setPassword("pw-" + userName);
        return model;
    }

    @Test
    public void addListAndDelete() {
        VpnDatabase database = new VpnDatabase(RuntimeEnvironment.getApplication());
        assertTrue(database.getAllVpns().isEmpty());
        long first = database.addVpn(profile("uk", "alice"));
        database.addVpn(profile("us", "bob"));
        database.getWritableDatabase().execSQL("UPDATE vpntable SET user_id_referred = ? WHERE id = ?", new Object[]{"42", first});

        List<VpnModel> all = database.getAllVpns();
        assertEquals(2, all.size());
        VpnModel uk = all.get(0);
        assertEquals(first, uk.getId());
        assertEquals("uk|/vpn/uk.ovpn|alice|pw-alice|42",
                uk.getFileName() + "|" + uk.getFilePath() + "|" + uk.getUserName() + "|" + uk.getPassword() + "|" + uk.getUserIdReferred());
        assertNull(all.get(1).getUserIdReferred());

        database.deleteVpn(uk.getId());
        database.deleteVpn(999);
        all = database.getAllVpns();
        assertEquals(1, all.size());
        assertEquals("bob", all.get(0).getUserName());
    }
}
