package com.kennyc.bottomsheet.a;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.kennyc.bottomsheet.R;

import java.util.List;

/**
 * Adapter over MenuItems. The row layout and text appearance come from the grid flag and are
 * applied only when a row is inflated.
 */
public class b extends BaseAdapter {

    private final LayoutInflater b;

    private final List<MenuItem> a;

    private boolean c;

    private int d;

    private int e;

    private int f_3;

    public b(Context context, List<MenuItem> menuItems, boolean useGrid,
                           int listAppearance, int gridAppearance, int tintColor) {
        super();
        this.a = menuItems;
        this.c = useGrid;
        b = LayoutInflater.from(context);
        this.d = listAppearance;
        this.e = gridAppearance;
        this.f_3 = tintColor;
    }

    @Override
    public int getCount() {
        return a.size();
    }

    @Override
    public Object getItem(int i) {
        return a(i);
    }

    public MenuItem a(int i) {
        return a.get(i);
    }

    @Override
    public long getItemId(int i) {
        return a(i).getItemId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MenuItem item = a(i);

        c holder;

        if (view == null) {
            final int layoutId = c ? R.layout.bottom_sheet_grid_item : R.layout.bottom_sheet_list_item;
            view = b.inflate(layoutId, viewGroup, false);
            holder = new c(view);
            // e is the grid appearance and d the list one, matching the layout chosen above.
            final int textAppearance = c ? e : d;
            // The setTextAppearance overload without a Context exists only from API 23; older
            // versions need the Context overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.a.setTextAppearance(textAppearance);
            } else {
                holder.a.setTextAppearance(view.getContext(), textAppearance);
            }
        } else {
            holder = (c) view.getTag();
        }

        Drawable icon = item.getIcon();

        // Integer.MIN_VALUE means no tint color was set
        if (f_3 != Integer.MIN_VALUE && icon != null) {
            // mutate() keeps the filter on this drawable instead of on every drawable that shares
            // the icon's state.
            icon = icon.mutate();
            // The multiply by 0xFF000000 zeroes the RGB channels (LightingColorFilter ignores
            // alpha), then the tint is added. A pixel 0xC86432 with tint 0x3366CC becomes
            // 0x3366CC, and its alpha is unchanged.
            icon.setColorFilter(new LightingColorFilter(0xFF000000, f_3));
        }

        holder.b.setImageDrawable(icon);
        // Set on every bind, so a recycled row that had an icon hides it when this item has none.
        holder.b.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        holder.a.setText(item.getTitle());
        return view;
    }
}
