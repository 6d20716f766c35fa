/*
 * Renders one article for tablets: a header with title, date, category and byline, a single image
 * or a swipeable image slider, the HTML body in a WebView, a most-popular list, a poll panel,
 * share buttons and lazily fetched Outbrain recommendations. onCreateView picks the layout from
 * the argument bundle, and onActivityCreated then calls initView to wire the views that never
 * change. updateUI fills the text and rebuilds the WebView; it runs from onResumeEx, from the
 * font-size broadcast and from configuration changes. A receiver registered in onResumeEx and
 * unregistered in onPauseEx redraws the article when the font size changes and rebuilds the
 * most-popular panel when its feed loads. Most clicks go through onClickEvent, which dispatches on
 * view id and reads the article or poll object stored in the view's tag.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velneria.datastorage.Storage;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.object.CategoryObj;
import com.velneria.pririfen.object.MediaObj;
import com.velneria.pririfen.object.PollObj;
import com.velneria.pririfen.util.AnalyticsManager;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;
import com.valnedor.sg.pririfen.ui.custom.CirclePageIndicator;
import com.valnedor.sg.pririfen.ui.custom.ResizableImageView;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Outbrain;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailTabletFragment extends BaseFragment implements
	 ViewPager.OnPageChangeListener, RecommendationsListener{
	
	ArticleObj artObj = null;
	
	ViewPager imgslider = null;
	MyPagerAdapter imgSliderAdp = null;
	CirclePageIndicator mIndicator = null;
	private PublisherAdView adView;
	LinearLayout adPanel = null;
	WebView webView = null;
	int totalno = 0; 
	
	/**
	 * Lock that serialises rebuilds of the most-popular panel, which can run from initView and
	 * again from the broadcast receiver.
	 */
	Byte mpLock = Byte.parseByte("0");
	List<ArticleObj> mostPopularList = null;
	int imagesliderHeight = 0;
	RelativeLayout panelWebView = null;
	/**
	 * Font size id used by the last updateUI. It starts at -1, so the first onResumeEx renders the
	 * article unless the stored id is also -1.
	 */
	int fontsize = -1;
	CategoryObj mostpopularnewsObj = null;
	
	List<MediaObj> media = null;
	
	/**
	 * Content type passed in the arguments and forwarded to detail screens opened from the
	 * most-popular list. updateUI treats 3 differently when it builds the date line.
	 */
	int contenttype = 0;
	
	/**
	 * Base URL for the article HTML. Relative links in the body resolve against it, and its host
	 * is the only one that receives HTTP credentials in onReceivedHttpAuthRequest.
	 */
	private static final String CONTENT_BASE_URL = "http://news.example/";
	

	@Override
	public String getFragmentClassName() {
		return ArticleDetailTabletFragment.class.getName();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		
		// Kept so the receiver can match the feed URL of a loaded news event against this
		// category's link.
		mostpopularnewsObj = appEx.getAPIManager().getMostPopularNewsCategoryObj();
		
		Bundle bundle = getArguments();
		// Both counts default to 0. totalno is used only in updateUI, and only when it is above 1.
		contenttype = bundle.getInt("DATA_CONTENTTYPE", 0);
		totalno = bundle.getInt("DATA_TOTALNO", 0);
		// If the article can't be read from the bundle, the exception is swallowed and media stays
		// null, so the single-image layout is chosen below.
		try{
			artObj = (ArticleObj)bundle.getSerializable("DATA_ARTICLE_OBJ");			
			media = artObj.getMediaList();
		}catch(Exception e){}
		
		// The slider layout is used only for two or more media items. With zero or one item, or
		// null media, the single-image layout is inflated.
		if(media != null && media.size()>1)
			return inflater.inflate(R.layout.fragment_content_imageslider, null);
		else
			return inflater.inflate(R.layout.fragment_content_image, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView calls getView(), so it must run after onCreateView has returned the root view.
		initView();
	}
	
	@Override
	public void initView() {		
		try{
			mainView = getView();	
			// Re-arms the one-time Outbrain fetch, which the first touch on the article body
			// triggers.
			firstTouch = true;
			
			// The comment button shows only when the article allows comments. Every button
			// registers this fragment as its listener, so clicks arrive in onClickEvent.
			mainView.findViewById(R.id.btn_fbcomment).setVisibility(artObj.allowComment?View.VISIBLE:View.GONE);
			mainView.findViewById(R.id.btn_fbcomment).setOnClickListener(this);
			mainView.findViewById(R.id.btn_fb).setOnClickListener(this);
			mainView.findViewById(R.id.btn_whatsapp).setOnClickListener(this);
			mainView.findViewById(R.id.btn_email).setOnClickListener(this);		
			mainView.findViewById(R.id.btn_telegram).setOnClickListener(this);
			
			mainView.findViewById(R.id.btn_fb2).setOnClickListener(this);
			mainView.findViewById(R.id.btn_whatsapp2).setOnClickListener(this);
			mainView.findViewById(R.id.btn_email2).setOnClickListener(this);		
			mainView.findViewById(R.id.btn_telegram2).setOnClickListener(this);
			
			((TextView)mainView.findViewById(R.id.top5slider_title)).setTypeface(Const.APPFONT_BOLD);
			((TextView)mainView.findViewById(R.id.outbrain_title)).setTypeface(Const.APPFONT_BOLD);
			
			panelWebView = (RelativeLayout)mainView.findViewById(R.id.panel_webview);			
									
			// Exactly one media item fills the static image view. More than one builds the
			// ViewPager slider. With none, only the video-play button visibility is set.
			if(media != null && media.size() > 0){			
				if(media.size() == 1){
					MediaObj obj = media.get(0);
					
					ImageView imageView = (ImageView)mainView.findViewById(R.id.my_img);
					
					// For a video, the image becomes clickable (handled with btn_videoplay in
					// onClickEvent) and shows a placeholder until the thumbnail loads.
					if(obj.isVideo){
						imageView.setOnClickListener(this);
						imageView.setImageResource(R.drawable.news_placeholder);
					}	
					
					// A video shows its thumbnail and a still image shows its content URL. A
					// cached bitmap is set at once; otherwise the cache loads the image
					// asynchronously into the view.
					Bitmap b = appEx.getImageCache().getGenericImage(obj.isVideo?obj.thumbnail:obj.content);
					if(b == null){
						appEx.getImageCache().loadImage(obj.isVideo?obj.thumbnail:obj.content, imageView);
					}else{
						imageView.setImageBitmap(b);
					}
					
					// The play overlay follows the article's isVideo flag, not the media item's
					// flag.
					mainView.findViewById(R.id.btn_videoplay).setVisibility(artObj.isVideo?View.VISIBLE:View.GONE);
				}else{
					// Each slider page is built by MyPagerAdapter from the media list.
					imgslider = (ViewPager)mainView.findViewById(R.id.imageslider);
					imgSliderAdp = new MyPagerAdapter(getChildFragmentManager());
					imgslider.setAdapter(imgSliderAdp);
			        
			        mIndicator = (CirclePageIndicator)mainView.findViewById(R.id.indicator);		        			        
			        // Inside this branch media always has more than one item, so the indicator is
			        // always shown. Its page listener is this fragment, whose onPageSelected
			        // updates the caption.
			        if(media != null && media.size() > 1){
			        	mIndicator.setVisibility(View.VISIBLE);
			        	mIndicator.setViewPager(imgslider);
			        	mIndicator.setOnPageChangeListener(this);
			        	mIndicator.setFillColor(getResources().getColor(R.color.paginationdots_newsdetail_selected));
			        	mIndicator.setPageColor(getResources().getColor(R.color.paginationdots_newsdetail_normal));
			        }else
			        	mIndicator.setVisibility(View.GONE);
				}
			}else{
				mainView.findViewById(R.id.btn_videoplay).setVisibility(artObj.isVideo?View.VISIBLE:View.GONE);
			}
			
	        // The most-popular panel, the poll panel and the ad banner are set up before the share
	        // dialog. An exception in any of them skips the later steps because they share one try
	        // block.
	        initPanelTop5News();
	        initPollUI();
			showStickyBottomAdBanner();	
			
			// The share dialog reports its result through callbackManager. The success, cancel and
			// error callbacks are empty, so sharing never affects this screen.
			FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
		    callbackManager = CallbackManager.Factory.create();
		    shareDialog = new ShareDialog(getActivity());
		    shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
				@Override
				public void onSuccess(Sharer.Result result) {}
		
				@Override
				public void onCancel() {}
		
				@Override
				public void onError(FacebookException e) {}
		    });
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Requests the poll object for the article's category but does not use the result. It hides
	 * the category poll panel and appends a poll row to it. Any exception hides both poll panels.
	 */
	private void initPollUI(){
		try{
			appEx.getAPIManager().getPollObj(artObj.enCategory);			
			// The category panel is hidden before the row is added, so the new row stays invisible
			// unless something shows the panel later.
			mainView.findViewById(R.id.panel_poll_category).setVisibility(View.GONE);
			
			((LinearLayout)mainView.findViewById(R.id.panel_poll_category)).addView(LayoutInflater.from(appEx).inflate(R.layout.row_poll_box, null));
		}catch(Exception e){
			mainView.findViewById(R.id.panel_poll).setVisibility(View.GONE);
			mainView.findViewById(R.id.panel_poll_category).setVisibility(View.GONE);
			e.printStackTrace();
		}		
	}
	
	/**
	 * Builds a new WebView on every call. The previous one is detached from its parent and
	 * destroyed first, so repeated updateUI calls do not leak WebViews.
	 */
	private void initWebView(){
		if(webView != null){
			if(webView.getParent() instanceof ViewGroup)
				((ViewGroup)webView.getParent()).removeView(webView);
			webView.destroy();
		}
		// Initialize the webview
        WebViewClientExt webViewClient = new WebViewClientExt();
        // The WebView is inflated without a parent. updateUI adds it to panelWebView at index 0.
        webView = (WebView) View.inflate(getActivity(), R.layout.webview, null);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new MyChromeClient());
        webView.setFocusable(false);
        
        WebSettings webSettings = webView.getSettings();
        // Allowing window creation lets pages open new windows, which
        // MyChromeClient.onCreateWindow serves with a fresh WebView.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);        
        
        webSettings.setPluginState(WebSettings.PluginState.ON);	      
	}
	
	/**
	 * Runs only when the Outbrain SDK is enabled in storage. Otherwise it hides the
	 * recommendations panel and firstTouch stays true, so each later touch repeats this check.
	 */
	private void fetchOutbrain(){		
		try{
			if(Storage.isSDKEnabled(getActivity(), Storage.OUTBRAIN)){
				// Cleared before the request so later touches don't start more fetches. The result
				// arrives in onOutbrainRecommendationsSuccess or onOutbrainRecommendationsFailure.
				firstTouch = false;			
				OBRequest request = new OBRequest();
				request.setWidgetId("SDK_1");
				request.setUrl(artObj.link);
				Outbrain.fetchRecommendations(request, this);
			}else{
				mainView.findViewById(R.id.panel_outbrain).setVisibility(View.GONE);
			}
		}catch(Exception e){}
	}
	
	/**
	 * Rebuilds the most-popular panel from the API manager's current list. With a null or empty
	 * list, both the panel and its title are hidden.
	 */
	private void initPanelTop5News(){
		try{
			synchronized (mpLock) {
				mostPopularList = appEx.getAPIManager().getMostPopularNewsList();	    		
	    		if(mostPopularList != null && mostPopularList.size() > 0){	    			
	        		mainView.findViewById(R.id.top5_panel).setVisibility(View.VISIBLE);	    			
	        		mainView.findViewById(R.id.top5slider_title).setVisibility(View.VISIBLE);
	        		
	        		LinearLayout top5_panel = (LinearLayout)mainView.findViewById(R.id.top5_panel);
	        		// Clears earlier rows, because this method runs again whenever the receiver
	        		// sees the most-popular feed load.
	        		top5_panel.removeAllViews();
	        		
	        		for(int i=0;i<mostPopularList.size();i++){
	        			ArticleObj obj = mostPopularList.get(i);
	        			obj.formatDate();
	        			
	        			View root = View.inflate(getActivity(), R.layout.fragment_mostpopularnews_tablet, null);        			
	        			root.findViewById(R.id.panel_content).setOnClickListener(this);
	        			// The article is stored in the row's tag, and onClickEvent reads it back
	        			// to open that article.
	        			root.findViewById(R.id.panel_content).setTag(obj);
	        			
	        			ResizableImageView img = (ResizableImageView)root.findViewById(R.id.img);
	        			
	    				// Shows the cached thumbnail if there is one. Otherwise a placeholder is
	    				// shown while the cache loads the image.
	    				Bitmap b = appEx.getImageCache().getGenericImage(obj.thumbnail);
	    				if(b == null){
	    					img.setImageResource(R.drawable.news_placeholder);
	    					appEx.getImageCache().loadImage(obj.thumbnail, img);
	    				}else{
	    					img.setImageBitmap(b);
	    				}
	    				
    					root.findViewById(R.id.btn_videoplay).setVisibility(obj.isVideo?View.VISIBLE:View.GONE);
	    						    				
	        			TextView title = (TextView)root.findViewById(R.id.title);
	        			title.setTypeface(Const.APPFONT);
	        			title.setText(Tools.getProcessedTamilText(obj.title));
	        			
	        			TextView category = (TextView)root.findViewById(R.id.category);
	        			category.setTypeface(Const.APPFONT);
	        			category.setText(Tools.getProcessedTamilText(obj.category));

	        			((TextView)root.findViewById(R.id.datetime)).setText(obj.pubDate);
	        			
	        			// The bookmark icon reflects the saved state when the row is built. It
	        			// also carries the article in its tag so the toggle in onClickEvent knows
	        			// which guid to change.
	        			boolean isBookmarked = appEx.getAPIManager().isBookmarked(obj.guid);
	        			((ImageView)root.findViewById(R.id.icon_bookmark)).setImageResource(isBookmarked?R.drawable.icon_bookmark_yellow:R.drawable.icon_bookmark_grey);
	        			root.findViewById(R.id.icon_bookmark).setTag(obj);
	        			root.findViewById(R.id.icon_bookmark).setOnClickListener(this);
	        			
    					top5_panel.addView(root);
	        		}    				
	    		}else{        			
	    			mainView.findViewById(R.id.top5_panel).setVisibility(View.GONE);
	    			mainView.findViewById(R.id.top5slider_title).setVisibility(View.GONE);
	    		}	    		
	    	}
		}catch(Exception e){}
	}
	
	/**
	 * Shows the caption of the current media item: the slider's current page, or item 0 when there
	 * is no slider. An empty caption hides the view, and an empty media list also hides it.
	 */
	private void updateCaptionUI(){
		try{
			TextView caption = (TextView)mainView.findViewById(R.id.caption);
			caption.setTypeface(Const.APPFONT);
			if(media.size() > 0){
				int index = 0;
	    		// The index is clamped at 0, so a negative current item falls back to the first
	    		// media entry.
	    		if(imgslider != null){
	    			index = imgslider.getCurrentItem();
	    			if(index<0)
	    				index = 0;
	    		}
	    		
				MediaObj mediaObj = media.get(index);
				// The caption is HTML. It is converted to plain text and trimmed before the text
				// processing is applied.
				if(mediaObj != null && !mediaObj.caption.equals("")){
					caption.setVisibility(View.VISIBLE);
					caption.setText(Tools.getProcessedTamilText(Html.fromHtml(media.get(index).caption).toString().trim()));
				}else{
					caption.setVisibility(View.GONE);
				}
				
			}else{
				caption.setVisibility(View.GONE);
			}
		}catch(Exception e){}
	}
	
	/**
	 * Fills the header text, rebuilds the WebView, applies the font size and loads the body HTML.
	 * Any exception stops the rest of the update without reporting it.
	 */
	private void updateUI(){		
		try{
			artObj.formatDate();
			
			TextView caption = (TextView)mainView.findViewById(R.id.caption);
			TextView title = (TextView)mainView.findViewById(R.id.art_title);
			TextView date = (TextView)mainView.findViewById(R.id.art_date);
			TextView category = (TextView)mainView.findViewById(R.id.art_category);
			TextView byline = (TextView)mainView.findViewById(R.id.art_byline);
			
			title.setText(Tools.getProcessedTamilText(artObj.title));
			// Content type 3 shows only the publish date. For other types an update date is
			// appended, but only when it is non-empty and differs from the publish date.
			if(contenttype == 3){
					date.setText(artObj.pubDate);
			}else{
				if(artObj.lastUpdateDate != null && !artObj.lastUpdateDate.equals("") && !artObj.lastUpdateDate.equals(artObj.pubDate))
					date.setText(artObj.pubDate + "  " + getText(R.string.txt_updated) + " " + artObj.lastUpdateDate);
				else
					date.setText(artObj.pubDate);
			}			
			category.setText(Tools.getProcessedTamilText(artObj.category));
			
			if(artObj.byline != null && !artObj.byline.equals("")){				
				byline.setText(artObj.byline);
			}else{
				byline.setVisibility(View.GONE);
			}			
			
			// A fresh WebView is needed here because it is inserted into panelWebView below and
			// gets a new touch listener.
			initWebView();			
			// Stored so onResumeEx can skip the redraw while the size is unchanged, and so the
			// page counter can pick its pixel size from this index.
			fontsize = appEx.getAPIManager().getFontSizeId();
			// Maps the size id to text styles: 4 xlarge, 3 large, 1 small, 0 xsmall, and any other
			// id, including 2, medium.
			switch(appEx.getAPIManager().getFontSizeId()){        	
        	case 4:caption.setTextAppearance(appEx, R.style.art_caption_xlarge);
        		title.setTextAppearance(appEx, R.style.art_title_xlarge);
        		date.setTextAppearance(appEx, R.style.art_date_xlarge);
        		category.setTextAppearance(appEx, R.style.art_category_xlarge);
        		byline.setTextAppearance(appEx, R.style.art_byline_xlarge);
        		break; 
        	case 3:caption.setTextAppearance(appEx, R.style.art_caption_large);
        		title.setTextAppearance(appEx, R.style.art_title_large);
        		date.setTextAppearance(appEx, R.style.art_date_large);
        		category.setTextAppearance(appEx, R.style.art_category_large);
        		byline.setTextAppearance(appEx, R.style.art_byline_large);
        		break;
        	default:
        		caption.setTextAppearance(appEx, R.style.art_caption_medium);
        		title.setTextAppearance(appEx, R.style.art_title_medium);
        		date.setTextAppearance(appEx, R.style.art_date_medium);
        		category.setTextAppearance(appEx, R.style.art_category_medium);
        		byline.setTextAppearance(appEx, R.style.art_byline_medium);
        		break;
        	case 1:caption.setTextAppearance(appEx, R.style.art_caption_small);
	    		title.setTextAppearance(appEx, R.style.art_title_small);
	    		date.setTextAppearance(appEx, R.style.art_date_small);
	    		category.setTextAppearance(appEx, R.style.art_category_small);
	    		byline.setTextAppearance(appEx, R.style.art_byline_small);
	    		break;
        	case 0:caption.setTextAppearance(appEx, R.style.art_caption_xsmall);
        		title.setTextAppearance(appEx, R.style.art_title_xsmall);
        		date.setTextAppearance(appEx, R.style.art_date_xsmall);
        		category.setTextAppearance(appEx, R.style.art_category_xsmall);
        		byline.setTextAppearance(appEx, R.style.art_byline_xsmall);
        		break;
			}
			caption.setTypeface(Const.APPFONT);
			title.setTypeface(Const.APPFONT_BOLD);
			category.setTypeface(Const.APPFONT_BOLD);
			
			// Keeps the article WebView at index 0 of the panel. When the panel already holds two
			// children, the first is removed before the new WebView goes in.
			if(panelWebView.getChildCount() == 2)
				panelWebView.removeViewAt(0);
			
			panelWebView.addView(webView, 0);
			
			String copyrightArt = "";
			if(artObj.copyright != null && !artObj.copyright.equals(""))
				copyrightArt = "<span style=\"float: left\">" + artObj.copyright + "</span>";
			
			// Shows the position, for example "3 / 5" for seq 3 of totalno 5. A single article
			// shows no counter.
			if(totalno > 1){
				// This local array hides the field of the same name, so the stored size id is read
				// through this.fontsize. Tablets pick the array by viewport: "600" selects the
				// small-tablet sizes.
				int[] fontsize = Const.FONTSIZE_PHONE_ARR;
				if(Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet"))
					fontsize = Const.VIEWPORT.equals("600")?Const.FONTSIZE_SMALLTABLET_ARR:Const.FONTSIZE_BIGTABLET_ARR;
				// The counter is 4px smaller than the body size. If the chosen array holds 20 at
				// the current id, the counter uses 16px.
				copyrightArt+="<span style=\"float: right; font-size:"+(fontsize[this.fontsize]-4)+"px; margin-top: 4px;\"><font color=\"#ADADAD\">" + artObj.seq + " / " + totalno + "</font></span>";
			}
			// The footer is wrapped in a paragraph only when it has content, so an empty footer
			// adds no markup.
			copyrightArt = copyrightArt.equals("")?copyrightArt:"<p>"+copyrightArt+"</p>";
			
			String content = artObj.desc + copyrightArt;			
					 			
			// Tracks the finger through down, move and up events. It returns false, so the WebView
			// still scrolls and handles links normally.
			webView.setOnTouchListener(new View.OnTouchListener() {
			    private static final int FINGER_RELEASED = 0;
			    private static final int FINGER_TOUCHED = 1;
			    private static final int FINGER_DRAGGING = 2;
			    private static final int FINGER_UNDEFINED = 3;
			   
			    private int fingerState = FINGER_RELEASED; 
			    
			    @Override
			    public boolean onTouch(View v, MotionEvent event) {
			        switch (event.getAction()) {
			        	case MotionEvent.ACTION_DOWN:
			        		// Outbrain recommendations are fetched on the first touch of the article
			        		if(firstTouch)
			        			fetchOutbrain();
			
							if (fingerState == FINGER_RELEASED){
								fingerState = FINGER_TOUCHED;
							}else{
								fingerState = FINGER_UNDEFINED;
							}
							break;
			
			            case MotionEvent.ACTION_UP:			            	
							if (fingerState != FINGER_DRAGGING)
								fingerState = FINGER_RELEASED;
							else if (fingerState == FINGER_DRAGGING){
							    fingerState = FINGER_RELEASED;
							}else{
								fingerState = FINGER_UNDEFINED;
							}
							break;
			
			            case MotionEvent.ACTION_MOVE:
							if (fingerState == FINGER_TOUCHED || fingerState == FINGER_DRAGGING)
								fingerState = FINGER_DRAGGING;
							else{
								fingerState = FINGER_UNDEFINED;
							}
							break;
			
						default:
							fingerState = FINGER_UNDEFINED;
			        }
			        // Not consuming the event leaves scrolling and link taps to the WebView.
			        return false;
			    }
			});
			
			// The body and footer are formatted for the current size id and loaded against
			// CONTENT_BASE_URL. Navigation away from it is caught by WebViewClientExt.
			webView.loadDataWithBaseURL(CONTENT_BASE_URL, Tools.getFormattedHtmlText(content, appEx.getAPIManager().getFontSizeId()), null, "utf-8", null);
			
			// Same caption logic as updateCaptionUI, so the caption matches the current slider
			// page after each redraw.
			if(media.size() > 0){
				int index = 0;
	    		if(imgslider != null){
	    			index = imgslider.getCurrentItem();
	    			if(index<0)
	    				index = 0;
	    		}
				MediaObj mediaObj = media.get(index);
				if(mediaObj != null && !mediaObj.caption.equals("")){
					caption.setVisibility(View.VISIBLE);
					caption.setText(Tools.getProcessedTamilText(Html.fromHtml(media.get(index).caption).toString().trim()));
				}else{
					caption.setVisibility(View.GONE);
				}				
			}else{
				caption.setVisibility(View.GONE);
			}			
		}catch(Exception e){}
	}
	
	/**
	 * Registers the receiver for both broadcasts, then redraws only when the size id differs from
	 * the one last rendered.
	 */
	@Override
	public void onResumeEx() {
		try{
			// Each action is registered with its own filter. onPauseEx undoes this with a single
			// unregister call.
			getActivity().registerReceiver(receiver, new IntentFilter("EVENT_FONTSIZECHANGED"));
			getActivity().registerReceiver(receiver, new IntentFilter("EVENT_NEWS_LOADED"));
			// The first resume always differs from the initial -1, so this is where the article
			// body is first rendered.
			if(fontsize != appEx.getAPIManager().getFontSizeId())
				updateUI();
		}catch(Exception e){}
	}
	
	/**
	 * A font-size change redraws the whole article. A news-loaded event rebuilds the most-popular
	 * panel only when its feed URL equals the most-popular category's link.
	 */
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try{
				AppLog.log("onReceive:" + intent.getAction());
		    	if (intent.getAction().equals("EVENT_FONTSIZECHANGED")){
		    		updateUI();
		    	}else if(intent.getAction().equals("EVENT_NEWS_LOADED")){
		    		// A missing feed URL or category object fails the check below, so the panel is
		    		// left alone.
		    		String feedurl = intent.getStringExtra("DATA_FEEDURL");
		    		AppLog.log("onReceive:" + intent.getAction() + ":feedurl="+feedurl);
		    		if(mostpopularnewsObj != null && feedurl != null && feedurl.equals(mostpopularnewsObj.link))
		    			initPanelTop5News();		    		
		    	}
			}catch(Exception e){}			
		}
	};
	
	/**
	 * Detaches the indicator before clearing the adapter. The finally block drops the slider
	 * references even if detaching throws.
	 */
	@Override
	public void onDestroyEx() {
		try{
			if(mIndicator != null)
				mIndicator.setViewPager(null);	    	
			if(imgslider != null)
				imgslider.setAdapter(null);
		}catch(Exception e){
		}finally{
			imgSliderAdp = null;
			mIndicator = null;
			imgslider = null;
		}
		
		// Each resource is released in its own try block, so a failure with the ad view does not
		// stop the WebView from being destroyed.
		try{
			if(adView!=null){
		        // Destroy the AdView.
		        adView.destroy();
		    }
		}catch(Exception e){}
		
		// If the WebView was never built because updateUI never ran, this throws and is only
		// printed.
		try{
			webView.stopLoading();
			webView.destroy();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Must pair with the registration in onResumeEx. Unregistering outside a try block throws if
	 * the receiver was not registered.
	 */
	@Override
	public void onPauseEx() {
		// One unregister removes the receiver for both actions registered in onResumeEx.
		getActivity().unregisterReceiver(receiver);
		
		try{
			if(adView!=null)
		        adView.pause();
		}catch(Exception e){}
	}
	
	/**
	 * Dispatches clicks by view id. Rows and bookmark icons read their article from the view's
	 * tag, poll panels read a poll object, and any exception is swallowed.
	 */
	@Override
	public void onClickEvent(View current) {
		try{
			switch(current.getId()){
				case R.id.btn_telegram:
				case R.id.btn_telegram2:
					// Shares the link only when the named package is installed. A missing package
					// or a failed launch shows the same alert.
					if(!Tools.isAppAvailable(appEx, "org.telegram.messenger")){
						showAlertDialog("", getString(R.string.dialog_notelegram_msg));
					}else{
						try{
							Intent sendIntent = new Intent();
						 	sendIntent.setAction(Intent.ACTION_SEND);
						 	sendIntent.setType("text/plain");
						 	sendIntent.setPackage("org.telegram.messenger");
						 	sendIntent.putExtra(Intent.EXTRA_TEXT, artObj.link);
						 	startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)));
						}catch(Exception e){
							showAlertDialog("", getString(R.string.dialog_notelegram_msg));
						}
					}
					break;
				case R.id.btn_email:
				case R.id.btn_email2:		
					try{
						// A mailto: URI with ACTION_SENDTO limits the chooser to email apps. With
						// none installed, ActivityNotFoundException triggers the alert.
						Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
						sendIntent.setData(Uri.parse("mailto:"));
					 	sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_emailtitle));
					 	sendIntent.putExtra(Intent.EXTRA_TEXT, artObj.title + "\n\n" + artObj.link);
					 	startActivity(sendIntent);
					}catch (ActivityNotFoundException exception) {
						showAlertDialog("", getString(R.string.dialog_noemail_msg));
					}		
					break;
				case R.id.btn_whatsapp:
				case R.id.btn_whatsapp2:
					if(!Tools.isAppAvailable(appEx, "com.whatsapp")){
						showAlertDialog("", getString(R.string.dialog_nowhatsapp_msg));
					}else{
						try{
							Intent sendIntent = new Intent();
						 	sendIntent.setPackage("com.whatsapp");
						 	sendIntent.putExtra(Intent.EXTRA_TEXT, artObj.link);
						 	sendIntent.setType("text/plain");
						 	startActivity(sendIntent);
						}catch (Exception exception) {
							showAlertDialog("", getString(R.string.dialog_nowhatsapp_msg));
						}
					}
					break;
				case R.id.btn_fb:
				case R.id.btn_fb2:
					if(!Tools.isAppAvailable(appEx, "com.facebook.katana")){
						showAlertDialog("", getString(R.string.dialog_nofb_msg));
					}else{
						try{
							// The share dialog opens only when it can show link content. Otherwise
							// nothing happens and no alert appears.
							if (ShareDialog.canShow(ShareLinkContent.class)) {
			                   ShareLinkContent linkContent = new ShareLinkContent.Builder()
			                   		.setContentTitle(getString(R.string.share_fbtitle))
			                           .setContentDescription(artObj.title)			                           
			                           .setImageUrl(Uri.parse(artObj.thumbnail))
			                           .setContentUrl(Uri.parse(artObj.link))
			                           .build();
			
			                   shareDialog.show(linkContent);
			               }
						}catch(Exception e){
							showAlertDialog("", getString(R.string.dialog_nofb_msg));
						}
					}
					break;
		    	// Opens the tapped most-popular article in a new detail activity with the same
		    	// content type, then records event 31 with its guid and title.
		    	case R.id.panel_content:
		    		ArticleObj article = (ArticleObj)current.getTag();
		    		Intent newsIntent = new Intent(getActivity(), ArticleDetailActivity.class);
		        	newsIntent.putExtra("DATA_CONTENTTYPE", contenttype);
					newsIntent.putExtra("DATA_ARTICLE_OBJ", article);
					startActivity(newsIntent);
					
					AnalyticsManager.getInstance(appEx).track(31, "", article.guid, article.title, "");
			    	
			    	break;
		    	// Toggles the bookmark by guid, then redraws the icon from the updated state
		    	// rather than assuming the toggle worked.
		    	case R.id.icon_bookmark:
		    	    ArticleObj artObj2 = (ArticleObj)current.getTag();
		    	    if(appEx.getAPIManager().isBookmarked(artObj2.guid))
		    	        appEx.getAPIManager().removeFromBookmark(artObj2.guid);
		    	    else
		    	        appEx.getAPIManager().addToBookmark(artObj2);
		    	    
		    	    ((ImageView)current).setImageResource(appEx.getAPIManager().isBookmarked(artObj2.guid)?R.drawable.icon_bookmark_yellow:R.drawable.icon_bookmark_grey);    	    
		    	    break;		    	
				// Uses only the first media item. Nothing happens unless that item is a video.
				// With null or empty media the lookup throws and the catch below ignores it.
				case R.id.btn_videoplay:
				case R.id.my_img:
					// Every video field the player needs is copied from the first media item into
					// the intent.
					if(media.get(0).isVideo){
						Intent videoIntent = new Intent(getActivity(), VideoPlayerActivity.class);
						videoIntent.putExtra("DATA_URL", media.get(0).content);
						videoIntent.putExtra("DATA_TITLE", "seithi_" + media.get(0).title);
						videoIntent.putExtra("VIDEO_EMBED_CODE", media.get(0).embed_code);
						videoIntent.putExtra("DATA_NODEID", media.get(0).guid);
						videoIntent.putExtra("DATA_PUB_DATE", media.get(0).pubDate);
						videoIntent.putExtra("DATA_cmcontentid", media.get(0).cmcontentid);
						videoIntent.putExtra("DATA_webExclusive", media.get(0).webExclusive);
						videoIntent.putExtra("DATA_cTitle", media.get(0).cTitle);
						videoIntent.putExtra("DATA_vTitle", media.get(0).vTitle);
						videoIntent.putExtra("DATA_omniVideoType", media.get(0).omniVideoType);						
						videoIntent.putExtra("DATA_masrefid", media.get(0).masrefid);
						videoIntent.putExtra("DATA_houseid", media.get(0).houseid);						
						startActivity(videoIntent);
					}
					break;
				// Sends the whole article so the comment screen can build its own view.
				case R.id.btn_fbcomment:
					Intent fbcommentIntent = new Intent(getActivity(), FBCommentWebViewActivity.class);
					fbcommentIntent.putExtra("DATA_ARTICLE_OBJ", artObj);
					fbcommentIntent.putExtra("DATA_HEADER_TITLE", getText(R.string.title_fbcomment));
					startActivity(fbcommentIntent);
					break;
				// Shows the poll's HTML description in a generic web view screen. This expects a
				// PollObj in the tag.
				case 	R.id.panel_poll:
				case 	R.id.panel_poll_category:
					PollObj obj = (PollObj)current.getTag();
					Intent pollIntent = new Intent(getActivity(), WebViewActivity.class);
					pollIntent.putExtra("DATA_HTMLDATA", obj.description);			
					pollIntent.putExtra("DATA_HEADER_TITLE", getText(R.string.title_poll));
					startActivity(pollIntent);
					break;
				// Recommendation rows are given this layout id as their view id in
				// onOutbrainRecommendationsSuccess. This branch reads the title and URL from the
				// row's tags.
				case R.layout.row_outbrain:
	    			String obtitle = (String)current.getTag(R.id.title);
	    			String url = (String)current.getTag();
	    			AnalyticsManager.getInstance(appEx).track(30, "", "", obtitle, "");
	    			
	    			Intent intentoutbrain = new Intent(getActivity(), WebViewActivity.class);
	    			intentoutbrain.putExtra("DATA_HEADER_TITLE", getText(R.string.title_outbrain));
	    	        intentoutbrain.putExtra("DATA_URL", url);
	    	        startActivity(intentoutbrain);
					break;
				default:break;
			}		
		}catch(Exception e){}
	}
	
	///// For webview /////
 	class MyChromeClient extends WebChromeClient {
		/**
		 * Meets window.open and similar requests with a new WebView that has zoom and JavaScript
		 * on and the same clients. It hands the view back through the transport message and
		 * returns true to accept the window.
		 */
		@Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			AppLog.log("onCreateWindow");
            WebView newWebView = new WebView(getActivity());
            WebSettings webSettings = newWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
	        webSettings.setSupportZoom(true);
	        webSettings.setBuiltInZoomControls(true);
	        newWebView.setWebViewClient(new WebViewClientExt());
	        newWebView.setWebChromeClient(this);
	        newWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	        newWebView.requestFocus();

            // The WebView must be set on the transport and the message sent for the new window to
            // load.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
           
            return true;
        }
		
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			AppLog.log("onProgressChanged::" + newProgress);
		}
		
		@Override
		public void onCloseWindow(WebView window) {
			AppLog.log("onCloseWindow");
		}
		
		/**
		 * Confirms every JavaScript alert at once without showing a dialog, so page scripts never
		 * block waiting for it.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			AppLog.log("onJsAlert::JsResult::" + result);
			result.confirm();
			return true;
		}		
	}
	/**
	 * Routes every navigation out of the article WebView into a separate activity, hides the
	 * progress bar when a page finishes, and answers HTTP auth for the content host.
	 */
	private class WebViewClientExt extends WebViewClient { 
        /**
         * Every URL goes to WebViewActivity, including links inside windows created by
         * MyChromeClient.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	try{
        		AppLog.log("shouldOverrideUrlLoading::" + url);
	        	Intent intent = new Intent(getActivity(), WebViewActivity.class);
		    	intent.putExtra("DATA_URL", url);
		    	startActivity(intent);
        	}catch(Exception e){
        	}
            // Returning true stops the WebView from loading the URL itself, so the article stays
            // in place even if starting the activity failed.
            return true;
        }
        
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);        
        }
        
        /**
         * Also runs for pages loaded in windows created by MyChromeClient, because they use this
         * client too.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
        	stopWebViewProgress();
        }
        
        /**
         * Credentials are sent only when the challenge host matches the host of CONTENT_BASE_URL,
         * ignoring case. Any other host gets the default handling.
         */
        @Override
		public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
			// The comparison is by host only, so any path or port on that host gets the same
			// credentials.
			String contentHost = Uri.parse(CONTENT_BASE_URL).getHost();
			if(host != null && contentHost != null && host.equalsIgnoreCase(contentHost))
				handler.proceed("HTTP_AUTH_USERNAME", "HTTP_AUTH_PASSWORD");
			else
				super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}
    } 
	
	// *** END Webview
	private void stopWebViewProgress(){	
		// Looks up the progress view again each time, hides it, and clears the reference.
		progressBar = (ProgressBar)mainView.findViewById(R.id.progress);
		progressBar.setVisibility(View.GONE);
		progressBar = null;
	}
	

	/**
	 * One ArticleImageSliderFragment per media item. Each page gets its media object and the whole
	 * article through its arguments.
	 */
	class MyPagerAdapter extends FragmentStatePagerAdapter {
	    public MyPagerAdapter(FragmentManager fm) {
	    	super(fm);	    	
	    }
	
	    /**
	     * Null media gives zero pages, so the slider stays empty instead of throwing.
	     */
	    @Override
	    public int getCount() {
	    	if(media == null)
	    		return 0;
	    	else
	    		return media.size();
	    }
	    
	    @Override  
	    public void destroyItem(ViewGroup container, int position, Object object) {  
	        super.destroyItem(container, position, object);	        
	    }
	
	    /**
	     * A new fragment is made for each position the pager asks for. The state adapter keeps
	     * only saved state for pages that have been destroyed.
	     */
	    @Override
	    public Fragment getItem(int position) {
	    	Bundle b = new Bundle();	    	
	        Fragment image = new ArticleImageSliderFragment();
	        b.putSerializable("DATA_MEDIA_OBJ", media.get(position));
	        b.putSerializable("DATA_ARTICLE_OBJ", artObj);
	        image.setArguments(b);
	        return image;
	    }
	}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {}

	/**
	 * Keeps the caption in step with the page the user swiped to.
	 */
	@Override
	public void onPageSelected(int position) {
		updateCaptionUI();
	}
	
	/**
	 * Rebuilds the whole view in place after a configuration change, in the same order as a fresh
	 * start: inflate, initView, then updateUI.
	 */
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        
        // Inline removal clears the old layout before the new one is added, so both are never
        // shown together.
        ViewGroup viewGroup = (ViewGroup)getView();
        viewGroup.removeAllViewsInLayout();
        // onCreateView reads getArguments() itself, so passing the arguments as the saved state
        // only fills the parameter. Layout choice still depends on the media count.
        View layout = onCreateView(getActivity().getLayoutInflater(), viewGroup, getArguments());
        viewGroup.addView(layout);
        initView();
        updateUI();        
    }

	
	 CallbackManager callbackManager;
	 ShareDialog shareDialog;
	 /**
	  * Set true by initView and cleared by fetchOutbrain once a fetch starts, so one article makes
	  * at most one request while the SDK is enabled.
	  */
	 boolean firstTouch = true;
	
	@Override
	public void refresh() {
		
	}

	/**
	 * Any failure hides the recommendations panel. Nothing retries, because firstTouch is already
	 * false.
	 */
	@Override
	public void onOutbrainRecommendationsFailure(Exception e) {
		mainView.findViewById(R.id.panel_outbrain).setVisibility(View.GONE);
		AppLog.log("onOutbrainRecommendationsFailure:" + e.getMessage());
	}

	/**
	 * Adds one row per recommendation to the content panel and shows the panel. A null or empty
	 * list hides it.
	 */
	@Override
	public void onOutbrainRecommendationsSuccess(
			OBRecommendationsResponse results) {
		AppLog.log("onOutbrainRecommendationsSuccess:");
		
		final LinearLayout panelOutbrain = (LinearLayout)mainView.findViewById(R.id.panel_outbrain_content);
		final ArrayList<OBRecommendation> recommendations = results.getAll();
		
		// Hiding on an empty result keeps the panel's title from showing without any rows under
		// it.
		if(recommendations == null || recommendations.isEmpty()){
			mainView.findViewById(R.id.panel_outbrain).setVisibility(View.GONE);
		}else{
			// Rows are appended without clearing the panel first. This relies on firstTouch
			// limiting each article to one fetch.
			for(OBRecommendation recommendation : recommendations){
				View vw = LayoutInflater.from(appEx).inflate(R.layout.row_outbrain, null);
				vw.setOnClickListener(this);
				// The row gets a layout id as its view id so onClickEvent can recognise it, and
				// the title is stored in the tag keyed by R.id.title.
				vw.setId(R.layout.row_outbrain);				
				// A view holds only one click listener, so this inline listener replaces the
				// earlier one. Clicks record event 30 and open the recommendation URL in a web
				// view screen.
				vw.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						final String url = Outbrain.getUrl(recommendation);
						final String title = recommendation.getContent();
						try{
			    			AnalyticsManager.getInstance(appEx).track(30, "", "", title, "");
			    			
			    			Intent intentoutbrain = new Intent(getActivity(), WebViewActivity.class);
			    			intentoutbrain.putExtra("DATA_HEADER_TITLE", getText(R.string.title_outbrain));
			    	        intentoutbrain.putExtra("DATA_URL", url);
			    	        startActivity(intentoutbrain);
			    			}catch(android.content.ActivityNotFoundException ex){}							
						}
				});				
				vw.setTag(R.id.title, recommendation.getContent());				
				
				TextView text = (TextView)vw.findViewById(R.id.text);
				text.setTypeface(Const.APPFONT);
				text.setText(Tools.getProcessedTamilText(recommendation.getContent()));
				
				TextView source = (TextView)vw.findViewById(R.id.source);
				source.setText("(" + recommendation.getSourceName() + ")");
				
				panelOutbrain.addView(vw);
			}
			// The panel is shown only after every row has been added.
			mainView.findViewById(R.id.panel_outbrain).setVisibility(View.VISIBLE);
		}
	}
}
