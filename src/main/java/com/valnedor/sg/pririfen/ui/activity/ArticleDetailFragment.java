/*
 * Shows one article: a single header image or a swipeable image slider (chosen by media count),
 * the title block, the HTML body in a newly built WebView, a most-popular news carousel, a poll
 * entry, share buttons and a recommendations panel. onCreateView picks the layout from the article
 * arguments, and onActivityCreated then runs initView, which wires clicks and sliders and calls
 * updateUI to render the text and body. A broadcast receiver registered in onResumeEx and removed
 * in onPauseEx re-renders on font size changes and refreshes the carousel when its feed reloads.
 * The recommendations fetch waits for the first touch on the body, and the listener callbacks at
 * the end fill that panel.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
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
import com.valnedor.sg.pririfen.ui.widget.ScrollableWebView;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Outbrain;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the indicator's page listener so the caption follows the visible slide, and as the
 * Outbrain listener that receives the results requested in fetchOutbrain.
 */
public class ArticleDetailFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RecommendationsListener{
	
	private Bundle args;
	/**
	 * Set from the fragment arguments in onCreateView. It stays null if the argument is missing,
	 * in which case most of initView fails inside its catch.
	 */
	ArticleObj artObj = null;
	
	ViewPager imgslider = null;
	MyPagerAdapter imgSliderAdp = null;
	CirclePageIndicator mIndicator = null;
	
	ScrollableWebView webView = null;
	
	/**
	 * Size of the article set this page belongs to. Only above 1 does updateUI append a "seq /
	 * totalno" counter under the body.
	 */
	int totalno = 0;
	
	ViewPager mpImgslider = null;
	MPPagerAdapter mpImgSliderAdp = null;
	List<ArticleObj> mostPopularList = null;
	/**
	 * Lock held while mostPopularList is replaced in updatePanelTop5News and while MPPagerAdapter
	 * reads it.
	 */
	Byte mpLock = Byte.parseByte("0");
	
	/**
	 * Fallback carousel height that check() applies when the page spacer measures zero, but only
	 * if this value is positive.
	 */
	int imagesliderHeight = 0;
	
	RelativeLayout panelWebView = null;
	
	/**
	 * Font size id used for the last render. It starts at -1 so the first comparison in onResumeEx
	 * differs until updateUI has stored a real id.
	 */
	int fontsize = -1;
	
	/**
	 * Category whose feed link is compared with the DATA_FEEDURL of a news-loaded broadcast to
	 * decide whether the carousel reloads.
	 */
	CategoryObj mostpopularnewsObj = null;
	
	List<MediaObj> media = null;
	
	/**
	 * Marker searched for in the article HTML. When found, set24LiveBlog(true) is called on the
	 * body WebView.
	 */
	private static final String LIVEBLOG24 = "24liveblog";    
	
	/**
	 * Value 3 makes updateUI show only the publish date, never the updated date.
	 */
	int contenttype = 0;
	
	
	/**
	 * Receives results of the share dialog. Both are created in initView, and the registered
	 * callbacks ignore every outcome.
	 */
	CallbackManager callbackManager;
	ShareDialog shareDialog;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// With no appEx the most-popular category stays null, and news-loaded broadcasts are then
		// ignored by the receiver.
		if (appEx!=null){
			mostpopularnewsObj = appEx.getAPIManager().getMostPopularNewsCategoryObj();
		}
		
		args = getArguments();
		if (args != null) {
			totalno = args.getInt("DATA_TOTALNO", 0);
			contenttype = args.getInt("DATA_CONTENTTYPE", 0);
			
			// A missing or wrongly typed article argument throws here and is swallowed, leaving
			// artObj and media null, which selects the single-image layout below.
			try {
				artObj = (ArticleObj) args.getSerializable("DATA_ARTICLE_OBJ");
				media = artObj.getMediaList();
				
			} catch (Exception e) {
			}
			
			
		}

		// Zero or one media item inflates the single-image layout, and two or more inflate the
		// slider layout. initView branches on the same counts, so the ids it looks up exist in the
		// inflated layout.
		if ((media == null) || (media.size() <= 1)) {
			return inflater.inflate(R.layout.fragment_content_image, null);
		}else{
			return inflater.inflate(R.layout.fragment_content_imageslider, null);	
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView has returned, so getView inside initView yields the inflated
		// layout.
		initView();
	}
	
