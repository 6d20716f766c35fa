/*
 * Shows a photo set as a swipeable full-size pager kept in step with a thumbnail strip, and
 * reports each viewed photo to the Adobe media tracker. onCreate reads the gallery object from the
 * intent and takes any cached media list from the API manager, dropping it when the set has no
 * photos or isRequestFeed reports true. onResumeEx then requests the feed for an empty list, and
 * the broadcast receiver reloads the list and notifies both adapters when the load event arrives.
 * Both adapters, the receiver and the share handler touch the shared medialist under lock, and
 * choosing in either widget moves the other and rewrites the title and caption.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Media;
import com.adobe.mobile.MediaSettings;
import com.adobe.mobile.MediaState;
import com.velneria.datastorage.Storage;
import com.velneria.pririfen.object.MediaObj;
import com.velneria.pririfen.object.PhotoGalleryObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.OmniConst;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the item-selected listener of the thumbnail Gallery and the page-change listener of the
 * ViewPager, so a selection made in either widget comes back here.
 */
public class PhotoGalleryActivity extends BaseFragmentActivity implements AdapterView.OnItemSelectedListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;

    Gallery gallery = null;
    PhotoGalleryObj photoObj;
    List<MediaObj> medialist;
    private BaseAdapter adapter;
    TextView caption;
    TextView imgtitle;
    /**
     * Monitor used around reads and swaps of medialist by the adapters, the receiver,
     * onItemSelected and the share handler.
     */
    Byte lock = Byte.parseByte("0");
    private boolean isNewsPhoto = false;
    ProgressBar progressBar = null;
    /**
     * Static so the static TrackPreparePhoto can run its SDK check; it is set in onCreate, so
     * tracking depends on onCreate having run first.
     */
    private static Context context;
    /**
     * Counts play events since the last Media.open; TrackPreparePhoto resets it to 0, so only the
     * first play per opened session is tracked.
     */
    private static int videoPlayFlag = 0;
    private static final String STATE_PLAY = "play";
    private static final String STATE_MILESTONE = "milestone";
    private static final String STATE_CLOSE = "close";
    String enCategory = "";
    int contenttype = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        //initial view
        contenttype = getIntent().getIntExtra("DATA_CONTENTTYPE", 0);
        isNewsPhoto = getIntent().getBooleanExtra("DATA_ISNEWSPHOTO", false);
        // The two layouts differ only in their title views; both must provide every other id that
        // updateUI looks up.
        if (isNewsPhoto) {
            setContentView(R.layout.activity_newsphoto);
        } else {
            setContentView(R.layout.activity_photogallery);
        }

        //initial data process
        photoObj = (PhotoGalleryObj) getIntent().getSerializableExtra("DATA_PHOTOGALLERY_OBJ");
        enCategory = getIntent().getStringExtra("DATA_ENCATEGORY");
        // The cached list may be stale or null; the checks below decide whether it is kept.
        medialist = appEx.getAPIManager().getMediaList(photoObj.link);

        // 5 * 60 * 1000L is 300000 ms, five minutes. Setting medialist to null makes both adapters
        // report zero items and makes onResumeEx call refresh.
        if (photoObj.photono == 0 || appEx.getAPIManager().isRequestFeed(photoObj.link, 5 * 60 * 1000L)) {
            medialist = null;
        } else if (adapter != null) {
            if (adapter.getCount() <= 0) {
                medialist = null;
            }
        }

        // Both adapters must exist before updateUI, which attaches them to the freshly found
        // views.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter = new ImageAdapter();
        updateUI();
    }

    /**
     * Runs only when the Adobe SDK is enabled and the list has items. It opens a tracking session
     * for the photo at pos with a duration of 1.0, then reports play at 0.001. Any exception,
     * including a pos outside the list, is swallowed.
     */
    private void trackOmniture(int pos){
        try{
            if (Storage.isSDKEnabled(this, Storage.ADOBE))
            {
                if (medialist != null && medialist.size() > 0) {
                    MediaObj item = medialist.get(pos);
                    TrackPreparePhoto(item.title, item.guid, item.pubDate, "photo", photoObj.link, 1.0);
                    Media.play(item.title, 0.001);
                }
            }
        }catch (Exception e){}
    }

    /**
     * Binds every view after a setContentView, so it runs from onCreate and again from
     * onConfigurationChanged; old adapters are detached from the previous views before the new
     * views are looked up.
     */
    private void updateUI() {
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.closebtn).setOnClickListener(this);
        if (isNewsPhoto) {

            TextView textView = findViewById(R.id.title_newsphoto);
            textView.setTypeface(Const.APPFONT);
                textView.setText(Tools.getProcessedTamilText(photoObj.title));

        } else {
            TextView textView = findViewById(R.id.title_text);
            textView.setTypeface(Const.APPFONT);
            textView.setText(Tools.getProcessedTamilText(photoObj.title));

            textView = findViewById(R.id.date_text);
            textView.setText(photoObj.pubDate);
        }

        caption = findViewById(R.id.img_caption);
        imgtitle = findViewById(R.id.img_title);
        caption.setTypeface(Const.APPFONT);
        imgtitle.setTypeface(Const.APPFONT);

        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        viewPager = findViewById(R.id.imageslider);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(this);

        AppLog.log("getResources().getConfiguration().orientation:" + getResources().getConfiguration().orientation);
        // Tablets keep the slider height from the layout.
        if (Const.DEVICETYPE.equals("tablet")) {

        } else {
            // On phones, keep the slider at a 16:9 ratio of its measured width
            viewPager.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            int width = viewPager.getWidth();
                            // Integer arithmetic: a width of 1080 gives 1080 * 9 / 16 = 9720 / 16
                            // = 607.
                            int height = width * 9 / 16;

                            layoutParams.width = width;
                            layoutParams.height = height;
                            viewPager.setLayoutParams(layoutParams);

                            // The listener removes itself after one resize; otherwise
                            // setLayoutParams would trigger another layout pass and this code
                            // would run on every pass.
                            viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    });
        }
        if (gallery != null) {
            gallery.setAdapter(null);
        }
        gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setAdapter(adapter);
        gallery.setOnItemSelectedListener(this);
    }

    /**
     * Fired when a thumbnail is chosen. It moves the pager to the same index and renders the HTML
     * caption and title. If the list is null or the index is out of range, the exception is
     * swallowed and the text is left unchanged.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            synchronized (lock) {
                viewPager.setCurrentItem(position);
                caption.setText(Html.fromHtml(medialist.get(position).caption));
                imgtitle.setText(Html.fromHtml(medialist.get(position).title));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onBackPressed() {
        // Closes the gallery directly instead of going through the base back handling.
        finish();
    }

    /**
     * Share sends the gallery title, the selected photo's caption with its HTML stripped, and the
     * item's content string. That content string is the value the thumbnail and PhotoFragment load
     * as the image.
     */
    @Override
    public void onClickEvent(View v) {

        switch (v.getId()) {
            case R.id.btn_share:
                try {
                    synchronized (lock) {
                        // With nothing selected, Gallery returns -1. That index passes the size
                        // check, and the get call then throws, which the catch below absorbs.
                        int position = gallery.getSelectedItemPosition();
                        if (medialist == null || position >= medialist.size()) {
                            return;
                        }
                        MediaObj item = medialist.get(position);
                        if (item != null) {
                            shareTextUrl(photoObj.title, Html.fromHtml(item.caption).toString() + "\n\n" + item.content);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            // The close button finishes the activity in the same way as back.
            case R.id.closebtn:
                finish();
                break;

        }
    }

    /**
     * Registration here pairs with the unregister in onPauseEx. An empty or missing list triggers
     * a feed request, and the first photo is tracked on every resume.
     */
    @Override
    public void onResumeEx() {
        registerReceiver(receiver, new IntentFilter("EVENT_MEDIA_LOADED"));
        registerReceiver(receiver, new IntentFilter("EVENT_START_MAINPROGRESSBAR"));
        registerReceiver(receiver, new IntentFilter("EVENT_STOP_MAINPROGRESSBAR"));
        registerReceiver(receiver, new IntentFilter("EVENT_HTTP_EXCEPTION"));
        if (medialist == null || medialist.size() <= 0) {
            refresh();
        }
        trackOmniture(0);
    }

    @Override
    public void onDestroyEx() {
        // Detaching the adapter from the Gallery; adapter is cleared in finally even if detaching
        // throws.
        try {
            if (gallery != null) {
                gallery.setAdapter(null);
            }
        } catch (Exception e1) {
        } finally {
            adapter = null;
        }
    }

    @Override
    public void onPauseEx() {
        unregisterReceiver(receiver);
    }

    /**
     * Reloads the list on the load or update action and hides the progress bar on the load, stop
     * and HTTP-exception actions. The start action shows the bar.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.log("onReceive:" + intent.getAction());
            if (intent.getAction().equals("EVENT_MEDIA_LOADED")
                    || (
                    intent.getAction().equals("EVENT_PHOTOGALLERY_UPDATEUI"))
                    ) {
                stopProgressBar();
                synchronized (lock) {
                    // The list is replaced under lock, so an adapter reading inside lock sees
                    // either the old list or the new one.
                    medialist = appEx.getAPIManager().getMediaList(photoObj.link);
                }
                // Both adapters are notified so the pager and the thumbnail strip agree on the new
                // count.
                viewPagerAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                trackOmniture(0);
            } else if (intent.getAction().equals("EVENT_START_MAINPROGRESSBAR")) {
                startProgressBar();
            } else if (intent.getAction().equals("EVENT_STOP_MAINPROGRESSBAR")) {
                stopProgressBar();
            } else if (intent.getAction().equals("EVENT_HTTP_EXCEPTION")) {
                stopProgressBar();
            }
        }
    };

    /**
     * Broadcasts the start action, which shows the progress bar through the receiver while it is
     * registered. It then requests the media feed for the gallery link, and a failure to start
     * that request is swallowed.
     */
    @Override
    public void refresh() {
        Intent intent = new Intent("EVENT_START_MAINPROGRESSBAR");
        appEx.sendBroadcast(intent);
        try {
            appEx.getAPIManager().requestMediaFeed(photoObj.link, true);
        } catch (Exception e) {
        }
    }

    /**
     * Builds one PhotoFragment per media item from its content string and reports zero pages while
     * the list is null.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            synchronized (lock) {
                MediaObj item = medialist.get(position);
                return new PhotoFragment(item.content);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are just the index as text, for example "3" for the fourth page.
            return "" + position;
        }

        @Override
        public int getCount() {
            synchronized (lock) {
                if (medialist == null) {
                    return 0;
                }
                return medialist.size();
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Fired when the user swipes. It selects the matching thumbnail and shows the title and
     * caption through Tools.getProcessedTamilText, with the caption first stripped to plain text.
     * Unlike onItemSelected it uses no lock and no catch, and it also tracks the newly shown
     * photo.
     */
    @Override
    public void onPageSelected(int position) {
        MediaObj item = medialist.get(position);
        gallery.setSelection(position);
        imgtitle.setText(Tools.getProcessedTamilText(item.title));
        caption.setText(Tools.getProcessedTamilText(Html.fromHtml(item.caption).toString()));
        trackOmniture(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public String getActivityClassName() {
        return PhotoGalleryActivity.class.getName();
    }

    /**
     * Re-inflates the layout for the new configuration. The current page is read from the old
     * pager before updateUI replaces viewPager, then restored on the new one.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isNewsPhoto) {
            setContentView(R.layout.activity_newsphoto);
        } else {
            setContentView(R.layout.activity_photogallery);
        }
        int currentItem = viewPager.getCurrentItem();
        updateUI();
        viewPager.setCurrentItem(currentItem);
    }

    /**
     * Supplies Gallery thumbnails from the same medialist as the pager, so positions match between
     * the two widgets.
     */
    public class ImageAdapter extends BaseAdapter {
        int GalItemBg;

        public ImageAdapter() {
            // Reads the first GalleryTheme attribute as the thumbnail background resource, with 0
            // if it is absent. The TypedArray must be recycled after reading.
            TypedArray typedArray = obtainStyledAttributes(R.styleable.GalleryTheme);
            GalItemBg = typedArray.getResourceId(0, 0);
            typedArray.recycle();
        }

        @Override
        public int getCount() {
            synchronized (lock) {
                if (medialist == null) {
                    return 0;
                }
                return medialist.size();
            }
        }

        @Override
        public Object getItem(int position) {
            synchronized (lock) {
                return medialist.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ImageView imageView = null;
            try {
                if (view == null) {
                    view = LayoutInflater.from(appEx).inflate(R.layout.photogallery_thumbnail, null);
                }
                imageView = (ImageView) view.findViewById(R.id.image);
                MediaObj item = (MediaObj) getItem(position);
                imageView.setImageResource(R.drawable.news_placeholder);
                if (item.content == null || item.content.equals("")) {

                } else {
                    Bitmap bitmap = appEx.getImageCache().getGenericImage(item.content);
                    if (bitmap == null) {
                        appEx.getImageCache().loadImage(item.content, this);

                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                }
                imageView.setAdjustViewBounds(true);
                imageView.setBackgroundResource(GalItemBg);

            } catch (Exception e) {
            }
            return view;
        }
    }

    /**
     * Looks up the bar lazily. If the current layout has no mainprogress view, nothing is shown.
     */
    protected synchronized void startProgressBar() {
        if (progressBar == null) {
            progressBar = (ProgressBar) findViewById(R.id.mainprogress);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reference is cleared so the next start looks the view up again, which picks up the new
     * bar after setContentView replaces the layout.
     */
    protected synchronized void stopProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        progressBar = null;
    }

    /**
     * Builds the context-data map for one item and opens an Adobe media session. A type containing
     * "photo" selects the photo labels, and any other type selects the video labels. The callback
     * sends the map on the first play event and on every milestone and close event.
     */
    private static void TrackPreparePhoto(String title, String contentid, String pubDate, String type, String guid, double dur) {
        if (Storage.isSDKEnabled(context,Storage.ADOBE)) {
            String uniqueviewid = Storage.UID + ":" + contentid;
            String contentype;
            String playername;
            String vtpname;
            String doctype, contentTypenew;
            String mediatype = "Video";
            String mediainfo;
            String parentdocinfo;
            String channel;
            if (type.contains("photo")) {
                doctype = "Photo";
                contentype = "seithi_Free_Photo_Photo";
                mediainfo = "seithi:" + contentid + ":0:F:PH:NA:NA:NA:NA:NA:NA:NA:NA:NA";
                parentdocinfo = "Photo_" + contentid + "_" + title;
                playername = "seithi_mobileandroidphone_photoviewer";
                vtpname = "PhotoView";
                contentTypenew = "seithi_Free_Photo_Photo";
                mediatype = "Photo";
            } else {
                doctype = "Video";
                contentype = "seithi_Free_News Clips_Videos";
                parentdocinfo = "NA";
                playername = "seithi_mobileandroidphone_androidplayer";
                vtpname = "VideoView";
                contentTypenew = "seithi_Free_News Clips_Videos";
                mediainfo = "NA";
            }

            String pubdateyymmdd;
            try {
                // Converts the feed date in two steps, to yyyy-MM-dd (also stored back into
                // pubDate for the publish-date key) and then to yyyyMMdd for the page name. If the
                // first parse throws, pubDate stays unchanged and the page name uses "NA".
                pubdateyymmdd = Tools.formatDateString(pubDate,"EEE,dd MMM yyyy HH:mm:ss +0800","yyyy-MM-dd");
                pubDate =pubdateyymmdd;
                pubdateyymmdd = Tools.formatDateString(pubdateyymmdd,"yyyy-MM-dd","yyyyMMdd");

            } catch (Exception e) {
                pubdateyymmdd = "NA";
            }
            HashMap<String, String> video_details = new HashMap<>();
            video_details.put("mcs.sdk4.contentid", contentid);
            if (title != null) {
                // replace removes every occurrence of the prefix, not just a leading one.
                String titleid = title.replace("seithi_", "");
                // Page name is colon-joined: site, section, prop3 setting, lower-cased type,
                // yyyyMMdd date, then contentid and title joined by an underscore.
                video_details.put("mcs.sdk4.pagename", "sg:seithi:" + OmniConst.SETTING_PROP3 + ":" + type.toLowerCase(Locale.ENGLISH) + ":" + pubdateyymmdd + ":" + contentid + "_" + titleid);
                video_details.put("mcs.sdk4.doctype", doctype);
            }
            video_details.put("mcs.sdk4.mediatype", mediatype);
            video_details.put("mcs.sdk4.contenttype", contentype);
            video_details.put("mcs.sdk4.parentdocinfo", parentdocinfo.replace("seithi_", ""));
            video_details.put("mcs.sdk4.houseid", "NA");
            video_details.put("mcs.sdk4.masrefid", "NA");
            channel = "mobileandroidphone";

            if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {
                channel = "mobileandroidtablet";
            }

            video_details.put("mcs.sdk4.channel", channel);
            video_details.put("mcs.sdk4.contentpublishdate", pubDate);
            video_details.put("mcs.sdk4.loginstatus", "false");
            video_details.put("mcs.sdk4.mediaseriesname", "NA");
            video_details.put("mcs.sdk4.mediainfo", mediainfo);
            video_details.put("s.Media.contextDataMapping.a.contentType", contentTypenew);
            video_details.put("a.media.uniqueview", uniqueviewid);
            video_details.put("mcs.sdk4.contenttypenew", contentTypenew);
            // The uid and ssoid keys are added only for a non-empty UID, while the unique-view id
            // above always includes UID.
            if (!Storage.UID.isEmpty()) {
                video_details.put("mcs.sdk4.uid", Storage.UID);
                video_details.put("mcs.sdk4.ssoid", Storage.UID);
            }

            video_details.put("mcs.sdk4.lotameid", Storage.DeviceID);
            video_details.put("mcs.sdk4.cxenseid", Storage.DeviceID);
            video_details.put("mcs.sdk4.mobiledeviceid", Storage.DeviceID);

            double duration = dur;
            MediaSettings mediaSettings = Media.settingsWith(title, duration, playername, vtpname);
            // Resetting before open ties the one-play rule to this session.
            videoPlayFlag = 0;
            Media.open(mediaSettings, new Media.MediaCallback() {
                public void call(Object paramAnonymousObject) {
                    final MediaState state = (MediaState) paramAnonymousObject;
                    // Track the first play only once per opened media
                    if (STATE_PLAY.equalsIgnoreCase(state.mediaEvent) && videoPlayFlag < 1) {
                        Media.track(title, video_details);
                        videoPlayFlag = videoPlayFlag + 1;
                        // After the first play the "&&events" key is removed, so later milestone
                        // and close tracks send the map without it.
                        video_details.remove("&&events");
                    } else if (STATE_MILESTONE.equalsIgnoreCase(state.mediaEvent)) {
                        Media.track(title, video_details);
                    } else if (STATE_CLOSE.equalsIgnoreCase(state.mediaEvent)) {
                        Media.track(title, video_details);
                    }
                }
            });

        }
    }


}
