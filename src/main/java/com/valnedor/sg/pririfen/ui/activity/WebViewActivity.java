/*
 * Hosts a WebViewFragment under a header whose title comes from the intent. onCreate passes the
 * page URL or raw HTML to the fragment as arguments. Back navigation returns to ContainerActivity
 * when the screen was opened from a notification.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

public class WebViewActivity extends BaseFragmentActivity {

    private boolean notification = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        String headerTitle = getIntent().getStringExtra("DATA_HEADER_TITLE");
        TextView header_text = (TextView) findViewById(R.id.header_text);
        header_text.setTypeface(Const.APPFONT);
        header_text.setText(Tools.getProcessedTamilText(headerTitle));

        ImageView header_back = (ImageView) findViewById(R.id.header_back);
        header_back.setOnClickListener(this);
        String gotoUrl = getIntent().getStringExtra("DATA_URL");
        // Null extras become empty strings, so the fragment's emptiness checks decide what to
        // load.
        if (gotoUrl == null) {
            gotoUrl = "";
        }
        String htmldata = getIntent().getStringExtra("DATA_HTMLDATA");
        if (htmldata == null) {
            htmldata = "";
        }

        this.notification = getIntent().getBooleanExtra("DATA_NOTIFICATION", false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentById(R.id.fragment_content);
        // A fragment already in the container, such as one restored after recreation, is kept, so
        // a second copy is not added. No DATA_OVERRIDEURLLOADING argument is set, so the fragment
        // lets its WebView load followed links in place.
        if (fragment == null) {
            fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("DATA_URL", gotoUrl);
            bundle.putString("DATA_HTMLDATA", htmldata);
            fragment.setArguments(bundle);
            ft.add(R.id.fragment_content, fragment);
            ft.commit();
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                this.onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, ContainerActivity is brought forward with CLEAR_TOP,
        // which drops activities above it, before this screen closes.
        if (this.notification) {
            Intent intent = new Intent(this, ContainerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityIfNeeded(intent, 200);
            finish();
        }
        finish();
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getActivityClassName() {
        return WebViewActivity.class.getName();
    }

    @Override
    public void onPauseEx() {

    }

    @Override
    public void onResumeEx() {

    }

    @Override
    public void onDestroyEx() {
        finish();
    }
}
