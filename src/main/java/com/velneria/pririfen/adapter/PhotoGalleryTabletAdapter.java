/*
 * Arranges photo galleries into tablet rows of three in portrait or four in landscape, each panel
 * showing one gallery's title, date, photo count and thumbnail. getCount and getItem slice the
 * list into rows by the current orientation, so setOrientation must be called before the list
 * binds. getView then fills the row's panels from that slice and hides the unused ones. The list
 * and orientation are shared under the lock field.
 */
package com.velneria.pririfen.adapter;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.PhotoGalleryObj;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class PhotoGalleryTabletAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<PhotoGalleryObj> objList=null;
	/**
	 * Monitor guarding objList and orientation, which setDataSet and setOrientation replace while
	 * the binding methods read them.
	 */
	private Byte lock=new Byte((byte)0);
	private ApplicationEx appEx=null;
	private View.OnClickListener listener=null;
	private int orientation=0;
	private int[] panelIds={R.id.panel1,R.id.panel2,R.id.panel3,R.id.panel4};
	private int[] textIds={R.id.text1,R.id.text2,R.id.text3,R.id.text4};
	private int[] datetimeIds={R.id.datetime1,R.id.datetime2,R.id.datetime3,R.id.datetime4};
	private int[] imgIds={R.id.img1,R.id.img2,R.id.img3,R.id.img4};
	private int[] photonoIds={R.id.photono1,R.id.photono2,R.id.photono3,R.id.photono4};
	public PhotoGalleryTabletAdapter(ApplicationEx appEx,View.OnClickListener listener,List<PhotoGalleryObj> objList){
		this.appEx=appEx;
		this.listener=listener;
		this.objList=objList;
		mInflater = LayoutInflater.from(appEx);
	}
	
	public void setOrientation(int orientation){
		synchronized (lock) {
			this.orientation=orientation;	
		}
	}
	
	public void setDataSet(List<PhotoGalleryObj> objList){
		synchronized (lock) {
			this.objList=objList;
			super.notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		synchronized (lock) {
			if(objList!=null){
				int COLUMN=3;
				if(orientation==Configuration.ORIENTATION_LANDSCAPE){
					COLUMN=4;
				}
				int recordsize=objList.size();
				// Ceiling division: for example, ten galleries in portrait give 10 / 3 = 3, plus
				// one row for the remainder, so four rows.
				int count=recordsize/COLUMN;
				if(recordsize%COLUMN!=0){
					count+=1;
				}
				return count;
			}else{
				return 0;
			}
		}
	}
	@Override
	public Object getItem(int position) {
		synchronized (lock) {
			if(objList!=null){
				int COLUMN=3;
				if(orientation==Configuration.ORIENTATION_LANDSCAPE){
					COLUMN=4;
				}
				PhotoGalleryObj[] obj;
				int start=position*COLUMN;
				// A full row fits when its last slot is in range; otherwise this is the last row
				// and holds the remainder. With ten galleries in portrait, row 3 starts at 9, and
				// 9 + 2 is not below 10, so it gets 10 % 3 = 1 gallery. A list that divides evenly
				// always takes the first branch.
				if(start+COLUMN-1<objList.size()){
					obj=new PhotoGalleryObj[COLUMN];
				}else{
					obj=new PhotoGalleryObj[objList.size()%COLUMN];
				}
				for(int i=0;i<obj.length;i++){
					obj[i]=objList.get(i+start);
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
	public int getViewTypeCount() {
		return 2;
	}
	
	/**
	 * A separate view type per orientation keeps a row bound in one orientation from being reused
	 * as a convertView in the other.
	 */
	public int getItemViewType(int position) {
		synchronized (lock) {
			if(orientation==Configuration.ORIENTATION_PORTRAIT){
				return 0;
			}else{
				return 1;
			}
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		synchronized (lock) {
			View rowview=convertView;
			
			if(rowview==null){
				rowview=mInflater.inflate(R.layout.row_photogallery_tablet, null);
			}
			
			Object obj=getItem(position);
			if(obj!=null){
				int COLUMN=3;
				if(orientation==Configuration.ORIENTATION_LANDSCAPE){
					COLUMN=4;
				}
				PhotoGalleryObj[] objs=(PhotoGalleryObj[])obj;
				// Every slot of the current column count is visited, so panels left over from an
				// earlier, fuller row are reset as well.
				for(int i=0;i<COLUMN;i++){
					RelativeLayout panel=(RelativeLayout)rowview.findViewById(panelIds[i]);
					// Slots beyond the row's galleries become invisible rather than gone, so the
					// remaining panels keep their column width, and they lose their click
					// listener.
					if(i<objs.length){
						panel.setVisibility(View.VISIBLE);
						panel.setOnClickListener(listener);
						panel.setTag(objs[i]);
						
						TextView text=(TextView)rowview.findViewById(textIds[i]);
						text.setTypeface(Const.APPFONT);
						text.setText(Tools.getProcessedTamilText(objs[i].title));//converting Tamil text
						
						TextView datetime=(TextView)rowview.findViewById(datetimeIds[i]);
						datetime.setText(objs[i].pubDate);
						
						
						int photono=objs[i].photono;
						TextView photonoTxt = (TextView) rowview.findViewById(photonoIds[i]);
						photonoTxt.setTypeface(Const.APPFONT);
						// A count of zero or less hides the label. A count of 1 uses the singular
						// string, and larger counts use the plural one with %d replaced by the
						// number.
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
						
						
						ImageView img=(ImageView)rowview.findViewById(imgIds[i]);
						// The placeholder is set before the cache lookup, so a recycled panel does
						// not show another gallery's image. An empty or null thumbnail keeps the
						// placeholder, and a miss hands the thumbnail and this adapter to the
						// loader.
						img.setImageResource(R.drawable.news_placeholder);
						if(objs[i].thumbnail!=null&&!objs[i].thumbnail.equals("")){
							Bitmap bitmap=appEx.getImageCache().getGenericImage(objs[i].thumbnail);
							if(bitmap==null){
								appEx.getImageCache().loadImage(objs[i].thumbnail, this);
							}else{
								img.setImageBitmap(bitmap);
							}
						}
					}else{
						panel.setOnClickListener(null);
						panel.setVisibility(View.INVISIBLE);
					}
				}
			}
			
			return rowview;
		}
	}
}
