/*
 * Immutable record of a video file: its path, which the adapter uses as selection key, its display
 * name and its length in bytes.
 */
package com;

/**
 * A video file on the storage.
 */
public class VideoInfo {

    private final String path;
    private final String name;
    private final long size;

    public VideoInfo(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
