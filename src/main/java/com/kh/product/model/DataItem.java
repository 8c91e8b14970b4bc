package com.kh.product.model;

/**
 * One theme choice: its id (1 to 6, matched by BaseActivity), its label and its color resource
 * id. Hawk stores the chosen one as JSON under "colorSelected".
 */
public class DataItem {
    /**
     * Hawk rebuilds this from JSON keyed by field name. Renaming a field would stop choices saved
     * earlier from reading back.
     */
    private int id;
    private String name;
    private int codeColor;

    public DataItem(int id, String name, int codeColor) {
        this.id = id;
        this.name = name;
        this.codeColor = codeColor;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCodeColor() {
        return codeColor;
    }
}
