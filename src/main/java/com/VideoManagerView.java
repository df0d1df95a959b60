/*
 * Callbacks the video presenter and adapter use to reach the screen and its Activity.
 */
package com;

import android.app.Activity;

import java.util.HashSet;
import java.util.List;

public interface VideoManagerView {

    Activity getActivity();

    void showVideos(List<VideoInfo> videos);

    void updateDeleteButton(DeleteState state);

    void onDeleteSuccess(HashSet<String> deletedPaths);
}
