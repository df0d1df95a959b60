/*
 * Searches the whole external storage for pictures on the calling thread and groups them by parent
 * folder. It saves their total size as text, then hands the folders to the view.
 */
package com;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Groups the storage's pictures by folder and keeps their total size under "imageFolders".
 */
public class PictureManagerPresenter extends BasePresenter<PictureManagerView> {

    public PictureManagerPresenter(PictureManagerView view) {
        super(view);
    }

    public void loadDirectories() {
        List<File> pictures = MediaFiles.find(MediaFiles.PICTURE);
        // Insertion order keeps folders in the order first found, and the first picture met
        // becomes the cover. For example, /a/1.jpg, /a/2.png and /b/3.gif give folder a with count
        // 2 and cover 1.jpg, then folder b with count 1.
        LinkedHashMap<String, PictureDirectory> dirs = new LinkedHashMap<>();
        for (File picture : pictures) {
            File folder = picture.getParentFile();
            PictureDirectory dir = dirs.get(folder.getPath());
            if (dir == null) {
                dir = new PictureDirectory(folder.getPath(), folder.getName(), picture.getPath());
                dirs.put(folder.getPath(), dir);
            }
            dir.addPicture();
        }
        MediaFiles.saveSize(view.getActivity(), "imageFolders", pictures);
        view.showDirectories(new ArrayList<>(dirs.values()));
    }
}
