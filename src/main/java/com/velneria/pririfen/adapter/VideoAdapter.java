/*
 * Supplies ListView rows for MediaObj videos, showing a title, a publication date and a thumbnail.
 * The list is swapped and read under one lock, as in the other adapters. Each row's content panel
 * carries the MediaObj as its plain tag and the row position under R.id.listitem_position, so the
 * click listener receives both. The date is reformatted once and written back into the MediaObj
 * itself.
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
import com.velneria.pririfen.object.MediaObj;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class VideoAdapter extends BaseAdapter {

	private List<MediaObj> objList = null;
	/**
	 * parseByte yields a primitive that autoboxes through Byte.valueOf, which returns the cached
	 * Byte for 0. That instance is the same object for every VideoAdapter and for any other code
	 * that synchronizes on a boxed zero byte.
	 */
	private Byte lock = Byte.parseByte("0");
	private ApplicationEx appEx = null;
	private LayoutInflater mInflater;
	private OnClickListener listener = null;
	
	public VideoAdapter(ApplicationEx appEx, OnClickListener listener, List<MediaObj> objList){
		this.appEx = appEx;
		this.listener = listener;
		this.objList = objList ;
		mInflater=LayoutInflater.from(appEx);
	}
	
	/**
	 * Keeps the caller's list reference, so later changes to that list show up only after another
	 * notifyDataSetChanged.
	 */
	public void setDataSet (List<MediaObj> objList) {
		synchronized(lock){
			this.objList = objList ;
			super.notifyDataSetChanged() ;
		}
	}
	
	@Override
	public int getCount() {
		synchronized(lock){
			return objList == null ? 0 : objList.size() ;
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized(lock){
			return objList == null ? null : objList.get(position) ;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			synchronized (lock) {
				Object o = getItem(position);
				if (o == null)
					return convertView;
				if (convertView == null)
					convertView = mInflater.inflate(R.layout.row_video, null);											
				MediaObj obj = (MediaObj) o;
				convertView.findViewById(R.id.panel_content).setOnClickListener(listener);
				convertView.findViewById(R.id.panel_content).setTag(obj);
				// A keyed tag lets the position sit beside the object tag set on the line before
				// without replacing it.
				convertView.findViewById(R.id.panel_content).setTag(R.id.listitem_position, position);
				
				TextView textView = (TextView) convertView.findViewById(R.id.text);			
				textView.setTypeface(Const.APPFONT);
				textView.setText(Tools.getProcessedTamilText(obj.title));
				
				// getView runs again on every scroll, and the flag limits the rewrite of pubDate
				// to one per object. The flag is set before the call, so if formatDateString
				// throws, pubDate keeps its raw text and is never retried.
				if (!obj.dateFormated) {
					obj.dateFormated = true;
					obj.pubDate = Tools.formatDateString(obj.pubDate, "EEE,dd MMM yyyy HH:mm:ss +0800","dd/MM/yyyy HH:mm");
				}
				
				TextView tv = (TextView) convertView.findViewById(R.id.datetime);
				tv.setText(obj.pubDate);

				ImageView imageView = (ImageView) convertView.findViewById(R.id.img);
				imageView.setImageResource(R.drawable.news_placeholder);
				Bitmap bmp = null;
				// A null or empty thumbnail skips the cache and leaves the placeholder in place.
				if(obj.thumbnail!=null && !obj.thumbnail.equals("")){
					bmp = appEx.getImageCache().getGenericImage(obj.thumbnail);
					if (bmp == null) {
						appEx.getImageCache().loadImage(obj.thumbnail, this);
					} else {
						imageView.setImageBitmap(bmp);
					}
				}				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
