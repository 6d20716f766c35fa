/*
 * Shows one video item's details, starts its playback, and lists up to six other items from the
 * same feed as related entries. onCreate reads the item, its feed index and the feed URL from the
 * intent. It fills the header through updateUI, builds the related list by wrapping around the
 * feed from the current index, and then renders that list with updatePanelMore. The layout depends
 * on device type and orientation: phone rows, tablet single-slot rows in landscape, or three-slot
 * grid rows in portrait. Clicking the thumbnail plays the current item, and clicking a related
 * entry restarts this screen on that entry and opens the player over it.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velneria.pririfen.object.MediaObj;
import com.velneria.pririfen.util.AnalyticsManager;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.LinkedList;
import java.util.List;

public class VideoDetailActivity extends BaseFragmentActivity {

    /**
     * The item being shown must be in the intent, because updateUI and the guid filter in onCreate
     * read its fields without a null check.
     */
    MediaObj mediaObj;
    /**
     * Related items to list, kept in step with morePositionList so that entry i of each list
     * belongs to the same item.
     */
    List<MediaObj> moreList = new LinkedList<MediaObj>();
    /**
     * Feed index of each related item. It is passed on as DATA_POSITION when that item is opened,
     * so the next screen wraps around from that item.
     */
    List<Integer> morePositionList = new LinkedList<Integer>();
    String video_url = "";
    String enCategory = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // May be null or empty; onClickEvent then tracks related clicks with the event that has no
        // category.
        enCategory = this.getIntent().getStringExtra("DATA_ENCATEGORY");
        mediaObj = (MediaObj) this.getIntent().getSerializableExtra("DATA_MEDIA_OBJ");
        // Index of the current item in the feed list; it defaults to 0 when the extra is absent.
        int position = this.getIntent().getIntExtra("DATA_POSITION", 0);
        AppLog.log("position:" + position);
        // The header is filled before the related list is built, because it needs only mediaObj.
        updateUI();
        video_url = this.getIntent().getStringExtra("DATA_FEEDURL");
        if (video_url != null && !video_url.equals("")) {
            // Example with a ten-item feed and position 7: the first loop takes indices 8 and 9,
            // and the second takes 0 to 3 and stops at six entries. Any entry with the current
            // guid is skipped in both loops, so the current item never appears as its own related
            // entry.
            List<MediaObj> tempList = appEx.getAPIManager().getMediaList(video_url);
            // Take items after the current one first, then wrap around from the start (max 6)
            for (int index = position + 1; index < tempList.size() && moreList.size() < 6; index++) {
                if (!tempList.get(index).guid.equals(mediaObj.guid)) {
                    moreList.add(tempList.get(index));
                    morePositionList.add(index);
                }
            }
            // Stops at the position itself, so the two loops cover disjoint index ranges and no
            // index is added twice.
            for (int index = 0; index <= position && index < tempList.size() && moreList.size() < 6; index++) {
                if (!tempList.get(index).guid.equals(mediaObj.guid)) {
                    moreList.add(tempList.get(index));
                    morePositionList.add(index);
                }
            }
        }
        // Runs even without a feed URL; the empty list then hides the related section.
        updatePanelMore();
    }

    @Override
    public String getActivityClassName() {
        return VideoDetailActivity.class.getName();
    }

    @Override
    public void onPauseEx() {

    }

    @Override
    public void onResumeEx() {

    }

    @Override
    public void onDestroyEx() {

    }

    /**
     * Setting the layout again drops all views and listeners, so both the header and the related
     * panel are rebuilt. The lists built in onCreate are reused, and the orientation check in
     * updatePanelMore picks the arrangement for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setContentView(R.layout.activity_video);
        updateUI();
        updatePanelMore();
    }

    /**
     * Binds the back button, share button and thumbnail to onClickEvent, and fills title, date and
     * caption from mediaObj. Title and caption go through Tools.getProcessedTamilText, while the
     * date is shown as stored.
     */
    private void updateUI() {
        findViewById(R.id.header_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setTypeface(Const.APPFONT_BOLD);

        TextView title_text = (TextView) findViewById(R.id.title_text);
        TextView date_text = (TextView) findViewById(R.id.date_text);
        TextView img_caption = (TextView) findViewById(R.id.img_caption);
        title_text.setTypeface(Const.APPFONT);
        img_caption.setTypeface(Const.APPFONT);
        title_text.setText(Tools.getProcessedTamilText(mediaObj.title));
        date_text.setText(mediaObj.pubDate);
        img_caption.setText(Tools.getProcessedTamilText(mediaObj.caption));

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setOnClickListener(this);
        if (mediaObj.thumbnail != null && !mediaObj.thumbnail.equals("")) {
            // A cached bitmap is shown at once; otherwise the cache is asked to load into this
            // view and the placeholder is shown meanwhile. A null or empty thumbnail leaves the
            // image view untouched.
            Bitmap bitmap = appEx.getImageCache().getGenericImage(mediaObj.thumbnail);
            if (bitmap == null) {
                appEx.getImageCache().loadImage(mediaObj.thumbnail, image);
                image.setImageResource(R.drawable.news_placeholder);
            } else {
                image.setImageDrawable(new BitmapDrawable(bitmap));
            }
        }

    }

    /**
     * Clears and refills panel_more from moreList, so calling it again does not duplicate rows.
     * Each clickable panel carries its MediaObj as the default tag and its feed index under
     * listitem_position, which onClickEvent reads back.
     */
    private void updatePanelMore() {
        LinearLayout panel_more = (LinearLayout) findViewById(R.id.panel_more);
        panel_more.removeAllViews();
        // An empty list hides the whole related section and returns before any rows are inflated.
        if (moreList != null && moreList.size() > 0) {
            findViewById(R.id.panel_more_main).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.panel_more_main).setVisibility(View.GONE);
            return;
        }
        if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {
            int[] tabletPanelArray = new int[]{R.id.panel1, R.id.panel2, R.id.panel3};
            int[] tabletTextArray = new int[]{R.id.text1, R.id.text2, R.id.text3};
            int[] tabletDateTimeArray = new int[]{R.id.datetime1, R.id.datetime2, R.id.datetime3};
            int[] tabletImgArray = new int[]{R.id.img1, R.id.img2, R.id.img3};
            // In landscape each related item gets its own tablet row, and only the first slot of
            // that row is filled.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                for (int i = 0; i < moreList.size(); i++) {
                    final MediaObj mo = moreList.get(i);
                    View view = LayoutInflater.from(appEx).inflate(R.layout.row_video_viewmore_tablet, null);
                    View panelView = view.findViewById(tabletPanelArray[0]);
                    panelView.setOnClickListener(this);
                    panelView.setTag(mo);
                    panelView.setTag(R.id.listitem_position, morePositionList.get(i));
                    TextView textView = (TextView) view.findViewById(tabletTextArray[0]);
                    textView.setTypeface(Const.APPFONT);
                    textView.setText(Tools.getProcessedTamilText(mo.title));
                    // pubDate is rewritten in place on the shared MediaObj. The flag stops a later
                    // render, such as after a rotation, from parsing the already converted
                    // dd/MM/yyyy HH:mm text against the input pattern again.
                    if (!mo.dateFormated) {
                        mo.dateFormated = true;
                        mo.pubDate = Tools.formatDateString(mo.pubDate, "EEE,dd MMM yyyy HH:mm:ss +0800",
                                "dd/MM/yyyy HH:mm");
                    }
                    ((TextView) view.findViewById(tabletDateTimeArray[0])).setText(mo.pubDate);

                    ImageView image = (ImageView) view.findViewById(tabletImgArray[0]);
                    // The placeholder is set first, so the slot shows it until a cached bitmap
                    // replaces it.
                    image.setImageResource(R.drawable.news_placeholder);
                    if (mo.thumbnail != null && !mo.thumbnail.equals("")) {
                        Bitmap bitmap = appEx.getImageCache().getGenericImage(mo.thumbnail);
                        if (bitmap == null) {
                            appEx.getImageCache().loadImage(mo.thumbnail, this);
                        } else {
                            image.setImageBitmap(bitmap);
                        }
                    }
                    panel_more.addView(view);
                }
                panel_more.addView(LayoutInflater.from(appEx).inflate(R.layout.row_footer, null));
            } else {
                // Rounds up to whole rows of three: seven items give 7 / 3 = 2, plus 1 for the
                // remainder, so three rows.
                int rowCount = moreList.size() / 3 + ((moreList.size() % 3 == 0) ? 0 : 1);
                for (int i = 0; i < rowCount; i++) {
                    View view = LayoutInflater.from(appEx).inflate(R.layout.row_video_viewmore_tablet, null);
                    panel_more.addView(view);
                    for (int j = 0; j < 3; j++) {
                        View panelView = view.findViewById(tabletPanelArray[j]);
                        int key = i * 3 + j;
                        // Slots past the end of the list are hidden; with seven items the last row
                        // shows key 6 and hides keys 7 and 8.
                        if (key >= moreList.size()) {
                            panelView.setVisibility(View.GONE);
                            continue;
                        }
                        final MediaObj mo = moreList.get(key);
                        panelView.setOnClickListener(this);
                        panelView.setTag(mo);
                        panelView.setTag(R.id.listitem_position, morePositionList.get(key));
                        TextView textView = (TextView) view.findViewById(tabletTextArray[j]);
                        textView.setTypeface(Const.APPFONT);
                        textView.setText(Tools.getProcessedTamilText(mo.title));
                        if (!mo.dateFormated) {
                            mo.dateFormated = true;
                            mo.pubDate = Tools.formatDateString(mo.pubDate,
                                    "EEE,dd MMM yyyy HH:mm:ss +0800", "dd/MM/yyyy HH:mm");
                        }
                        ((TextView) view.findViewById(tabletDateTimeArray[j])).setText(mo.pubDate);
                        ImageView image = (ImageView) view.findViewById(tabletImgArray[j]);
                        image.setImageResource(R.drawable.news_placeholder);
                        if (mo.thumbnail != null && !mo.thumbnail.equals("")) {
                            Bitmap bitmap = appEx.getImageCache().getGenericImage(mo.thumbnail);
                            if (bitmap == null) {
                                appEx.getImageCache().loadImage(mo.thumbnail, this);
                            } else {
                                image.setImageBitmap(bitmap);
                            }
                        }
                    }
                }
                panel_more.addView(LayoutInflater.from(appEx).inflate(R.layout.row_footer, null));
            }
        } else {
            // Phone layout: one row_video row per related item, with the click target and tags on
            // panel_content.
            for (int i = 0; i < moreList.size(); i++) {
                final MediaObj mo = moreList.get(i);
                View view = LayoutInflater.from(appEx).inflate(R.layout.row_video, null);
                view.findViewById(R.id.panel_content).setOnClickListener(this);
                view.findViewById(R.id.panel_content).setTag(mo);
                view.findViewById(R.id.panel_content).setTag(R.id.listitem_position, morePositionList.get(i));
                ((TextView) view.findViewById(R.id.text)).setText(Tools.getProcessedTamilText(mo.title));
                if (!mo.dateFormated) {
                    mo.dateFormated = true;
                    mo.pubDate = Tools.formatDateString(mo.pubDate, "EEE,dd MMM yyyy HH:mm:ss +0800",
                            "dd/MM/yyyy HH:mm");
                }
                ((TextView) view.findViewById(R.id.datetime)).setText(mo.pubDate);

                ImageView image = (ImageView) view.findViewById(R.id.img);
                image.setImageResource(R.drawable.news_placeholder);
                if (mo.thumbnail != null && !mo.thumbnail.equals("")) {
                    Bitmap bitmap = appEx.getImageCache().getGenericImage(mo.thumbnail);
                    if (bitmap == null) {
                        appEx.getImageCache().loadImage(mo.thumbnail, this);
                    } else {
                        image.setImageBitmap(bitmap);
                    }
                }
                panel_more.addView(view);
            }
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void refresh() {

    }

    /**
     * Dispatches clicks from the header, thumbnail and related panels; the panel cases rely on the
     * tags set in updatePanelMore.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.image: {
                // Passes the current item's fields to the player, with the title sent under a
                // "seithi_" prefix.
                Intent i = new Intent(this, VideoPlayerActivity.class);
                i.putExtra("DATA_URL", mediaObj.content);
                i.putExtra("DATA_TITLE", "seithi_" + mediaObj.title);
                i.putExtra("VIDEO_EMBED_CODE", mediaObj.embed_code);
                i.putExtra("DATA_NODEID", mediaObj.guid);
                i.putExtra("DATA_PUB_DATE", mediaObj.pubDate);
                i.putExtra("DATA_cmcontentid", mediaObj.cmcontentid);
                i.putExtra("DATA_webExclusive", mediaObj.webExclusive);
                i.putExtra("DATA_cTitle", mediaObj.cTitle);
                i.putExtra("DATA_vTitle", mediaObj.vTitle);
                i.putExtra("DATA_omniVideoType", mediaObj.omniVideoType);
                i.putExtra("DATA_masrefid", mediaObj.masrefid);
                i.putExtra("DATA_houseid", mediaObj.houseid);
                startActivity(i);
            }
            break;

            case R.id.header_back:
                this.finish();
                break;

            case R.id.btn_share:
                if (mediaObj != null) {
                    // Shares the item's caption together with its content field.
                    shareTextUrl(mediaObj.caption, mediaObj.content);
                }
                break;

            case R.id.panel1:
            case R.id.panel2:
            case R.id.panel3:
            case R.id.panel_content: {
                final MediaObj mo = (MediaObj) v.getTag();
                final int position = (Integer) v.getTag(R.id.listitem_position);
                // Tracking errors are swallowed, so a failing analytics call cannot stop the
                // navigation below.
                try {
                    if (this.enCategory == null || this.enCategory.equals("")) {
                        // Event 5 is used when no category was passed in, and event 15 with the
                        // category otherwise.
                        AnalyticsManager.getInstance(appEx).track(5, "", mo.guid, mo.caption, "");
                    } else {
                        AnalyticsManager.getInstance(appEx).track(15, this.enCategory, mo.guid, mo.caption, "");
                    }
                } catch (Exception e) {
                }
                // This screen is finished and replaced by a new one for the clicked item, so going
                // back from the player lands on the new item. The new intent carries no category
                // extra, so related clicks on the next screen are tracked with event 5.
                this.finish();
                Intent intent = new Intent(this, VideoDetailActivity.class);
                intent.putExtra("DATA_MEDIA_OBJ", mo);
                intent.putExtra("DATA_POSITION", position);
                intent.putExtra("DATA_FEEDURL", video_url);
                this.startActivity(intent);

                // The player is started right after the new detail screen, so it opens on top of
                // it with the clicked item's fields.
                Intent i = new Intent(this, VideoPlayerActivity.class);
                i.putExtra("DATA_URL", mo.content);
                i.putExtra("DATA_TITLE", "seithi_" + mo.title);
                i.putExtra("VIDEO_EMBED_CODE", mo.embed_code);
                i.putExtra("DATA_NODEID", mo.guid);
                i.putExtra("DATA_PUB_DATE", mo.pubDate);
                i.putExtra("DATA_cmcontentid", mo.cmcontentid);
                i.putExtra("DATA_webExclusive", mo.webExclusive);
                i.putExtra("DATA_cTitle", mo.cTitle);
                i.putExtra("DATA_vTitle", mo.vTitle);
                i.putExtra("DATA_omniVideoType", mo.omniVideoType);
                i.putExtra("DATA_masrefid", mo.masrefid);
                i.putExtra("DATA_houseid", mo.houseid);
                startActivity(i);
            }
            break;
        }
    }

}
