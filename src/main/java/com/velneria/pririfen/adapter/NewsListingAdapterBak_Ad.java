/*
 * Feeds a ListView with article rows mixed with Google publisher banner ad rows at positions the
 * caller supplies. setAdBannerIndexes gives two parallel arrays: the list positions that hold ads,
 * and the article counts needed before each ad is counted. getCount uses the counts, while getItem
 * and getItemViewType use the positions to tell ads from articles and to shift article indexes.
 * getView binds article rows and asks requestAdBanner for a new ad view only when an ad panel
 * moves to another position. When ads are switched off or fail to load, a broadcast carrying the
 * category name is sent.
 */
package com.velneria.pririfen.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.velneria.datastorage.Storage;
import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;
import com.valnedor.sg.pririfen.ui.activity.SplashActivity;

import java.util.List;

public class NewsListingAdapterBak_Ad extends BaseAdapter {
    private List<ArticleObj> objList = null;
    private Byte lock = new Byte((byte) 0);
    private ApplicationEx appEx = null;
    private View.OnClickListener listener = null;

    private LayoutInflater mInflater;
    private boolean displayCategory = false;
    /**
     * List positions that show an ad row instead of an article.
     */
    private int[] adBannerIndexes = null;
/**
 * Article-count thresholds paired with adBannerIndexes; getCount adds i + 1 ad rows when the list
 * holds more articles than entry i.
 */
private   int[] adBannerIndexesContentNo = null;
    private String categoryName = "";

    public NewsListingAdapterBak_Ad(String categoryName,
                                    ApplicationEx appEx,
                                    View.OnClickListener listener,
                                    List<ArticleObj> list,
                                    boolean displayCategory
    ) {
        this.categoryName = categoryName;
        this.appEx = appEx;
        this.listener = listener;
        this.objList = list;
        this.displayCategory = displayCategory;
        mInflater = LayoutInflater.from(appEx);
    }

    /**
     * Both arrays are stored together under the lock, without notifyDataSetChanged, so the new
     * slots appear on the next redraw.
     */
    public void setAdBannerIndexes(int[] indexes,int[] indexesContentNo) {
        AppLog.log("setAdBannerIndexes:" + indexes);
        synchronized (lock) {
            this.adBannerIndexes = indexes;
            this.adBannerIndexesContentNo = indexesContentNo;
        }
    }

