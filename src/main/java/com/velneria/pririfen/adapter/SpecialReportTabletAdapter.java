/*
 * Builds tablet rows for SectionIndexObj items, each showing a title, a brief and a thumbnail.
 * setOrientation and setDataSet change state under the lock that the read methods also take.
 * getItemViewType splits rows into landscape (0) and everything else (1), so ListView recycles
 * them in separate pools. getView inflates the same layout for both types. Any exception in
 * getView is printed, and whatever convertView holds at that point is returned.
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
import com.velneria.pririfen.object.SectionIndexObj;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class SpecialReportTabletAdapter extends BaseAdapter {

	private List<SectionIndexObj> spList = null;
	private Byte lock = new Byte((byte)0);
	private ApplicationEx appEx = null;
	private LayoutInflater mInflater;
	private OnClickListener listener = null;
	/**
	 * Stays undefined until setOrientation is called, and getItemViewType reports undefined as
	 * type 1.
	 */
	private int orientation = Configuration.ORIENTATION_UNDEFINED;
		
	public SpecialReportTabletAdapter(ApplicationEx appEx, OnClickListener listener, List<SectionIndexObj> spList) {
		this.appEx = appEx;
		this.listener = listener;
		this.spList = spList;
		mInflater = LayoutInflater.from(appEx);
	}

	/**
	 * Does not call notifyDataSetChanged, so the value only affects calls made after it is set.
	 */
	public void setOrientation(int orientation) {
		synchronized (lock) {
			this.orientation = orientation;
		}
	}

	public void setDataSet(List<SectionIndexObj> spList) {
		synchronized (lock) {			
			this.spList = spList;
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			if (spList == null)
				return 0;
			return spList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			if (spList == null)
				return null;
			return spList.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Matches the two values 0 and 1 that getItemViewType returns; ListView only passes a row back
	 * as convertView to a position of the same type.
	 */
	@Override
	public int getViewTypeCount() {
		// Two different types of views;
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		synchronized (lock) {
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				return 0;
			}
			else
				return 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			synchronized (lock) {
				Object o = getItem(position);
				if (o == null)
					return convertView;
				// The returned type is not used here, because both types share one row layout.
				getItemViewType(position);
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.row_newscategory_sp_tablet, null);
				}
				SectionIndexObj obj = (SectionIndexObj) o;

				View panelView = convertView.findViewById(R.id.panel_sp);
				panelView.setOnClickListener(listener);
				panelView.setTag(obj);
				
				TextView textView = (TextView) convertView.findViewById(R.id.text);				
				textView.setTypeface(Const.APPFONT);
				textView.setText(Tools.getProcessedTamilText(obj.title));

				TextView desc = (TextView) convertView.findViewById(R.id.desc);					
				desc.setTypeface(Const.APPFONT);
				desc.setText(Tools.getProcessedTamilText(obj.brief));
				
				// Fetch bitmap from url
				Bitmap bmp = null;
				ImageView imageView = (ImageView) convertView.findViewById(R.id.img);
				imageView.setImageResource(R.drawable.news_placeholder);
				// A null or empty thumbnail skips the cache and leaves the placeholder showing.
				if (obj.thumbnail != null && !obj.thumbnail.equals("")) {
					bmp = appEx.getImageCache().getGenericImage(obj.thumbnail);
					if (bmp == null) {
						appEx.getImageCache().loadImage(obj.thumbnail, this);
					} else {
						imageView.setImageBitmap(bmp);
					}
				}					
			}
		} catch (Exception e) {
			// Swallowing the exception means a row that fails midway is still returned, possibly
			// half-filled with the previous item's data.
			e.printStackTrace();
		}
		return convertView;
	}

}
