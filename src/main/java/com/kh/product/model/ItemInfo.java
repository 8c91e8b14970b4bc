package com.kh.product.model;

/**
 * A title with its text, one row of the description and questions lists.
 */
public class ItemInfo {
    /**
     * May end in a newline, as the question titles do. It is shown as given.
     */
    private String title;
    private String value;

    public ItemInfo(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
