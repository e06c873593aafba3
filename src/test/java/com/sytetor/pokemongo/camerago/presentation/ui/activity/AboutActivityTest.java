/*
 * Opens AboutActivity, clicks each button in turn and inspects the intent it starts through the
 * shadow's queue of started activities, then checks that the close button finishes the screen.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.onlyABrowserAnswers;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.sytetor.pokemongo.camerago.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndEachButtonOpensItsPlace() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The label shows the app version.
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.version_app)).getText().toString());

        activity.findViewById(R.id.button_twitter).performClick();
        // getNextStartedActivity takes the oldest unread intent off the queue, and each click
        // starts one, so clicks and checks must alternate.
        assertEquals("twitter://user?user_id=12345", shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.button_email).performClick();
        Intent mail = shadow.getNextStartedActivity();
        // Mail goes out as SENDTO with a mailto address and the subject and body filled in.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:hello@example.com", mail.getDataString());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi!", mail.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.button_share).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        // Sharing is wrapped in a chooser; the actual share intent is its EXTRA_INTENT, plain text
        // carrying a link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Try this camera app https://example.com/app", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.button_web).performClick();
        assertEquals("https://example.com", shadow.getNextStartedActivity().getDataString());

        // with no Twitter app installed, the profile opens in the browser
        Uri profile = Uri.parse("https://twitter.com/example");
        onlyABrowserAnswers(profile);
        activity.findViewById(R.id.button_twitter).performClick();
        assertEquals(profile, shadow.getNextStartedActivity().getData());

        activity.findViewById(R.id.button_close).performClick();
        // Close finishes the activity without starting another.
        assertTrue(activity.isFinishing());
    }
}
