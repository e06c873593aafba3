/*
 * Holds a context, a text and a url. share sends the text and url, joined by one space, as a
 * single plain-text ACTION_SEND through the system chooser.
 */
package com.valdalin.lib.social.share;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {

    private final Context context;
    private final String text;
    private final String url;

    public ShareHelper(Context context, String text, String url) {
        this.context = context;
        this.text = text;
        this.url = url;
    }

    /**
     * Shares the text and the url as plain text through the system chooser.
     */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        // A null title lets the system pick the chooser's heading.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
