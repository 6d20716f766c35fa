/*
 * A tablet version of the photo tab list, with a header and then news photos packed three to a
 * row, followed by a header and then galleries packed three per row in portrait or four in
 * landscape. The orientation is set through setOrientation and read by getCount, getItemViewType,
 * getItem and getView to pick the gallery column count. Landscape rows use view types offset by 4,
 * so portrait and landscape rows never share a type id. getView inflates a layout only when no
 * recycled view is given and fills each row by index through the parallel id arrays. All list and
 * orientation access is guarded by the shared lock.
 */
package com.velneria.pririfen.adapter;

import android.content.res.Configuration;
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

public class PhotoTabTabletAdapter extends BaseAdapter {


	private List<PhotoGalleryObj> newsPhotoList = null;
	private List<PhotoGalleryObj> photoGalleryList = null;
	/**
	 * Monitor object; list swaps, orientation changes and every lookup synchronize on it.
	 */
	private Byte lock = new Byte((byte)0);
	private ApplicationEx appEx = null;
	private LayoutInflater mInflater;
	private View.OnClickListener listener =null;
	
	/**
	 * Parallel arrays: index i in each one names the views of the i-th cell within a row layout.
	 */
	private int[]panelIds = {
			R.id.panel1,
			R.id.panel2,
			R.id.panel3,
			R.id.panel4};
	private int[]imgIds = {
			R.id.img1,
			R.id.img2,
			R.id.img3,
			R.id.img4};
	private int[]textIds = {
			R.id.text1,
			R.id.text2,
			R.id.text3,
			R.id.text4};
	private int[]photonoIds = {
			R.id.photono1,
			R.id.photono2,
			R.id.photono3,
			R.id.photono4};
	private int[]datetimeIds = {
			R.id.datetime1,
			R.id.datetime2,
			R.id.datetime3,
			R.id.datetime4};
	
	/**
	 * Compared only against ORIENTATION_LANDSCAPE; the initial 0 and any other value give three
	 * gallery columns.
	 */
	private int orientation = 0;
	
    public PhotoTabTabletAdapter(ApplicationEx context, View.OnClickListener clickListener,
    		 List<PhotoGalleryObj> newsPhotoList, List<PhotoGalleryObj> photoGalleryList) {
    	appEx = context;
    	listener =clickListener;
    	this.newsPhotoList = newsPhotoList;
    	this.photoGalleryList = photoGalleryList;
        mInflater = LayoutInflater.from(context);
        
        if(newsPhotoList!=null)
        AppLog.log("newsPhotoList.size()::"+newsPhotoList.size());
        if(photoGalleryList!=null)
        AppLog.log("photoGalleryList.size()::"+photoGalleryList.size());
    }
    
    
    /**
     * Changes the gallery column count but does not notify observers by itself.
     */
    public void setOrientation(int orientation){
    	synchronized(lock){
   		 	this.orientation = orientation;
    	}
    }
    public void setDataSet(List<PhotoGalleryObj> newsPhotoList, List<PhotoGalleryObj> photoGalleryList){
		synchronized(lock){
			this.newsPhotoList = newsPhotoList;
			this.photoGalleryList = photoGalleryList;
			
			super.notifyDataSetChanged();
		}
		
		if(newsPhotoList!=null)
	        AppLog.log("newsPhotoList.size()::"+newsPhotoList.size());
	        if(photoGalleryList!=null)
	        AppLog.log("photoGalleryList.size()::"+photoGalleryList.size());
	}
    
    @Override
    public int getCount() {
    	synchronized(lock){
    		int count=0;
    		int factor = 3;
    		if(newsPhotoList!=null && newsPhotoList.size()>0){
    			// Ceiling division by 3 plus one header; 7 news photos give 7/3 + 1 = 3 rows, so
    			// the count is 4.
    			count = newsPhotoList.size()/factor+(newsPhotoList.size()%factor!=0?1:0)+1;
    		}
    		// The factor is switched only after the news rows are counted, so news rows stay at
    		// three per row in both orientations.
    		if(orientation == Configuration.ORIENTATION_LANDSCAPE)
				factor=4;
    		if(photoGalleryList!=null && photoGalleryList.size()>0){
    			// For 10 galleries, landscape gives 10/4 + 1 + 1 = 4 and portrait gives 10/3 + 1 +
    			// 1 = 5.
    			count +=  photoGalleryList.size()/factor+(photoGalleryList.size()%factor!=0?1:0)+1;
    		}
    		
    		return count;
    	}
        
    }

