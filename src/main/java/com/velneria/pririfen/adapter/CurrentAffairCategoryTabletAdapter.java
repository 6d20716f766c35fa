/*
 * Shows one tablet row per SectionIndexObj, with its title and a cached thumbnail, and routes row
 * taps to the shared click listener with the SectionIndexObj as the panel's tag. The list is
 * swapped through setDataSet and read under one lock by getCount, getItem and getView.
 */
package com.velneria.pririfen.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * This Adapter used for Programme Category list maintainance for tablet
 */
public class CurrentAffairCategoryTabletAdapter extends BaseAdapter {
	/** List of storing data object for the current affair category item**/
	private List<SectionIndexObj> objList = null;
	/** Object used for thread synchorization **/
	private Byte lock = new Byte("0");
	/** the main application object **/
	private ApplicationEx appEx = null;

	/**
	 * Set on each row's panel_ca view, which carries that row's SectionIndexObj as tag.
	 */
	private View.OnClickListener listener = null;

	private int orientation = 0;

	private LayoutInflater mInflater;

	public CurrentAffairCategoryTabletAdapter(final ApplicationEx appEx,
											  final View.OnClickListener listener, final List<SectionIndexObj> objList) {
		this.appEx = appEx;
		this.listener = listener;
		this.objList = objList;

		mInflater = LayoutInflater.from(appEx);
	}

	/**
	 * Set the data set that used to display on the list
	 * @param objList data set that used to display on the list
	 */
	public void setDataSet(final List<SectionIndexObj> objList) {
		synchronized (lock) {
			this.objList = objList;
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			// A null list gives zero rows.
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
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		try {
			synchronized (lock) {
				final Object tmpObj = this.getItem(position);
				// A null item returns convertView unchanged, which may itself be null.
				if (tmpObj == null)
					return convertView;

				final SectionIndexObj programme = (SectionIndexObj) tmpObj;

				// Inflates only when nothing is recycled; a recycled row is rebound field by field
				// below.
				if (convertView == null || view == null) {
					view = mInflater.inflate(R.layout.row_currentaffair_tablet, null);
				}

				view.findViewById(R.id.panel_ca).setOnClickListener(this.listener);
				view.findViewById(R.id.panel_ca).setTag(programme);

				/* Title */
				final TextView tv = (TextView) view.findViewById(R.id.text);
				tv.setTypeface(Const.APPFONT);
				tv.setText(Tools.getProcessedTamilText(programme.title));

				final ImageView imgView = (ImageView) view.findViewById(R.id.img);
				// Resets to the placeholder first, so a recycled row does not keep the previous
				// bitmap.
				imgView.setImageResource(R.drawable.news_placeholder);
				// A null or empty thumbnail keeps the placeholder, starts no load and leaves the
				// stacking order unchanged.
				if (programme.thumbnail != null && !programme.thumbnail.equals("")) {
					Bitmap tmpbitmap = this.appEx.getImageCache().getGenericImage(programme.thumbnail);
					// On a cache miss, the title is brought in front and the load is requested
					// with this adapter passed to the cache; on a hit, the image is brought in
					// front.
					if (tmpbitmap == null) {
						tv.bringToFront();
						this.appEx.getImageCache().loadImage(programme.thumbnail, this);
					} else {
						imgView.bringToFront();
						imgView.setImageBitmap(tmpbitmap);
					}
				}
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return view;
	}

}
