/*
 * Gathers the view ids that the screens and adapters look up under one set of names. Code calls
 * findViewById with a ViewIds field rather than with R directly. Each field only copies the
 * matching R.id value; nothing here inflates or checks a layout.
 */
package app;

import com.devcoder.iptvgoldxtreamplayer.R;

/**
 * The R.id of every view that the screens and adapters look up.
 */
public final class ViewIds {
    /**
     * DashboardActivity finds its drawer by drawer_layout and puts the profile fragment into
     * nav_container.
     */
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int nav_container = R.id.nav_container;

    public static final int tvName = R.id.tvName;
    public static final int tvUsername = R.id.tvUsername;
    public static final int tvURL = R.id.tvURL;
    public static final int tvManageProfile = R.id.tvManageProfile;
    public static final int iv_next = R.id.iv_next;
    public static final int recyclerView = R.id.recyclerView;
    /**
     * MenuAdapter.ViewHolder reads these two once per row, so item_menu must carry both ids, or
     * the icon and title come out null.
     */
    public static final int iv_menu_icon = R.id.iv_menu_icon;
    public static final int tv_menu_title = R.id.tv_menu_title;

    public static final int etOldPassword = R.id.etOldPassword;
    public static final int etNewPassword = R.id.etNewPassword;
    public static final int etConfirmPassword = R.id.etConfirmPassword;
    public static final int btn_positive = R.id.btn_positive;
    public static final int btn_negative = R.id.btn_negative;

    public static final int ll_spinner = R.id.ll_spinner;
    public static final int spinner = R.id.spinner;
    public static final int tv_title = R.id.tv_title;
    public static final int iv_back = R.id.iv_back;
    public static final int editTextUsername = R.id.editTextUsername;
    public static final int editTextPassword = R.id.editTextPassword;
    public static final int button_save_connect = R.id.button_save_connect;

    private ViewIds() {
    }
}
