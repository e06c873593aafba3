package com.valdalin.lib.core.util.email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EmailUtils {

    /**
     * Opens a mail app on a message to the address, with the subject and text filled in.
     */
    public static void sendEmail(Context context, String to, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(intent);
    }
}