	public void initView() {
		try {
			mainView = getView();
			// Re-armed on every initView so that the first touch on the body after the view is
			// built triggers fetchOutbrain.
			firstTouch = true;
			
			// The comment button appears only for articles that allow comments.
			mainView.findViewById(R.id.btn_fbcomment).setVisibility(artObj.allowComment ? View.VISIBLE : View.GONE);
			mainView.findViewById(R.id.btn_fbcomment).setOnClickListener(this);
			
			// Each share action has two buttons, plain and "2", and onClickEvent routes both ids
			// of a pair to the same case.
			mainView.findViewById(R.id.btn_fb).setOnClickListener(this);
			mainView.findViewById(R.id.btn_whatsapp).setOnClickListener(this);        
			mainView.findViewById(R.id.btn_email).setOnClickListener(this);
	        mainView.findViewById(R.id.btn_telegram).setOnClickListener(this);
	        
	        mainView.findViewById(R.id.btn_fb2).setOnClickListener(this);
			mainView.findViewById(R.id.btn_whatsapp2).setOnClickListener(this);        
			mainView.findViewById(R.id.btn_email2).setOnClickListener(this);
	        mainView.findViewById(R.id.btn_telegram2).setOnClickListener(this);
		        
			((TextView) mainView.findViewById(R.id.top5slider_title)).setTypeface(Const.APPFONT_BOLD);
			((TextView) mainView.findViewById(R.id.outbrain_title)).setTypeface(Const.APPFONT_BOLD);
			
			panelWebView = (RelativeLayout) mainView.findViewById(R.id.panel_webview);
			
			final RelativeLayout imgLayout =  (RelativeLayout) mainView.findViewById(R.id.img_slideshow_layout);
			
			// Three cases: exactly one item fills the single image view, two or more build the
			// slider, and none (or null media) only sets the play button.
			if ((media != null) && (media.size() > 0)){
				if (media.size() == 1){
					
					MediaObj mObj = media.get(0);
					
					final ImageView myImg = (ImageView) mainView.findViewById(R.id.my_img);
					
					// For video the placeholder is shown first and the image itself becomes
					// tappable, opening the player through the my_img case in onClickEvent.
					if (mObj.isVideo){
						myImg.setOnClickListener(this);
						
						myImg.setImageResource(R.drawable.news_placeholder);
					}
					

					// A video shows its thumbnail URL and a picture shows its content URL. A
					// cached bitmap is set at once, otherwise the cache loads the image into the
					// view.
					String url = "";
					if (mObj.isVideo){
						url = mObj.thumbnail;
					}else{
						url = mObj.content;
					}

					Bitmap bmp = appEx.getImageCache().getGenericImage(url);
					if (bmp == null) {
						appEx.getImageCache().loadImage(url, myImg);
					} else {
						myImg.setImageBitmap(bmp);
					}

					// Play button visibility comes from the article's video flag, not from the
					// media item's flag.
					mainView.findViewById(R.id.btn_videoplay).setVisibility(artObj.isVideo ? View.VISIBLE : View.GONE);
				}else{
					imgslider = (ViewPager) mainView.findViewById(R.id.imageslider);
					imgSliderAdp = new MyPagerAdapter(getChildFragmentManager());
			        imgslider.setAdapter(imgSliderAdp);
		        
			        mIndicator = (CirclePageIndicator) mainView.findViewById(R.id.indicator);
			        if ((media!=null) && (media.size() > 1)){
			        	mIndicator.setVisibility(View.VISIBLE);
			        	
			        	mIndicator.setViewPager(imgslider);
			        	mIndicator.setOnPageChangeListener(this);
			        	mIndicator.setFillColor(getResources().getColor(R.color.paginationdots_newsdetail_selected));
			        	mIndicator.setPageColor(getResources().getColor(R.color.paginationdots_newsdetail_normal));
			        }else{
			        	mIndicator.setVisibility(View.GONE);
			        }

	
			        
			        // Sizes the slider container to 16:9 once the pager has a width, then removes
			        // itself so it runs once. Integer division comes first: a width of 1080 gives
			        // 1080/16 = 67, times 9 = 603. The listener is removed only if no exception
			        // occurs before that line.
			        imgslider.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
						@SuppressWarnings("deprecation")
			            @SuppressLint("NewApi")
			       		@Override
			       		public void onGlobalLayout() {
			       			try{
			       				
			       				LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams  ) imgLayout.getLayoutParams(); 
			       				
			       				int width = imgslider.getWidth();
			       				//get the height from a specific ration
			       				int height = (width/16)*9;
			       				params.width = width;
			       				params.height = height;
			       				imgLayout.setLayoutParams(params);
			       				
			       				imgslider.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			       			}catch (Exception e){
			       			}
			       		}
					});
				}
				
			}else{
				mainView.findViewById(R.id.btn_videoplay).setVisibility(artObj.isVideo ? View.VISIBLE : View.GONE);
			}
			
			// Must follow the lookup of panelWebView, because updateUI inserts the new WebView
			// into that panel.
			updateUI();
			
			
			try{
				mpImgslider = (ViewPager) mainView.findViewById(R.id.top5slider);
				mpImgSliderAdp = new MPPagerAdapter( getChildFragmentManager());
				mpImgslider.setAdapter(mpImgSliderAdp);
				// Keeps one carousel page alive on each side of the current one.
				mpImgslider.setOffscreenPageLimit(1);
				
				// This listener keeps resizing the carousel to its page content until the content
				// fits, then detaches itself.
				mpImgsliderWrapper = new MPImageSliderWrapper();
				mpImgslider.getViewTreeObserver().addOnGlobalLayoutListener(mpImgsliderWrapper);
				
				mpIndicator = (CirclePageIndicator) mainView.findViewById(R.id.top5slider_indicator);
				
				// Fills the carousel with the list the API manager holds now. Later reloads come
				// through the news-loaded broadcast.
				updatePanelTop5News();
				
				
			}catch (Exception e){
			}
			
			initPollUI();
			
			showStickyBottomAdBanner();
			
			// The SDK is initialised before the ShareDialog is built, and callbackManager is
			// created before registerCallback uses it.
			FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
	        callbackManager = CallbackManager.Factory.create();

	        shareDialog = new ShareDialog(this.getActivity());
	        
	        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
	            @Override
	            public void onSuccess(Sharer.Result result) {

	            }

	            @Override
	            public void onCancel() {

	            }

	            @Override
	            public void onError(FacebookException error) {

	            }
	        });
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Adds a poll row to the general poll panel but keeps that panel hidden. A category poll entry
	 * is shown only when the API manager has a poll for the article's category, with the PollObj
	 * stored as the entry's tag for onClickEvent. Any failure hides both panels.
	 */
	private void initPollUI() {
		try {
			mainView.findViewById(R.id.panel_poll).setVisibility(View.GONE);
			
			LinearLayout panelPoll = ((LinearLayout)mainView.findViewById(R.id.panel_poll));
			panelPoll.addView(LayoutInflater.from(appEx).inflate(R.layout.row_poll, null));
			
			PollObj obj = appEx.getAPIManager().getPollObj(artObj.enCategory);
			if (obj!=null){
				mainView.findViewById(R.id.panel_poll_category).setVisibility(View.VISIBLE);
				
				LinearLayout panelCategory = (LinearLayout)mainView.findViewById(R.id.panel_poll_category);
				panelCategory.setOnClickListener(this);
				panelCategory.setTag(obj);
				
				// Clearing first means a repeated call shows one question row, not several.
				panelCategory.removeAllViews();
				
				View v  = LayoutInflater.from(appEx).inflate(R.layout.row_poll2, null);
				TextView t = (TextView) v.findViewById(R.id.poll_question);
				t.setTypeface(Const.APPFONT);
				
				t.setText(obj.title);
				panelCategory.addView(v);
				
			}else{
				mainView.findViewById(R.id.panel_poll_category).setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
			mainView.findViewById(R.id.panel_poll_category).setVisibility(View.GONE);
			mainView.findViewById(R.id.panel_poll).setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a new WebView on every call, so each updateUI replaces the body view. Multiple-window
	 * support and automatic window opening are what let MyChromeClient.onCreateWindow receive
	 * popups, and WebViewClientExt sends link taps to another activity.
	 */
	private void initWebView() {
		WebViewClientExt webClient = new WebViewClientExt();
		
		webView = (ScrollableWebView) View.inflate(getActivity(), R.layout.webview, null);
		
		webView.setWebViewClient(webClient);
		
    	webView.setWebChromeClient(new MyChromeClient());
    	
    	webView.setFocusable(false);
    	
    	WebSettings settings = webView.getSettings();
        
        //필수 WEBVIEW 설정 값들
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        
	}

	/**
	 * Runs on the first touch of the body. firstTouch is cleared only when the SDK is enabled;
	 * while it is disabled, every new touch just hides the panel again. Results arrive in
	 * onOutbrainRecommendationsSuccess or onOutbrainRecommendationsFailure on this fragment.
	 */
	private void fetchOutbrain() {
		try{
			if (Storage.isSDKEnabled(getActivity(),Storage.OUTBRAIN)){
				firstTouch = false;
				
				OBRequest outbrainReq = new OBRequest();
				outbrainReq.setWidgetId("SDK_1");
				outbrainReq.setUrl(artObj.link);
				
				Outbrain.fetchRecommendations(outbrainReq, this);
			}else{
				mainView.findViewById(R.id.panel_outbrain).setVisibility(View.GONE);
			}
		}catch (Exception e){
		}
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void updatePanelTop5News(){
		try{
			synchronized (mpLock) {
				mostPopularList = appEx.getAPIManager().getMostPopularNewsList();
			}
           
            if (mostPopularList.size()>1){
            	mpIndicator.setViewPager(mpImgslider);
            	
            	//set color of pagination dots
            	mpIndicator.setFillColor(getResources().getColor(R.color.paginationdots_mostpopular_selected));
            	mpIndicator.setPageColor(getResources().getColor(R.color.paginationdots_mostpopular_normal));
            }else{
            	mpIndicator.setVisibility(View.GONE);
            }
            
            
		
			mpImgSliderAdp.notifyDataSetChanged();
				
			mainView.findViewById(R.id.panel_top5news).setVisibility((mpImgSliderAdp.getCount()==0) ? View.GONE : View.VISIBLE);
		}catch (Exception e){
		}
	}
	
	/**
	 * Shows the caption of the visible slide. Without a slider the position stays 0, so
	 * single-image articles use their only item. The caption HTML is reduced to plain text by
	 * Html.fromHtml and trimmed before getProcessedTamilText, and an empty caption hides the view.
	 * The same steps end updateUI.
	 */
	private void updateCaptionUI() {
		try {

			TextView t = (TextView) mainView.findViewById(R.id.caption);
			
			t.setTypeface(Const.APPFONT);

			if (media.size() > 0) {
				int position = 0;

				if (imgslider != null) {
					int pos = imgslider.getCurrentItem();
					if (pos >= 0) {
						position = pos;
					}
				}

				MediaObj mediaObj = media.get(position);
				if ((mediaObj != null) && (!mediaObj.caption.equals(""))) {
					t.setVisibility(View.VISIBLE);
					t.setText(Tools.getProcessedTamilText(Html.fromHtml(media.get(position).caption).toString().trim()));
				} else {
					t.setVisibility(View.GONE);
				}
			} else {
				t.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			
		}
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void updateUI() {
		try {
			artObj.formatDate();
			
			TextView caption = (TextView) mainView.findViewById(R.id.caption);
			TextView title = (TextView) mainView.findViewById(R.id.art_title);
			TextView date = (TextView) mainView.findViewById(R.id.art_date);
			TextView category = (TextView) mainView.findViewById(R.id.art_category);
			TextView byline = (TextView) mainView.findViewById(R.id.art_byline);

			title.setText(artObj.title);
			// Type 3 shows the publish date P alone. Otherwise an update date U that is null,
			// empty or equal to P also gives just P, and a different U gives P, two spaces, the
			// updated label and U.
			date.setText((contenttype == 3) ? artObj.pubDate : ((artObj.lastUpdateDate == null) || (artObj.lastUpdateDate.equals("")) || (artObj.lastUpdateDate.equals(artObj.pubDate))) ? artObj.pubDate : (artObj.pubDate + "  " + getText(R.string.txt_updated) + " " + artObj.lastUpdateDate));
			category.setText(Tools.getProcessedTamilText(artObj.category));
			
			if ((artObj.byline!=null) && (!artObj.byline.equals(""))){
				byline.setText(artObj.byline);
			}else{
				byline.setVisibility(View.GONE);
			}
			
			initWebView();
			
			// Stored so onResumeEx can tell whether the size changed while the fragment was
			// paused.
			fontsize = appEx.getAPIManager().getFontSizeId();
			
			
			// Ids 0, 1, 3 and 4 map to xsmall, small, large and xlarge. Any other id, including 2,
			// falls to medium.
			switch (appEx.getAPIManager().getFontSizeId()) {
			
	        case 0:
	        	caption.setTextAppearance(appEx, R.style.art_caption_xsmall);
				title.setTextAppearance(appEx, R.style.art_title_xsmall);
				date.setTextAppearance(appEx, R.style.art_date_xsmall);
				category.setTextAppearance(appEx, R.style.art_category_xsmall);
				byline.setTextAppearance(appEx, R.style.art_byline_xsmall);
	            break;
	        case 1:
	        	caption.setTextAppearance(appEx, R.style.art_caption_small);
				title.setTextAppearance(appEx, R.style.art_title_small);
				date.setTextAppearance(appEx, R.style.art_date_small);
				category.setTextAppearance(appEx, R.style.art_category_small);
				byline.setTextAppearance(appEx, R.style.art_byline_small);
	    		break;
	    	case 3:
	    		caption.setTextAppearance(appEx, R.style.art_caption_large);
				title.setTextAppearance(appEx, R.style.art_title_large);
				date.setTextAppearance(appEx, R.style.art_date_large);
				category.setTextAppearance(appEx, R.style.art_category_large);
				byline.setTextAppearance(appEx, R.style.art_byline_large);
	    		break;
	    	case 4:
	    		caption.setTextAppearance(appEx, R.style.art_caption_xlarge);
				title.setTextAppearance(appEx, R.style.art_title_xlarge);
				date.setTextAppearance(appEx, R.style.art_date_xlarge);
				category.setTextAppearance(appEx, R.style.art_category_xlarge);
				byline.setTextAppearance(appEx, R.style.art_byline_xlarge);
	    		break;
	    	default:
	    		caption.setTextAppearance(appEx, R.style.art_caption_medium);
				title.setTextAppearance(appEx, R.style.art_title_medium);
				date.setTextAppearance(appEx, R.style.art_date_medium);
				category.setTextAppearance(appEx, R.style.art_category_medium);
				byline.setTextAppearance(appEx, R.style.art_byline_medium);
	    		break; 
	    	}
		
			// Applied after the appearance styles so that any typeface those styles set is
			// replaced by the app fonts.
			caption.setTypeface(Const.APPFONT);
			title.setTypeface(Const.APPFONT_BOLD);
			category.setTypeface(Const.APPFONT_BOLD);
			
			// Two children are taken to mean an earlier WebView sits at index 0. It is removed and
			// destroyed before the new one is added, so only one body view remains.
			if (panelWebView.getChildCount() == 2){
				View oldView = panelWebView.getChildAt(0);
				panelWebView.removeViewAt(0);
				if (oldView instanceof WebView){
					((WebView) oldView).stopLoading();
					((WebView) oldView).destroy();
				}
			}

			
			// Index 0 puts the new view in the slot the removal check above expects on the next
			// call.
			panelWebView.addView(webView,0);
			
			String content = "";
			
			
			String copyright = "";
			if ((artObj.copyright != null) && (!artObj.copyright.equals(""))) {
				copyright = "<span style=\"float: left\">" + artObj.copyright + "</span>";
			}

			// The counter's font size follows the body size: the size array depends on device type
			// and viewport, indexed by fontsize. For example, an entry of 18 with seq 3 of 10
			// renders "3 / 10" at 14px, floated right.
			if (totalno > 1) {
				int[] dimen = Const.FONTSIZE_PHONE_ARR;

				if ((Const.DEVICETYPE != null) && Const.DEVICETYPE.equals("tablet")) {
					if (Const.VIEWPORT.equals("600")) {
						dimen = Const.FONTSIZE_SMALLTABLET_ARR;
					} else {

						dimen = Const.FONTSIZE_BIGTABLET_ARR;
					}
				}

				copyright = copyright + "<span style=\"float: right; font-size:" + (dimen[fontsize] - 4) + "px; margin-top: 4px;\"><font color=\"#ADADAD\">" + artObj.seq + " / " + totalno + "</font></span>";
			}


			content = artObj.desc + ((!copyright.equals("")) ? ("<p>" + copyright + "</p>"):"");

			
			// Returns false for every event so the WebView still scrolls and handles taps itself.
			// The state goes RELEASED to TOUCHED on down, TOUCHED or DRAGGING to DRAGGING on move,
			// and back to RELEASED on up. Any other action, or an out-of-order event, sets
			// UNDEFINED.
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
		                	// The first press after initView starts the recommendations fetch.
		                	if (firstTouch){
		                		fetchOutbrain();
		                	}
		                	
		                    if (fingerState == FINGER_RELEASED){
		                    	fingerState = FINGER_TOUCHED;
		                    } else {
		                    	fingerState = FINGER_UNDEFINED;
		                    }
		                    
		                    break;
		                case MotionEvent.ACTION_MOVE:
		                    if ((fingerState == FINGER_TOUCHED) || (fingerState == FINGER_DRAGGING)){
		                    	fingerState = FINGER_DRAGGING;
		                    } else {
		                    	fingerState = FINGER_UNDEFINED;
		                    }

		                    break;
		                case MotionEvent.ACTION_UP:
		                    if (fingerState != FINGER_DRAGGING){
		                    	fingerState = FINGER_RELEASED;
		                    	
		                    } else if (fingerState == FINGER_DRAGGING) {
		                        fingerState = FINGER_RELEASED;
		                    } else {
		                    	fingerState = FINGER_UNDEFINED;
		                    }

		                    break;
		                default:
		                    fingerState = FINGER_UNDEFINED;
		            }

		            
		            return false;
		        }
		    });
			
			// Tools.getFormattedHtmlText wraps the body using the font size id, and the fixed base
			// URL is the host that WebViewClientExt answers HTTP auth for. A null MIME type makes
			// WebView treat the data as HTML.
			webView.loadDataWithBaseURL("http://news.example/", Tools.getFormattedHtmlText(content, appEx.getAPIManager().getFontSizeId()), null, "utf-8", null);
			
			if (content.contains(LIVEBLOG24)){
				webView.set24LiveBlog(true);
			}
			
			if (media.size() > 0) {
				int position = 0;

				if (imgslider != null) {
					int pos = imgslider.getCurrentItem();
					if (pos >= 0) {
						position = pos;
					}
				}

				MediaObj mediaObj = media.get(position);
				if ((mediaObj != null) && (!mediaObj.caption.equals(""))) {
					caption.setVisibility(View.VISIBLE);
					caption.setText(Tools.getProcessedTamilText(Html.fromHtml(media.get(position).caption).toString().trim()));
				} else {
					caption.setVisibility(View.GONE);
				}
			} else {
				caption.setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Registers for font-size and news-loaded broadcasts while visible, and re-renders if the font
	 * size was changed elsewhere during the pause.
	 */
	@Override
	public void onResumeEx() {
		try{
			getActivity().registerReceiver(receiver, new IntentFilter("EVENT_FONTSIZECHANGED"));
			getActivity().registerReceiver(receiver, new IntentFilter("EVENT_NEWS_LOADED"));
			
			if (needTrack){
				needTrack = false;
			}
			
			
			if (fontsize != appEx.getAPIManager().getFontSizeId()) {
				updateUI();
			}
			
			// Drops the field reference only; the fragment's arguments stay for a later
			// onCreateView on this instance.
			args = null;
		}catch (Exception e){
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onDestroyEx() {
		try{
			
			if (mIndicator!= null){
				mIndicator.setViewPager(null);
			}
			
			if (imgslider != null) {
				
				imgslider.setAdapter(null);
				
			}
			
			webView.stopLoading();
			webView.destroy();
		}catch (Exception e){
		}finally{
			imgSliderAdp = null;
			mIndicator = null;
			imgslider = null;
		}
	}

	@Override
	public void onPauseEx() {
		getActivity().unregisterReceiver(receiver);
	}

	/**
	 * A font-size change re-renders the whole article. A news-loaded event reloads the carousel
	 * only when its feed link equals the most-popular category link, and both values must be
	 * non-null.
	 */
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				AppLog.log("onReceive:" + intent.getAction());

				if (intent.getAction().equals("EVENT_FONTSIZECHANGED")) {
					updateUI();
					
				}else if  (intent.getAction().equals("EVENT_NEWS_LOADED")){
					String link = intent.getStringExtra("DATA_FEEDURL");
					
					if ((mostpopularnewsObj!=null) && (link!=null)){
						if (link.equals(mostpopularnewsObj.link)) {
							updatePanelTop5News();
						}
					}
				}
				
			} catch (Exception e) {
			}

		}
	};


	@Override
	public void onClickEvent(View v) {
		try {
			switch (v.getId()) {
				// Matches the view id that onOutbrainRecommendationsSuccess gives to each
				// recommendation row.
				case R.layout.row_outbrain:
					String url = (String) v.getTag();
					String title = (String)v.getTag(R.id.title);
					
					AnalyticsManager.getInstance(appEx).track(30, "", "", title,"");
					
					
					Intent i = new Intent(getActivity(), WebViewActivity.class);
					i.putExtra("DATA_HEADER_TITLE", getText(R.string.title_outbrain));
					i.putExtra("DATA_URL", url);
					startActivity(i);
				break;
				
				case R.id.btn_fb:
				case R.id.btn_fb2:
					if (Tools.isAppAvailable( appEx,"com.facebook.katana")){		
						try {
							// When the dialog cannot show link content, the click does nothing.
							if (ShareDialog.canShow(ShareLinkContent.class)) {
							    ShareLinkContent content = new ShareLinkContent.Builder()
							                .setContentTitle(getString(R.string.share_fbtitle))
							                .setContentDescription(artObj.title)
							                .setImageUrl(Uri.parse(artObj.thumbnail))
							                .setContentUrl(Uri.parse(artObj.link))
							                .build();

							    shareDialog.show(content);
							}	
						}catch(Exception e){
				        	showAlertDialog ("", getString(R.string.dialog_nofb_msg));
						}
					}else{
			        	showAlertDialog ("", getString(R.string.dialog_nofb_msg));
					}
					break;
				case R.id.btn_fbcomment:
					Intent iFBComment = new Intent(getActivity(), FBCommentWebViewActivity.class);
					iFBComment.putExtra("DATA_ARTICLE_OBJ", artObj);
					iFBComment.putExtra("DATA_HEADER_TITLE", getText(R.string.title_fbcomment));
					startActivity(iFBComment);
					break;
				case R.id.btn_whatsapp:
				case R.id.btn_whatsapp2:
					if (Tools.isAppAvailable(appEx, "com.whatsapp")){		
						try{
							Intent sendIntent = new Intent();
							// Sends the article link as plain text directly to the WhatsApp
							// package, with no chooser.
							sendIntent.setPackage("com.whatsapp");
							sendIntent.putExtra(Intent.EXTRA_TEXT, artObj.link);
							sendIntent.setType("text/plain");
							startActivity(sendIntent);
						}catch (Exception e){
				        	showAlertDialog ("", getString(R.string.dialog_nowhatsapp_msg));
						}
					}else{
			        	showAlertDialog ("", getString(R.string.dialog_nowhatsapp_msg));
					}
					break;
				case R.id.btn_email:
				case R.id.btn_email2:
					try {
						Intent intent = new Intent(Intent.ACTION_SENDTO);
				        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
				        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_emailtitle));
				        intent.putExtra(Intent.EXTRA_TEXT, artObj.title + "\n\n" + artObj.link);
				        
				        startActivity(intent);
					}catch (android.content.ActivityNotFoundException ex) {
						showAlertDialog ("", getString(R.string.dialog_noemail_msg));
					}
					break;
				case R.id.btn_telegram:
				case R.id.btn_telegram2:
					if (Tools.isAppAvailable(appEx, "org.telegram.messenger")){
						try{
							Intent i2 = new Intent(Intent.ACTION_SEND);
							i2.setType("text/plain");
							i2.setPackage("org.telegram.messenger");
							i2.putExtra(Intent.EXTRA_TEXT, artObj.link);
							
							// The Telegram intent is wrapped in a chooser titled with the share
							// title string.
							startActivity(Intent.createChooser(i2, getString(R.string.share_title)));
						}catch(Exception e){
				        	showAlertDialog ("", getString(R.string.dialog_notelegram_msg));
						}
					}else{
			        	showAlertDialog ("", getString(R.string.dialog_notelegram_msg));
					}
					break;
				case R.id.panel_poll:
				case R.id.panel_poll_category:
					// The tag is the PollObj set in initPollUI, and its HTML description is shown
					// in WebViewActivity.
					PollObj pollObj = (PollObj)v.getTag();
					Intent iPoll = new Intent(getActivity(), WebViewActivity.class);
					iPoll.putExtra("DATA_HTMLDATA", pollObj.description);
					iPoll.putExtra("DATA_HEADER_TITLE", getText(R.string.title_poll));
					startActivity(iPoll);
					break;
				case R.id.btn_videoplay:
				case R.id.my_img:
					// Only the first media item is used. Tapping a non-video image does nothing.
					if (media.get(0).isVideo){
						Intent i_video = new Intent(getActivity(), VideoPlayerActivity.class);
						i_video.putExtra("DATA_URL", media.get(0).content);
						i_video.putExtra("DATA_TITLE", "seithi_" + media.get(0).title);
						i_video.putExtra("VIDEO_EMBED_CODE", media.get(0).embed_code);
						i_video.putExtra("DATA_NODEID", media.get(0).guid);
						i_video.putExtra("DATA_PUB_DATE", media.get(0).pubDate);
						
						i_video.putExtra("DATA_cmcontentid", media.get(0).cmcontentid);
						i_video.putExtra("DATA_webExclusive", media.get(0).webExclusive);

						i_video.putExtra("DATA_cTitle", media.get(0).cTitle);
						i_video.putExtra("DATA_vTitle", media.get(0).vTitle);
						i_video.putExtra("DATA_omniVideoType", media.get(0).omniVideoType);
						

						i_video.putExtra("DATA_masrefid", media.get(0).masrefid);
						i_video.putExtra("DATA_houseid", media.get(0).houseid);

	
						
						startActivity(i_video);
					}
					break;
				case R.id.icon_bookmark:
					ArticleObj obj = (ArticleObj)v.getTag();
					// Toggles the bookmark, then asks the API manager again so the icon shows the
					// stored state rather than an assumed one.
					if (appEx.getAPIManager().isBookmarked(obj.guid)) {
						appEx.getAPIManager().removeFromBookmark(obj.guid);
					} else {
						appEx.getAPIManager().addToBookmark(obj);
					}
					((ImageView) v).setImageResource(appEx.getAPIManager().isBookmarked(obj.guid) ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);
					break;	
				
			}
		} catch (Exception e) {
		}

	}
	
	@Override
	public void onPageSelected(int index) {
		updateCaptionUI();

	}
	
	@Override
	public void onPageScrollStateChanged(int index) {
	}

	@Override
	public void onPageScrolled(int index, float arg1, int arg2) {
	}
	
	@Override
	public void refresh() {
	}
	
	/**
	 * Looks the progress view up again on each call because the field is cleared afterwards. It is
	 * called from onPageFinished.
	 */
	private void stopWebViewProgress() {
		progressBar = (ProgressBar) mainView.findViewById(R.id.progress);
		progressBar.setVisibility(View.GONE);
		progressBar = null;
	}
	
	class MyChromeClient extends WebChromeClient {
		@Override 
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {
			AppLog.log("onJsAlert::JsResult::" + result);
			// Confirming at once and returning true makes script alerts finish without any dialog
			// appearing.
			result.confirm();

			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
		}

		@Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, final Message resultMsg) {
			AppLog.log("onCreateWindow");

            WebView newWebView = new WebView(getActivity());
            WebSettings settings = newWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            newWebView.setWebViewClient(new WebViewClientExt());
            // Reusing this client means windows opened from the new view are handled the same way.
            newWebView.setWebChromeClient(this);
            newWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            newWebView.requestFocus();

            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
			
			return true;
        }
		
		@Override
		public void onCloseWindow(WebView window) {
			AppLog.log("onCloseWindow");
		}
    }
	
	/**
	 * Every navigation from the body or its popups opens WebViewActivity instead of loading in
	 * place.
	 */
	private class WebViewClientExt extends WebViewClient {

		@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	try {
        		AppLog.log("shouldOverrideUrlLoading::" + url);
        		
        		Intent i = new Intent(getActivity(), WebViewActivity.class);
    			i.putExtra("DATA_URL", url);
    			startActivity(i);

				
			} catch (Exception e) {
			}

        	// Returns true even when starting the activity fails, so the WebView never navigates
        	// away from the article.
        	return true;
        }
        
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        	super.onReceivedError(view, errorCode, description, failingUrl);
            
        	AppLog.log("onReceivedError::" + errorCode + ":" + description);

        }

        @Override
		public void onPageFinished(WebView view, String url) {
			stopWebViewProgress();
		}
        
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        	// The credentials are for the content host alone, the base the article HTML loads with.
        	if(host != null && host.equalsIgnoreCase(Uri.parse("http://news.example/").getHost()))
        		handler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD");
        	else
        		super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
        
    }
	
	/**
	 * Grows or shrinks the carousel height to match the current page's content, measured by the
	 * bottom of its bottomspacer view, and stops once that content fits.
	 */
	private class MPImageSliderWrapper implements ViewTreeObserver.OnGlobalLayoutListener {

		public MPImageSliderWrapper() {
		}

		@Override
		public void onGlobalLayout() {
			check();
		}
		
		private void check() {
			try {
				
				ViewGroup v = (ViewGroup) mpImgslider.getChildAt(mpImgslider.getCurrentItem());
				if (v== null){
					
				}else{

					View bottomView = v.findViewById(R.id.bottomspacer);
					if (bottomView == null){
					}else{
						int h = 0;
						
						h = bottomView.getTop() + bottomView.getMeasuredHeight();
						
						// A zero height means the page is not laid out yet. A height of 200 up to
						// the pager height counts as fitting. Any other height resizes the pager,
						// which triggers another layout pass. For example, a 400px pager with h =
						// 500 is resized to 500, and the next pass finds 500 <= 500 and stops.
						if (h == 0){
							
							if (imagesliderHeight > 0){
								resize(imagesliderHeight);
							}
						}else if ((h >= 200) && (h <= mpImgslider.getHeight())) { //content of at least 200 px fits in the slider
							mpIndicator.setVisibility(View.VISIBLE);
							
							
							// After this the listener no longer runs, so later content changes do
							// not resize the carousel.
							mpImgslider.getViewTreeObserver().removeGlobalOnLayoutListener(mpImgsliderWrapper);
							
							mpImgsliderWrapper = null;
						}else{
							resize(h);
						}

					}
				}
				
			} catch (Exception e) {
			}
		}
		
		private void resize(int h){
			mpImgslider.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
		}
	}
	 
	/**
	 * Supplies one ArticleImageSliderFragment per media item, passing both that item and the
	 * article.
	 */
	class MyPagerAdapter extends FragmentStatePagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			if (media == null) {
				return 0;
			} else {
				return media.size();
			}
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}

		@Override
		public Fragment getItem(int position) {
			Bundle b = new Bundle();
			Fragment fObj = new ArticleImageSliderFragment();
			
			b.putSerializable("DATA_MEDIA_OBJ", (MediaObj)media.get(position));
			b.putSerializable("DATA_ARTICLE_OBJ", (ArticleObj)artObj);
			fObj.setArguments(b);

			return fObj;

		}
	}
	
	/**
	 * Supplies one MostPopularNewsFragment per list entry. Count and item creation read the list
	 * under mpLock so they see the same list that updatePanelTop5News installs.
	 */
	class MPPagerAdapter extends FragmentStatePagerAdapter {

		public MPPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			synchronized (mpLock) {
			if (mostPopularList == null){
				return 0;
			}else{
					return mostPopularList.size();
				}
			}
		}
		
		@Override
        public float getPageWidth(int position) {
            // Each page takes 55% of the pager width. On a 1000px pager that is 550px, so part of
            // the next page stays visible.
            return(0.55f);
        }

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}

		@Override
		public Fragment getItem(int position) {
			synchronized (mpLock) {
				Bundle b = new Bundle();
				Fragment fObj = new MostPopularNewsFragment();
				b.putSerializable("DATA_ARTICLE_OBJ", (ArticleObj)mostPopularList.get(position));
				// Flags the final entry so its page can tell it is last.
				b.putSerializable("DATA_ISLASTITEM", (position == (mostPopularList.size()-1)) ? true : false);
				
	
				fObj.setArguments(b);
	
				return fObj;
			}	
		}
		
		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page
			// after the list is replaced.
			return POSITION_NONE;
		}
	}

	@Override
	public String getFragmentClassName() {
		return ArticleDetailFragment.class.getName();
	}

	/**
	 * Set to null once check() finds the carousel content fits.
	 */
	MPImageSliderWrapper mpImgsliderWrapper;
	CirclePageIndicator mpIndicator;
	/**
	 * True until fetchOutbrain runs with the SDK enabled, and reset to true by initView.
	 */
	boolean firstTouch = true;
	
	@Override
	public void onOutbrainRecommendationsFailure(Exception exception) {

        // A failed fetch hides the whole recommendations panel.
        mainView.findViewById(R.id.panel_outbrain).setVisibility(View.GONE);
	}

	@Override
	public void onOutbrainRecommendationsSuccess(OBRecommendationsResponse response) {
		
	   LinearLayout panel = (LinearLayout) mainView.findViewById(R.id.panel_outbrain_content);

       /* Each recommendation should be displayed separately */
       ArrayList<OBRecommendation> outbrainRecommendations = response.getAll();
       
       if ((outbrainRecommendations == null) || (outbrainRecommendations.isEmpty())){
    	   mainView.findViewById(R.id.panel_outbrain).setVisibility(View.GONE);
    	   return;
       }
       for (final OBRecommendation recommendation : outbrainRecommendations) {

           LayoutInflater inflater = LayoutInflater.from(appEx);
           View convertView = inflater.inflate(R.layout.row_outbrain, null);
           // The layout resource id doubles as the row's view id so that rows match the
           // row_outbrain case in onClickEvent.
           convertView.setId(R.layout.row_outbrain);
           
           /* Open the recommendation in an external viewer */
           convertView.setOnClickListener((View v) -> {
               String recommendationUrl = Outbrain.getUrl(recommendation);
               String recommendationTitle = recommendation.getContent();

               try {
            	   AnalyticsManager.getInstance(appEx).track(30, "", "", recommendationTitle,"");
                   
                   Intent intent = new Intent(Intent.ACTION_VIEW);
                   intent.setData(Uri.parse(recommendationUrl));

                   startActivity(intent);
               } catch (ActivityNotFoundException e) {
               }

           });
           String url = null;
           
           if (recommendation.getThumbnail() != null){
        	   url = recommendation.getThumbnail().getUrl();
			}

			// Neither a missing thumbnail nor the literal text "NULL" in any letter case starts an
			// image load, and the cover image stays empty.
			if ((url != null) && !url.equalsIgnoreCase("NULL")) {
		       try {
		    	   Glide.with(appEx.getApplicationContext()).
		           load(url).
		           into((ImageView) convertView.findViewById(R.id.coverImageView));    
		       } catch (Exception e) {
		       }
			}
			
			// The title is stored under the title id for the row_outbrain case in onClickEvent.
			convertView.setTag(R.id.title, recommendation.getContent());
			
			TextView text = (TextView) convertView.findViewById(R.id.text);
			text.setTypeface(Const.APPFONT);
			text.setText(Tools.getProcessedTamilText(recommendation.getContent()));

			TextView source = (TextView) convertView.findViewById(R.id.source);
			source.setText("(" + recommendation.getSourceName() + ")");
			
			// Rows are appended to whatever the panel already holds.
			panel.addView(convertView);
		}
       
       mainView.findViewById(R.id.panel_outbrain).setVisibility(View.VISIBLE);
       
       final LinearLayout panelOutbrain = (LinearLayout) mainView.findViewById(R.id.panel_outbrain_content);
       
       ImageView logo = (ImageView) mainView.findViewById(R.id.outbrain_logo);
       // The logo opens the provider's information page through a view intent, and any failure is
       // ignored.
       logo.setOnClickListener(new View.OnClickListener() {
    	    @Override
    	    public void onClick(View v) {
    	        try {
    	            Intent intent = new Intent();
    	            intent.setAction(Intent.ACTION_VIEW);

    	            intent.setData(Uri.parse("http://www.outbrain.com/what-is/default/en-mobile"));

    	            startActivity(intent);
    	        } catch (Exception e){
    	        }
    	    }
    	});
	}
	
	
	
}
