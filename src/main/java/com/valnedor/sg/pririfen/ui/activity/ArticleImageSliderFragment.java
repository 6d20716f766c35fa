/*
 * Shows one media item inside an image slider. initView reads the MediaObj passed in the fragment
 * arguments and loads its picture through the application image cache; for a video it also shows a
 * play button. initView runs from onActivityCreated, after onCreateView has inflated the layout,
 * so getView already returns that layout. Clicking the play button or the image of a video opens
 * VideoPlayerActivity with the item's URL and details.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.MediaObj;
import com.velneria.pririfen.util.AppLog;
import com.valnedor.sg.pririfen.R;
import com.valnedor.sg.pririfen.ui.custom.ResizableImageView;

public class ArticleImageSliderFragment extends BaseFragment {
	
	private Bundle args;

	/**
	 * Set from the "DATA_MEDIA_OBJ" argument in initView, and read again by onClickEvent for the
	 * caption, embed code, guid and publish date.
	 */
	MediaObj media = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_imageslider, null);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	
		initView();
	}
	
	/**
	 * Assigned only for video items, from media.content; for any other item it stays null.
	 */
	private String videourl;

	@Override
	public void refresh() {
		
		
	}
	
	ImageView btn_play;
	
	@Override
	public void initView() {
		
		args = getArguments();
		
		if (args != null) {
			media = (MediaObj) args.getSerializable("DATA_MEDIA_OBJ");
		}
		
		mainView = getView();
		

		
		ResizableImageView imageView = (ResizableImageView)mainView.findViewById(R.id.my_img);
		
		btn_play = (ImageView)mainView.findViewById(R.id.btn_videoplay);
		
		// For a video the thumbnail is what gets displayed, because content holds the video link;
		// for any other item content itself is the image URL.
		String url = media.thumbnail;
		
		ApplicationEx appEx = (ApplicationEx)getActivity().getApplication();
		
		
		if (media.isVideo){
			
			btn_play.setVisibility(View.VISIBLE);
			
			btn_play.setOnClickListener(this);
			
			imageView.setOnClickListener(this);
			
			videourl = media.content;
		}else url = media.content;
		
		// A cache hit is shown at once; on a miss the placeholder is shown first and loadImage is
		// handed the view so it can fill it.
		Bitmap bitmap = appEx.getImageCache().getGenericImage(url);
		
		if(bitmap==null){
        	
        	imageView.setImageResource(R.drawable.news_placeholder);
        	
        	appEx.getImageCache().loadImage(url, imageView);
	    }else{
	    	imageView.setImageBitmap(bitmap);
	    }
		
	}

	@Override
	public void onResumeEx() {
		
        // Drops the field reference only; the fragment's arguments stay for a later initView.
        args = null;
        
	}

	@Override
	public void onPauseEx() {
		
		
	}
	
	@Override
	public void onDestroyEx() {
	}

	@Override
	public String getFragmentClassName() {
		return ArticleImageSliderFragment.class.getName();
	}
	
	@Override
	public void onClickEvent(View v) {
		switch(v.getId()){
		// Both ids only get this listener when the item is a video, so initView has already set
		// videourl.
		case R.id.btn_videoplay:
		case R.id.my_img:
			AppLog.log("VideoLink :: " + videourl);
			Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        	intent.putExtra("DATA_URL", videourl);
        	intent.putExtra("DATA_TITLE", "seithi_" + media.caption);
        	intent.putExtra("VIDEO_EMBED_CODE",media.embed_code);
         	intent.putExtra("DATA_NODEID", media.guid);
        	intent.putExtra("DATA_PUB_DATE", media.pubDate);
        	startActivity(intent);
        	break;
		}
	}
	
	
}
