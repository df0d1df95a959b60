/*
 * Immutable value of an audio file: path, display name and size, all set once in the constructor
 * and only read afterwards.
 */
package com.velritra.explor.bean;

/**
 * An audio file on the storage.
 */
public class Music {

    private final String path;
    private final String name;
    private final long size;

    public Music(String path, String name, long size) {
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
