/*
 * Lays out a flat list of categories two to a row, with a single tile first when the total is odd.
 * getCount, getItem and getItemViewType apply the same pairing rule: getItem returns a one- or
 * two-element CategoryObj array, and getView picks the matching layout from its length.
 * getItemViewType tells the list which recycled views fit which row. Each tile's panel is tagged
 * with its CategoryObj and wired to the shared listener. Thumbnails come from the application's
 * image cache, with a placeholder shown until they are cached.
 */
package com.velneria.pririfen.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.CategoryObj;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class NewsCategoryAdapter extends BaseAdapter{

	private List<CategoryObj> objList = null;
	
	/**
	 * Monitor guarding objList; setDataSet and the count, lookup and view methods synchronize on
	 * it.
	 */
	private Byte lock = new Byte((byte) 0);
	private LayoutInflater mInflater;
	private ApplicationEx appEx = null;
	
	private OnClickListener listener = null;

	public NewsCategoryAdapter(ApplicationEx appEx, OnClickListener listener, List<CategoryObj> objList) {
		super();
		this.appEx = appEx;
		this.listener = listener;
		this.objList = objList;
		
		mInflater = LayoutInflater.from(appEx);
	}
	
	public void setDataSet(List<CategoryObj> objList){
		synchronized (lock) {
			this.objList = objList;
			
			// Notifying inside the lock means the list re-reads counts only after objList has been
			// swapped.
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized(lock){
			if(objList==null) return 0;
			
			// Rows are the item count halved and rounded up: 7 categories give 3 + 1 = 4 rows, 6
			// give 3.
			return objList.size()/2+objList.size()%2;
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			if(objList==null) return null;
			
			// Even total: row p holds items 2p and 2p+1, so 6 items give rows (0,1), (2,3), (4,5).
			if(objList.size()%2==0){
				CategoryObj[] objs = new CategoryObj[2];
				objs[0] = objList.get(position*2);
				objs[1] = objList.get(position*2+1);
				return objs;
			}else{
				// Odd total: row 0 holds item 0 alone and row p>0 holds items 2p-1 and 2p, so 5
				// items give (0), (1,2), (3,4).
				if(position==0){
					CategoryObj[] objs = new CategoryObj[1];
					objs[0] = objList.get(0);
					return objs;
				}else{
					CategoryObj[] objs = new CategoryObj[2];
					objs[0] = objList.get(position*2-1);
					objs[1] = objList.get(position*2);
					return objs;
				}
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
				
				CategoryObj[] objs = (CategoryObj[]) object;
				
				if(objs.length==1){
					if(convertView==null || convertView.getId()!=R.layout.row_newscategory1){
						convertView = mInflater.inflate(R.layout.row_newscategory1, null);
					}
					
					convertView.findViewById(R.id.panel0).setOnClickListener(listener);
					convertView.findViewById(R.id.panel0).setTag(objs[0]);
					
					TextView title0 = (TextView)convertView.findViewById(R.id.text0);
					title0.setTypeface(Const.APPFONT_BOLD);
					// Titles go through Tools.getProcessedTamilText and are shown in the bold app
					// font.
					title0.setText(Tools.getProcessedTamilText(objs[0].title));
					
					ImageView imgview0 = (ImageView) convertView.findViewById(R.id.img0);
					// Placeholder first so a recycled tile never shows another category's image.
					imgview0.setImageResource(R.drawable.news_placeholder);
					
					// A null or empty thumbnail skips the cache entirely and leaves the
					// placeholder.
					if(objs[0].thumbnail!=null && !objs[0].thumbnail.equals("")){
						Bitmap newsImg0 = appEx.getImageCache().getGenericImage(objs[0].thumbnail);
						if(newsImg0==null){
							appEx.getImageCache().loadImage(objs[0].thumbnail, this);
						}else{
							imgview0.setImageBitmap(newsImg0);
						}
					}
				}else{
					if(convertView==null){
						convertView = mInflater.inflate(R.layout.row_newscategory2, null);
					}
					
					convertView.findViewById(R.id.panel1).setOnClickListener(listener);
					convertView.findViewById(R.id.panel1).setTag(objs[0]);
					
					TextView title1 = (TextView) convertView.findViewById(R.id.text1);
					title1.setTypeface(Const.APPFONT_BOLD);
					title1.setText(Tools.getProcessedTamilText(objs[0].title));
					
					ImageView imgview1 = (ImageView) convertView.findViewById(R.id.img1);
					imgview1.setImageResource(R.drawable.news_placeholder);
					
					if(objs[0].thumbnail!=null && !objs[0].thumbnail.equals("")){
						Bitmap newsImg0 = appEx.getImageCache().getGenericImage(objs[0].thumbnail);
						if(newsImg0==null){
							appEx.getImageCache().loadImage(objs[0].thumbnail, this);
						}else{
							imgview1.setImageBitmap(newsImg0);
						}
					}
					
					convertView.findViewById(R.id.panel2).setOnClickListener(listener);
					convertView.findViewById(R.id.panel2).setTag(objs[1]);
					
					TextView title2 = (TextView) convertView.findViewById(R.id.text2);
					title2.setTypeface(Const.APPFONT_BOLD);
					title2.setText(Tools.getProcessedTamilText(objs[1].title));
					
					ImageView imgview2 = (ImageView) convertView.findViewById(R.id.img2);
					imgview2.setImageResource(R.drawable.news_placeholder);

					if(objs[1].thumbnail!=null && !objs[1].thumbnail.equals("")){
						Bitmap newsImg1 = appEx.getImageCache().getGenericImage(objs[1].thumbnail);
						if(newsImg1==null){
							appEx.getImageCache().loadImage(objs[1].thumbnail, this);
						}else{
							imgview2.setImageBitmap(newsImg1);
						}
					}
				}

			}
		}catch(Exception e){
			// Any exception while binding is printed and the current convertView, which may still
			// be null, is returned.
			e.printStackTrace();
		}
		
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		//Special case: if total=odd number -> first item occupy 1 position
		//otherwise (total=even number) -> first item occupy 2 position
		synchronized (lock) {
			// Type 1 is a two-tile row and type 0 a single tile; this mirrors getItem, so with an
			// odd total only position 0 is type 0.
			if(objList!=null && objList.size()%2==0){
				return 1;
			}else{

				if(position==0) return 0;
				else return 1;
			}
		}
	}

	@Override
	public int getViewTypeCount() {
		// Two types keep single and double layouts in separate recycle pools.
		return 2;
	}



}
