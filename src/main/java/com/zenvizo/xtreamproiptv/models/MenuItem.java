package com.zenvizo.xtreamproiptv.models;

import android.graphics.drawable.Drawable;

/**
 * One entry of the profile drawer's menu: the id its click is handled by, its title and icon.
 */
public final class MenuItem {
    private int id;
    private String name;
    private Drawable icon;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
