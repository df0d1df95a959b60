package com;

import android.support.v7.widget.RecyclerView;

/**
 * Holds one ListItemView row of a list.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    final ListItemView row;

    public ItemHolder(ListItemView row) {
        super(row);
        this.row = row;
    }
}