    @Override
    public int getItemViewType(int position){
    	synchronized(lock){
    		// landscape rows use the second set of view types
    		int o = 0;
    		if(orientation==Configuration.ORIENTATION_LANDSCAPE)
    			o = 4;
    		
    		int factor = 3;
    		
    		if(newsPhotoList!=null && newsPhotoList.size()>0){
    			
    			int newsCount = newsPhotoList.size()/factor+(newsPhotoList.size()%factor!=0?1:0);
				
	    		if(position==0){
	    			return 0+o;//news photo header
	    		}else if(position-1<newsCount){
	    			return 1+o;//news photo row
	    		}
	    		
	    		// Moves position past the news section, so 0 is now the gallery header.
	    		position -= newsCount+1;
    		}
    		
    		if(photoGalleryList!=null && photoGalleryList.size()>0){
    			
    			if(position == 0)
    				return 2+o;//photo gallery header
	    		else
	    			return 3+o;
    			
    		}
    		// Reached only when there are no galleries.
    		return 2+o;//photo gallery header
        	
    	}
    }

 
    @Override
    public int getViewTypeCount(){
    	synchronized(lock){
    		// Four row kinds times two orientations.
    		return 8;
    	}
    }
    
    public Object getItem(int position) {
    	synchronized(lock){
    		int factor = 3;
    		if(newsPhotoList!=null && newsPhotoList.size()>0){
    			int newsCount = newsPhotoList.size()/factor+(newsPhotoList.size()%factor!=0?1:0);
    			
	    		if(position==0){
	    			return "LATEST NEWS PHOTOS";//news photo header
	    		}else if(position-1<newsCount){
	    			// News row r = position-1 covers indices 3r to 3r+2 and is full when 3r+2 is
	    			// inside the list; otherwise the size remainder (2 or 1) decides how many
	    			// photos the last row holds.
	    			if(factor*(position-1)+(factor-1)<newsPhotoList.size())
	    				return new PhotoGalleryObj[]{newsPhotoList.get(factor*(position-1)), newsPhotoList.get(factor*(position-1)+1), newsPhotoList.get(factor*(position-1)+2)};
	    			else{
	    				if(newsPhotoList.size()%factor==2)
	    				return new PhotoGalleryObj[]{newsPhotoList.get(factor*(position-1)), newsPhotoList.get(factor*(position-1)+1)};
	    				return new PhotoGalleryObj[]{newsPhotoList.get(factor*(position-1))};
	    			}
	    		}
	    		
	    		position -= newsCount+1;
    		}
    		
    		if(orientation == Configuration.ORIENTATION_LANDSCAPE)
				factor=4;
    		
    		if(photoGalleryList!=null && photoGalleryList.size()>0){
    			
    			if(position == 0)
    				return "LATEST PHOTO GALLERIES";
	    		else{
	    		
	    			PhotoGalleryObj[] photoGalleryObj;
	    			// With 10 galleries in landscape, position 3 gives r=2, and 4*2+3=11 is not
	    			// below 10, so the array length is 10%4=2, filled from indices 8 and 9.
	    			if(factor*(position-1)+(factor-1)<photoGalleryList.size())
	    				photoGalleryObj = new PhotoGalleryObj[factor];
	    			else 
	    				photoGalleryObj = new PhotoGalleryObj[photoGalleryList.size()%factor];
	    			
	    			for(int i=0;i<photoGalleryObj.length;i++){
	    				photoGalleryObj[i]= photoGalleryList.get(i+factor*(position-1));
	    			}
	    			return photoGalleryObj;
	    		}
    			
    		}
    		
    		// Returned when neither section covers the position.
    		return "";
    	}
        
    }

    public long getItemId(int position) {
        return position;
    }
   
