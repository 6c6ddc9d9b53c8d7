/*
 * Plain data holder for one entry of the other-apps list, read through its getters; it is
 * Serializable, so a whole entry can be put in a Bundle or an Intent extra.
 */
package com.lorvedor.app.model;

import java.io.Serializable;

/**
 * One app of the "more apps" list, filled by Gson from the server's JSON.
 */
public class MoreModel implements Serializable {
    private String name;
    private String description;
    private String developer;
    private String packageName;
    /**
     * image and feature have getters but no setters; Gson writes fields by reflection, so they are
     * still filled from the JSON.
     */
    private String image;
    private String feature;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImage() {
        return image;
    }

    public String getFeature() {
        return feature;
    }
}
