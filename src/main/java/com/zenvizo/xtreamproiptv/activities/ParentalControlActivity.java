/*
 * Shows ChangePasswordFragment directly in the window's content view, with no layout of its own.
 */
package com.zenvizo.xtreamproiptv.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.account.ChangePasswordFragment;

/**
 * Hosts the screen that changes the parental-control password.
 */
public final class ParentalControlActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After a recreation the FragmentManager restores the fragment,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ChangePasswordFragment.Companion.createInstance())
                    .commit();
        }
    }
}
