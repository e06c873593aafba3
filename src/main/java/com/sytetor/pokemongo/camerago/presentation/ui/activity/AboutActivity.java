/*
 * Shows an about screen with the app's version and offers handlers that open a social profile,
 * compose an email, share a text and link, open a web page, or close the screen. Each handler
 * reads its targets from string resources.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdalin.lib.core.util.app.AppInfo;
import com.valdalin.lib.core.util.email.EmailUtils;
import com.valdalin.lib.core.util.twitter.TwitterUtils;
import com.valdalin.lib.social.share.ShareHelper;
import com.sytetor.pokemongo.camerago.R;

public class AboutActivity extends Activity {

    /**
     * Builds the version label from three parts: the label string resource, one space, then the
     * version name that AppInfo returns for this app.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView versionText = (TextView) findViewById(R.id.version_app);
        versionText.setText(getString(R.string.label_version) + " " + AppInfo.getVersionName(this));
    }

    /**
     * A public void method taking one View is the form Android needs for a handler named in a
     * layout's onClick attribute. The View argument is never read.
     */
    public void openTwiter(View view) {
        TwitterUtils.openProfile(this, getString(R.string.pineapplelab_twiter_user_id), getString(R.string.pineapplelab_twiter_profile_name));
    }

    public void sendEmail(View view) {
        EmailUtils.sendEmail(this, getString(R.string.pineapplelab_email), getString(R.string.pineapplelab_subjet_hello), getString(R.string.pineapplelab_msg));
    }

    public void shared(View view) {
        new ShareHelper(this, getString(R.string.text_shared), getString(R.string.url_shared)).share();
    }

    public void openPineappleLabPage(View view) {
        // ACTION_VIEW with the parsed page address lets the system pick an app that can view it.
        // startActivity throws ActivityNotFoundException when no app can.
        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.pineapplelab_page_web)));
        startActivity(browseIntent);
    }

    public void close(View view) {
        finish();
    }

}
