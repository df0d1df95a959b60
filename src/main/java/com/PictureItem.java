package com;

/**
 * A picture file of a folder.
 */
public class PictureItem {

    private final String path;

    public PictureItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
