/*
 * Lists audio files in check-box rows, each showing name and formatted size with no icon. Items
 * are keyed by path, and the adapter tells the audio manager screen whether any are checked.
 */
package com;

import android.content.Context;
import android.text.format.Formatter;

import com.velritra.explor.bean.Music;

import java.util.ArrayList;

/**
 * The audio files of the audio manager.
 */
public class MusicAdapter extends CheckListAdapter<Music> {

    public MusicAdapter(Context context, ArrayList<Music> data) {
        super(context, data, null);
    }

    @Override
    protected void bind(ListItemView row, Music item) {
        row.show(null, item.getName(), Formatter.formatFileSize(context, item.getSize()));
    }

    @Override
    protected long sizeOf(Music item) {
        return item.getSize();
    }

    @Override
    protected String keyOf(Music item) {
        return item.getPath();
    }

    /**
     * The adapter's context has to be the AudioManagerView screen, or this cast fails; the state
     * sent here always has deleting false.
     */
    @Override
    protected void onSelectionChanged() {
        ((AudioManagerView) context).updateDeleteButton(new DeleteState(getCheckedCount() > 0, false));
    }
}
