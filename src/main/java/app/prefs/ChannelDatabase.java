package app.prefs;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The catalogue's streams as the provider's import stored them, in table streams of
 * channeldatabase.db.
 */
public final class ChannelDatabase extends SQLiteOpenHelper {

    public ChannelDatabase(@Nullable Context context) {
        super(context, "channeldatabase.db", null, 1);
    }

    /**
     * True when a stream of this category type and stream type is stored in the category;
     * categoryId "-1" stands for any category.
     */
    public final boolean hasCategoryStreams(@NotNull String categoryId, @NotNull String categoryType, @NotNull String streamType) {
        try {
            return DatabaseUtils.queryNumEntries(getReadableDatabase(), "streams",
                    "(? = '-1' OR category_id = ?) AND category_type = ? AND stream_type = ?",
                    new String[]{categoryId, categoryId, categoryType, streamType}) > 0;
        } finally {
            close();
        }
    }

    /** Empties the stored catalogue. */
    public final void dropAllStreams() {
        try {
            getWritableDatabase().delete("streams", null, null);
        } finally {
            close();
        }
    }

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS streams(id INTEGER PRIMARY KEY,stream_id TEXT,name TEXT,category_id TEXT,category_type TEXT,stream_type TEXT)");
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
