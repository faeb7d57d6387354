/*
 * Plain data holder with getters and setters for a device id, an old and a current version number,
 * and an action code. Nothing here checks or interprets the values.
 */
package com.lf.ccdapp.model.home.bean;

public class YinsiRecordBean {
    String deviceId;
    int oldVersion;
    int currentVersion;
    int action;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(int oldVersion) {
        this.oldVersion = oldVersion;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
