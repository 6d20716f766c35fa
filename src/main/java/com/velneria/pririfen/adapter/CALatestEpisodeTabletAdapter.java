/*
 * Binds a list of ArticleObj episodes to tablet rows, one article per row. Each row shows the
 * title, date, a play icon for videos, a cached thumbnail, the category and a bookmark icon.
 * setDataSet swaps the list and notifies under the same lock that getCount, getItem,
 * getItemViewType and getView take. The shared click listener is set on each row panel and
 * bookmark icon, which carry the ArticleObj as tag, and the row panel also carries its row
 * position. Orientation only selects between two view types, and both inflate the same layout.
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

/**
 * This adapter used for displaying the latest programme episodes list on current affairs screen for tablet
 */
public class CALatestEpisodeTabletAdapter extends BaseAdapter {
	/** List of storing data object for the episodes item**/
	private List<ArticleObj> objList = null;

	/** Object used for thread synchorization **/
	private Byte lock = new Byte("0");
	/** the main application object **/
	private ApplicationEx appEx = null;
	/**
	 * Set on each row panel and bookmark icon; both views carry the ArticleObj as tag.
	 */
	private View.OnClickListener listener = null;
	/**
	 * Holds a Configuration orientation constant; it stays 0 until setOrientation is called, and
	 * getItemViewType treats 0 as non-portrait (type 1).
	 */
	private int orientation = 0;

	private LayoutInflater mInflater;

	public  CALatestEpisodeTabletAdapter(final  ApplicationEx appEx, final View.OnClickListener listener,
			final List<ArticleObj> objList) {
		this.appEx = appEx;
		this.listener = listener;
		this.objList = objList;
		mInflater = LayoutInflater.from(appEx);
	}

	/**
	 * Sets the screen orientation
	 * 
	 * @param orientation
	 *            the orientation to set
	 */
	public void setOrientation(int orientation) {
		synchronized (lock) {
			this.orientation = orientation;
		}
	}

	/**
	 * Set the data set that used to display on the list
	 * 
	 * @param objList
	 *            data set that used to display on the list
	 */
	public void setDataSet(final List<ArticleObj> objList) {
		synchronized (lock) {
			this.objList = objList;
			// The list reference is replaced, not copied, and observers are notified while the
			// lock is still held.
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			// A null list gives zero rows, and getItem then returns null, which makes getView skip
			// binding.
			if (this.objList == null)
				return 0;
			return this.objList.size();
		}
	}

	@Override
	public Object getItem(final int position) {
		synchronized (lock) {
			if (this.objList == null)
				return null;

			return this.objList.get(position);
		}
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Type 0 is for portrait and type 1 for any other orientation; getView inflates the same
		// layout for both.
		return 2;
	}

	@Override
	public int getItemViewType(final int position) {
		synchronized (lock) {
			if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
				return 0;
			}
			return 1;
		}
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		AppLog.log("getView::" + position);
		synchronized (lock) {
			View view = convertView;
			try {
				// Inflates only when nothing is recycled; a recycled row keeps its old content
				// until each field below is overwritten.
				if (view == null || convertView == null) {
					view = mInflater.inflate(R.layout.row_latestepisodes_tablet, null);
				}

				final Object tmpObj = this.getItem(position);
				if (tmpObj != null) {
					final ArticleObj article = (ArticleObj) tmpObj;
					// formatDate is called on every bind, before pubDate is shown.
					article.formatDate();

					view.findViewById(R.id.panel_content).setOnClickListener(this.listener);
					view.findViewById(R.id.panel_content).setTag(article);
					// The row position is stored under the listitem_position key, next to the
					// article tag.
					view.findViewById(R.id.panel_content).setTag(R.id.listitem_position, position);

					/******************** Title ****************************/
					final TextView tv = (TextView) view.findViewById(R.id.ca_title);
					tv.setTypeface(Const.APPFONT);
					tv.setText(Tools.getProcessedTamilText(article.title));
					/******************** Published Date/Time ****************************/
                    ((TextView) view.findViewById(R.id.ca_datetime)).setText(article.pubDate);


					AppLog.log("category::" + article.category);
					ImageView img_play = (ImageView) view.findViewById(R.id.ca_btn_videoplay);
					img_play.setVisibility(article.isVideo ? View.VISIBLE : View.GONE);

					/******************** Thumbnail ****************************/
					final ImageView imgView = (ImageView) view.findViewById(R.id.ca_img);
					// Resets to the placeholder first, so a recycled row does not keep the
					// previous article's bitmap.
					imgView.setImageResource(R.drawable.news_placeholder);

					Bitmap tmpbitmap = this.appEx.getImageCache().getGenericImage(article.thumbnail);
					if (tmpbitmap == null) {
						// On a cache miss, the load is requested with this adapter passed to the
						// cache, and the row keeps the placeholder.
						this.appEx.getImageCache().loadImage( article.thumbnail, this);
					} else {
						    imgView.setImageBitmap(tmpbitmap);
					}

                    /******************** Category ****************************/
					final TextView tv_category = (TextView) view.findViewById(R.id.ca_category);
					tv_category.setTypeface(Const.APPFONT);
					tv_category.setText(Tools.getProcessedTamilText(article.category));


                    boolean isBookMarked = appEx.getAPIManager().isBookmarked(article.guid);
					ImageView iv = (ImageView) view.findViewById(R.id.icon_bookmark);
					// Bookmark state is looked up by guid on every bind; yellow means bookmarked,
					// grey means not.
					iv.setImageResource(isBookMarked ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);
					iv.setTag(article);
					iv.setOnClickListener(listener);
				}
			} catch (final Exception e) {
				// Any binding failure is printed, and the view is returned as far as it was bound.
				e.printStackTrace();
			}

			return view;
		}
	}
}
