/*
 * Lays out a tablet listing of ArticleObj items as rows of several panels, with ad-banner rows
 * mixed in. getCount turns the article count into a row count, and getItem slices the list into
 * the articles of one row. getItemViewType picks among first, plain and ad rows by orientation,
 * and getView inflates the matching layout and binds each panel. The orientation, data set and ad
 * arrays are shared state guarded by one lock, so the row arithmetic in getCount, getItem,
 * getRowStart and getView has to agree. Ad rows load a banner into their first slot and broadcast
 * a failure event when ads are off or fail to load.
 */
package com.velneria.pririfen.adapter;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class CAListingTabletAdapter extends BaseAdapter {
	/** List of storing data object for the current affair item**/
	private List<ArticleObj> objList = null;
	/** Object used for thread synchorization **/
	private Byte lock = new Byte("0");
	/** the main application object **/
	private ApplicationEx appEx = null;

	private View.OnClickListener listener = null;

	/**
	 * Number of panels in the landscape first row; later landscape rows use PANEL_COUNT - 1 panels
	 * and portrait rows use PANEL_COUNT - 2.
	 */
	private final int PANEL_COUNT = 5;

	/**
	 * Each id array holds one view id per panel slot and is indexed by slot number, 0 to 4.
	 */
	private int panelIds[] = { R.id.panel1, R.id.panel2, R.id.panel3,
			R.id.panel4, R.id.panel5 };

	private int textIds[] = { R.id.text1, R.id.text2, R.id.text3, R.id.text4,
			R.id.text5 };

	private int datetimeIds[] = { R.id.datetime1, R.id.datetime2,
			R.id.datetime3, R.id.datetime4, R.id.datetime5 };

	private int img_playIds[] = { R.id.img_play1, R.id.img_play2,
			R.id.img_play3, R.id.img_play4, R.id.img_play5 };

	private int imgIds[] = { R.id.img1, R.id.img2, R.id.img3, R.id.img4,
			R.id.img5 };

	private int bookmarkIds[] = { R.id.icon_bookmark1, R.id.icon_bookmark2,
			R.id.icon_bookmark3, R.id.icon_bookmark4, R.id.icon_bookmark5 };

	/**
	 * Row positions that carry an ad banner; getItem, getRowStart and getItemViewType compare the
	 * row position against these values.
	 */
	private int[] adBannerIndexes = null;
	/**
	 * Indexed first by orientation type (0 portrait or other, 1 landscape); in getCount, each
	 * inner value below the growing article count adds one slot.
	 */
	private int[][] adBannerIndexesContentNo = null;

	private int orientation = 0;
	/**
	 * Sent as DATA_ENCATEGORY with the ad failure broadcast.
	 */
	private String categoryName = null;

	private LayoutInflater mInflater;

	public CAListingTabletAdapter(final String categoryName,
			final ApplicationEx appEx, final View.OnClickListener listener,
			final List<ArticleObj> objList) {
		this.categoryName = categoryName;
		this.appEx = appEx;
		this.listener = listener;
		this.objList = objList;
		mInflater = LayoutInflater.from(appEx);
	}

	/**
	 * Set the ad banner index list on the list
	 * 
	 * @param adBannerIndexes
	 *            the index list of the ad banner which should be display on
	 *            list
	 */
	public void setAdBannerIndexes(final int[] adBannerIndexes,
			final int[][] adBannerIndexesContentNo) {
		AppLog.log("setAdBannerIndexes:" + adBannerIndexes);
		synchronized (lock) {
			this.adBannerIndexes = adBannerIndexes;
			this.adBannerIndexesContentNo = adBannerIndexesContentNo;
		}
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
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			if (this.objList == null)
				return 0;
			int size = this.objList.size();
			int i = 0;

			int orientationType = 0;
			// Picks which inner array of adBannerIndexesContentNo applies.
			if (this.orientation == Configuration.ORIENTATION_LANDSCAPE)
				orientationType = 1;

			int len = 0;
			if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				// A landscape list of up to five articles fits in the first row alone.
				if (size <= PANEL_COUNT)
					return 1;

				// Each threshold below the running size adds one slot for a banner; the size grows
				// as slots are added.
				if (this.adBannerIndexesContentNo != null) {
					for (i = this.adBannerIndexesContentNo[orientationType].length - 1; i >= 0; i--) {
						if (size > this.adBannerIndexesContentNo[orientationType][i])
							size++;
					}
				}

				// After the five-panel first row, each row holds four slots, rounded up. For
				// example, 14 slots give (14-5)/4 = 2 with remainder 1, so 3 rows, plus the first
				// row makes 4 (5+4+4+1).
				len = (size - PANEL_COUNT) / (PANEL_COUNT - 1);
				if ((size - PANEL_COUNT) % (PANEL_COUNT - 1) != 0)
					len++;

				len++;
			} else {
				if (this.adBannerIndexesContentNo != null) {
					for (i = this.adBannerIndexesContentNo[orientationType].length - 1; i >= 0; i--) {
						if (size > this.adBannerIndexesContentNo[orientationType][i])
							size++;
					}
				}

				// Portrait rows hold three slots each, rounded up: 7 slots give 7/3 = 2 with
				// remainder 1, so 3 rows.
				len = size / (PANEL_COUNT - 2);
				if (size % (PANEL_COUNT - 2) != 0)
					len++;
			}

			return len;
		}
	}

	/**
	 * Returns an ArticleObj array holding the articles of one row, one per panel, not a single
	 * list element.
	 */
	@Override
	public Object getItem(final int position) {
		synchronized (lock) {
			if (this.objList == null)
				return null;

			int i = 0;
			int skip = 0;

			ArticleObj[] objArray = null;

			if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 5columes
																			// default
				int j = 0;

				// The first landscape row takes five articles, or all of them when there are fewer
				// (size % 5 equals size in that case).
				if (position == 0) {
					if (this.objList.size() >= PANEL_COUNT)
						objArray = new ArticleObj[PANEL_COUNT];
					else
						objArray = new ArticleObj[this.objList.size()
								% PANEL_COUNT];
				} else {
					// Later landscape rows start at position*4 + 1, that is, the five articles of
					// row 0 plus four per row: row 1 starts at 5 and row 2 at 9.
					skip = position * (PANEL_COUNT - 1) + (PANEL_COUNT - 1)
							- (PANEL_COUNT - 2);

					int len = PANEL_COUNT - 1; // 4

					// Each ad row met before an entry equal to position lowers skip by one, since
					// that row held one article less. For example, with an ad at row 2, row 2
					// takes articles 9 to 11 and row 3 starts at 13 - 1 = 12.
					if (this.adBannerIndexes != null) {
						int[] ints = this.adBannerIndexes;
						int offset = 0;
						for (j = 0, i = ints.length; j < i; j++) {
							if (position == ints[j]) {
								// a row with an ad banner holds one article less
								len = PANEL_COUNT - 2;
								break;
							}

							if (position > ints[j])
								offset++;
						}

						skip -= offset;
					}

					// Otherwise the row takes len articles, or only what remains when it is the
					// last, partial row.
					if (this.objList.size() <= PANEL_COUNT) {
						objArray = new ArticleObj[this.objList.size()];
					} else if (skip + len - 1 < this.objList.size())
						objArray = new ArticleObj[len];
					else
						objArray = new ArticleObj[this.objList.size() - skip];
				}
			} else {
				int j = 0;
				// Portrait rows start at position*3. With an ad at row 1, row 1 takes articles 3
				// and 4, and row 2 starts at 6 - 1 = 5.
				skip = position * (PANEL_COUNT - 2);
				int len = PANEL_COUNT - 2;

				if (this.adBannerIndexes != null) {

					final int[] ints = this.adBannerIndexes;
					int offset = 0;
					for (j = 0, i = ints.length; j < i; j++) {
						if (position == ints[j]) {
							// a row with an ad banner holds one article less
							len = PANEL_COUNT - 3;
							break;
						}

						if (position > ints[j])
							offset++;
					}

					skip -= offset;
				}

				// The last row may be partial and then takes only the remaining articles.
				if (skip + len - 1 < this.objList.size()) {
					objArray = new ArticleObj[len];
				} else {
					objArray = new ArticleObj[this.objList.size() - skip];
				}
			}

			// Copies consecutive articles starting at skip.
			for (i = 0; i < objArray.length; i++) {
				objArray[i] = this.objList.get(i + skip);
			}

			return objArray;
		}
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	/**
	 * Index in objList of the first article of the given row, matching getItem.
	 */
	private int getRowStart(final int position) {
		if (this.orientation == Configuration.ORIENTATION_LANDSCAPE && position == 0)
			return 0;
		// Repeats getItem's start arithmetic (position*4 + 1 in landscape, position*3 in portrait,
		// minus one per earlier ad row) without taking the lock; getView calls it while it already
		// holds the lock.
		int skip = (this.orientation == Configuration.ORIENTATION_LANDSCAPE) ? position * (PANEL_COUNT - 1) + 1
				: position * (PANEL_COUNT - 2);
		if (this.adBannerIndexes != null) {
			for (final int num : this.adBannerIndexes) {
				if (position == num)
					break;
				if (position > num)
					skip--;
			}
		}
		return skip;
	}

	@Override
	public int getViewTypeCount() {
		// Six types: 0/1 for the first row, 2/3 for plain rows and 4/5 for ad rows, landscape
		// first and portrait second in each pair.
		return 6;
	}

	@Override
	public int getItemViewType(int position) {
		synchronized (lock) {
			// Row 0 always gets a first-row type, before any ad check.
			if (position == 0) {
				if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					return 0;
				}
				return 1;
			}

			int[] ints = this.adBannerIndexes;
			if (ints == null) {
				if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					return 2;
				}
				return 3;
			}

			for (int num : ints) {
				if (position == num) {
					if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
						return 4;
					}
					return 5;
				}
			}

			if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				return 2;
			}

			return 3;
		}
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {

		synchronized (lock) {
			View view = convertView;
			try {
				// The type picks the layout; a non-null convertView comes from the same type, so
				// it already has the matching layout.
				final int type = getItemViewType(position);

				int start = 0;
				switch (type) {
				case 0:
				case 1:
					if (view == null)
						view = mInflater.inflate(
								R.layout.row_programme_line1_tablet, null);

					break;

				case 2:
				case 3:
					if (view == null)
						view = mInflater.inflate(
								R.layout.row_programme_line2_tablet, null);

					break;

				case 4:
				case 5:
					if (view == null) {
						view = mInflater.inflate(
								R.layout.row_programme_line2_withadv_tablet,
								null);
					}

					final LinearLayout ll_adv = (LinearLayout) view
							.findViewById(R.id.advpanel);
					// The tag holds the row position whose banner this panel last requested. A
					// recycled view shown again for the same row keeps its banner; any other row
					// triggers a new request.
					final Integer oldPos = (Integer) ll_adv.getTag();

					AppLog.log("getView[" + position + "]::oldpos=" + oldPos);
					if (oldPos == null
							|| oldPos.intValue() != position) {
						ll_adv.setTag(position);
						this.requestAdBanner(ll_adv);
					}

					// the first panel slot is taken by the ad banner
					start = 1;
					break;

				default:
					break;
				}

				// Panel slots per row: 5 for the first landscape row, 4 for other landscape rows,
				// 3 for portrait. With start 1, an ad row fills slots 1 to 3 (landscape) or 1 to 2
				// (portrait), matching the shorter arrays getItem returns.
				final int len = (this.orientation == Configuration.ORIENTATION_LANDSCAPE) ? (position == 0 ? PANEL_COUNT
						: (PANEL_COUNT - 1))
						: (PANEL_COUNT - 2);

				final Object tmpObj = this.getItem(position);
				if (tmpObj != null) {
					final ArticleObj[] articles = (ArticleObj[]) tmpObj;

					// Article i - start goes to panel i; slots without an article are hidden.
					for (int i = start; i < len; i++) {
						final View panel = view.findViewById(this.panelIds[i]);

						if ((i - start) < articles.length) {
							ArticleObj article = articles[i - start];
							article.formatDate();

							panel.setVisibility(View.VISIBLE);
							panel.setOnClickListener(this.listener);
							// The stored value is the article's index in objList.
							panel.setTag(R.id.listitem_position, this.getRowStart(position) + i - start);
							panel.setTag(article);

							/******************** Title ****************************/
							final TextView tv = (TextView) view
									.findViewById(this.textIds[i]);
							tv.setTypeface(Const.APPFONT);
							tv.setText(Tools.getProcessedTamilText(article.title));

							/******************** Published Date/Time ****************************/
                            ((TextView) view.findViewById(this.datetimeIds[i])).setText(article.pubDate);

							ImageView img_play = (ImageView) view
									.findViewById(this.img_playIds[i]);
							img_play.setVisibility(article.isVideo ? View.VISIBLE
									: View.GONE);

							final ImageView imgView = (ImageView) view
									.findViewById(this.imgIds[i]);
							// Resets to the placeholder first, so a recycled panel does not keep
							// the previous row's bitmap.
							imgView.setImageResource(R.drawable.news_placeholder);

							Bitmap tmpbitmap = this.appEx.getImageCache()
									.getGenericImage(article.thumbnail);
							// On a cache miss, the load is requested with this adapter passed to
							// the cache, and the panel keeps the placeholder.
							if (tmpbitmap == null) {
								this.appEx.getImageCache().loadImage(
										article.thumbnail, this);
							} else {
								imgView.setImageBitmap(tmpbitmap);
							}

							/******************** Description ****************************/
							if (position == 0 && i == 0) {
								final TextView desc = (TextView) view
										.findViewById(R.id.desc1);
								desc.setTypeface(Const.APPFONT);
								desc.setText(Tools.getProcessedTamilText(article.brief));
							}

							boolean isBookMarked = this.appEx.getAPIManager()
									.isBookmarked(article.guid);
							ImageView iv = (ImageView) view
									.findViewById(this.bookmarkIds[i]);
							iv.setImageResource(isBookMarked ? R.drawable.icon_bookmark_yellow
									: R.drawable.icon_bookmark_grey);
							iv.setTag(article);
							iv.setOnClickListener(listener);
						} else {
							/********************
							 * Hide some panel horizontally
							 ****************************/
							panel.setVisibility(View.INVISIBLE);
							// INVISIBLE keeps the slot's space in the row, and the click listener
							// is removed.
							panel.setOnClickListener(null);
						}
					}
				}
			
			} catch (final Exception e) {
				// Any binding failure is printed, and the view is returned as far as it was bound.
				e.printStackTrace();
			}

                return view;


		}

	}

	/**
	 * Pauses and then destroys the banner in the first child before clearing the panel. The
	 * finally block destroys it even if pause throws, and a first child that is not a
	 * PublisherAdView is skipped through the swallowed cast failure but is still removed.
	 */
	protected void removeAdBanner(final LinearLayout adpanel) {
		if (adpanel.getChildCount() > 0) {
			PublisherAdView adview = null;
			try {
				adview = (PublisherAdView) adpanel.getChildAt(0);
				if (adview != null)
					adview.pause();

			} catch (final Exception e) {
			} finally {
				if (adview != null) {
					adview.destroy();
				}
			}

			adpanel.removeAllViews();
		}
	}

	protected void requestAdBanner(final LinearLayout adpanel) {

		// A banner is built only when the Google ads SDK is enabled in Storage.
		if (Storage.isSDKEnabled(appEx, Storage.GOOGLEADS)) {

			AppLog.log("requestAdBanner::" + Const.DEVICETYPE);
			PublisherAdView adview = new PublisherAdView(appEx);
			adview.setAdUnitId("YOUR_AD_UNIT_ID");
			AppLog.log("requestAdBanner::" + "YOUR_AD_UNIT_ID");
			adview.setAdSizes(AdSize.MEDIUM_RECTANGLE);

			// A failed load broadcasts EVENT_ADBANNER_FAILED carrying this adapter's category
			// name.
			adview.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(final int errorCode) {
					final Intent intent = new Intent(
							"EVENT_ADBANNER_FAILED");
					intent.putExtra("DATA_ENCATEGORY",
							CAListingTabletAdapter.this.categoryName);
					CAListingTabletAdapter.this.appEx.sendBroadcast(intent);
				}

				@Override
				public void onAdLoaded() {

				}
			});

			// The old banner is destroyed and removed before the new one is added, so the panel
			// holds one banner.
			this.removeAdBanner(adpanel);

			adpanel.addView(adview);
			// The request carries the network extras bundle provided by SplashActivity.
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
					.addNetworkExtras(new AdMobExtras(SplashActivity.getBundleForCustomeLomame())).build();
			adview.loadAd(adRequest);
		} else {
			// With the SDK disabled, the same failure event is sent at once, so receivers handle
			// disabled and failed ads alike.
			final Intent intent = new Intent("EVENT_ADBANNER_FAILED");
			intent.putExtra("DATA_ENCATEGORY", this.categoryName);
			this.appEx.sendBroadcast(intent);
		}
	}

}
