/*
 * Shows the about screen, where each of five buttons either sends an intent out of the app or
 * navigates back. Rate and more open store web pages built from the package name or a developer id
 * resource. Share offers a chooser with plain text that names the app and links to its store page.
 * Contact opens a mailto URI with a subject line. Back and the back button both start HomeActivity
 * and finish this screen instead of popping the stack.
 */
package com.veldato.roqya3gmy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class AboutAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        click_Buttons();
    }

    /**
     * Must run after setContentView: if a view id is missing from the layout, findViewById returns
     * null and the setOnClickListener call that follows throws.
     */
    public void click_Buttons() {

        LinearLayout btn_more = (LinearLayout) findViewById(R.id.btn_more);
        LinearLayout btn_share = (LinearLayout) findViewById(R.id.btn_share);
        LinearLayout btn_rate = (LinearLayout) findViewById(R.id.btn_rate);
        LinearLayout btn_Contact = (LinearLayout) findViewById(R.id.btn_contact);
        LinearLayout btn_back = (LinearLayout) findViewById(R.id.btn_back);

        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW on an http URI lets any browser or store app handle the page; if no
                // app matches, startActivity throws ActivityNotFoundException.
                startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri
                                .parse("http://play.google.com/store/apps/details?id=" + getPackageName()
                                )));
            }
        });
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://play.google.com/store/apps/dev?id=" + getString(R.string.dev_id))));
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                // The shared text is a newline, then share_txt_1, the app name and share_txt_2
                // joined by spaces, then a new line with the details page for getPackageName(), so
                // each build links to its own package.
                intent.putExtra(Intent.EXTRA_TEXT, "\n"
                        + getString(R.string.share_txt_1)
                        + " "
                        + getString(R.string.app_name)
                        + " "
                        + getString(R.string.share_txt_2)
                        + "\nhttp://play.google.com/store/apps/details?id="
                        + getPackageName());
                intent.setType("text/plain");
                // createChooser makes the picker appear even when the user has a default share
                // target.
                startActivity(Intent.createChooser(intent, getString(R.string.share_txt_with)));
            }
        });
        btn_Contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject is the literal "About: " plus the app name, appended to the mailto
                // URI without URL encoding.
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mailto:"
                                + getString(R.string.developer_email)
                                + "?subject="
                                + "About: "
                                + getString(R.string.app_name)
                        )));

            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // HomeActivity finished itself when it opened this screen, so the default back behaviour
        // would leave it off the stack; it is restarted here explicitly.
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }
}
