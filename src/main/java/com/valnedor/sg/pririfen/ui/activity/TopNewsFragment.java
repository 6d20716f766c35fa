/*
 * Shows one article as a card and, when tapped, opens the screen that fits the article's kind. The
 * card shows an image, title, optional category, date, and on tablets the brief. initView reads
 * the ArticleObj and a display flag from the fragment arguments, chooses an image source, fills
 * the views, and only then registers the click listener. onClickEvent reads the same articleObj
 * and tests its type and sectionType strings in a fixed order, so the first matching branch wins
 * and an unmatched type does nothing.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.object.MediaObj;
import com.velneria.pririfen.object.PhotoGalleryObj;
import com.velneria.pririfen.object.SectionIndexObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;
import com.valnedor.sg.pririfen.ui.custom.ResizableImageView;

import java.util.List;

public class TopNewsFragment extends BaseFragment{

	@Override
	public void refresh() {

	}

	/**
	 * Assigned from the arguments in initView and shared with onClickEvent.
	 */
	ArticleObj articleObj = null;
	/**
	 * Defaults to true here and also when the argument is absent.
	 */
	boolean displayCategory = true;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_topnews, null);		
		return view;
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}
	
	public void initView() {
		displayCategory = getArguments().getBoolean("DATA_DISPLAYCATEGORY", true);
		articleObj = (ArticleObj) getArguments().getSerializable("DATA_ARTICLE_OBJ");
		// Runs before pubDate is shown below and before it is copied into intents on click.
		articleObj.formatDate();
		
		mainView = getView();
		// Registered after articleObj is set, so a click always finds it populated.
		mainView.setOnClickListener(this);
		
		ResizableImageView imageView = (ResizableImageView)mainView.findViewById(R.id.img);
		
		// Starts from the thumbnail and switches to the first media item's content only if that
		// item is not a video. An article whose first media item is a video keeps its thumbnail.
		String sourceUrl = articleObj.thumbnail;
		if(articleObj.getMediaList().size() > 0){
			MediaObj obj = (MediaObj) articleObj.getMediaList().get(0);
			if(!obj.isVideo)
				sourceUrl = obj.content;
		}
		
		// A cache hit is shown at once; on a miss the placeholder is shown while the cache loads
		// the image into this view.
		Bitmap bitmap = appEx.getImageCache().getGenericImage(sourceUrl);
		if(bitmap == null) {
			imageView.setImageResource(R.drawable.news_placeholder);
			appEx.getImageCache().loadImage(sourceUrl, imageView);
		}
		else imageView.setImageBitmap(bitmap);
		
		// Follows the article's own isVideo flag, not the first media item's.
		mainView.findViewById(R.id.btn_videoplay).setVisibility(articleObj.isVideo?View.VISIBLE:View.GONE);
		
		TextView tv = (TextView)mainView.findViewById(R.id.title);
		tv.setTypeface(Const.APPFONT);
		tv.setText(Tools.getProcessedTamilText(articleObj.title));
		
		if(displayCategory){
			mainView.findViewById(R.id.category).setVisibility(View.VISIBLE);
			tv = (TextView)mainView.findViewById(R.id.category);
			tv.setTypeface(Const.APPFONT);
			tv.setText(Tools.getProcessedTamilText(articleObj.category));
		} else mainView.findViewById(R.id.category).setVisibility(View.GONE);
		
		tv = (TextView)mainView.findViewById(R.id.datetime);
		tv.setText(articleObj.pubDate);
		
		// The null check comes first, so equals is never called on a null device type; on other
		// devices desc is left as the layout defines it.
		if(Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {
			tv = (TextView)mainView.findViewById(R.id.desc);
			tv.setTypeface(Const.APPFONT);
			tv.setText(Tools.getProcessedTamilText(articleObj.brief));
		}
	}
	
	public void onClickEvent(View v){
		AppLog.log("onClickEvent::type::"+articleObj.type);
		AppLog.log("onClickEvent::sectionType::"+articleObj.sectionType);
		
		// Checked first, so a "news" match on either field wins. An article with type "photos" and
		// sectionType "news" opens the article detail screen.
		if(articleObj.type.equals("news") || articleObj.sectionType.equals("news") || articleObj.sectionType.equals("episode")){
			Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
			intent.putExtra("DATA_ARTICLE_OBJ", articleObj);
			startActivity(intent);
		} else if(articleObj.type.equals("photos") || articleObj.sectionType.equals("photos")){
			
			PhotoGalleryObj photoGalleryObj = new PhotoGalleryObj();
			photoGalleryObj.title = articleObj.title;
			// The gallery link comes from sectionURL, not from any media item.
			photoGalleryObj.link = articleObj.sectionURL;
			photoGalleryObj.thumbnail = articleObj.thumbnail;
			photoGalleryObj.pubDate = articleObj.pubDate;
			
			Intent intent = new Intent(getActivity(), PhotoGalleryActivity.class);
			intent.putExtra("DATA_PHOTOGALLERY_OBJ", photoGalleryObj);
			startActivity(intent);
		} else if(articleObj.type.equals("videos") || articleObj.sectionType.equals("videos")){
			List<MediaObj> videoList = articleObj.getMediaList();

			Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
			// The first media item is changed in place with the article's title, pubDate and guid.
			// The player intent below reads the same object, so DATA_TITLE becomes "seithi_" plus
			// the article title.
			MediaObj mediaObj = videoList.get(0);
			mediaObj.title = articleObj.title;
			mediaObj.pubDate = articleObj.pubDate;
			mediaObj.guid = articleObj.guid;
			
			intent.putExtra("DATA_MEDIA_OBJ", mediaObj);
			intent.putExtra("DATA_POSITION", 0);
			// Two activities start back to back, first the detail screen and then the player, so
			// the player ends up on top.
			startActivity(intent);
			
			Intent i = new Intent(getActivity(), VideoPlayerActivity.class);
			i.putExtra("DATA_URL", videoList.get(0).content);
			i.putExtra("DATA_TITLE", "seithi_" + videoList.get(0).title);
			i.putExtra("VIDEO_EMBED_CODE", videoList.get(0).embed_code);
			
			i.putExtra("DATA_NODEID", videoList.get(0).guid);
			i.putExtra("DATA_PUB_DATE", videoList.get(0).pubDate);
			
			i.putExtra("DATA_cmcontentid", mediaObj.cmcontentid);
			i.putExtra("DATA_webExclusive", mediaObj.webExclusive);
			i.putExtra("DATA_cTitle", mediaObj.cTitle);
			i.putExtra("DATA_vTitle", mediaObj.vTitle);
			i.putExtra("DATA_omniVideoType", mediaObj.omniVideoType);
			i.putExtra("DATA_masrefid", mediaObj.masrefid);
			i.putExtra("DATA_houseid", mediaObj.houseid);

			startActivity(i);
		} else if(articleObj.type.equals("current affair")) {
			SectionIndexObj obj = new SectionIndexObj();
			obj.title = articleObj.category;
			obj.link = articleObj.sectionURL;
			obj.thumbnail = articleObj.thumbnail;
			obj.brief = articleObj.brief;
			obj.enTitle = articleObj.enCategory;
			
			Intent i = new Intent(getActivity(), CAProgrammeActivity.class);
			i.putExtra("DATA_SECTIONINDEX_OBJ", obj);
			startActivity(i);
		} else if(articleObj.type.equals("special report")) {
			SectionIndexObj obj = new SectionIndexObj();
			obj.title = articleObj.category;
			obj.link = articleObj.sectionURL;
			obj.thumbnail = articleObj.thumbnail;
			obj.brief = articleObj.brief;
			obj.enTitle = articleObj.enCategory;
			
			Intent i = new Intent(getActivity(), SpecialReportActivity.class);
			i.putExtra("DATA_SECTIONINDEX_OBJ", obj);
			startActivity(i);
		}
	}
	
	@Override
	public void onPauseEx() {
		
	}

	@Override
	public void onResumeEx() {

	}

	@Override
	public void onDestroyEx() {

	}
	
	@Override
	public String getFragmentClassName() {
		return TopNewsFragment.class.getName();
	}

}
