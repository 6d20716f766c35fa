/*
 * Lays MediaObj videos out as a grid inside a ListView: each list row holds three items, or four
 * when orientation is landscape. getCount, getItem and getView each derive the column count from
 * the orientation field on their own, so all three must see the same value for row counts and
 * slices to line up. getItem returns the row's slice of objList as an array, and getView fills
 * panel i from element i and hides panels past the slice's end. Each visible panel carries its
 * MediaObj and that item's flat index in objList.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.MediaObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class VideoTabletAdapter extends BaseAdapter {

	private List<MediaObj> objList = null;
	private Byte lock = new Byte((byte)0);
	private ApplicationEx appEx = null;
	private LayoutInflater mInflater;
	private OnClickListener listener = null;
	/**
	 * Landscape gives four columns per row; portrait or undefined gives three.
	 */
	private int orientation = Configuration.ORIENTATION_UNDEFINED;
	
	public VideoTabletAdapter(ApplicationEx appEx, OnClickListener listener, List<MediaObj> objList) {
		this.appEx = appEx;
		this.listener = listener;
		this.objList = objList;
		mInflater = LayoutInflater.from(appEx);
	}
	
	public void setOrientation(int orientation) {
		synchronized (lock) {
			this.orientation = orientation;
		}
	}

	public void setDataSet(List<MediaObj> objList) {
		synchronized (lock) {
			AppLog.log("VideoTabletAdapter:setDataSet:" + (objList == null ? 0 : objList.size()));
			this.objList = objList;
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			if (objList == null)
				return 0;
			int colCnt = 3;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE)
				colCnt = 4;
			// Ceiling division. For example, 10 items in portrait give 10/3=3 full rows plus 1 for
			// the remainder, so 4 rows; in landscape 10/4=2 plus 1 gives 3 rows.
			return (objList.size()/colCnt) + (objList.size() % colCnt == 0 ? 0 : 1);
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			if (objList == null)
				return null;
			MediaObj[] marr;
			int colCnt = 3;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE)
				colCnt = 4;
			// A row is full when its last slot base+colCnt-1 is inside the list; otherwise it is
			// the trailing partial row of size%colCnt. Example: 10 items, 3 columns, position 3
			// gives base 9, and 11 is not less than 10, so the array holds one item, index 9. When
			// the size is an exact multiple, a position past the last row yields an empty array,
			// which getView handles.
			int base = position * colCnt;
			if (base + (colCnt - 1) < objList.size())
				marr = new MediaObj[colCnt];
			else
				marr = new MediaObj[objList.size() % colCnt];
			for (int i = 0; i < marr.length; i++)
				marr[i] = objList.get(base + i);
			return marr;		
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * getView indexes the panel, text, date and image ID arrays by column number. All four arrays
	 * must have the same length and cover the landscape count of four columns.
	 */
	private int[] panelIds = new int[] { R.id.panel1, R.id.panel2, R.id.panel3,
			R.id.panel4 }; 

	private int[] textIds = new int[] { R.id.text1, R.id.text2, R.id.text3,
			R.id.text4 };

	private int[] datetimeIds = new int[] { R.id.datetime1, R.id.datetime2,
			R.id.datetime3, R.id.datetime4 };

	private int[] imgIds = new int[] { R.id.img1, R.id.img2, R.id.img3,
			R.id.img4 };
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppLog.log("VideoTabletAdapter:getView:" + position);
		synchronized (lock) {
			try {
				// Inflating before fetching the item means the early returns below still hand back
				// a non-null row.
				if (convertView == null)
					convertView = mInflater.inflate(R.layout.row_video_tablet, null);
				Object obj = getItem(position);
				if (obj == null)
					return convertView;
				MediaObj[] marr = (MediaObj[]) obj;
				if (marr.length == 0)
					return convertView;
				int colCnt = 3;
				if (orientation == Configuration.ORIENTATION_LANDSCAPE)
					colCnt = 4;
				for (int i = 0; i < colCnt; i++) {
					LinearLayout panel = (LinearLayout) convertView.findViewById(panelIds[i]);
					if (i < marr.length) { 
						panel.setVisibility(View.VISIBLE);
						panel.setOnClickListener(listener);
						panel.setTag(marr[i]);
						// Flat index of the item in objList; for example, row 2, column 1 in
						// portrait gives 2*3+1=7.
						panel.setTag(R.id.listitem_position, position * colCnt + i);
					} else {
						// INVISIBLE keeps the empty slot's space, so the filled panels keep their
						// widths. Clearing the listener stops a recycled row's empty slot from
						// still firing for an old item.
						panel.setVisibility(View.INVISIBLE);
						panel.setOnClickListener(null);
						continue;
					}
					
					TextView textView = (TextView) convertView.findViewById(textIds[i]);
					textView.setTypeface(Const.APPFONT);
					textView.setText(Tools.getProcessedTamilText(marr[i].title));
					
					// Formatting runs once per object, since the flag is set before the call; an
					// object whose formatting throws keeps its raw date and is not retried.
					if (!marr[i].dateFormated) {
						marr[i].dateFormated = true;
						marr[i].pubDate = Tools.formatDateString(
								marr[i].pubDate, "EEE,dd MMM yyyy HH:mm:ss +0800","dd/MM/yyyy HH:mm");
					}
					TextView tv = (TextView) convertView.findViewById(datetimeIds[i]);
					tv.setText(marr[i].pubDate);
					
					// Fetch bitmap from url
					Bitmap bmp = null;
					ImageView imageView = (ImageView) convertView.findViewById(imgIds[i]); 
					imageView.setImageResource(R.drawable.news_placeholder);
					// A null or empty thumbnail leaves the placeholder showing in that column.
					if (marr[i].thumbnail != null && !marr[i].thumbnail.equals("")) {
						bmp = appEx.getImageCache().getGenericImage(marr[i].thumbnail);
						if (bmp == null) {
							appEx.getImageCache().loadImage(marr[i].thumbnail, this);
						} else {
							imageView.setImageBitmap(bmp);
						}
					}					
				}
			} catch (Exception e) {
				// a failed row is hidden, so no stale video or listener is left in it
				AppLog.log("VideoTabletAdapter:getView:" + position + ":" + android.util.Log.getStackTraceString(e));
				// Loops over all four panel IDs rather than colCnt, and checks convertView for
				// null so that a failure during inflation is also handled.
				for (int i = 0; convertView != null && i < panelIds.length; i++) {
					View panel = convertView.findViewById(panelIds[i]);
					if (panel != null) {
						panel.setVisibility(View.INVISIBLE);
						panel.setOnClickListener(null);
					}
				}
			}
		}
		return convertView;
	}

	/**
	 * Portrait rows are type 0. Landscape and undefined both report type 1.
	 */
	@Override
	public int getItemViewType(int position) {
		synchronized (lock) {
			if (orientation == Configuration.ORIENTATION_PORTRAIT)// portrait
				return 0;
			else
				return 1;
		}
	}

	@Override
	public int getViewTypeCount() {
		// Two different types of views;
		return 2;
	}
}