    public void setDataSet(List<ArticleObj> list) {
        synchronized (lock) {
            this.objList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        synchronized (lock) {
            if (this.objList == null) {
                return 0;
            } else {

                // This scans thresholds from the last one down and stops at the first that the
                // list size exceeds. With thresholds {3, 8}, 10 articles give 12 rows, 5 articles
                // give 6 rows, and 3 articles give 3 rows.
                if (this.adBannerIndexes != null) {
                    for(int i=adBannerIndexesContentNo.length-1;i>=0;i--)
                    {
                        if (objList.size() > adBannerIndexesContentNo[i]) {
                            return objList.size() + i + 1;
                        }
                    }

                }

                return objList.size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        synchronized (lock) {
            if (this.objList == null) {
                return null;
            } else {
                // offset counts the ad positions before this one; with ads at {3, 9}, position 5
                // maps to article 4 and position 10 to article 8.
                int offset = 0;


                if (this.adBannerIndexes != null) {
                    for (int i : adBannerIndexes) {
                        if (position == i) {
                            // An ad slot returns the boxed integer 1 as a non-null marker, so
                            // getView does not take its null branch for ad rows.
                            return 1;
                        } else if (position > i) {
                            offset++;
                        }
                    }
                }

                return this.objList.get(position - offset);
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
            // A null item means there is no article list, so the recycled view is returned as it
            // is.
            Object obj = getItem(position);
            if (obj == null) {
                return view;
            } else {
                int type = getItemViewType(position);

                switch (type) {
                    case 0:
                        if (view == null) {
                            view = mInflater.inflate(R.layout.row_article, null);
                        }

                        // Article rows use the app font for title and category, and the category
                        // is passed through Tools.getProcessedTamilText before display.
                        ArticleObj catObj = (ArticleObj) obj;
                        catObj.formatDate();

                        view.findViewById(R.id.panel_content).setOnClickListener(
                                listener);
                        view.findViewById(R.id.panel_content).setTag(catObj);
                        view.findViewById(R.id.panel_content).setTag(R.id.listitem_position, Integer.valueOf(position));
                        TextView text = (TextView) view
                                .findViewById(R.id.text);
                        text.setMaxLines(displayCategory ? 2 : 3);
                        text.setTypeface(Const.APPFONT);
                        text.setText(catObj.title);

                        ((TextView) view.findViewById(R.id.datetime))
                                .setText(catObj.pubDate);

                        ((ImageView) view.findViewById(R.id.img_play))
                                .setVisibility(catObj.isVideo ? View.VISIBLE
                                        : View.GONE);

                        TextView category = ((TextView) view
                                .findViewById(R.id.category));
                        category.setTypeface(Const.APPFONT);
                        category.setVisibility(displayCategory ? View.VISIBLE
                                : View.GONE);
                        category.setText(Tools.getProcessedTamilText(catObj.category));

                        ImageView img = (ImageView) view.findViewById(R.id.img);

                        img.setImageResource(R.drawable.news_placeholder);

                        Glide.with(appEx.getApplicationContext())
                                .load(catObj.thumbnail)
                                .into(img);


                        boolean isBookmarked = appEx.getAPIManager().isBookmarked(catObj.guid);
                        ImageView bookmark = (ImageView) view.findViewById(R.id.icon_bookmark);
                        bookmark.setImageResource(isBookmarked ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);
                        bookmark.setOnClickListener(listener);
                        bookmark.setTag(catObj);

                        break;
                    case 1:
                        if (view == null) {
                            // Ad rows reuse a recycled row_adbanner view when one is given; the
                            // advpanel tag records the position whose ad the panel holds.
                            view = mInflater.inflate(R.layout.row_adbanner, null);
                        }

                        LinearLayout advpanel = (LinearLayout) view.findViewById(R.id.advpanel);
                        Object tag = advpanel.getTag();

                        // Only request a new banner when the panel is reused for another position
                        if (tag == null || ((Integer) tag).intValue() != position) {
                            advpanel.setTag(Integer.valueOf(position));
                            requestAdBanner(advpanel);
                        }
                }
            }

            return view;
        }
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (lock) {
            // Any position listed in adBannerIndexes is type 1 and every other position is type 0,
            // matching the marker that getItem returns.
            if (this.adBannerIndexes != null) {
                for (int i : adBannerIndexes) {
                    if (position == i) {
                        return 1;
                    }
                }
                return 0;

            } else {
                return 0;
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep recycled article rows and ad rows apart.
        return 2;
    }

    /**
     * Tears down the ad view held as the panel's first child: it pauses the view, then destroys it
     * in finally so destroy still runs if pause throws. If that child is not a PublisherAdView the
     * cast fails and nothing is destroyed, but all children are still removed.
     */
    protected void removeAdBanner(LinearLayout panel) {
        if (panel.getChildCount() > 0) {
            PublisherAdView adView = null;
            try {
                adView = (PublisherAdView) panel.getChildAt(0);
                if (adView != null) {
                    adView.pause();
                }
            } catch (Exception ex) {
            } finally {
                if (adView != null) {
                    adView.destroy();
                }
            }

            panel.removeAllViews();
        }
    }

    protected void requestAdBanner(LinearLayout panel) {
        // With Google ads enabled a new ad view is built and loaded; otherwise the failure
        // broadcast goes out at once, so receivers get the same event whether ads are off or
        // failed to load.
        if (Storage.isSDKEnabled(appEx, Storage.GOOGLEADS)) {
            AppLog.log("requestStickyBottomAdBanner::" + Const.DEVICETYPE);

            PublisherAdView sbottomBannerAdView;
            sbottomBannerAdView = new PublisherAdView(appEx);
            sbottomBannerAdView.setAdUnitId("YOUR_AD_UNIT_ID");
            AppLog.log("requestStickyBottomAdBanner::" + "YOUR_AD_UNIT_ID");

            // The ad may be served in either banner or large-banner size.
            sbottomBannerAdView.setAdSizes(AdSize.BANNER,AdSize.LARGE_BANNER);
            sbottomBannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent("EVENT_ADBANNER_FAILED");
                    intent.putExtra("DATA_ENCATEGORY", categoryName);
                    appEx.sendBroadcast(intent);
                }

            });

            // The previous ad is destroyed and removed before the new one is added, so the panel
            // holds one ad view and removeAdBanner finds it as child 0 next time.
            removeAdBanner(panel);
            panel.addView(sbottomBannerAdView);
            // The request carries network extras built from the bundle that SplashActivity
            // provides.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addNetworkExtras(new AdMobExtras(SplashActivity.getBundleForCustomeLomame())).build();
            sbottomBannerAdView.loadAd(adRequest);
        } else {
            Intent intent = new Intent("EVENT_ADBANNER_FAILED");
            intent.putExtra("DATA_ENCATEGORY", categoryName);
            appEx.sendBroadcast(intent);

        }
    }
}
