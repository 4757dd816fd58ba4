/*
 * Plain mutable holder of a category's name, id and type, with one getter and one setter per
 * field.
 */
package com.zenvizo.xtreamproiptv.models;

import java.io.Serializable;

/**
 * A category of the catalogue, handed to the screen that lists its streams.
 */
public final class CategoryModel implements Serializable {
    /**
     * All three fields start null until set. Since the class is Serializable and its fields are
     * Strings, an object can go into an Intent extra or a Bundle as it is.
     */
    private String categoryName;
    private String categoryId;
    private String categoryType;

    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCategoryType() {
        return categoryType;
    }

    public final void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
