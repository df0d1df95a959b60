/*
 * Finds media files by their name endings, using the extension lists kept here. It can search the
 * whole external storage recursively, skipping folders whose names start with a dot, or only the
 * files of one folder. It also opens a file in another app through a content URI, deletes paths
 * and reports which are gone, and stores a list's total size as formatted text in preferences.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Media files on the external storage, found by their extension.
 */
public final class MediaFiles {

    public static final String[] AUDIO = {"mp3", "wav", "m4a", "aac", "ogg", "flac", "amr"};
    public static final String[] VIDEO = {"mp4", "3gp", "mkv", "avi", "mov", "webm"};
    public static final String[] PICTURE = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    private MediaFiles() {
    }

    /** Opens the file in the user's player, through this app's FileProvider. */
    public static Intent viewIntent(Context context, String path, String type) {
        // The authority is the package name plus ".files" and has to match a FileProvider the app
        // declares; getUriForFile throws for a path outside that provider's roots. The read grant
        // lets the receiving app open the URI.
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".files", new File(path)), type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static List<File> find(String[] extensions) {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), extensions, found);
        return found;
    }

    /** The files of one folder (not its subfolders) with these extensions. */
    public static List<File> findIn(File folder, String[] extensions) {
        List<File> found = new ArrayList<>();
        File[] children = folder.listFiles();
        // listFiles returns null for a folder that can't be read, and the loop then ends with an
        // empty list.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i].isFile() && hasExtension(children[i], extensions)) {
                found.add(children[i]);
            }
        }
        return found;
    }

    private static void collect(File folder, String[] extensions, List<File> found) {
        File[] children = folder.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i].isDirectory()) {
                // Only folders starting with a dot are skipped; files whose names start with a dot
                // are still matched.
                if (!children[i].getName().startsWith(".")) {
                    collect(children[i], extensions, found);
                }
            } else if (hasExtension(children[i], extensions)) {
                found.add(children[i]);
            }
        }
    }

    private static boolean hasExtension(File file, String[] extensions) {
        // Lower-casing with English rules lets "SONG.MP3" match "mp3" whatever the device's
        // language.
        String name = file.getName().toLowerCase(Locale.ENGLISH);
        for (String extension : extensions) {
            // The dot is part of the test, so "photo.jpeg" matches "jpeg", but "photojpg" doesn't
            // match "jpg".
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    /** Deletes the files; returns the paths that are gone. */
    public static HashSet<String> delete(Collection<String> paths) {
        HashSet<String> deleted = new HashSet<>();
        for (String path : paths) {
            File file = new File(path);
            // A path counts as gone if delete succeeded or the file no longer exists, such as one
            // already removed. A file that fails to delete and still exists is left out.
            if (file.delete() || !file.exists()) {
                deleted.add(path);
            }
        }
        return deleted;
    }

    /** Stores the files' total size, as ready-made text, under the key. */
    public static void saveSize(Context context, String key, List<File> files) {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        PreferenceHelper.getInstance().putString(key, Formatter.formatFileSize(context, size));
    }
}