    public View getView(int position, View convertView, ViewGroup parent) {
    	synchronized(lock){
    		try{
    		   Object item = getItem(position);
    		   
				if(item==null)
					return convertView;
				
				final int type = getItemViewType(position);
				// Kept separate from convertView, so the original view is what gets returned if
				// binding throws.
				View v = convertView;
				switch(type){
				case 0:
				case 4:
					// Only a missing view triggers inflation; a recycled view is trusted to match
					// because it arrives with the same view type id.
					if(v==null){
						v= mInflater.inflate(R.layout.row_newsphoto_header, null);
					
					}
					
					break;
				case 1:
				case 5:
					
					if(v==null){
						v= mInflater.inflate(R.layout.row_newsphoto_tablet, null);
					}
					
					break;
				case 2:
				case 6:
					if(v==null){
						v= mInflater.inflate(R.layout.row_photogallery_header, null);
					}
					
					break;
				case 3:
				case 7:
					if(v==null){
						v= mInflater.inflate(R.layout.row_photogallery_tablet, null);
					}
				}
				
				
				View innerView = null;
				
				switch(type){
				
					case 0:
					case 4:
						try{
							innerView= v.findViewById(R.id.title);	
							TextView title =(TextView)innerView;
							title.setTypeface(Const.APPFONT_BOLD);
						}catch(Exception e){
							
						}
	
						break;
					
					
					case 1:
					case 5:
						try{
							PhotoGalleryObj[] photoGalleryObjs = (PhotoGalleryObj[]) item;
							
							int i=0;
							// Visits panelIds.length-1 = 3 cells, matching the three news photos
							// per row.
							while(i<panelIds.length-1){
								
								// Cells beyond the items in this row are hidden and lose their
								// listener, so a reused row does not keep the previous item's
								// click target.
								if(photoGalleryObjs.length<=i){
									
									v.findViewById(panelIds[i]).setVisibility(View.INVISIBLE);
									v.findViewById(panelIds[i]).setOnClickListener(null);
									
								}else{
									v.findViewById(panelIds[i]).setVisibility(View.VISIBLE);
									v.findViewById(panelIds[i]).setOnClickListener(listener);
									v.findViewById(panelIds[i]).setTag(photoGalleryObjs[i]);
									
									TextView text =(TextView)v.findViewById(textIds[i]);
									text.setTypeface(Const.APPFONT);
									text.setText(Tools.getProcessedTamilText( photoGalleryObjs[i].title));
									
									
									ImageView img =(ImageView)v.findViewById(imgIds[i]);
									// Placeholder first, so a recycled cell never shows the
									// previous bitmap while this thumbnail is missing.
									img.setImageResource(R.drawable.news_placeholder);
									if(photoGalleryObjs[i].thumbnail!=null && !photoGalleryObjs[i].thumbnail.equals("")){
										Bitmap bitmap = appEx.getImageCache().getGenericImage(photoGalleryObjs[i].thumbnail);
										if(bitmap==null){
											appEx.getImageCache().loadImage(photoGalleryObjs[i].thumbnail, this);
										}else{
											img.setImageBitmap(bitmap);
										}
									}
									
									TextView photono1=(TextView)v.findViewById(photonoIds[i]);
									photono1.setTypeface(Const.APPFONT);
									String t = appEx.getText(R.string.Xphotosno).toString();
									
									if(photoGalleryObjs[i].photono==1)
										t = appEx.getText(R.string.Xphotono).toString();
									
									photono1.setText(Tools.getProcessedTamilText(t.replace("%d", photoGalleryObjs[i].photono+"")));
								}
								i++;
								
								
							}
						}catch(Exception e){
							
						}
						
						break;
					case 2:
					case 6:
						
						try{
							innerView= v.findViewById(R.id.title);	
							TextView title =(TextView)innerView;
							title.setTypeface(Const.APPFONT_BOLD);
						}catch(Exception e){
							
						}
						break;
					case 3:
					case 7:
						try{
							int factor = 3;
							if(orientation == Configuration.ORIENTATION_LANDSCAPE)
								factor=4;
							
							PhotoGalleryObj[] photoGalleryObjs = (PhotoGalleryObj[]) item;
							int j=0;
							// Visits 3 cells in portrait or 4 in landscape, the same factor
							// getItem used to size the array.
							while(j<factor){
								if(photoGalleryObjs.length<=j){
									v.findViewById(panelIds[j]).setVisibility(View.INVISIBLE);
									v.findViewById(panelIds[j]).setOnClickListener(null);
								}else{
									v.findViewById(panelIds[j]).setVisibility(View.VISIBLE);
									v.findViewById(panelIds[j]).setOnClickListener(listener);
									v.findViewById(panelIds[j]).setTag(photoGalleryObjs[j]);
									
									TextView text =(TextView)v.findViewById(textIds[j]);
									text.setTypeface(Const.APPFONT);
									text.setText(Tools.getProcessedTamilText(photoGalleryObjs[j].title));
									
									TextView text1 =(TextView)v.findViewById(datetimeIds[j]);
									text1.setText(photoGalleryObjs[j].pubDate);
									
									ImageView img =(ImageView)v.findViewById(imgIds[j]);
									img.setImageResource(R.drawable.news_placeholder);
									if(photoGalleryObjs[j].thumbnail!=null && !photoGalleryObjs[j].thumbnail.equals("")){
										Bitmap bitmap = appEx.getImageCache().getGenericImage(photoGalleryObjs[j].thumbnail);
										if(bitmap==null){
											appEx.getImageCache().loadImage(photoGalleryObjs[j].thumbnail, this);
										}else{
											img.setImageBitmap(bitmap);
										}
									}
									
							
									
									TextView photono=(TextView)v.findViewById(photonoIds[j]);
									
									photono.setTypeface(Const.APPFONT);
									String t = appEx.getText(R.string.Xphotosno).toString();
									
									if(photoGalleryObjs[j].photono==1)
										t = appEx.getText(R.string.Xphotono).toString();
									
									photono.setText(Tools.getProcessedTamilText(t.replace("%d", photoGalleryObjs[j].photono+"")));
								}
								j++;
												
							}
	
						}catch(Exception e){
						}
						break;
					default: 
						break;
				}
	
	        // Returns the filled view; the fallback below applies only if something outside the
	        // inner try blocks throws.
	        return v;
    		}catch(Exception e){
    			
    		}
    		return convertView;
    	}
    }
    
 
}
