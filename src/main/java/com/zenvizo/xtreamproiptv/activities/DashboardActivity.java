package com.zenvizo.xtreamproiptv.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.devcoder.iptvgoldxtreamplayer.R;

import app.ViewIds;
import app.ui.account.ProfileFragment;

/**
 * The launcher screen. Its drawer holds the profile menu and is open at start; the dashboard's own
 * content is not in these sources.
 */
public final class DashboardActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        drawerLayout = findViewById(ViewIds.drawer_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.nav_container, ProfileFragment.Companion.createInstance())
                    .commit();
            drawerLayout.openDrawer(GravityCompat.START, false);
        }
    }

    public final void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
