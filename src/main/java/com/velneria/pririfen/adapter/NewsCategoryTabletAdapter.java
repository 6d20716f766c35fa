/*
 * Builds a tablet list where each row previews one news category with up to three articles, or
 * four in landscape, drawn from newsMap. When spList is given, the rows are followed by a "Special
 * Report" header and up to three special-report sections. getCount, getItem and getItemViewType
 * share one position mapping: positions below newsList.size() are categories, the next is the
 * header, the rest index spList. View types 0–2 are used in portrait and 3–5 in landscape, so
 * after setOrientation rows built for one orientation are not recycled into the other. setDataSet
 * replaces all data together under the same lock the readers use.
 */
package com.velneria.pririfen.adapter;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.object.CategoryObj;
import com.velneria.pririfen.object.SectionIndexObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;
import java.util.Map;

public class NewsCategoryTabletAdapter extends BaseAdapter{

	private List<CategoryObj> newsList = null;
	private List<SectionIndexObj> spList = null;
	/**
	 * Article lists keyed by a category's enTitle, as looked up in getView.
	 */
	Map<String, List<ArticleObj>> newsMap = null; 
	/**
	 * Tag given to the header row when it is clickable, handed to the listener on tap.
	 */
	CategoryObj spObj = null;
	
	private Byte lock = new Byte((byte) 0);
	private LayoutInflater mInflater;
	private ApplicationEx appEx = null;
	
	private OnClickListener listener = null;
	
	private int orientation = Configuration.ORIENTATION_UNDEFINED;
	
	/**
	 * Parallel slot arrays: index i picks the views of article slot i in a category row; MAX in
	 * getView is at most 4, matching their length.
	 */
	private int[] panelIds = new int[] {R.id.panel1,R.id.panel2,R.id.panel3,R.id.panel4 };
	private int[] textIds = new int[] {R.id.text1,R.id.text2,R.id.text3,R.id.text4 };
	private int[] datetimeIds = new int[] { R.id.datetime1,R.id.datetime2,R.id.datetime3,R.id.datetime4 };
	private int[] img_playIds = new int[] { R.id.img_play1,R.id.img_play2,R.id.img_play3,R.id.img_play4 };
	private int[] imgIds = new int[] { R.id.img1,R.id.img2,R.id.img3,R.id.img4 };
	private int[] bookmarkIds = new int[] { R.id.icon_bookmark1,R.id.icon_bookmark2,R.id.icon_bookmark3,R.id.icon_bookmark4 };
	
	public NewsCategoryTabletAdapter(ApplicationEx appEx, OnClickListener listener,
			List<CategoryObj> newsList,Map<String, List<ArticleObj>> newsMap,CategoryObj spObj, List<SectionIndexObj> spList) {
		super();
		this.appEx = appEx;
		this.listener = listener;
		this.newsList = newsList;
		this.newsMap = newsMap;
		
		if(newsMap!=null){
			// Logs the map size on construction when a map is given.
			AppLog.log("newsMap.size::"+newsMap.size());
		}
		this.spList = spList;
		this.spObj = spObj;
		
		mInflater = LayoutInflater.from(appEx);
	}
	
	public void setOrientation(int orientation){
		synchronized (lock) {
			this.orientation = orientation;
		}
	}
	
