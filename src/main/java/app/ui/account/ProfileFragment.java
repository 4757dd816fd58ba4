/*
 * Builds and serves the account menu of the dashboard. onViewCreated fills menuItems through
 * buildMenu, writes the user's name and expiry line through bindUserInfo, wires the manage-profile
 * and account-info taps, and then hands the list to a MenuAdapter in setupRecycler. Menu taps come
 * back to onMenuItemClick, which switches on each entry's numeric id to open one screen or dialog,
 * usually after closeDashboard shuts the drawer. Which ids appear depends on layout, login type,
 * live-TV visibility, purchase state and catch-up data. A static field, reached through Companion,
 * holds the last fragment stored by createInstance or setInstance.
 */
package app.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devcoder.iptvgoldxtreamplayer.R;
import com.zenvizo.xtreamproiptv.activities.AboutActivity;
import com.zenvizo.xtreamproiptv.activities.AccountInfoActivity;
import com.zenvizo.xtreamproiptv.activities.AddedExternalPlayerActivity;
import com.zenvizo.xtreamproiptv.activities.AppLanguageActivity;
import com.zenvizo.xtreamproiptv.activities.BackUpActivity;
import com.zenvizo.xtreamproiptv.activities.DashboardActivity;
import com.zenvizo.xtreamproiptv.activities.EPGActivity;
import com.zenvizo.xtreamproiptv.activities.MultiUserActivity;
import com.zenvizo.xtreamproiptv.activities.ParentalControlActivity;
import com.zenvizo.xtreamproiptv.activities.PlayerSelectionActivity;
import com.zenvizo.xtreamproiptv.activities.PurchaseAppActivity;
import com.zenvizo.xtreamproiptv.activities.RecordingActivity;
import com.zenvizo.xtreamproiptv.activities.SettingActivity;
import com.zenvizo.xtreamproiptv.activities.SpeedTestActivity;
import com.zenvizo.xtreamproiptv.activities.StreamWithCatActivity;
import com.zenvizo.xtreamproiptv.activities.ThemeActivity;
import com.zenvizo.xtreamproiptv.models.CategoryModel;
import com.zenvizo.xtreamproiptv.models.MenuItem;
import com.zenvizo.xtreamproiptv.ndplayer.activities.MainActivity;
import com.zenvizo.xtreamproiptv.utils.AppUtils;
import com.zenvizo.xtreamproiptv.utils.DataClearHelper;
import com.zenvizo.xtreamproiptv.utils.PurchaseHelper;
import com.zenvizo.xtreamproiptv.vpn.activties.AddedVpnCertificateActivity;

