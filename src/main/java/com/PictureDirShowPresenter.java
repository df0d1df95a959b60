/*
 * Lists, on the calling thread, the picture files directly inside the folder named by the
 * activity's "dirPath" extra. Chosen paths are deleted in a Work, and only the paths that are gone
 * are reported back.
 */
package com;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The pictures of the folder given as "dirPath"; deletes the chosen ones.
 */
public class PictureDirShowPresenter extends BasePresenter<PictureDirShowView> {

    public PictureDirShowPresenter(PictureDirShowView view) {
        super(view);
    }

    public void loadPictures() {
        // The "dirPath" extra has to be present, since new File with a null path throws.
        File folder = new File(view.getActivity().getIntent().getStringExtra("dirPath"));
        List<PictureItem> items = new ArrayList<>();
        for (File picture : MediaFiles.findIn(folder, MediaFiles.PICTURE)) {
            items.add(new PictureItem(picture.getPath()));
        }
        view.showPictures(items);
    }

    public void deletePictures(final HashSet<String> paths) {
        new Work<HashSet<String>>(view.getActivity()) {
            @Override
            protected HashSet<String> doWork() {
                return MediaFiles.delete(paths);
            }

            @Override
            protected void onDone(HashSet<String> deleted) {
                // deleted can be smaller than the request when a file fails to delete and still
                // exists.
                view.onDeleteSuccess(deleted);
            }
        }.start();
    }
}
