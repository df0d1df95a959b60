/*
 * Turns the MediaFiles video scan into VideoInfo rows for the view and stores the scanned files
 * under "videoSize". Deleting runs as a Work task: doWork deletes, rescans and stores again, then
 * onDone passes the deleted set to the view.
 */
package com;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The video files of the storage: lists, plays and deletes them, and keeps "videoSize".
 */
public class VideoManagerPresenter extends BasePresenter<VideoManagerView> {

    public VideoManagerPresenter(VideoManagerView view) {
        super(view);
    }

    /**
     * Runs the scan on the calling thread; saveSize receives the same file list that built the
     * rows.
     */
    public void loadVideos() {
        List<File> files = MediaFiles.find(MediaFiles.VIDEO);
        List<VideoInfo> videos = new ArrayList<>();
        for (File file : files) {
            videos.add(new VideoInfo(file.getPath(), file.getName(), file.length()));
        }
        MediaFiles.saveSize(view.getActivity(), "videoSize", files);
        view.showVideos(videos);
    }

    public void deleteVideos(final HashSet<String> paths) {
        // Disables the button and marks a delete as running before the task starts; the view later
        // gets the set MediaFiles.delete returns, not the requested set.
        view.updateDeleteButton(new DeleteState(false, true));
        new Work<HashSet<String>>(view.getActivity()) {
            @Override
            protected HashSet<String> doWork() {
                HashSet<String> deleted = MediaFiles.delete(paths);
                // Rescans after deleting so the stored value reflects the files still present.
                MediaFiles.saveSize(view.getActivity(), "videoSize", MediaFiles.find(MediaFiles.VIDEO));
                return deleted;
            }

            @Override
            protected void onDone(HashSet<String> deleted) {
                view.onDeleteSuccess(deleted);
            }
        }.start();
    }

    /** Plays the video in the user's player. */
    public void playVideo(String path) {
        view.getActivity().startActivity(MediaFiles.viewIntent(view.getActivity(), path, "video/*"));
    }
}
