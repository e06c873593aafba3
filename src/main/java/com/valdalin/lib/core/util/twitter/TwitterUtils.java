package com.valdalin.lib.core.util.twitter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TwitterUtils {

    /**
     * Opens the profile in the Twitter app by its user id, or in the browser by its name when no
     * app answers.
     */
    public static void openProfile(Context context, String userId, String profileName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=" + userId)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + profileName)));
        }
    }
}
