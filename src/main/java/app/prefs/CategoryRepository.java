/*
 * Keeps a single password row in SQLite through SQLiteOpenHelper. onCreate makes the table and
 * seeds it, the getter reads the first row, and the updater rewrites every row. Each public call
 * opens the database and closes it in finally, so the calls never share an open connection.
 */
package app.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The parental-control password, one row of table parental_control in categorydatabase.db. A new
 * install starts with the password "0000".
 */
public final class CategoryRepository extends SQLiteOpenHelper {

    public CategoryRepository(@Nullable Context context) {
        super(context, "categorydatabase.db", null, 1);
    }

    /** The stored password, or defaultPassword when none is stored. */
    @NotNull
    public final String getParentalPassword(@NotNull String defaultPassword) {
        try {
            // stringForQuery throws SQLiteDoneException when the query yields no row, and the
            // catch turns that into defaultPassword.
            return DatabaseUtils.stringForQuery(getReadableDatabase(), "SELECT password FROM parental_control LIMIT 1", null);
        } catch (SQLiteDoneException noRow) {
            return defaultPassword;
        } finally {
            close();
        }
    }

    /** Returns the number of rows updated. */
    public final int updateParentalPassword(@NotNull String password) {
        ContentValues values = new ContentValues();
        values.put("password", password);
        try {
            // With no where clause, every row gets the new password; on an empty table the result
            // is 0 and nothing is stored.
            return getWritableDatabase().update("parental_control", values, null, null);
        } finally {
            close();
        }
    }

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS parental_control(id INTEGER PRIMARY KEY,password TEXT)");
        ContentValues values = new ContentValues();
        values.put("password", "0000");
        db.insert("parental_control", null, values);
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
