/*
 * Shows a folder's pictures, loading each file with Glide and keeping the checked ones by path in
 * one set for all rows. A check box click updates the set and sends the new count to the screen,
 * which must be a PictureDirShowView. Callers take a copy of the set to delete from, then pass the
 * deleted paths to removeItems.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.clean.tool.total.boost.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The pictures of one folder, each with a check box; the screen is told how many are selected.
 */
public class PictureAdapter extends ArrayAdapter<PictureItem> {

    private final int layoutId;
    private final HashSet<String> selected = new HashSet<>();

    public PictureAdapter(Context context, int layoutId, List<PictureItem> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        final String path = getItem(position).getPath();
        Glide.with(getContext()).load("file://" + path).centerCrop().into((ImageView) view.findViewById(R.id.picture_image));
        final CheckBox check = view.findViewById(R.id.picture_check);
        // This is set by code and before the new listener, and setChecked doesn't fire onClick, so
        // binding a recycled row only shows the stored state.
        check.setChecked(selected.contains(path));
        // A new listener on each bind replaces the one left on a recycled row, so clicks act on
        // this position's path.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check.isChecked()) {
                    selected.add(path);
                } else {
                    selected.remove(path);
                }
                ((PictureDirShowView) getContext()).updateSelectionCount(new SelectionState(selected.size()));
            }
        });
        return view;
    }

    public HashSet<String> getSelectedPaths() {
        return new HashSet<>(selected);
    }

    public void removeItems(Set<String> paths) {
        // Going from the end keeps the unvisited indices valid. For a, b, c with {a, c}, index 2
        // removes c, index 1 keeps b and index 0 removes a.
        for (int i = getCount() - 1; i >= 0; i--) {
            if (paths.contains(getItem(i).getPath())) {
                remove(getItem(i));
            }
        }
        selected.removeAll(paths);
    }
}
