/*
 * Lays out articles in a tablet grid where each list row holds three articles, or four when the
 * stored orientation is landscape. getCount, getItem and getView all take the row size from the
 * orientation set through setOrientation, which does not refresh the list by itself. getItem gives
 * getView one row's articles as an array, and getView fills fixed slot views by index from
 * parallel id arrays, hiding slots past the end of that array. Thumbnails come from the
 * application's image cache.
 */
package com.velneria.pririfen.adapter;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class NewsListingBoxLayoutTabletAdapter extends BaseAdapter {
    private List<ArticleObj> objList = null;
    private Byte lock = new Byte((byte) 0);
    private ApplicationEx appEx = null;
    private View.OnClickListener listener = null;
    /**
     * Parallel id arrays: entry c in each names the views of slot c in the row layout; the fourth
     * slot is filled only in landscape.
     */
    private int[] panelIds = {R.id.panel1, R.id.panel2, R.id.panel3, R.id.panel4};
    private int[] textIds = {R.id.text1, R.id.text2, R.id.text3, R.id.text4};
    private int[] datetimeIds = {R.id.datetime1, R.id.datetime2, R.id.datetime3, R.id.datetime4};
    private int[] img_playIds = {R.id.img_play1, R.id.img_play2, R.id.img_play3, R.id.img_play4};
    private int[] imgIds = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
    private int[] categoryIds = {R.id.category1, R.id.category2, R.id.category3, R.id.category4};
    private int[] bookmarkIds = {R.id.icon_bookmark1, R.id.icon_bookmark2, R.id.icon_bookmark3, R.id.icon_bookmark4};
    /**
     * Starts undefined, which getCount and getItem treat like portrait, with three articles per
     * row.
     */
    private int orientation = Configuration.ORIENTATION_UNDEFINED;

    private LayoutInflater mInflater;

    public NewsListingBoxLayoutTabletAdapter(
            ApplicationEx appEx,
            View.OnClickListener listener,
            List<ArticleObj> list) {
        this.appEx = appEx;
        this.listener = listener;
        this.objList = list;
        mInflater = LayoutInflater.from(appEx);
    }

    /**
     * Changes the row size used by getCount, getItem and getView; it does not call
     * notifyDataSetChanged.
     */
    public void setOrientation(int orientation) {
        synchronized (lock) {
            this.orientation = orientation;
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
                int itemPerRow = 3;

                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    itemPerRow = 4;
                }

                // Rounds up: 10 articles give 10/3 + 1 = 4 rows in portrait and 10/4 + 1 = 3 rows
                // in landscape, while 9 articles in portrait give exactly 3.
                int nCnt = objList.size() % itemPerRow == 0 ? 0 : 1;
                return objList.size() / itemPerRow + nCnt;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        synchronized (lock) {
            if (this.objList == null) {
                return null;
            } else {
                int itemPerRow = 3;

                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    itemPerRow = 4;
                }

                // index is this row's first article; with three per row, row 3 starts at article
                // 9.
                int index = position * itemPerRow;
                ArticleObj[] array;

                // The last row may hold fewer articles than a full row
                if (index + itemPerRow - 1 < objList.size()) {
                    array = new ArticleObj[itemPerRow];
                } else {
                    // With 10 articles and three per row, row 3 has 9 + 2 = 11, which is not below
                    // 10, so the array holds 10 % 3 = 1 article.
                    array = new ArticleObj[objList.size() % itemPerRow];
                }

                for (int i = 0; i < array.length; i++) {
                    array[i] = this.objList.get(index + i);
                }

                return array;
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
            try {
                if (view == null) {
                    // One layout serves both orientations; slots are shown or hidden per row
                    // below.
                    view = mInflater.inflate(R.layout.row_article_boxlayout_tablet, null);
                }

                Object obj = getItem(position);

                AppLog.log("getView[" + position + "]::" + obj);
                if (obj == null) {
                    return view;
                } else {
                    ArticleObj[] catObj = (ArticleObj[]) obj;

                    AppLog.log("getView[" + position + "]catObj.length::" + catObj.length);

                    TextView text;

                    // Must match itemPerRow in getItem so the slot indexes line up with the row's
                    // array.
                    int count = 3;

                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        count = 4;
                    }

                    for (int c = 0; c < count; c++) {
                        View p = view.findViewById(panelIds[c]);

                        if (c < catObj.length) {
                            catObj[c].formatDate();

                            AppLog.log("getView[" + position + "][" + c + "]::" + catObj[c].title);

                            p.setVisibility(View.VISIBLE);
                            p.setOnClickListener(listener);
                            // The tags hold the article and its index in the full list, position *
                            // count + c; in landscape, row 2 slot 1 is article 9.
                            p.setTag(R.id.listitem_position, Integer.valueOf(position * count + c));
                            p.setTag(catObj[c]);

                            text = (TextView) view.findViewById(textIds[c]);
                            text.setTypeface(Const.APPFONT);
                            text.setText(catObj[c].title);

                            text = (TextView) view.findViewById(categoryIds[c]);
                            text.setTypeface(Const.APPFONT);
                            text.setText(Tools.getProcessedTamilText(catObj[c].category));

                            ((TextView) view.findViewById(datetimeIds[c])).setText(catObj[c].pubDate);

                            ((ImageView) view.findViewById(img_playIds[c]))
                                    .setVisibility(catObj[c].isVideo ? View.VISIBLE : View.GONE);

                            ImageView img = (ImageView) view.findViewById(imgIds[c]);

                            img.setImageResource(R.drawable.news_placeholder);

                            // A cached bitmap is shown at once; on a miss, loadImage is asked for
                            // the thumbnail with this adapter passed in, and the placeholder stays
                            // in the view.
                            Bitmap bmp = appEx.getImageCache().getGenericImage(catObj[c].thumbnail);

                            if (bmp == null) {
                                appEx.getImageCache().loadImage(catObj[c].thumbnail, this);
                            } else {
                                img.setImageBitmap(bmp);
                            }

                            boolean isBookmarked = appEx.getAPIManager().isBookmarked(catObj[c].guid);
                            ImageView bookmark = (ImageView) view.findViewById(bookmarkIds[c]);
                            bookmark.setImageResource(isBookmarked ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);
                            bookmark.setTag(catObj[c]);
                            bookmark.setOnClickListener(listener);
                        } else {
                            // INVISIBLE rather than GONE keeps the empty slot's space in the row,
                            // and the listener is cleared so taps on the hidden slot reach no
                            // handler.
                            p.setVisibility(View.INVISIBLE);
                            p.setOnClickListener(null);
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure while binding is printed, and the partly bound view is still
                // returned.
                ex.printStackTrace();
            }

            return view;
        }
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (lock) {
            // Portrait rows are type 0 and any other orientation is type 1, so a recycled row is
            // reused only for rows of the same type.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
