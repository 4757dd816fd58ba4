/*
 * Stores VPN entries in one SQLite table through SQLiteOpenHelper. addVpn and deleteVpn open the
 * writable database, change one row and close it. getAllVpns opens the readable database and maps
 * every row to a VpnModel by column position, so the column order in the create statement must
 * match those indexes. Each method catches any exception and prints it, leaving its default
 * result: row id 0, an empty or partly filled list, or no change.
 */
package vpn.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvizo.xtreamproiptv.vpn.models.VpnModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VpnDatabase extends SQLiteOpenHelper {

    static {
        new Companion();
    }

    /**
     * The column order here fixes the cursor indexes used in getAllVpns: id 0, filename 1,
     * filepath 2, username 3, name 4, user_id_referred 5; profilename is neither written nor read.
     */
    private String createTableQuery = "CREATE TABLE IF NOT EXISTS vpntable(id INTEGER PRIMARY KEY,filename TEXT,filepath TEXT,username TEXT,name TEXT,user_id_referred TEXT,profilename TEXT)";

    /**
     * Shared by all three methods and reassigned at the start of each call.
     */
    private SQLiteDatabase database;

    public static final class Companion {
        private Companion() {
        }
    }

    public VpnDatabase(@Nullable Context context) {
        // Version 3; onUpgrade does nothing, so an existing file keeps its current layout after a
        // version change, and onCreate runs only for a new file.
        super(context, "vpndatabase.db", null, 3);
    }

    public final long addVpn(@NotNull VpnModel vpnModel) {
        long rowId = 0;

        try {
            this.database = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("filename", vpnModel.getFileName());
            contentValues.put("filepath", vpnModel.getFilePath());
            contentValues.put("username", vpnModel.getUserName());
            // The password goes into the name column, and getAllVpns reads column 4 back as the
            // password, so the two must change together.
            contentValues.put("name", vpnModel.getPassword());
            SQLiteDatabase db = this.database;
            if (db != null) {
                // Insert returns the new row id, or -1 if it fails without throwing; rowId stays 0
                // if an exception occurs first.
                rowId = db.insert("vpntable", null, contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SQLiteDatabase openDatabase = this.database;
            if (openDatabase != null) {
                openDatabase.close();
            }
        }
        return rowId;
    }

    @NotNull
    public final ArrayList<VpnModel> getAllVpns() {
        ArrayList<VpnModel> vpnList = new ArrayList<>();
        Cursor cursor = null;

        try {
            this.database = this.getReadableDatabase();
            SQLiteDatabase db = this.database;
            if (db != null) {
                cursor = db.rawQuery("SELECT  * FROM vpntable", null);
            }
            // moveToFirst is false for an empty table, so the loop is skipped and an empty list is
            // returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    VpnModel vpnModel = new VpnModel();
                    vpnModel.setId(cursor.getInt(0));
                    vpnModel.setFileName(cursor.getString(1));
                    vpnModel.setFilePath(cursor.getString(2));
                    vpnModel.setUserName(cursor.getString(3));
                    vpnModel.setPassword(cursor.getString(4));
                    vpnModel.setUserIdReferred(cursor.getString(5));
                    vpnList.add(vpnModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return vpnList;
    }

    public final void deleteVpn(int id) {
        try {
            this.database = this.getWritableDatabase();
            SQLiteDatabase db = this.database;
            if (db != null) {
                // The int id is joined into the where clause; a missing id matches no rows and
                // deletes nothing.
                db.delete("vpntable", "id=" + id, null);
            }
            SQLiteDatabase openDatabase = this.database;
            if (openDatabase != null) {
                openDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        // Runs when the database file is first created; IF NOT EXISTS makes a repeated run
        // harmless.
        db.execSQL(this.createTableQuery);
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
