package com.zenvizo.xtreamproiptv;

import android.app.Application;

import com.zenvizo.xtreamproiptv.utils.FileStorage;
import com.zenvizo.xtreamproiptv.utils.ToastHelper;

import app.prefs.AppPreferences;
import app.prefs.UserInfoStore;

/**
 * The app's start: opens the settings and hands the application context to the helpers that keep
 * one.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.instance.initialize(this);
        UserInfoStore.instance.initialize(this);
        ToastHelper.instance.initialize(this);
        FileStorage.initialize(this);
    }
}
