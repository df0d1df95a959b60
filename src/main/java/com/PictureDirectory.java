package com;

/**
 * A folder holding pictures: its path, name, how many pictures and the first one as cover.
 */
public class PictureDirectory {

    private final String path;
    private final String name;
    private final String coverPath;
    private int count;

    public PictureDirectory(String path, String name, String coverPath) {
        this.path = path;
        this.name = name;
        this.coverPath = coverPath;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCount() {
        return count;
    }

    public void addPicture() {
        count++;
    }
}
