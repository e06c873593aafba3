/*
 * Holds one menu item's title and icon views and stores itself as the root view's tag so
 * MenuAdapter can reuse it.
 */
package com.kennyc.bottomsheet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kennyc.bottomsheet.R;

public class ViewHolder {

    public TextView title;

    public ImageView icon;

    public ViewHolder(View rootView) {
        title = (TextView) rootView.findViewById(R.id.title);
        icon = (ImageView) rootView.findViewById(R.id.icon);
        rootView.setTag(this);
    }
}
