/*
 * The audio manager screen: its activity, the audio list, the delete button's state, and the paths
 * removed after a delete.
 */
package com;

import android.app.Activity;
import com.velritra.explor.bean.Music;
import java.util.ArrayList;
import java.util.HashSet;

public interface AudioManagerView {

    Activity getActivity();

    void showAudioList(ArrayList<Music> musics);

    void updateDeleteButton(DeleteState state);

    void onDeleteSuccess(HashSet<String> items);
}
