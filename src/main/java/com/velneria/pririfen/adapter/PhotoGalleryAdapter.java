/*
 * Binds a photo gallery list with one gallery per row, showing title, date, photo count and
 * thumbnail, and routes taps on the content panel and the image to a shared click listener.
 * setDataSet swaps the backing list under the lock and notifies observers, and getCount, getItem
 * and getView read the list under the same lock.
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
import com.velneria.pririfen.object.PhotoGalleryObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class PhotoGalleryAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<PhotoGalleryObj> photoGalleryList=null;
	/**
	 * Monitor guarding photoGalleryList between setDataSet and the binding methods.
	 */
	private Byte lock=new Byte((byte)0);
	private ApplicationEx appEx=null;
	private View.OnClickListener listener=null;
	
	public PhotoGalleryAdapter(ApplicationEx appEx,View.OnClickListener listener,List<PhotoGalleryObj> photoGalleryList){
		this.appEx=appEx;
		this.listener=listener;
		this.photoGalleryList=photoGalleryList;
		mInflater = LayoutInflater.from(appEx);
		if(photoGalleryList!=null){
			AppLog.log("photoGalleryList.size()::"+photoGalleryList.size());
		}
	}
	
	public void setDataSet(List<PhotoGalleryObj> photoGalleryList){
		synchronized (lock) {
			this.photoGalleryList=photoGalleryList;
			super.notifyDataSetChanged();
		}
		if(photoGalleryList!=null){
			AppLog.log("photoGalleryList.size()::"+photoGalleryList.size());
		}
	}
	
	@Override
	public int getCount() {
		synchronized (lock) {
			if(photoGalleryList!=null){
				return photoGalleryList.size();
			}else{
				return 0;
			}
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			return photoGalleryList.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		synchronized (lock) {
			
			View rowview=convertView;
			Object obj=getItem(position);
			// With no item, the convertView is handed back unbound.
			if(obj==null){
				return rowview;
			}
			if(rowview==null){
				rowview=mInflater.inflate(R.layout.row_photogallery, null);
			}
			
			PhotoGalleryObj rec=(PhotoGalleryObj)obj;
			
			// The panel and the image both carry the gallery object as their tag, so the listener
			// can read it from whichever view was tapped.
			rowview.findViewById(R.id.panel_content).setOnClickListener(listener);
			rowview.findViewById(R.id.panel_content).setTag(rec);
			
			TextView title=(TextView)rowview.findViewById(R.id.text);
			title.setTypeface(Const.APPFONT);
			title.setText(Tools.getProcessedTamilText(rec.title));//converting Tamil text
			
			int photono=rec.photono;
			TextView photonoTxt = (TextView) rowview.findViewById(R.id.photono);
			photonoTxt.setTypeface(Const.APPFONT);
			// A count of zero or less hides the label. A count of 1 picks the singular string and
			// a higher count the plural one, with %d replaced by the number, for example 5.
			if(photono <=0){
				photonoTxt.setVisibility(View.GONE);
			}else{
				photonoTxt.setVisibility(View.VISIBLE);
				String photosno = appEx.getText(R.string.Xphotosno).toString();
				if(photono == 1){
					photosno = appEx.getText(R.string.Xphotono).toString();
				}
				photonoTxt.setText(Tools.getProcessedTamilText(photosno.replace("%d", ""+photono)));
			}
			
			TextView datetime=(TextView)rowview.findViewById(R.id.datetime);
			datetime.setText(rec.pubDate);
			
			
			ImageView img=(ImageView)rowview.findViewById(R.id.img);
			img.setOnClickListener(listener);
			img.setTag(rec);
			// The placeholder is set first, so a recycled row does not keep another gallery's
			// image. An empty or null thumbnail leaves the placeholder, and a cache miss passes
			// the thumbnail and this adapter to the cache loader.
			img.setImageResource(R.drawable.news_placeholder);
			if(rec.thumbnail!=null&&!rec.thumbnail.equals("")){
				Bitmap bitmap=appEx.getImageCache().getGenericImage(rec.thumbnail);
				if(bitmap==null){
					appEx.getImageCache().loadImage(rec.thumbnail, this);
				}else{
					img.setImageBitmap(bitmap);
				}
			}
			
			return rowview;
		}
	}

}
