/*
 * Immutable title and message pair: both fields are final and set once in the constructor, and
 * there are no setters.
 */
package com.lorvedor.app.model.template;

import java.io.Serializable;

/**
 * A canned title and message offered by the template dialogs.
 */
public class TemplateMessageModel implements Serializable {
    private final String title;
    private final String message;

    public TemplateMessageModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
