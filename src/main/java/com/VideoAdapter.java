/*
 * Shows each video as a checkable row of name and formatted size, with checks keyed by path and
 * sizeOf reporting file bytes.
 */
package com;

import android.content.Context;
import android.text.format.Formatter;

import java.util.List;

/**
 * The video files of the video manager.
 */
public class VideoAdapter extends CheckListAdapter<VideoInfo> {

    public VideoAdapter(Context context, List<VideoInfo> data) {
        super(context, data, null);
    }

    @Override
    protected void bind(ListItemView row, VideoInfo item) {
        row.show(null, item.getName(), Formatter.formatFileSize(context, item.getSize()));
    }

    @Override
    protected long sizeOf(VideoInfo item) {
        return item.getSize();
    }

    @Override
    protected String keyOf(VideoInfo item) {
        return item.getPath();
    }

    /**
     * Casts the context to VideoManagerView, so the adapter must be built with that screen; delete
     * is enabled while one or more rows are checked.
     */
    @Override
    protected void onSelectionChanged() {
        ((VideoManagerView) context).updateDeleteButton(new DeleteState(getCheckedCount() > 0, false));
    }
}
