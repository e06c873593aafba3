/*
 * Feeds a list or grid with one row per AppInfo, showing its icon and title. getView inflates a
 * row only when no recycled view is passed, and otherwise takes the ViewHolder from the view's
 * tag.
 */
package com.kennyc.bottomsheet.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.kennyc.bottomsheet.R;

import java.util.List;

/**
 * List adapter over AppInfo rows. Each row shows only the title and the icon; fields b and c are
 * not read here.
 */
public class AppAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    List<AppInfo> apps;

    private int textColor;

    private int layoutId;

    public AppAdapter(Context context, List<AppInfo> items, boolean useGrid) {
        super();
        apps = items;
        inflater = LayoutInflater.from(context);
        textColor = context.getResources().getColor(R.color.black_85);
        // The row layout is chosen once here, so every row of this adapter uses the same one.
        layoutId = useGrid ? R.layout.bottom_sheet_grid_item : R.layout.bottom_sheet_list_item;
    }


    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int i) {
        return getAppInfo(i);
    }

    public AppInfo getAppInfo(int i) {
        return apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppInfo item = getAppInfo(i);

        ViewHolder holder;

        // The title color is set only on new rows, because recycled rows keep it.
        if (view == null) {
            view = inflater.inflate(layoutId, viewGroup, false);
            holder = new ViewHolder(view);
            holder.title.setTextColor(textColor);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A recycled row still shows its earlier item, so the icon and title are bound on every
        // call.
        holder.icon.setImageDrawable(item.icon);
        holder.title.setText(item.title);
        return view;
    }

    public static class AppInfo {

        public String title;

        public String b;

        public String c;

        public Drawable icon;
    }
}
