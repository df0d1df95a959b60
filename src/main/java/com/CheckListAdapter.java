/*
 * Keeps the items in a list the caller owns and the checked ones in a separate set. Every change
 * of either calls notifyDataSetChanged and then onSelectionChanged, which subclasses use to report
 * to their screen. When a title is set, positions are shifted by headerCount. Counts, sizes and
 * keys come from the checked items still in data. Subclasses override bind, sizeOf and keyOf for
 * items that are not AppInfo.
 */
package com;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A list of checkable rows, shared by the boost, cooler, battery and media lists. With a title,
 * the first row is the group's header, whose check box checks or unchecks every item. Each list
 * tells its screen when the selection changes.
 */
public abstract class CheckListAdapter<T> extends RecyclerView.Adapter<ItemHolder> {

    protected final Context context;
    protected final List<T> data;
    private final String title;
    /**
     * Items are compared by identity, not equals, so two equal items are checked separately. A
     * checked item must be the very object held in data.
     */
    private final Set<T> checked = Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());
    private ListItemView.OnItemClickListener onItemClickListener;

    protected CheckListAdapter(Context context, List<T> data, String title) {
        this.context = context;
        this.data = data;
        this.title = title;
    }

    /** Called after every change of the selection. */
    protected abstract void onSelectionChanged();

    /** The row's icon, title and size text; items are AppInfo unless a list says otherwise. */
    protected void bind(ListItemView row, T item) {
        AppInfo info = (AppInfo) item;
        row.show(info.getIcon(), info.getName(), Formatter.formatFileSize(context, info.getSize()));
    }

    /**
     * The default serves AppInfo items; other item types must override it, or the cast fails.
     */
    protected long sizeOf(T item) {
        return ((AppInfo) item).getSize();
    }

    /** What identifies an item: the package of an AppInfo, the path of a file. */
    protected String keyOf(T item) {
        return ((AppInfo) item).getPackageName();
    }

    private int headerCount() {
        return title == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return data.size() + headerCount();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new ListItemView(context));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final ListItemView row = holder.row;
        if (position < headerCount()) {
            // The header has no icon and shows the title with the checked total as a file size.
            row.show(null, title, Formatter.formatFileSize(context, getCheckedSize()));
            // The header box is checked only when every item is; an empty list leaves it
            // unchecked.
            row.checkBox.setChecked(!data.isEmpty() && getCheckedCount() == data.size());
            row.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box has already toggled when the click arrives, so its new state is
                    // applied to every item.
                    setAllChecked(row.checkBox.isChecked());
                }
            });
            // Clears any listener left by a recycled item row, so a tap on the header row itself
            // does nothing.
            row.setOnClickListener(null);
            return;
        }
        // With a header, row 1 shows data[0].
        final T item = data.get(position - headerCount());
        bind(row, item);
        row.checkBox.setChecked(checked.contains(item));
        row.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(item, row.checkBox.isChecked());
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes 1 or 0 for the item's check state. The position is read from the
                    // holder at click time, minus the header, so it stays right after items move.
                    onItemClickListener.onItemClick(row, holder, checked.contains(item) ? 1 : 0,
                            holder.getAdapterPosition() - headerCount());
                }
            }
        });
    }

    public void setOnItemClickListener(ListItemView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public void setChecked(T item, boolean isChecked) {
        if (isChecked) {
            checked.add(item);
        } else {
            checked.remove(item);
        }
        // Rows are refreshed first, the header total with them, and then the subclass is told.
        notifyDataSetChanged();
        onSelectionChanged();
    }

    public void setAllChecked(boolean isChecked) {
        // Clearing first makes true check exactly the current items and false uncheck all of them.
        checked.clear();
        if (isChecked) {
            checked.addAll(data);
        }
        notifyDataSetChanged();
        onSelectionChanged();
    }

    public List<T> getCheckedItems() {
        List<T> items = new ArrayList<>();
        // Walking data rather than the set keeps list order and leaves out checked items that are
        // no longer in data.
        for (T item : data) {
            if (checked.contains(item)) {
                items.add(item);
            }
        }
        return items;
    }

    public int getCheckedCount() {
        // The list is built just to be counted, so each call walks all the data.
        return getCheckedItems().size();
    }

    public long getCheckedSize() {
        long size = 0;
        for (T item : getCheckedItems()) {
            // For example, checked items of 3,000 and 5,000 bytes give 8,000.
            size += sizeOf(item);
        }
        return size;
    }

    /** The checked size in MB, to one decimal. */
    protected double getCheckedMegabytes() {
        return AppScanner.megabytes(getCheckedSize());
    }

    public HashSet<String> getSelectedPaths() {
        HashSet<String> keys = new HashSet<>();
        for (T item : getCheckedItems()) {
            // Items with the same key collapse into one entry.
            keys.add(keyOf(item));
        }
        return keys;
    }

    /** Drops the items with these keys, checked or not. */
    public void removeItems(Set<String> keys) {
        for (Iterator<T> it = data.iterator(); it.hasNext(); ) {
            T item = it.next();
            if (keys.contains(keyOf(item))) {
                // The iterator's remove deletes while looping. The item also leaves the set, so it
                // is no longer counted.
                it.remove();
                checked.remove(item);
            }
        }
        notifyDataSetChanged();
        onSelectionChanged();
    }
}
