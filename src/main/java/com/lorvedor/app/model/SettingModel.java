/*
 * Holds the single notification switch as a Serializable value; a new instance starts with
 * showNotification false, the Java default for a boolean field.
 */
package com.lorvedor.app.model;

import java.io.Serializable;

/**
 * The app setting: whether a sent scheduled message shows a notification.
 */
public class SettingModel implements Serializable {
    private boolean showNotification;

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
