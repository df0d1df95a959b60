/*
 * The folder screen: its pictures, the selected count, and the paths a delete removed.
 */
package com;

import android.app.Activity;

import java.util.HashSet;
import java.util.List;

public interface PictureDirShowView {

    Activity getActivity();

    void showPictures(List<PictureItem> pictureItems);

    void updateSelectionCount(SelectionState state);

    void onDeleteSuccess(HashSet<String> deletedPaths);
}
