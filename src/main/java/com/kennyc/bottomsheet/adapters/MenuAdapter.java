/*
 * Adapts a list of MenuItem objects into list rows or grid cells, depending on useGrid. getView
 * inflates a view only when none is recycled and sets its text appearance then. Each call binds
 * the item's icon, tinted when a tint color is set, and its title through the ViewHolder kept in
 * the view's tag.
 */
package com.kennyc.bottomsheet.adapters;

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

public class MenuAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private final List<MenuItem> menuItems;

    /**
     * Chooses both the item layout and the text appearance; recycled views keep whatever was
     * chosen when they were inflated.
     */
    private boolean useGrid;

    private int listAppearance;

    private int gridAppearance;

    private int tintColor;

    public MenuAdapter(Context context, List<MenuItem> menuItems, boolean useGrid,
                           int listAppearance, int gridAppearance, int tintColor) {
        super();
        this.menuItems = menuItems;
        this.useGrid = useGrid;
        inflater = LayoutInflater.from(context);
        this.listAppearance = listAppearance;
        this.gridAppearance = gridAppearance;
        this.tintColor = tintColor;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int i) {
        return getMenuItem(i);
    }

    public MenuItem getMenuItem(int i) {
        return menuItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the menu item's own id rather than the position, so click callbacks can match it
        // against menu ids.
        return getMenuItem(i).getItemId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MenuItem item = getMenuItem(i);

        ViewHolder holder;

        if (view == null) {
            final int layoutId = useGrid ? R.layout.bottom_sheet_grid_item : R.layout.bottom_sheet_list_item;
            view = inflater.inflate(layoutId, viewGroup, false);
            holder = new ViewHolder(view);
            // The appearance matches the layout chosen above.
            final int textAppearance = useGrid ? gridAppearance : listAppearance;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.title.setTextAppearance(textAppearance);
            } else {
                holder.title.setTextAppearance(view.getContext(), textAppearance);
            }
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Drawable icon = item.getIcon();

        // Integer.MIN_VALUE means no tint color was set
        if (tintColor != Integer.MIN_VALUE && icon != null) {
            // mutate gives this drawable its own state, so the color filter does not change other
            // drawables that share the same icon resource.
            icon = icon.mutate();
            // Multiplying by 0xFF000000 zeroes each pixel's red, green and blue, and the add term
            // then supplies tintColor's, so a red of 200 becomes tintColor's red; alpha is
            // untouched, keeping the icon's shape.
            icon.setColorFilter(new LightingColorFilter(0xFF000000, tintColor));
        }

        holder.icon.setImageDrawable(icon);
        // A missing icon hides the image view entirely rather than leaving blank space.
        holder.icon.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        holder.title.setText(item.getTitle());
        return view;
    }
}
