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
    @Nullable
    private static ProfileFragment instance;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private HashMap viewCache;
    private ArrayList<MenuItem> menuItems = new ArrayList<>();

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


    public void clearViewCache()
    {
        HashMap viewCache = this.viewCache;
        if (viewCache != null)
        {
            viewCache.clear();
            return;
        }
    }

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

    private final void closeDashboard()
    {
        FragmentActivity it = getActivity();
        if (it != null)
        {
            if (!AppUtils.isTabletLayout(it) && it instanceof DashboardActivity)
            {
                ((DashboardActivity)it).closeDrawer();
                return;
            }

        }
    }

    private final void clearAllData()
    {
        Context context = this.getContext();
        if (context != null)
        {
            DataClearHelper.showRefreshDialog(context, "all", new DropAllClickHandler(context));
            return;
        }

    }

    private final void setupRecycler()
    {
        Context it = this.getContext();
        if (it != null)
        {
            RecyclerView recyclerView = (RecyclerView)this.findViewCached(ViewIds.recyclerView);
            if (recyclerView != null)
            {
                RecyclerView.LayoutManager layoutManager;
                if (AppUtils.isTabletLayout(it) || AppUtils.isLandscape(it))
                {
                    layoutManager = new GridLayoutManager(it, 2);
                } else
                {
                    layoutManager = new LinearLayoutManager(it, 1, false);
                }

                recyclerView.setLayoutManager(layoutManager);
            }

            RecyclerView menuList = (RecyclerView)this.findViewCached(ViewIds.recyclerView);
            if (menuList != null)
            {
                RecyclerView.Adapter adapter = new MenuAdapter(it, menuItems, new ItemClickListener()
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

    private final void addMenuItem(int id, String title, Drawable icon)
    {
        MenuItem item = new MenuItem();
        menuItems.add(item);
        item.setId(id);
        item.setName(title);
        item.setIcon(icon);
    }

    private final void buildMenu()
    {
        Context it = this.getContext();
        if (it != null)
        {
            this.menuItems.clear();
            if (!AppUtils.isTabletLayout(it))
            {
                String title1 = this.getString(R.string.android_local_media);
                this.addMenuItem(1, title1, ContextCompat.getDrawable( it, R.drawable.ic_folder_nav));
            }

            if (!AppPreferences.instance.isHideLiveTv())
            {
                String title2 = this.getString(R.string.recording);
                this.addMenuItem(9, title2, ContextCompat.getDrawable(it, R.drawable.ic_record));
            }

            if (Intrinsics.areEqual(AppPreferences.instance.getLoginType(), "xtream code api") && (new ChannelDatabase(this.getContext())).hasCategoryStreams("-1", "tv_archive", "tv_archive"))
            {
                String title3 = this.getString(R.string.catch_up);
                this.addMenuItem(2, title3, ContextCompat.getDrawable(it, R.drawable.ic_catch_up));
            }

            String title4 = this.getString(R.string.playlist);
            this.addMenuItem(10, title4, ContextCompat.getDrawable(it, R.drawable.ic_play_playlist_nav));
            String title5 = this.getString(R.string.refresh_movie_data);
            this.addMenuItem(3, title5, ContextCompat.getDrawable(it, R.drawable.ic_refresh));
            String title6 = this.getString(R.string.settings);
            this.addMenuItem(4, title6, ContextCompat.getDrawable(it, R.drawable.ic_data_flow));
            String title7 = this.getString(R.string.parental_control);
            this.addMenuItem(11, title7, ContextCompat.getDrawable(it, R.drawable.ic_password));
            String title8 = this.getString(R.string.external_player);
            this.addMenuItem(12, title8, ContextCompat.getDrawable(it, R.drawable.ic_play_accent));
            String title9 = this.getString(R.string.player_selection);
            this.addMenuItem(13, title9, ContextCompat.getDrawable(it, R.drawable.ic_player_setting));
            String title10 = this.getString(R.string.app_themes);
            this.addMenuItem(5, title10, ContextCompat.getDrawable( it, R.drawable.ic_theme));
            String title11 = this.getString(R.string.app_language);
            this.addMenuItem(8, title11, ContextCompat.getDrawable(it, R.drawable.ic_language));
            String title12 = this.getString(R.string.speed_test);
            this.addMenuItem(15, title12, ContextCompat.getDrawable(it, R.drawable.ic_motor));
            String title13 = this.getString(R.string.back_up);
            this.addMenuItem(17, title13, ContextCompat.getDrawable(it, R.drawable.ic_local_backup));
            if (!PurchaseHelper.instance.isPurchased()) {
                String title14 = this.getString(R.string.in_app_purchase);
                this.addMenuItem(18, title14, ContextCompat.getDrawable(it, R.drawable.ic_shopping_cart));
            }

            if (!PurchaseHelper.instance.isPurchased()) {
                String title15 = this.getString(R.string.about);
                this.addMenuItem(6, title15, ContextCompat.getDrawable(it, R.drawable.ic_information_white));
            }

            String title16 = this.getString(R.string.logout);
            this.addMenuItem(7, title16, ContextCompat.getDrawable(it, R.drawable.ic_logout_gray));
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
        super.onViewCreated(view, savedInstanceState);
        this.buildMenu();
        this.bindUserInfo();
        this.setClickListeners();
        if (Intrinsics.areEqual(AppPreferences.instance.getLoginType(), "xtream code m3u"))
        {
            ImageView iv_next = (ImageView)this.findViewCached(ViewIds.iv_next);
            if (iv_next != null)
            {
                iv_next.setVisibility(4);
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



    private final void bindUserInfo()
    {
        TextView tvName = (TextView)this.findViewCached(ViewIds.tvName);
        if (tvName != null)
        {
            tvName.setText(UserInfoStore.instance.getName());
        }
        String str = "";
        String name = null;
        CharSequence storedName = UserInfoStore.instance.getName();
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
        if (Intrinsics.areEqual(AppPreferences.instance.getLoginType(), "xtream code m3u"))
        {
            TextView tvURL = (TextView)this.findViewCached(ViewIds.tvURL);
            if (tvURL != null)
            {
                tvURL.setVisibility(8);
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

            builder.append(expiryDateText != null ? expiryDateText : str);

            tvURL1.setText(AppUtils.fromHtmlText(builder.toString()));
        }

    }

    public final void setClickListeners()
    {
        ((TextView)this.findViewCached(ViewIds.tvManageProfile)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener()
        {
            @Override
            public final void onClick(View it)
            {
                dismissDashboard(ProfileFragment.this);
                ProfileFragment.this.startActivity(new Intent(ProfileFragment.this.getContext(), MultiUserActivity.class));
                FragmentActivity it1 = ProfileFragment.this.getActivity();
                if (it1 != null)
                {
                    it1.finish();
                }
            }
        }));
        ((ImageView)this.findViewCached(ViewIds.iv_next)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener()
        {
            @Override
            public final void onClick(View it)
            {
                ProfileFragment.dismissDashboard(ProfileFragment.this);
                ProfileFragment.this.startActivity(new Intent(ProfileFragment.this.getContext(), AccountInfoActivity.class));
            }
        }));
    }

    public static final void setInstance(ProfileFragment fragment) {
        ProfileFragment.instance = fragment;
    }

    @Nullable
    public static final ProfileFragment getInstance() {
        return instance;
    }

    public static final void dismissDashboard(ProfileFragment fragment) {
        fragment.closeDashboard();
    }
}
