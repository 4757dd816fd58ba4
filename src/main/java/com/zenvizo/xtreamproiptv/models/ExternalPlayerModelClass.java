package com.zenvizo.xtreamproiptv.models;

/**
 * A player app that streams can be handed to: its name and package.
 */
public final class ExternalPlayerModelClass {
    private final String name;
    private final String packageName;

    public ExternalPlayerModelClass(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        return packageName;
    }
}
