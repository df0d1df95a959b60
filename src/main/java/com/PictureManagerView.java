/*
 * The picture manager screen, showing the folders that hold pictures.
 */
package com;

import android.app.Activity;

import java.util.ArrayList;

public interface PictureManagerView {

    Activity getActivity();

    void showDirectories(ArrayList<PictureDirectory> pictureDirs);
}
