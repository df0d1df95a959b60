package com;

/**
 * A package change: data is the broadcast's data string ("package:name"), type is "add",
 * "remove" or "replace".
 */
public class PackageEvent {

    private final String data;
    private final String type;

    public PackageEvent(String data, String type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
