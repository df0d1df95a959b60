/*
 * Finds audio files through MediaFiles, turns each into a Music entry for the list, and saves
 * their size under "audioSize". Deleting runs on a worker thread: it removes the chosen paths,
 * saves the size again from a fresh search, and gives the screen the set of deleted paths.
 */
package com;

import com.velritra.explor.bean.Music;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The audio files of the storage: lists, plays and deletes them, and keeps "audioSize".
 */
public class AudioManagerPresenter extends BasePresenter<AudioManagerView> {

    public AudioManagerPresenter(AudioManagerView view) {
        super(view);
    }

    public void loadMusic() {
        List<File> files = MediaFiles.find(MediaFiles.AUDIO);
        ArrayList<Music> musics = new ArrayList<>();
        for (File file : files) {
            musics.add(new Music(file.getPath(), file.getName(), file.length()));
        }
        MediaFiles.saveSize(view.getActivity(), "audioSize", files);
        view.showAudioList(musics);
    }

    public void deleteAudio(final HashSet<String> paths) {
        view.updateDeleteButton(new DeleteState(false, true));
        new Work<HashSet<String>>(view.getActivity()) {
            @Override
            protected HashSet<String> doWork() {
                HashSet<String> deleted = MediaFiles.delete(paths);
                // Searching again after the delete makes the saved size cover only what is left;
                // this still runs off the main thread.
                MediaFiles.saveSize(view.getActivity(), "audioSize", MediaFiles.find(MediaFiles.AUDIO));
                return deleted;
            }

            @Override
            protected void onDone(HashSet<String> deleted) {
                // Runs on the main thread and is skipped if the activity is finishing by then, so
                // a screen that was left gets no update.
                view.onDeleteSuccess(deleted);
            }
        }.start();
    }

    /** Plays the tapped file in the user's player. */
    public void onItemSelected(String path) {
        view.getActivity().startActivity(MediaFiles.viewIntent(view.getActivity(), path, "audio/*"));
    }
}
