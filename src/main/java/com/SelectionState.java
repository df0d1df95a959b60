package com;

/**
 * How many pictures of a folder are selected.
 */
public class SelectionState {

    private final int count;

    public SelectionState(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
