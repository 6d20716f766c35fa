/*
 * Supplies ListView rows for a list of SectionIndexObj, one row per object, each showing a title
 * and a thumbnail. setDataSet swaps the list. getCount, getItem and getView read that list under
 * the same lock. A tap on a row's content panel goes to the shared listener, which can read the
 * tapped object from the panel's tag. Thumbnails come from the application's image cache, and on a
 * miss the adapter passes itself to loadImage.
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
import com.velneria.pririfen.object.SectionIndexObj;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class SpecialReportAdapter extends BaseAdapter {

	private List<SectionIndexObj> objList = null;
	/**
	 * Monitor for every member that reads or replaces objList; new Byte creates a separate
	 * instance for each adapter.
	 */
	private Byte lock = new Byte((byte)0);
	private ApplicationEx appEx = null;
	private LayoutInflater mInflater;
	private OnClickListener listener = null;
	
	public SpecialReportAdapter(ApplicationEx appEx, OnClickListener listener, List<SectionIndexObj> objList){
		this.appEx = appEx;
		this.listener = listener;
		this.objList = objList ;
		mInflater=LayoutInflater.from(appEx);
	}
	
	/**
	 * Stores the given list reference as is; a null list is allowed and makes getCount return 0.
	 */
	public void setDataSet(List<SectionIndexObj> objList) {
		synchronized (lock) {
			this.objList = objList;
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			if (objList == null)
				return 0;
			return objList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			if (objList == null)
				return null;
			// List.get throws for a position outside 0..size-1.
			return objList.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		synchronized (lock) {
			Object o = getItem(position);
			// With no list there is no item, so the recycled view, which may be null, is returned
			// untouched.
			if (o == null)
				return convertView;
			if (convertView == null)
				convertView = mInflater.inflate(R.layout.row_specialreport, null);
			SectionIndexObj obj = (SectionIndexObj) o;

			convertView.findViewById(R.id.panel_content).setOnClickListener(
					listener);
			convertView.findViewById(R.id.panel_content).setTag(obj);

			TextView textView = (TextView) convertView.findViewById(R.id.text);
			textView.setTypeface(Const.APPFONT);
			textView.setText(Tools.getProcessedTamilText(obj.title));

			ImageView imageView = (ImageView) convertView.findViewById(R.id.img);
			// Resetting to the placeholder first stops a recycled row from showing the previous
			// item's image while this one loads.
			imageView.setImageResource(R.drawable.news_placeholder);
			Bitmap bmp = appEx.getImageCache().getGenericImage(obj.thumbnail);
			if (bmp == null) {
				appEx.getImageCache().loadImage(obj.thumbnail, this);
			} else {
				imageView.setImageBitmap(bmp);
			}
			return convertView;
		}
	}
}
