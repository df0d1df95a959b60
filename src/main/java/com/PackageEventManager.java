/*
 * Keeps one shared list of listeners and calls each of them with a posted package event, on the
 * posting thread.
 */
package com;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands package events to whoever listens, such as the app manager.
 */
public final class PackageEventManager {

    public interface Listener {
        void onPackageEvent(PackageEvent event);
    }

    private static final PackageEventManager INSTANCE = new PackageEventManager();

    private final List<Listener> listeners = new ArrayList<>();

    private PackageEventManager() {
    }

    public static PackageEventManager getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are kept, so a listener registered twice is called twice per event, and one
     * unregister removes only one entry.
     */
    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(PackageEvent event) {
        // Iterating a copy lets a listener register or unregister during dispatch without
        // disturbing the loop.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPackageEvent(event);
        }
    }
}
