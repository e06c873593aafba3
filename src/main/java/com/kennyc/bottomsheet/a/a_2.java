package com.kennyc.bottomsheet.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.kennyc.bottomsheet.R;

import java.util.List;

/**
 * List adapter over a_3 rows. Each row shows only the title (a) and the icon (d); fields b and c
 * are not read here.
 */
public class a_2 extends BaseAdapter {

    private LayoutInflater b_3;

    List<a_3> a;

    private int c;

    private int d;

    public a_2(Context context, List<a_3> items, boolean useGrid) {
        super();
        a = items;
        b_3 = LayoutInflater.from(context);
        c = context.getResources().getColor(R.color.black_85);
        // The row layout, grid or list, is fixed at construction and used for every row.
        d = useGrid ? R.layout.bottom_sheet_grid_item : R.layout.bottom_sheet_list_item;
    }


    @Override
    public int getCount() {
        return a.size();
    }

    @Override
    public Object getItem(int i) {
        return a(i);
    }

    public a_3 a(int i) {
        return a.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        a_3 item = a(i);

        c holder;

        if (view == null) {
            view = b_3.inflate(d, viewGroup, false);
            holder = new c(view);
            // Text color is set only when a row is inflated, because recycled rows keep it.
            holder.a.setTextColor(c);
        } else {
            holder = (c) view.getTag();
        }

        holder.b.setImageDrawable(item.d);
        holder.a.setText(item.a);
        return view;
    }

    public static class a_3 {

       public String a;

        public String b;

        public String c;

        public Drawable d;
    }
}
