package com.kennyc.bottomsheet.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kennyc.bottomsheet.R;

public class c {

    public TextView a;

    public ImageView b;

    public c(View rootView) {
        a = (TextView) rootView.findViewById(R.id.title);
        b = (ImageView) rootView.findViewById(R.id.icon);
        // Stored as the tag so the adapters can get this holder back from a recycled view with
        // getTag().
        rootView.setTag(this);
    }
}
