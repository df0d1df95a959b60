/*
 * Binds each AppInfo of a list the caller owns to a row inflated from the given layout, with icon,
 * label and formatted apk size. A tap on a row's uninstall view asks the system to delete that
 * package. remove later drops every entry of the package from the same list and refreshes all
 * rows.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.clean.tool.total.boost.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The installed apps of the app manager, each with its uninstall button.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {

    /**
     * Holds a row's views, looked up once by id, so binding does not search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView size;
        final View uninstall;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
            size = itemView.findViewById(R.id.app_size);
            uninstall = itemView.findViewById(R.id.app_uninstall);
        }
    }

    private final Context context;
    private final int layoutId;
    private final ArrayList<AppInfo> apps;

    public AppListAdapter(Context context, int layoutId, ArrayList<AppInfo> apps) {
        this.context = context;
        this.layoutId = layoutId;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppInfo app = apps.get(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
        holder.size.setText(Formatter.formatFileSize(context, app.getSize()));
        // The listener is replaced on each bind, so a recycled row always uninstalls the app it
        // now shows.
        holder.uninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DELETE with a package: URI opens the system uninstall prompt. The list
                // changes only when remove is called.
                context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public void remove(String packageName) {
        // The iterator's remove deletes entries while looping. Every entry with the package is
        // dropped, not only the first.
        for (Iterator<AppInfo> it = apps.iterator(); it.hasNext(); ) {
            if (it.next().getPackageName().equals(packageName)) {
                it.remove();
            }
        }
        // All rows are refreshed because the positions of the removed entries are not kept.
        notifyDataSetChanged();
    }
}
