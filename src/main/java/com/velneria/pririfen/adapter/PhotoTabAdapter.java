/*
 * Feeds a list view with two sections: a header and then news photos packed two to a row, followed
 * by a header and then one photo gallery per row. getCount, getItemViewType and getItem each work
 * out the same layout from the two lists, so they must agree on section sizes. All three, together
 * with setDataSet, hold the shared lock, so swapping the data cannot interleave with a lookup.
 * getView gets the item and type for a position, reuses or inflates the row layout for that type,
 * and fills in titles, photo counts and thumbnails. Each clickable panel carries its
 * PhotoGalleryObj as its tag, so the single click listener can tell which item was tapped.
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
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class PhotoTabAdapter extends BaseAdapter {


	private List<PhotoGalleryObj> newsPhotoList = null;
	private List<PhotoGalleryObj> photoGalleryList = null;
	/**
	 * A Byte object used only as a monitor; every read and write of the two lists happens while
	 * holding it.
	 */
	private Byte lock = new Byte((byte)0);
	private ApplicationEx appEx = null;
	private LayoutInflater mInflater;
	private View.OnClickListener listener =null;
	
    public PhotoTabAdapter(ApplicationEx context, View.OnClickListener clickListener,
    		 List<PhotoGalleryObj> newsPhotoList, List<PhotoGalleryObj> photoGalleryList) {
    	appEx = context;
    	listener =clickListener;
    	this.newsPhotoList = newsPhotoList;
    	this.photoGalleryList = photoGalleryList;
        mInflater = LayoutInflater.from(context);
    }
    
    /**
     * Replaces both lists and notifies observers under the lock. Either list may be null or empty,
     * and that section (header included) then disappears from the count.
     */
    public void setDataSet(List<PhotoGalleryObj> newsPhotoList, List<PhotoGalleryObj> photoGalleryList){
		synchronized(lock){
			this.newsPhotoList = newsPhotoList;
			this.photoGalleryList = photoGalleryList;
			
			super.notifyDataSetChanged();
		}
	}
    
    @Override
    public int getCount() {
    	synchronized(lock){
    		int count=0;
    		if(newsPhotoList!=null && newsPhotoList.size()>0){
    			// Rows are a ceiling of size/2, plus one header; for example, 5 news photos give
    			// 5/2 + 5%2 = 3 rows, so the count is 4.
    			count = newsPhotoList.size()/2+newsPhotoList.size()%2+1;
    		}
    		if(photoGalleryList!=null && photoGalleryList.size()>0){
    			// Galleries take one row each, plus a header; 3 galleries add 4 to the count.
    			count +=  photoGalleryList.size()+1;
    		}
    		
    		return count;
    	}
        
    }

    @Override
    public int getViewTypeCount(){
       // 0 is the news header, 1 is a row of up to two news photos, 2 is the gallery header and 3
       // is a single gallery row.
       return 4;
    }
    
    @Override
    public int getItemViewType(int position){
    	synchronized(lock){
    		
    		if(newsPhotoList!=null && newsPhotoList.size()>0){
    			
    			int newsCount = newsPhotoList.size()/2+newsPhotoList.size()%2;
				
	    		if(position==0){
	    			return 0;//news photo header
	    		}else if(position-1<newsCount){
	    			return 1;//news photo row
	    		}
	    		
	    		// Shifts position so that 0 lands on the gallery header; with 5 news photos
	    		// (newsCount 3), position 4 becomes 0.
	    		position -= newsCount+1;
    		}
    		
    		if(photoGalleryList!=null && photoGalleryList.size()>0 &&position == 0)
    			return 2;//photo gallery header
    			
    		// Also returned whenever the gallery list is null or empty.
    		return 3;//photo gallery row
    	}

        
    }
    

    public Object getItem(int position) {
    	synchronized(lock){
    		if(newsPhotoList!=null && newsPhotoList.size()>0){
    			int newsCount = newsPhotoList.size()/2+newsPhotoList.size()%2;
    			
	    		if(position==0){
	    			return "LATEST NEWS PHOTOS";//news photo header
	    		}else if(position-1<newsCount){
	    			// News row r = position-1 covers indices 2r and 2r+1; with 5 photos, position
	    			// 3 gives r=2, and index 5 is not below 5, so a one-element array holding
	    			// index 4 is returned.
	    			if(2*(position-1)+1<newsPhotoList.size())
	    				return new PhotoGalleryObj[]{newsPhotoList.get(2*(position-1)), newsPhotoList.get(2*(position-1)+1)};
	    			else
	    				return new PhotoGalleryObj[]{newsPhotoList.get(2*(position-1))};
	    		}
	    		
	    		position -= newsCount+1;
    		}
    		
    		if(photoGalleryList!=null && photoGalleryList.size()>0 && position == 0){
    			return "LATEST PHOTO GALLERIES";
    		}
    		
    		// The gallery header took position 0, so gallery i sits at shifted position i+1; with
    		// 5 news photos, position 6 shifts to 2 and returns gallery 1.
    		return photoGalleryList.get(position-1);
    	}
        
    }

    public long getItemId(int position) {
        // The position itself serves as the id, so ids change whenever the data set is replaced.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	synchronized(lock){
    		try{
    			
	    		
    		   Object item = getItem(position);
    		   
				if(item==null)
					return convertView;
				
				final int type = getItemViewType(position);
				
				switch(type){
				case 0:
					// A recycled view is kept only when its id equals the layout resource id;
					// otherwise a fresh row is inflated.
					if(convertView==null || convertView.getId() != R.layout.row_newsphoto_header){
						convertView= mInflater.inflate(R.layout.row_newsphoto_header, null);
					
					}
					
					break;
				case 1:
					if(convertView==null || convertView.getId() != R.layout.row_newsphoto_tablet){
						convertView= mInflater.inflate(R.layout.row_newsphoto, null);
					
					}
					
					break;
				case 2:
					if(convertView==null || convertView.getId() != R.layout.row_photogallery_header){
						convertView= mInflater.inflate(R.layout.row_photogallery_header, null);
					}
					
					break;
				case 3:
					if(convertView==null || convertView.getId() != R.layout.row_photogallery){
						convertView= mInflater.inflate(R.layout.row_photogallery, null);
					}
				}
				
				
				
				switch(type){
					case 0:
						break;
					case 1:
						
						PhotoGalleryObj[] photoGalleryObjs = (PhotoGalleryObj[]) item;
						
						// The tag is what the shared click listener receives to identify the
						// tapped photo.
						convertView.findViewById(R.id.panel1).setOnClickListener(listener);
						convertView.findViewById(R.id.panel1).setTag(photoGalleryObjs[0]);
						TextView text1 =(TextView)convertView.findViewById(R.id.text1);
						text1.setTypeface(Const.APPFONT);
						text1.setText(Tools.getProcessedTamilText( photoGalleryObjs[0].title));
						
						ImageView img1 =(ImageView)convertView.findViewById(R.id.img1);
						// The placeholder is set first, so a recycled row does not keep showing
						// the previous row's bitmap while this thumbnail is missing.
						img1.setImageResource(R.drawable.news_placeholder);
						if(photoGalleryObjs[0].thumbnail!=null && !photoGalleryObjs[0].thumbnail.equals("")){
							Bitmap bitmap = appEx.getImageCache().getGenericImage(photoGalleryObjs[0].thumbnail);
							if(bitmap==null){
								// When the cache has no bitmap yet, loadImage is given the
								// thumbnail key and this adapter, and the placeholder stays in
								// place for now.
								appEx.getImageCache().loadImage(photoGalleryObjs[0].thumbnail, this);
							}else{
								img1.setImageBitmap(bitmap);
							}
						}
						
						TextView photono1=(TextView)convertView.findViewById(R.id.photono1);
						photono1.setTypeface(Const.APPFONT);
						// Uses the plural string unless the count is exactly 1, then substitutes
						// the count for "%d" with a plain text replace.
						String text = appEx.getText(R.string.Xphotosno).toString();
						if(photoGalleryObjs[0].photono==1)
							text = appEx.getText(R.string.Xphotono).toString();
						
						photono1.setText(Tools.getProcessedTamilText(text.replace("%d", photoGalleryObjs[0].photono+"")));
						
						// On the last row of an odd-sized list, the second panel is made INVISIBLE
						// (it still takes space), and break skips filling it.
						if(photoGalleryObjs.length>1){
							convertView.findViewById(R.id.panel2).setVisibility(View.VISIBLE);
						}
						else {
							convertView.findViewById(R.id.panel2).setVisibility(View.INVISIBLE);
							break;
						}
						
						convertView.findViewById(R.id.panel2).setOnClickListener(listener);
						convertView.findViewById(R.id.panel2).setTag(photoGalleryObjs[1]);
						TextView text2 =(TextView)convertView.findViewById(R.id.text2);
						text2.setTypeface(Const.APPFONT);
						text2.setText(Tools.getProcessedTamilText(photoGalleryObjs[1].title));
						
						ImageView img2 =(ImageView)convertView.findViewById(R.id.img2);
						img2.setImageResource(R.drawable.news_placeholder);
						if(photoGalleryObjs[1].thumbnail!=null && !photoGalleryObjs[1].thumbnail.equals("")){
							Bitmap bitmap = appEx.getImageCache().getGenericImage(photoGalleryObjs[1].thumbnail);
							if(bitmap==null){
								appEx.getImageCache().loadImage(photoGalleryObjs[1].thumbnail, this);
							}else{
								img2.setImageBitmap(bitmap);
							}
						}
						
						TextView photono2=(TextView)convertView.findViewById(R.id.photono2);
						photono2.setTypeface(Const.APPFONT);
						text = appEx.getText(R.string.Xphotosno).toString();
						if(photoGalleryObjs[1].photono==1)
							text = appEx.getText(R.string.Xphotono).toString();
						photono2.setText(Tools.getProcessedTamilText(text.replace("%d", photoGalleryObjs[1].photono+"")));
						
						break;
					case 2:
						
						if( convertView.getId() != R.layout.row_photogallery_header){
							convertView= mInflater.inflate(R.layout.row_photogallery_header, null);
						}
						break;
					case 3:
						if(convertView.getId() != R.layout.row_photogallery){
							convertView= mInflater.inflate(R.layout.row_photogallery, null);
						}
						
						
						
						PhotoGalleryObj photoGalleryObj = (PhotoGalleryObj) item;
						
						convertView.findViewById(R.id.panel_content).setOnClickListener(listener);
						convertView.findViewById(R.id.panel_content).setTag(photoGalleryObj);
				
						TextView title =(TextView)convertView.findViewById(R.id.text);
						title.setTypeface(Const.APPFONT);
						title.setText(Tools.getProcessedTamilText(photoGalleryObj.title));
						
						TextView datetime =(TextView)convertView.findViewById(R.id.datetime);
						datetime.setText(photoGalleryObj.pubDate);
						
						TextView photono=(TextView)convertView.findViewById(R.id.photono);
						photono.setTypeface(Const.APPFONT);
						String photonoText = appEx.getText(R.string.Xphotosno).toString();
						if(photoGalleryObj.photono==1)
							photonoText = appEx.getText(R.string.Xphotono).toString();
						
						photono.setText(Tools.getProcessedTamilText(photonoText.replace("%d", photoGalleryObj.photono+"")));
						
						ImageView img =(ImageView)convertView.findViewById(R.id.img);
						// The image itself is also clickable and carries the same tag as the
						// content panel.
						img.setOnClickListener(listener);
						img.setTag(photoGalleryObj);
						img.setImageResource(R.drawable.news_placeholder);
						if(photoGalleryObj.thumbnail!=null && !photoGalleryObj.thumbnail.equals("")){
							Bitmap bitmap = appEx.getImageCache().getGenericImage(photoGalleryObj.thumbnail);
							if(bitmap==null){
								appEx.getImageCache().loadImage(photoGalleryObj.thumbnail, this);
							}else{
								img.setImageBitmap(bitmap);
							}
						}
						
						break;//photo gallery row
					default:
						break;
				}
	
			}catch(Exception e){
			}
	        return convertView;
    	}
    	
    }
    
 
}
