/*
 * Mutable holder for one saved VPN profile: a row id, the profile file's name and path, and login
 * credentials, each with a plain getter and setter and no checks.
 */
package com.zenvizo.xtreamproiptv.vpn.models;

/**
 * A saved VPN profile, one row of VpnDatabase's vpntable.
 */
public final class VpnModel {
    private int id;
    /**
     * Name without the .ovpn ending, e.g. nl-amsterdam for the file nl-amsterdam.ovpn, as the
     * login screen saves it.
     */
    private String fileName;
    /**
     * Full path of that file, e.g. /sdcard/nl-amsterdam.ovpn.
     */
    private String filePath;
    private String userName;
    private String password;
    private String userIdReferred;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getUserIdReferred() {
        return userIdReferred;
    }

    public final void setUserIdReferred(String userIdReferred) {
        this.userIdReferred = userIdReferred;
    }
}