import app.ViewIds;
import app.adapters.MenuAdapter;
import app.interfaces.adapter.ItemClickListener;
import app.prefs.AppPreferences;
import app.prefs.ChannelDatabase;
import app.prefs.UserInfoStore;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileFragment extends Fragment
{
    /**
     * Holds whichever fragment was stored last, or null. Only createInstance and setInstance write
     * it.
     */
    @Nullable
    private static ProfileFragment instance;
    public static final Companion Companion = new Companion(null);

    /**
     * Maps view ids to views found in the current hierarchy. onDestroyView empties it through
     * clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Menu entries in display order. buildMenu clears and refills the list, and setupRecycler
     * passes the same list to the adapter.
     */
    private ArrayList<MenuItem> menuItems = new ArrayList<>();

    /**
     * Matches the id that buildMenu gave each entry; a value with no case does nothing. Cases 1 to
     * 4 and 7 close the drawer unconditionally. The other cases close it only once they have a
     * context or activity to start the next screen from.
     */
    public final void onMenuItemClick(int itemId)
    {
        Intent intent;
        switch (itemId)
        {
            case 1:
                closeDashboard();
                startActivity(new Intent(getContext(), MainActivity.class));
                break;

            case 2:
                closeDashboard();
                // Opens the category screen with a built "all" category, id "-1" and type
                // "tv_archive", passed as the "model" extra.
                CategoryModel model = new CategoryModel();
                model.setCategoryName(getString(R.string.all));
                model.setCategoryId("-1");
                model.setCategoryType("tv_archive");
                Intent streamWithCatActivity = new Intent(getContext(), StreamWithCatActivity.class);
                streamWithCatActivity.putExtra("model", model);
                startActivity(streamWithCatActivity);
                break;

            case 3:
                closeDashboard();
                // Only a confirmation dialog opens here. The drop-all import starts when the user
                // confirms and DropAllClickHandler.onConfirm runs.
                clearAllData();
                break;

            case 4:
                closeDashboard();
                Activity it4 = getActivity();
                if (it4 != null)
                {
                    it4.startActivity(new Intent(it4, SettingActivity.class));
                }
                break;

            case 5:
                Activity it5 = getActivity();
                if (it5 != null)
                {
                    closeDashboard();
                    it5.startActivity(new Intent(it5, ThemeActivity.class));
                }
                break;

            case 6:
                FragmentActivity it6 = getActivity();
                if (it6 != null)
                {
                    closeDashboard();
                    startActivity(new Intent(it6, AboutActivity.class));
                    return;
                }
                break;

            case 7:
                closeDashboard();
                Context it7 = getContext();
                if (it7 != null)
                {
                    // Logout is left to the dialog, so this case only opens it.
                    DataClearHelper.showLogoutDialog(it7);
                }
                break;

            case 8:
                Context it8 = getContext();
                if (it8 != null)
                {
                    closeDashboard();
                    intent = new Intent(it8, AppLanguageActivity.class);
                    it8.startActivity(intent);
                }
                break;

            case 9:
                Context it9 = getContext();
                if (it9 != null)
                {
                    closeDashboard();
                    intent = new Intent(it9, RecordingActivity.class);
                    it9.startActivity(intent);
                }
                break;

            case 10:
                Context it10 = getContext();
                if (it10 != null)
                {
                    closeDashboard();
                    // Same built "all" category as case 2, with id "-1" but type "playlist".
                    CategoryModel model10 = new CategoryModel();
                    model10.setCategoryName(getString(R.string.all));
                    model10.setCategoryId("-1");
                    model10.setCategoryType("playlist");
                    Intent streamWithCatActivity1 = new Intent(getContext(), StreamWithCatActivity.class);
                    streamWithCatActivity1.putExtra("model", model10);
                    it10.startActivity(streamWithCatActivity1);
                }
                break;

            case 11:
                Context it11 = getContext();
                if (it11 != null)
                {
                    closeDashboard();
                    intent = new Intent(it11, ParentalControlActivity.class);
                    it11.startActivity(intent);
                }
                break;

            case 12:
                Context it12 = getContext();
                if (it12 != null)
                {
                    closeDashboard();
                    intent = new Intent(it12, AddedExternalPlayerActivity.class);
                    it12.startActivity(intent);
                }
                break;

            case 13:
                Context it13 = getContext();
                if (it13 != null)
                {
                    closeDashboard();
                    intent = new Intent(it13, PlayerSelectionActivity.class);
                    it13.startActivity(intent);
                }
                break;

            case 14:
                Context it14 = getContext();
                if (it14 != null)
                {
                    closeDashboard();
                    intent = new Intent(it14, EPGActivity.class);
                    it14.startActivity(intent);
                }
                break;

            case 15:
                Context it15 = getContext();
                if (it15 != null)
                {
                    closeDashboard();
                    intent = new Intent(it15, SpeedTestActivity.class);
                    it15.startActivity(intent);
                }
                break;

            case 16:
                Context it16 = getContext();
                if (it16 != null)
                {
                    closeDashboard();
                    intent = new Intent(it16, AddedVpnCertificateActivity.class);
                    it16.startActivity(intent);
                }
                break;

            case 17:
                Context it17 = getContext();
                if (it17 != null)
                {
                    closeDashboard();
                    // The "BackUp" action string travels with the intent, so the backup screen can
                    // read it from getIntent().getAction().
                    intent = new Intent(it17, BackUpActivity.class).setAction("BackUp");
                    it17.startActivity(intent);
                }
                break;

            case 18:
                Context it18 = getContext();
                if (it18 != null)
                {
                    closeDashboard();
                    intent = new Intent(it18, PurchaseAppActivity.class);
                    it18.startActivity(intent);
                }
                break;
        }
    }


    /**
     * Called from onDestroyView, so lookups made after the view is recreated do not return views
     * from the old hierarchy.
     */
    public void clearViewCache()
    {
        if (this.viewCache != null)
        {
            this.viewCache.clear();
            return;
        }
    }

    /**
     * createInstance stores a fresh fragment in the static field and returns it through
     * getInstance. After each call, getInstance no longer returns earlier fragments.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Nullable
        public final ProfileFragment getInstance() {

            return ProfileFragment.getInstance();
        }

        public final void setInstance(@Nullable ProfileFragment fragment) {

            ProfileFragment.setInstance(fragment);
        }

        @Nullable
        public final ProfileFragment createInstance() {

            setInstance(new ProfileFragment());
            return getInstance();
        }
    }

    /**
     * Acts only on a non-tablet layout whose host is a DashboardActivity, where it closes the
     * navigation drawer. In every other case it does nothing, so menu handlers can call it without
     * checking the host.
     */
    private final void closeDashboard()
    {
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            if (!AppUtils.isTabletLayout(activity) && activity instanceof DashboardActivity)
            {
                ((DashboardActivity)activity).closeDrawer();
                return;
            }

        }
    }

    /**
     * Nothing is cleared here. The refresh dialog gets the "all" scope and a DropAllClickHandler
     * that starts the import on confirm.
     */
    private final void clearAllData()
    {
        Context context = this.getContext();
        if (context != null)
        {
            DataClearHelper.showRefreshDialog(context, "all", new DropAllClickHandler(context));
            return;
        }

    }

    /**
     * Tablet or landscape layouts get a two-column grid, and everything else gets a single
     * vertical list. The adapter receives menuItems, so buildMenu has to run first, and
     * onViewCreated keeps that order. The adapter's click callback passes its integer straight to
     * onMenuItemClick as the item id.
     */
    private final void setupRecycler()
    {
        Context context = this.getContext();
        if (context != null)
        {
            RecyclerView recyclerView = (RecyclerView)this.findViewCached(ViewIds.recyclerView);
            if (recyclerView != null)
            {
                RecyclerView.LayoutManager layoutManager;
                if (AppUtils.isTabletLayout(context) || AppUtils.isLandscape(context))
                {
                    layoutManager = new GridLayoutManager(context, 2);
                } else
                {
                    layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                }

                recyclerView.setLayoutManager(layoutManager);
            }

            RecyclerView menuList = (RecyclerView)this.findViewCached(ViewIds.recyclerView);
            if (menuList != null)
            {
                RecyclerView.Adapter adapter = new MenuAdapter(context, menuItems, new ItemClickListener()
                {
                    @Override
                    public void onItemClick(int position)
                    {
                        onMenuItemClick(position);
                    }
                });
                menuList.setAdapter(adapter);
            }
        }

    }

    /**
     * The item is appended before its fields are set. The list holds the same object, so the
     * stored entry ends up fully filled.
     */
    private final void addMenuItem(int id, String title, Drawable icon)
    {
        MenuItem item = new MenuItem();
        menuItems.add(item);
        item.setId(id);
        item.setName(title);
        item.setIcon(icon);
    }

    /**
     * Clearing first stops a rebuild from duplicating entries. Insertion order is display order,
     * and the conditions decide which ids appear. Example: a purchased phone with live TV shown
     * and a login type other than "xtream code api" gets ids 1, 9, 10, 3, 4, 11, 12, 13, 5, 8, 15,
     * 17 and 7, which is 13 entries.
     */
    private final void buildMenu()
    {
        Context context = this.getContext();
        if (context != null)
        {
            this.menuItems.clear();
            if (!AppUtils.isTabletLayout(context))
            {
                this.addMenuItem(1, this.getString(R.string.android_local_media), ContextCompat.getDrawable(context, R.drawable.ic_folder_nav));
            }

            if (!AppPreferences.instance.isHideLiveTv())
            {
                this.addMenuItem(9, this.getString(R.string.recording), ContextCompat.getDrawable(context, R.drawable.ic_record));
            }

            // Catch-up needs both the "xtream code api" login type and stored streams for category
            // "-1" of type "tv_archive". The database is only queried when the login type matches.
            if (Intrinsics.areEqual(AppPreferences.instance.getLoginType(), "xtream code api") && (new ChannelDatabase(this.getContext())).hasCategoryStreams("-1", "tv_archive", "tv_archive"))
            {
                this.addMenuItem(2, this.getString(R.string.catch_up), ContextCompat.getDrawable(context, R.drawable.ic_catch_up));
            }

            this.addMenuItem(10, this.getString(R.string.playlist), ContextCompat.getDrawable(context, R.drawable.ic_play_playlist_nav));
            this.addMenuItem(3, this.getString(R.string.refresh_movie_data), ContextCompat.getDrawable(context, R.drawable.ic_refresh));
            this.addMenuItem(4, this.getString(R.string.settings), ContextCompat.getDrawable(context, R.drawable.ic_data_flow));
            this.addMenuItem(11, this.getString(R.string.parental_control), ContextCompat.getDrawable(context, R.drawable.ic_password));
            this.addMenuItem(12, this.getString(R.string.external_player), ContextCompat.getDrawable(context, R.drawable.ic_play_accent));
            this.addMenuItem(13, this.getString(R.string.player_selection), ContextCompat.getDrawable(context, R.drawable.ic_player_setting));
            this.addMenuItem(5, this.getString(R.string.app_themes), ContextCompat.getDrawable(context, R.drawable.ic_theme));
            this.addMenuItem(8, this.getString(R.string.app_language), ContextCompat.getDrawable(context, R.drawable.ic_language));
            this.addMenuItem(15, this.getString(R.string.speed_test), ContextCompat.getDrawable(context, R.drawable.ic_motor));
            this.addMenuItem(17, this.getString(R.string.back_up), ContextCompat.getDrawable(context, R.drawable.ic_local_backup));
            // The purchase entry and the about entry below both appear only while the app is not
            // marked as purchased.
            if (!PurchaseHelper.instance.isPurchased()) {
                this.addMenuItem(18, this.getString(R.string.in_app_purchase), ContextCompat.getDrawable(context, R.drawable.ic_shopping_cart));
            }

            if (!PurchaseHelper.instance.isPurchased()) {
                this.addMenuItem(6, this.getString(R.string.about), ContextCompat.getDrawable(context, R.drawable.ic_information_white));
            }

            // Logout is added last with no condition, so it always closes the list.
            this.addMenuItem(7, this.getString(R.string.logout), ContextCompat.getDrawable(context, R.drawable.ic_logout_gray));
        }

    }



    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState)
    {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState)
    {
        // buildMenu runs before setupRecycler so the adapter receives a filled list. The click
        // listeners are wired after the view exists, which their lookups through getView() need.
        super.onViewCreated(view, savedInstanceState);
        this.buildMenu();
        this.bindUserInfo();
        this.setClickListeners();
        if (Intrinsics.areEqual(AppPreferences.instance.getLoginType(), "xtream code m3u"))
        {
            ImageView iv_next = (ImageView)this.findViewCached(ViewIds.iv_next);
            if (iv_next != null)
            {
                // INVISIBLE rather than GONE hides the arrow for m3u logins but keeps its space in
                // the layout.
                iv_next.setVisibility(View.INVISIBLE);
            }
        }

        this.setupRecycler();
    }

    public View findViewCached(int viewId)
    {
        if (this.viewCache == null)
        {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null)
        {
            View root = this.getView();
            if (root == null)
            {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }



    /**
     * The name field gets the stored name as it is. The label line prefers that name and falls
     * back to the username. The expiry line is built from AppUtils. Both lines are HTML strings
     * with a bold white label, rendered through fromHtmlText.
     */
    private final void bindUserInfo()
    {
        TextView tvName = (TextView)this.findViewCached(ViewIds.tvName);
        if (tvName != null)
        {
            tvName.setText(UserInfoStore.instance.getName());
        }
        String name = null;
        CharSequence storedName = UserInfoStore.instance.getName();
        // Example: a stored name of "" is treated as missing, so the username is shown instead. A
        // missing username becomes "" below.
        if (storedName != null && storedName.length() != 0){
            name = UserInfoStore.instance.getName();
        }else {
            name = UserInfoStore.instance.getUsername();
        }
        TextView tvUsername = (TextView)this.findViewCached(ViewIds.tvUsername);
        if (tvUsername != null)
        {
            tvUsername.setText(AppUtils.fromHtmlText("<font color='#ffffff'><b>" + this.getString(R.string.name) + ":</b></font> " + (name == null ? "" : name)));
        }
        // For m3u logins the expiry line is hidden, though the code below still fills it in.
        if (Intrinsics.areEqual(AppPreferences.instance.getLoginType(), "xtream code m3u"))
        {
            TextView tvURL = (TextView)this.findViewCached(ViewIds.tvURL);
            if (tvURL != null)
            {
                tvURL.setVisibility(View.GONE);
            }

        }

        TextView tvURL1 = (TextView)this.findViewCached(ViewIds.tvURL);
        if (tvURL1 != null)
        {
            StringBuilder builder = new StringBuilder();
            builder.append("<font color='#ffffff'><b>")
                    .append( this.getString(R.string.account_expiry_date))
                    .append( "</b></font> ");
            String expiryDateText = AppUtils.getExpiryDateText(this.getContext());

            // A null expiry text leaves only the label.
            builder.append(expiryDateText != null ? expiryDateText : "");

            tvURL1.setText(AppUtils.fromHtmlText(builder.toString()));
        }

    }

    /**
     * Runs from onViewCreated, after the view exists, because both lookups go through getView().
     */
    public final void setClickListeners()
    {
        this.findViewCached(ViewIds.tvManageProfile).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                // Closes the drawer, opens the multi-user screen and finishes the host activity,
                // so going back does not return to this dashboard.
                dismissDashboard(ProfileFragment.this);
                ProfileFragment.this.startActivity(new Intent(ProfileFragment.this.getContext(), MultiUserActivity.class));
                FragmentActivity activity = ProfileFragment.this.getActivity();
                if (activity != null)
                {
                    activity.finish();
                }
            }
        });
        this.findViewCached(ViewIds.iv_next).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                // Account info opens on top of the host, which is not finished, unlike manage
                // profile.
                ProfileFragment.dismissDashboard(ProfileFragment.this);
                ProfileFragment.this.startActivity(new Intent(ProfileFragment.this.getContext(), AccountInfoActivity.class));
            }
        });
    }

    /**
     * Replaces the shared reference read by getInstance. Passing null clears it.
     */
    public static final void setInstance(ProfileFragment fragment) {
        ProfileFragment.instance = fragment;
    }

    @Nullable
    public static final ProfileFragment getInstance() {
        return instance;
    }

    /**
     * Static bridge so the anonymous click listeners can run the private closeDashboard.
     */
    public static final void dismissDashboard(ProfileFragment fragment) {
        fragment.closeDashboard();
    }
}
