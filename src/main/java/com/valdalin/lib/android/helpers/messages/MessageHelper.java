package com.valdalin.lib.android.helpers.messages;

import android.content.Context;
import android.widget.Toast;

public class MessageHelper {

    /** Shows the message as a short toast. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
