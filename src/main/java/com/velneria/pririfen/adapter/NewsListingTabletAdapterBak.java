/*
 * Lays out a tablet news list in which each row holds three articles in portrait or four in
 * landscape, optionally after a block of top articles, with some rows giving their first panel to
 * a medium-rectangle ad banner. getCount, getItem and getRowStartIndex turn a row position into a
 * slice of the article list from the orientation, the top-news flag and the two ad index arrays,
 * so these must be set before the list binds. getView picks a layout by view type, requests a
 * banner when a recycled ad row shows a new position, and fills each panel from the slice. The
 * lock field guards the state that the setters replace and the binding methods read.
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

public class NewsListingTabletAdapterBak extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<ArticleObj> objList=null;
	/**
	 * Monitor guarding the list, orientation, top-news flag and ad arrays, which the setters
	 * replace while getCount, getItem and getView read them.
	 */
	private Byte lock=new Byte((byte)0);
	private ApplicationEx appEx=null;
	private View.OnClickListener listener=null;
	private int[] panelIds={R.id.panel1,R.id.panel2,R.id.panel3,R.id.panel4};
	private int[] textIds={R.id.text1,R.id.text2,R.id.text3,R.id.text4};
	private int[] datetimeIds={R.id.datetime1,R.id.datetime2,R.id.datetime3,R.id.datetime4};
	private int[] img_playIds={R.id.img_play1,R.id.img_play2,R.id.img_play3,R.id.img_play4};
	private int[] imgIds={R.id.img1,R.id.img2,R.id.img3,R.id.img4};
	private int[] categoryIds={R.id.category1,R.id.category2,R.id.category3,R.id.category4};
	private int[] bookmarkIds={R.id.icon_bookmark1,R.id.icon_bookmark2,R.id.icon_bookmark3,R.id.icon_bookmark4};
	private boolean displayCategory=true;
	private boolean hasTopNews=false;
	private int orientation=0;
	/**
	 * Row positions that show an ad banner; getItem and getRowStartIndex move the article start
	 * back by one for each such row before the current one.
	 */
	private int[] adBannerIndexes=null;
	/**
	 * Indexed by orientation, portrait at 0 and landscape at 1; each inner array holds article
	 * counts that, once exceeded, add one slot to the count in getCount.
	 */
	private int[][] adBannerIndexesContentNo=null;
	private String categoryName =null;
	public NewsListingTabletAdapterBak(String categoryName , ApplicationEx appEx,View.OnClickListener listener,List<ArticleObj> objList,boolean displayCategory,boolean hasTopNews){
		this.categoryName = categoryName;
		this.appEx=appEx;
		this.listener=listener;
		this.objList=objList;
		this.displayCategory=displayCategory;
		this.hasTopNews=hasTopNews;
		mInflater = LayoutInflater.from(appEx);
		AppLog.log("NewsListingTabletAdapter::"+hasTopNews);
	}
	
	public void setAdBannerIndexes(int[] adBannerIndexes,int[][] adBannerIndexesContentNo){
    	AppLog.log("setAdBannerIndexes:"+adBannerIndexes);
    	synchronized (lock) {
    		this.adBannerIndexes=adBannerIndexes;
    		this.adBannerIndexesContentNo=adBannerIndexesContentNo;
		}
    }
	
	public void setOrientation(int orientation){
		synchronized (lock) {
			this.orientation=orientation;	
		}
	}
	
	public void setDataSet(List<ArticleObj> objList,boolean hasTopNews){
		AppLog.log("setDataSet::"+hasTopNews);
		synchronized (lock) {
			this.objList=objList;
			this.hasTopNews=hasTopNews;
			super.notifyDataSetChanged();
		}
	}
	
	/**
	 * Marks the top block as in use, so getCount and getItem skip it, and returns its articles:
	 * the first two in portrait or four in landscape. A shorter list is returned whole, and an
	 * empty or null one gives null. The prefix is a subList view of the current list.
	 */
	public List<ArticleObj> getTopNewsList(){
		hasTopNews=true;
		AppLog.log("getTopNewsList::"+hasTopNews);
		if(objList!=null&&objList.size()>0){
			int TOPCOUNT=2;
			if(orientation==Configuration.ORIENTATION_LANDSCAPE){
				TOPCOUNT=4;
			}
			if(objList.size()>=TOPCOUNT){
				return objList.subList(0, TOPCOUNT);
			}else{
				return objList;
			}
		}else{
			return null;
		}
	}
	/**
	 * Types are 0 for a landscape article row, 1 for a portrait article row, 2 for a landscape ad
	 * row and 3 for a portrait ad row. getViewTypeCount must stay 4, so that a convertView is only
	 * reused for a row of the same type and layout.
	 */
	public int getItemViewType(int position) {
		synchronized (lock) {
			if(adBannerIndexes!=null){
				for(int i:adBannerIndexes){
					if(position==i){
						if(orientation==Configuration.ORIENTATION_LANDSCAPE){
							return 2;
						}else{
							return 3;
						}
					}
				}
				if(orientation==Configuration.ORIENTATION_LANDSCAPE){
					return 0;
				}else{
					return 1;
				}
			}else{
				if(orientation==Configuration.ORIENTATION_LANDSCAPE){
					return 0;
				}else{
					return 1;
				}
			}
		}
	}
	
	public int getViewTypeCount() {
		return 4;
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			if(objList!=null&&objList.size()>0){
				int COLUMN=3;
				int TOPCOUNT=2;
				if(orientation==Configuration.ORIENTATION_LANDSCAPE){
					COLUMN=4;
					TOPCOUNT=4;
				}
				
				// Example in portrait with top news, ten articles and adBannerIndexesContentNo[0]
				// = {5}: count drops from 10 to 8 after the two top articles. It exceeds 5, so it
				// becomes 9, and 9 / 3 gives three rows. With no more articles than top slots, the
				// list is empty.
				int recordsize=objList.size();
				
				int count=recordsize;
				if(hasTopNews){
					if(count>TOPCOUNT){
						count-=TOPCOUNT;
					}else{
						return 0;
					}
				}
				
				int offset = 0;
				// Value 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape thresholds are read
				// from index 1.
				if(orientation == 2) offset = 1;
				if(adBannerIndexesContentNo != null) {
					for(int i= adBannerIndexesContentNo[offset].length - 1 ;i>=0; i--)
						if(count > adBannerIndexesContentNo[offset][i]) count +=1;
				}
				
				int itemcount =  count /COLUMN;
				if(count%COLUMN!=0){
					itemcount+=1;
				}
				
				return itemcount;
			}else{
				return 0;
			}
		}
	}
	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			if(objList!=null){
				int recordsize=objList.size();
				int COLUMN=3;
				int TOPCOUNT=2;
				if(orientation==Configuration.ORIENTATION_LANDSCAPE){
					COLUMN=4;
					TOPCOUNT=4;
				}
				int count=position*COLUMN;
				if(hasTopNews){
					if(recordsize>TOPCOUNT){
						count+=TOPCOUNT;
					}else{
						return null;						
					}
				}
				// An ad row holds one article fewer, and each earlier ad row moves the start back
				// by one. Portrait example with top news and adBannerIndexes = {1}: row 0 takes
				// articles 2 to 4. Row 1, the ad row, starts at 3 + 2 = 5 and takes 5 and 6. Row 2
				// starts at 6 + 2 - 1 = 7 and takes 7 to 9.
				if(adBannerIndexes!=null){
					int skipAdvindex = 0;
					for(int i=0; i< adBannerIndexes.length; i++) {
						if(position == adBannerIndexes[i]) {
							COLUMN = COLUMN -1;
							break;
						}
						if(position > adBannerIndexes[i]) skipAdvindex += 1;
					}
					count = count- skipAdvindex;
				}
				ArticleObj[] obj;
				// The last row gets only the remaining articles, so the array can be shorter than
				// the column count.
				if(count+COLUMN-1<recordsize){
					obj=new ArticleObj[COLUMN];
				}else{
					obj=new ArticleObj[recordsize-count];
				}
				for(int i=0;i<obj.length;i++){
					obj[i]=objList.get(count+i);
				}
				
				
				return obj;
			}else{
				return null;
			}
		}
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Index in objList of the first article of the given row, matching getItem.
	 */
	private int getRowStartIndex(int position){
		boolean landscape=orientation==Configuration.ORIENTATION_LANDSCAPE;
		int count=position*(landscape?4:3);
		if(hasTopNews){
			count+=landscape?4:2;
		}
		if(adBannerIndexes!=null){
			for(int i=0; i< adBannerIndexes.length; i++) {
				if(position == adBannerIndexes[i]) break;
				if(position > adBannerIndexes[i]) count -= 1;
			}
		}
		return count;
	}
	
	/**
	 * Pauses and destroys the banner held as the panel's first child before emptying the panel. A
	 * first child that is not a PublisherAdView fails the cast, which is caught, and it is removed
	 * without being destroyed.
	 */
	protected void removeAdBanner(LinearLayout advpanel){
		PublisherAdView adview=null;
		if(advpanel.getChildCount()>0){
			try{
				adview=(PublisherAdView)advpanel.getChildAt(0);
				if(adview!=null){
					adview.pause();
				}
			}catch (Exception e) {
				
			}finally{
				if(adview!=null){
					adview.destroy();
				}
			}
			advpanel.removeAllViews();	
		}
	}
	
	/**
	 * Used to request the banner ad and display it in the linearlayout view provided
	 * @param advpanel Panel where the adbanner will be displayed
	 * 
	 */
	protected void requestAdBanner(LinearLayout advpanel){
		if(Storage.isSDKEnabled(appEx,Storage.GOOGLEADS)){
		
			AppLog.log("requestStickyBottomAdBanner::"+Const.DEVICETYPE);
			
			// Create an ad.
			final PublisherAdView adview = new PublisherAdView(appEx);
			adview.setAdUnitId("YOUR_AD_UNIT_ID");
			AppLog.log("requestStickyBottomAdBanner::YOUR_AD_UNIT_ID");
			adview.setAdSizes(AdSize.MEDIUM_RECTANGLE);
			// A failed load, like disabled ads below, broadcasts EVENT_ADBANNER_FAILED with this
			// adapter's category name, so receivers can react for that category.
			adview.setAdListener(new AdListener(){
				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					Intent intent=new Intent("EVENT_ADBANNER_FAILED");
					intent.putExtra("DATA_ENCATEGORY", categoryName);
					appEx.sendBroadcast(intent);
				}
				
			});
			
			// The old banner is released before the new one is attached, keeping a single ad view
			// in the panel.
			removeAdBanner(advpanel);
			advpanel.addView(adview);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
			.addNetworkExtras(new AdMobExtras(SplashActivity.getBundleForCustomeLomame())).build();
			
			
			// Start loading the ad in the background.
			adview.loadAd(adRequest);
		}else{
			Intent intent=new Intent("EVENT_ADBANNER_FAILED");
			intent.putExtra("DATA_ENCATEGORY", categoryName);
			appEx.sendBroadcast(intent);
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		synchronized (lock) {
			View rowview=convertView;
			try{
				// Ad rows use the first panel for the banner, so articles start at the second one
				int Start1 = 0;
				int itemType = getItemViewType(position);
				AppLog.log("getView["+position+"]"+"itemType::"+itemType);
				
				if(itemType == 0 || itemType==1) {
						if(rowview==null){
							rowview=mInflater.inflate(R.layout.row_article_tablet, null);
						}
				}
				if(itemType == 2 || itemType==3) {
					if(rowview==null){
						rowview=mInflater.inflate(R.layout.row_article_withadv_tablet, null);
					}
					
					LinearLayout advpanel=(LinearLayout)rowview.findViewById(R.id.advpanel);
					
					// The panel's tag records the row position its banner was requested for. A
					// recycled ad row bound to the same position keeps its banner, while a
					// different position triggers a fresh request.
					Integer pos=(Integer)advpanel.getTag();
					if(pos == null || pos!=position){
						advpanel.setTag(position);
						requestAdBanner(advpanel);
					}
					Start1 = 1;
				}
				
				Object obj=getItem(position);
				if(obj!=null){
					int COLUMN=3;
					if(orientation==Configuration.ORIENTATION_LANDSCAPE){
						COLUMN=4;
					}
					ArticleObj[] objs=(ArticleObj[])obj;
					// i indexes the layout's panel slots, while i - Start1 indexes the article
					// slice. Slots past the end of the slice are hidden.
					for(int i=Start1;i<COLUMN;i++){
						View panel = rowview.findViewById(panelIds[i]);
						if(i-Start1<objs.length){
							ArticleObj rec=objs[i-Start1];
							rec.formatDate();
							panel.setVisibility(View.VISIBLE);
							panel.setOnClickListener(listener);
							// Absolute list index of the article, for example 7, 8 and 9 for row 2
							// in the getItem example.
							panel.setTag(R.id.listitem_position, getRowStartIndex(position) + i - Start1);
							panel.setTag(rec);
							TextView textObj=(TextView)rowview.findViewById(textIds[i]);
							textObj.setTypeface(Const.APPFONT);
							textObj.setText(Tools.getProcessedTamilText(rec.title));//converting Tamil text
							
							TextView category=(TextView)rowview.findViewById(categoryIds[i]);
							if(displayCategory){
								category.setVisibility(View.VISIBLE);
							}else{
								category.setVisibility(View.GONE);
							}
							category.setTypeface(Const.APPFONT);
							category.setText(Tools.getProcessedTamilText(rec.category));	
							
								
							TextView datetimeObj=(TextView)rowview.findViewById(datetimeIds[i]);
							datetimeObj.setText(rec.pubDate);
							
							// To hide and show play icon
							ImageView img_play=(ImageView)rowview.findViewById(img_playIds[i]);
							if (rec.isVideo) {
								img_play.setVisibility(View.VISIBLE);
							} else {
								img_play.setVisibility(View.GONE);
							}
							
							ImageView img=(ImageView)rowview.findViewById(imgIds[i]);
							// The placeholder is set first, so a recycled panel does not keep an
							// earlier article's image while this thumbnail is missing from the
							// cache. On a miss, the thumbnail and this adapter are passed to the
							// cache loader.
							img.setImageResource(R.drawable.news_placeholder);
							Bitmap bitmap=appEx.getImageCache().getGenericImage(rec.thumbnail);
							if(bitmap==null){
								appEx.getImageCache().loadImage(rec.thumbnail, this);
							}else{
								img.setImageBitmap(bitmap);
							}
							boolean bookmarked=appEx.getAPIManager().isBookmarked(rec.guid);
							ImageView bookmark=(ImageView)rowview.findViewById(bookmarkIds[i]);
							bookmark.setImageResource(bookmarked?R.drawable.icon_bookmark_yellow:R.drawable.icon_bookmark_grey);
							bookmark.setTag(rec);
							bookmark.setOnClickListener(listener);
							
						}else{
							// INVISIBLE rather than GONE keeps the columns evenly sized, and
							// clearing the listener stops taps on an empty slot.
							panel.setVisibility(View.INVISIBLE);
							panel.setOnClickListener(null);
						}
					}
				}
				
				return rowview;

			}catch(Exception e){
				e.printStackTrace();

			}		
			return rowview;
		}
	}
}
