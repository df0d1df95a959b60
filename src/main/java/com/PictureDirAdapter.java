/*
 * Shows the folders that hold pictures, with cover, name and count. A tap on a row passes that
 * folder's path and name to the one listener. Rows are reused from convertView, and every field
 * and the click listener are set again on each bind.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.clean.tool.total.boost.R;

import java.util.List;

/**
 * The folders holding pictures: cover, name and count; a tap opens the folder.
 */
public class PictureDirAdapter extends ArrayAdapter<PictureDirectory> {

    public interface OnDirClickListener {
        void openDirectory(String path, String dirName);
    }

    private final int layoutId;
    /**
     * Null until set; taps before then do nothing.
     */
    private OnDirClickListener onDirClickListener;

    public PictureDirAdapter(Context context, int layoutId, List<PictureDirectory> dirs) {
        super(context, layoutId, dirs);
        this.layoutId = layoutId;
    }

    public void setOnDirClickListener(OnDirClickListener listener) {
        onDirClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        final PictureDirectory dir = getItem(position);
        // The cover is loaded by file URI and cropped to fill. The count is turned into text
        // below, because setText with an int would look up a string resource.
        Glide.with(getContext()).load("file://" + dir.getCoverPath()).centerCrop().into((ImageView) view.findViewById(R.id.dir_cover));
        ((TextView) view.findViewById(R.id.dir_name)).setText(dir.getName());
        ((TextView) view.findViewById(R.id.dir_count)).setText(String.valueOf(dir.getCount()));
        // Each bind sets a new listener holding this row's folder, so a recycled row never opens
        // the folder it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDirClickListener != null) {
                    onDirClickListener.openDirectory(dir.getPath(), dir.getName());
                }
            }
        });
        return view;
    }
}
