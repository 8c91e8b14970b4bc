package com.kh.product.interfaces;

/**
 * Tap callback of the list adapters: the row's position and its text, if any.
 */
public interface OnClickItem {
    /**
     * position indexes the adapter's list. ColorAdapter passes the row's name as data.
     */
    void onClick(int position, String data);
}
