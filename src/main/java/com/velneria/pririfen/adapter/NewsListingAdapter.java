/*
 * Feeds a ListView with article rows, and can place an advertorial row and a poll row at fixed
 * slots among them; getView also handles view types for a submit-news button row and a stored
 * banner row. Callers pass the article list through the constructor or setDataSet, and attach
 * extra items with setAdvertorialObj and setPollObj. getCount, getItem and getItemViewType then
 * shift article indexes around the same fixed slots, so the three must agree. Banner data is read
 * from SharedPreferences as a JSON array when the adapter is built, and all shared fields are read
 * and written under one lock object.
 */
package com.velneria.pririfen.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.AdvertorialObj;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.object.PollObj;
import com.velneria.pririfen.util.AppLog;
import com.valnedor.sg.pririfen.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListingAdapter extends BaseAdapter {
    /**
     * Key under which the banner JSON text is stored in the preferences file.
     */
    private static final String BANNERJSON = "BANNERJSON";
    /**
     * Name of the SharedPreferences file that holds the banner JSON.
     */
    private final static String ValneDorKey = "MeidaCorp360";
    private List<ArticleObj> objList = null;
    /**
     * Monitor for every synchronized block; getView calls getItem and getItemViewType while
     * already holding it, which works because Java monitors are re-entrant.
     */
    private Byte lock = new Byte((byte) 0);
    private ApplicationEx appEx = null;
    private View.OnClickListener listener = null;
    private LayoutInflater mInflater;
    private boolean displayCategory = false;

    private String categoryName = "";

    /**
     * Extra item shown at list position 3, shifting later articles down by one.
     */
    private AdvertorialObj advObj = null;
    /**
     * Extra item shown at list position 2; setPollObj only ever stores null here.
     */
    private PollObj pollObj = null;

    private boolean displaySubmitNews = false;
    /**
     * Added to the row count only when submit-news rows are enabled and the count has already
     * reached six.
     */
    private int totalBannerCnt = 0;
    /**
     * Parsed banner entries; this stays null if the stored text could not be parsed.
     */
    private JSONArray jsonBannerArray;
    /**
     * The inflater is built from the application context, and banner data is loaded here so
     * getView can use it without reading preferences again.
     */
    public NewsListingAdapter(
                              String categoryName,
                              ApplicationEx appEx,
                              View.OnClickListener listener,
                              List<ArticleObj> list,
                              boolean displayCategory,
                              boolean displaySubmitNews) {
        this.categoryName = categoryName;
        this.appEx = appEx;
        this.listener = listener;
        this.objList = list;
        this.displayCategory = displayCategory;
        this.displaySubmitNews = displaySubmitNews;
        mInflater = LayoutInflater.from(appEx);
        getBannerInfo();
    }

    /**
     * Reads the stored banner text and parses it into jsonBannerArray. Any exception, such as
     * stored text that is not a JSON array, is swallowed and leaves the field as it was, which is
     * null on the first call; getView then falls back to its built-in image URL.
     */
    public void getBannerInfo() {
        try {
            SharedPreferences preferences = appEx.getSharedPreferences(ValneDorKey, Context.MODE_PRIVATE);
            String json = preferences.getString(BANNERJSON, "");
            jsonBannerArray = new JSONArray(json);
        } catch (Exception e) {

        }
    }

    /**
     * Replaces the article list and asks the list to redraw; the advertorial and poll settings are
     * kept.
     */
    public void setDataSet(List<ArticleObj> list) {
        synchronized (lock) {
            this.objList = list;

            notifyDataSetChanged();
        }
    }

    /**
     * No notifyDataSetChanged here, so the advertorial shows up on the next redraw, such as the
     * one setDataSet triggers.
     */
    public void setAdvertorialObj(AdvertorialObj obj) {
        synchronized (lock) {
            this.advObj = obj;
        }
    }

    public void setPollObj(PollObj obj) {
        synchronized (lock) {
            // Polls are disabled: the given poll is ignored
            pollObj = null;
        }
    }

    @Override
    public int getCount() {
        synchronized (lock) {
            if (this.objList == null) {
                return 0;
            } else {
                // Worked example: 5 articles with an advertorial and no poll start at 5, then
                // become 6 because 5 is at least 3, so the list shows 6 rows.
                int nCnt = objList.size();

                // The poll slot counts only when at least two articles come before it; the
                // advertorial check below uses the count after the poll step.
                if (pollObj != null && nCnt >= 2) {
                    nCnt++;
                }

                if (advObj != null && nCnt >= 3) {
                    nCnt++;
                }

                if(this.displaySubmitNews && nCnt>=6)
                {
                    nCnt = nCnt+ totalBannerCnt;
                }

                return nCnt;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        synchronized (lock) {
            if (this.objList == null) {
                return null;
            } else {
                // pos starts as the list position and drops by one for each extra slot before it,
                // which turns a list position into an article index.
                int pos = position;

                if (pollObj != null) {
                    if (position == 2) {
                        return pollObj;
                    } else {
                        if (position >= 2) {
                            pos--;
                        }
                    }
                }

                if (advObj != null) {
                    // With an advertorial and no poll, position 3 returns the advertorial,
                    // position 4 maps to article 3, and position 2 stays article 2.
                    if (position == 3) {
                        return advObj;
                    } else {
                        if (position >= 3) {
                            pos--;
                        }
                    }
                }

                AppLog.log("position[" + position + "]=" + pos);
                return this.objList.get(pos);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        synchronized (lock) {
            // A null item means there is no article list, so the recycled view, which may be null,
            // is returned unchanged.
            Object obj = getItem(position);
            if (obj == null) {
                return view;
            } else {
                int type = getItemViewType(position);
                switch (type) {
                    case 0:
                        if (view == null) {
                            // A recycled view is reused only when non-null; the list keeps views
                            // of different types apart through getItemViewType.
                            view = mInflater.inflate(R.layout.row_article, null);
                        }

                        ArticleObj catObj = (ArticleObj) obj;
                        catObj.formatDate();

                        view.findViewById(R.id.panel_content).setOnClickListener(
                                listener);
                        // The article and its list position are stored as tags so the shared click
                        // listener can tell which row was tapped.
                        view.findViewById(R.id.panel_content).setTag(catObj);
                        view.findViewById(R.id.panel_content).setTag(R.id.listitem_position, Integer.valueOf(position));
                        TextView text = (TextView) view
                                .findViewById(R.id.text);
                        // Titles get two lines when the category label is visible and three when
                        // it is hidden.
                        text.setMaxLines(displayCategory ? 2 : 3);
                        text.setText(catObj.title);

                        ((TextView) view.findViewById(R.id.datetime))
                                .setText(catObj.pubDate);

                        ((ImageView) view.findViewById(R.id.img_play))
                                .setVisibility(catObj.isVideo ? View.VISIBLE
                                        : View.GONE);

                        TextView category = ((TextView) view
                                .findViewById(R.id.category));
                        category.setText(catObj.category);
                        category.setVisibility(displayCategory ? View.VISIBLE
                                : View.GONE);

                        ImageView img = (ImageView) view.findViewById(R.id.img);

                        // The placeholder shows until Glide delivers the thumbnail into the same
                        // ImageView.
                        img.setImageResource(R.drawable.news_placeholder);

                        Glide.with(appEx.getApplicationContext())
                                .load(catObj.thumbnail)
                                .into(img);


                        // The bookmark icon colour is set from the API manager's bookmark state on
                        // every bind, and the icon carries the article as its tag.
                        boolean isBookmarked = appEx.getAPIManager().isBookmarked(catObj.guid);
                        ImageView bookmark = (ImageView) view.findViewById(R.id.icon_bookmark);
                        bookmark.setImageResource(isBookmarked ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);
                        bookmark.setOnClickListener(listener);
                        bookmark.setTag(catObj);

                        break;

                    case 1:
                        if (view == null) {
                            view = mInflater.inflate(R.layout.row_advertorial, null);
                        }

                        view.findViewById(R.id.panel_advertorial).setOnClickListener(
                                listener);
                        // The advertorial row reads from the advObj field rather than from obj;
                        // for a type 1 row both are the same object.
                        view.findViewById(R.id.panel_advertorial).setTag(advObj);

                        img = (ImageView) view.findViewById(R.id.thumbnail);
                        img.setImageResource(R.drawable.news_placeholder);

                        Glide.with(appEx.getApplicationContext())
                                .load(advObj.thumbnail)
                                .into(img);

                        text = (TextView) view.findViewById(R.id.text);
                        text.setText(advObj.title);

                        break;

                    case 2:
                        if (view == null) {
                            // The poll row is only inflated; no data or listener is bound to it.
                            view = mInflater.inflate(R.layout.row_poll, null);
                        }

                        break;

                    case 3:
                        if (view == null) {
                            // The three social buttons share the adapter's listener, which
                            // receives the pressed button view and so its id.
                            view = mInflater.inflate(R.layout.button_submitnews, null);
                        }
                        view.findViewById(R.id.btn_facebook).setOnClickListener(listener);
                        view.findViewById(R.id.btn_twitter).setOnClickListener(listener);
                        view.findViewById(R.id.btn_instagram).setOnClickListener(listener);

                        break;

                    case 4:
                        // The banner row is built only at position 0. Its image URL comes from the
                        // bannerImageURL field of the first stored entry, and the built-in URL is
                        // used when there are no entries or that field is missing.
                        if(position==0) {

                            String bannerImageUrl = "https://media.example/starterkit/servlet/blob/4324884/1566272353000/320x100-data.png";
                            try {
                                if(jsonBannerArray!=null && jsonBannerArray.length()>0) {
                                    JSONObject jsonObject = jsonBannerArray.getJSONObject(0);
                                    bannerImageUrl = jsonObject.getString("bannerImageURL");
                                }

                            } catch (JSONException e) {

                            }
                            // A fresh banner layout is inflated on each call and replaces any
                            // recycled view.
                            view = mInflater.inflate(R.layout.row_event, null);
                            img = (ImageView) view.findViewById(R.id.event_img);
                            Glide.with(appEx.getApplicationContext())
                                    .load(bannerImageUrl)
                                    .into(img);
                            view.findViewById(R.id.event_img).setOnClickListener(listener);
                        }
                }
            }

            return view;
        }
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (lock) {
            if (pollObj != null && position == 2) {
                return 2;
            } else if (advObj != null && position == 3) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Five types cover the values 0 to 4 that getView's switch handles; every type a row
        // returns must be below this number.
        return 5;
    }
}
