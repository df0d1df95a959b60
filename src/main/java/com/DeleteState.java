package com;

/**
 * A media list's delete state: files selected, and whether a delete is running.
 */
public class DeleteState {

    private final boolean selected;
    private final boolean deleting;

    public DeleteState(boolean selected, boolean deleting) {
        this.selected = selected;
        this.deleting = deleting;
    }

    public boolean hasSelected() {
        return selected;
    }

    public boolean isDeleting() {
        return deleting;
    }
}