	public void setDataSet(List<CategoryObj> newsList, Map<String, List<ArticleObj>> newsMap, 
			CategoryObj spObj, List<SectionIndexObj> spList){
		synchronized (lock) {
			this.newsList = newsList;
			this.newsMap = newsMap;
			
			this.spList = spList;
			this.spObj = spObj;
			
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized(lock){
			// With no category list the adapter is empty even if spList is set.
			if(newsList==null) return 0;
			
			int count = newsList.size(); //categories
			
			if(spList!=null){
				count+=1; //special report title
				
				int sections = spList.size();
				// Sections are capped at 3: with 5 categories and 5 sections the count is 5 + 1 +
				// 3 = 9.
				if(sections>3){
					sections=3;
				}
				count += sections;
			}
			
			
			return count;
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			// Without spList every position is a category; newsList is non-null here whenever
			// getCount reported rows.
			if(spList==null) return newsList.get(position);
			
			int count = newsList.size(); //categories
			
			if(position<count){
				//From category list
				return newsList.get(position);
			}else if(position==count){
				// Only non-null matters for this header value in getView. With 4 categories,
				// position 4 is the header and positions 5 to 7 map to spList indexes 0 to 2.
				return "Special Report";
			}else{
				//From Special report list
				return spList.get(position-count-1);
			}
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try{		
			synchronized (lock) {
				
				Object object = getItem(position);
				if(object==null) return convertView;
				
				int type = getItemViewType(position);
				
				// Views are inflated only when none is recycled; reuse relies on getItemViewType
				// handing back a view of the same layout.
				if(convertView==null){
					if(type==0){
						convertView = mInflater.inflate(R.layout.row_newscategory_tablet, null);
					}else if(type==1){
						convertView = mInflater.inflate(R.layout.row_newscategory_sptitle_tablet, null);
					}else if(type==2){
						convertView = mInflater.inflate(R.layout.row_newscategory_sp_tablet, null);
					}else if(type==3){
						convertView = mInflater.inflate(R.layout.row_newscategory_tablet, null);
					}else if(type==4){
						convertView = mInflater.inflate(R.layout.row_newscategory_sptitle_tablet, null);
					}else if(type==5){
						convertView = mInflater.inflate(R.layout.row_newscategory_sp_tablet, null);
					}
				}
				
				
				if(type==0 || type==3){
					// Number of article slots filled: 3 in portrait, 4 in landscape.
					int MAX = 3;
					if(orientation==Configuration.ORIENTATION_LANDSCAPE){
						MAX=4;
					}
					
					
					CategoryObj catObj = (CategoryObj) object;
					
					convertView.findViewById(R.id.panel_newscategory).setOnClickListener(listener);
					convertView.findViewById(R.id.panel_newscategory).setTag(catObj);
					
					TextView title0 = (TextView)convertView.findViewById(R.id.newscatgeory_title);
					title0.setTypeface(Const.APPFONT_BOLD);
					title0.setText(Tools.getProcessedTamilText(catObj.title));
					
					
					// Requires newsMap to be non-null; a category with no entry or an empty list
					// hides panel_content entirely.
					List<ArticleObj> articleList = newsMap.get(catObj.enTitle);
					if(articleList!=null && articleList.size()>0){
						
						convertView.findViewById(R.id.panel_content).setVisibility(View.VISIBLE);
						
						for (int i = 0; i < MAX; i++) {
							View v = convertView.findViewById(panelIds[i]);
							// Slots past the article count are made invisible with their listener
							// removed; in landscape with 2 articles, slots 0–1 are filled and 2–3
							// hidden.
							if (i < articleList.size()) {

								ArticleObj article = articleList.get(i);
								
								// formatDate runs before pubDate is read for display.
								article.formatDate();

								v.setVisibility(View.VISIBLE);
								v.setOnClickListener(listener);
								// The category's feed link is stored under key R.id.feedurl and
								// the article as the default tag, so the listener gets both from
								// the slot.
								v.setTag(R.id.feedurl, catObj.link);
								v.setTag(article);

								TextView tv = (TextView) convertView.findViewById(textIds[i]);
								tv.setTypeface(Const.APPFONT);
								tv.setText(Tools.getProcessedTamilText(article.title));

								TextView tv_datetime = (TextView) convertView.findViewById(datetimeIds[i]);
								tv_datetime.setText(article.pubDate);

								ImageView playIcon = (ImageView) convertView.findViewById(img_playIds[i]);
								playIcon.setVisibility(article.isVideo ? View.VISIBLE : View.GONE);

								ImageView imgview = (ImageView) convertView.findViewById(imgIds[i]);
								imgview.setImageResource(R.drawable.news_placeholder);

								
								Bitmap newsImg = appEx.getImageCache().getGenericImage(article.thumbnail);
								if (newsImg == null) {
									appEx.getImageCache().loadImage(article.thumbnail, this);
								} else {
									imgview.setImageBitmap(newsImg);
								}


								
								//bookmark
								
								boolean bIsBookmarked = appEx.getAPIManager().isBookmarked(article.guid);
								
								// The bookmark icon is yellow or grey according to
								// isBookmarked(guid) and carries the same article tag and listener
								// as its slot, so the listener must tell them apart by the view
								// clicked.
								ImageView icon_bookmark = (ImageView)convertView.findViewById(bookmarkIds[i]);
								icon_bookmark.setImageResource(bIsBookmarked?R.drawable.icon_bookmark_yellow:R.drawable.icon_bookmark_grey);
								icon_bookmark.setTag(article);
								icon_bookmark.setOnClickListener(listener);
								
							} else {
								v.setVisibility(View.INVISIBLE);
								v.setOnClickListener(null);
							}
						}

					}else{
						convertView.findViewById(R.id.panel_content).setVisibility(View.GONE);
					}
					
					
				}else if(type==1 || type==4){
					//Show more button
					
					if(spList!=null && spList.size()>3){ //if spList is more than 3 sections, show
						// The header is made clickable with spObj and gets the arrow only when
						// more than 3 sections exist, that is when getCount's cap hides some.
						convertView.findViewById(R.id.panel_newscategory).setOnClickListener(listener);
						convertView.findViewById(R.id.panel_newscategory).setTag(spObj);
						
						convertView.findViewById(R.id.img_arrow).setVisibility(View.VISIBLE);
					
						TextView title0 = (TextView)convertView.findViewById(R.id.newscatgeory_title);
						title0.setTypeface(Const.APPFONT_BOLD);
						
						
					}else{
						convertView.findViewById(R.id.img_arrow).setVisibility(View.GONE);
					}
					
				}else if(type==2 || type==5){
					
					// Section rows show the title and brief in the regular app font, plus a cached
					// thumbnail.
					SectionIndexObj obj = (SectionIndexObj) object;
					
					convertView.findViewById(R.id.panel_sp).setOnClickListener(listener);
					convertView.findViewById(R.id.panel_sp).setTag(obj);
					
					TextView title0 = (TextView)convertView.findViewById(R.id.text);
					title0.setTypeface(Const.APPFONT);
					title0.setText(Tools.getProcessedTamilText(obj.title));
					
					
					
					TextView tv_content = (TextView)convertView.findViewById(R.id.desc);
					tv_content.setTypeface(Const.APPFONT);
					tv_content.setText(Tools.getProcessedTamilText(obj.brief));
					
					
					ImageView imgview = (ImageView) convertView.findViewById(R.id.img);
					imgview.setImageResource(R.drawable.news_placeholder);
					// A null or empty thumbnail keeps the placeholder and skips the cache.
					if(obj.thumbnail!=null && !obj.thumbnail.equals("")){
						Bitmap newsImg = appEx.getImageCache().getGenericImage(obj.thumbnail);
						if (newsImg == null) {
							appEx.getImageCache().loadImage(obj.thumbnail, this);
						} else {
							imgview.setImageBitmap(newsImg);
						}
					}
					
				}
				
				
				
			}
		}catch(Exception e){
			// Binding errors are printed and the current convertView, possibly null, is returned.
			e.printStackTrace();
		}
		
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		//Landscape types are offset by 3
		synchronized (lock) {
			int type = 0;
			// Landscape adds 3, so a landscape header row is type 4 and a portrait section row is
			// type 2.
			if(orientation==Configuration.ORIENTATION_LANDSCAPE){
				type += 3; 
			}
			
			// Without spList every row is a category row.
			if(spList==null) return type;
			int count = newsList.size(); //categories
			
			
			if(position<count){
				//Category
				return type + 0;
			}else if(position==count){
				//Special report title
				return type + 1;
			}else{
				//Special report page
				return type + 2;
			}
			
		}
	}

	@Override
	public int getViewTypeCount() {
		// Three row kinds times two orientations.
		return 6;
	}

}
