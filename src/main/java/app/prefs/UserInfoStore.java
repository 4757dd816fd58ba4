package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The signed-in account as the login stored it, in the private file "userInfoPreference_helper":
 * "name", "username" and "exp_date" (the expiry date in seconds since 1970). Getters give null
 * until initialize(Context) runs or while nothing is stored.
 */
public final class UserInfoStore {
    private static SharedPreferences prefs;
    public static final UserInfoStore instance = new UserInfoStore();

    private UserInfoStore() {
    }

    public final void initialize(@NotNull Context context) {
        prefs = context.getSharedPreferences("userInfoPreference_helper", Context.MODE_PRIVATE);
    }

    @Nullable
    public final String getName() {
        return prefs != null ? prefs.getString("name", null) : null;
    }

    @Nullable
    public final String getUsername() {
        return prefs != null ? prefs.getString("username", null) : null;
    }

    @Nullable
    public final String getExpiryDate() {
        return prefs != null ? prefs.getString("exp_date", null) : null;
    }
}
