/*
 * Shows one programme as a row of tabs, with one page per section from the API manager's section
 * list for the programme's link. MyAdapter builds an HTML, listing, photo gallery or live stream
 * fragment for each section according to its sectionType, and the tab indicator follows the pager.
 * While the activity is resumed, a broadcast receiver listens for section-load, progress and HTTP
 * error events. refresh starts the progress bar and asks for the section feed; when the sections
 * arrive, the list is swapped in under the shared lock and the pager and tabs are rebuilt. Each
 * newly selected page is reported once to AnalyticsManager.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.velneria.pririfen.object.SectionIndexObj;
import com.velneria.pririfen.object.SectionObj;
import com.velneria.pririfen.util.AnalyticsManager;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;
import com.valnedor.sg.pririfen.ui.custom.TabPageIndicator;

import java.util.List;

public class CAProgrammeActivity extends BaseFragmentActivity {
	
	FragmentStatePagerAdapter adapter = null;
	
	ViewPager pager = null;
	
	SectionIndexObj caObj = null;
	
	List<SectionObj> sectionList = null;
	
	TabPageIndicator indicator = null;
	
	/**
	 * Monitor shared by the receiver, which replaces sectionList, and the adapter methods that
	 * read it, so a page is never built from a list that is only partly processed.
	 */
	private Byte lock = new Byte((byte) 0);
	
	/**
	 * When true, back goes through the normal back handling instead of just finishing.
	 */
	boolean isMenuRequest = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_camain);
		
		isMenuRequest = getIntent().getBooleanExtra("DATA_MENUREQUEST", false);
		
		findViewById(R.id.header_back).setOnClickListener(this);
		
		caObj = (SectionIndexObj)getIntent().getSerializableExtra("DATA_SECTIONINDEX_OBJ");
		
		TextView headerText = (TextView) findViewById(R.id.header_text);
		headerText.setTypeface(Const.APPFONT);
		headerText.setText(Tools.getProcessedTamilText(caObj.title));
		
		// May be null before the feed has been loaded; processSectionList and the adapter treat
		// null as zero pages.
		sectionList = appEx.getAPIManager().getSectionList(caObj.link);
		
		processSectionList();
		
		adapter = new MyAdapter(getSupportFragmentManager());
		
	    pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(adapter);
				
		indicator = (TabPageIndicator)findViewById(R.id.indicator);
		indicator.setViewPager(pager);
		
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// needTrack is raised so trackOmniture reports this page; trackOmniture clears the
				// flag once the event is sent.
				needTrack = true;
				trackOmniture(position);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		trackOmniture(0);
		
		findViewById(R.id.icon_menu).setOnClickListener(this);
		
	}
	
	private void processSectionList() {
		
		if (sectionList==null) return;
		
		AppLog.log("1::sectionList.size::" + sectionList.size());
		
		if(Const.DEVICETYPE!=null && Const.DEVICETYPE.equals("tablet")) {
			
			// Reset before scanning, so a reloaded list without a live stream section hides the
			// button again.
			livestreamingURL = "";
			
			ImageView btn_live = (ImageView)findViewById(R.id.btn_live);
			btn_live.setVisibility(View.INVISIBLE);
			btn_live.setOnClickListener(null);
			
			// On tablets the live stream is shown as a button instead of a tab
			for (int i=0;i<sectionList.size();i++) {
				SectionObj tmpObj = sectionList.get(i);
				
				// Only the first livestream section is moved out, and the break stops the loop
				// right after the removal. For example, [episode, livestream, photos] becomes
				// [episode, photos], and the button opens the live stream URL; on phones the live
				// stream stays a tab.
				if (tmpObj.sectionType.equals("livestream")) {
					btn_live = (ImageView)findViewById(R.id.btn_live);
					btn_live.setVisibility(View.VISIBLE);
					btn_live.setOnClickListener(this);
					livestreamingURL = tmpObj.sectionURL;
					sectionList.remove(i);
					break;
				}
			
			}
			
		}
		
		AppLog.log("2::sectionList.size::" + sectionList.size());
	}
	
	/**
	 * Sends at most one analytics event each time needTrack is raised. The flag is cleared before
	 * tracking, so repeated calls for the same page send nothing, and any exception raises it
	 * again so the next call retries. Episode, photos and html pages send event codes 17, 19 and
	 * 21; a livestream page sends nothing but still clears the flag.
	 */
	private void trackOmniture(int position) {
		try {
			if (needTrack && sectionList!=null && position >=0 && position<sectionList.size()) {
				
				needTrack = false;
				SectionObj tmpObj = sectionList.get(position);
				if (tmpObj.sectionType.equals("episode")) {
					AnalyticsManager.getInstance(appEx)
						.track(17, caObj.enTitle, "", "", "");
					}
				else
					if (tmpObj.sectionType.equals("photos")) {
						AnalyticsManager.getInstance(appEx)
							.track(19, caObj.enTitle, "", "", "");
						}
				else 
					if (tmpObj.sectionType.equals("html")) {
						AnalyticsManager.getInstance(appEx)
							.track(21, caObj.enTitle, "", tmpObj.enCategory, "");
						}
				else 
					if (tmpObj.sectionType.equals("livestream")) 
						;
				
			}
		}catch(Exception ex) {
			needTrack = true;
		}
	}
	
	class MyAdapter extends FragmentStatePagerAdapter {
		
		public MyAdapter(FragmentManager fm) {
		    super(fm);
		}
		
		@Override
		public Fragment getItem(int position) {
			// Each section type gets a new fragment; all but the live stream one receive the
			// programme, the section and content type 3.
			Fragment f = null;
			
			AppLog.log("MyAdapter::getItem::" + position);
			
			synchronized (lock) {
				
				SectionObj tmpObj = sectionList.get(position);
				
			if (tmpObj.sectionType.equals("html")) {
				f = new HTMLFragment();
				
				Bundle args = new Bundle();
				args.putSerializable("DATA_SECTIONINDEX_OBJ", caObj);
				args.putSerializable("DATA_SECTION_OBJ", tmpObj);
				args.putSerializable("DATA_CONTENTTYPE", 3);
				
				// Only HTML pages are given DATA_OVERRIDEURLLOADING.
				args.putSerializable("DATA_OVERRIDEURLLOADING", 1);
				f.setArguments(args);
				
			}else
			if (tmpObj.sectionType.equals("episode")) {
				f = new CAListingFragment();
				
				Bundle args = new Bundle();
				args.putSerializable("DATA_SECTIONINDEX_OBJ", caObj);
				args.putSerializable("DATA_SECTION_OBJ", tmpObj);
				args.putSerializable("DATA_CONTENTTYPE", 3);
				
				f.setArguments(args);
				
			}else
			if (tmpObj.sectionType.equals("photos")) {
				f = new PhotoGalleryFragment();
				
				Bundle args = new Bundle();
				args.putSerializable("DATA_SECTIONINDEX_OBJ", caObj);
				args.putSerializable("DATA_SECTION_OBJ", tmpObj);
				args.putSerializable("DATA_CONTENTTYPE", 3);

				f.setArguments(args);
				
			}
			else
				if (tmpObj.sectionType.equals("livestream")) {
					f = new LiveStreamingFragment();
					
					Bundle args = new Bundle();
					// The live stream page gets the feed URL and the programme's English title
					// instead of the section objects.
					args.putSerializable("DATA_FEEDURL", tmpObj.sectionURL);
					args.putSerializable("DATA_ENCATEGORY", caObj.enTitle);
					args.putSerializable("DATA_CONTENTTYPE", 3);

					f.setArguments(args);
					
				}
			
			}
			
			// An unknown sectionType gets a blank Fragment, so the pager has a page for every
			// position.
			if (f == null) f = new Fragment();
			
			return f;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			synchronized (lock) {
				
				if (sectionList!=null) {
					// Tab titles are the section category in upper case.
					return sectionList.get(position).category.toUpperCase();
				}
				else return "";
			
			}
		}

		@Override
		public int getCount() {
			synchronized (lock) {
				if (sectionList==null) {
					return 0;
				} else return sectionList.size();
				
			}
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
			// Pages whose position is past the current count, i.e. those dropped when the list
			// shrank, are also removed right away.
			if (position >= getCount()) {
				FragmentManager manager = ((Fragment) object).getFragmentManager();
				FragmentTransaction trans = manager.beginTransaction();
				trans.remove((Fragment) object);
				trans.commit();
			}
		}
		
		@Override
		public int getItemPosition(Object object) { 
			// POSITION_NONE makes the pager treat every existing page as changed on
			// notifyDataSetChanged, so all pages are rebuilt from getItem after the section list
			// is reloaded.
			return POSITION_NONE; 
		}
		
	}

  	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.header_back:
			finish();
			break;
		
		case R.id.btn_live:
			Intent intent = new Intent(this, LiveStreamingActivity.class);
			intent.putExtra("DATA_FEEDURL", livestreamingURL);
			intent.putExtra("DATA_ENCATEGORY", caObj.enTitle);
			// The live stream button only becomes visible on tablets; it passes content type 1
			// where the pager pages pass 3.
			intent.putExtra("DATA_CONTENTTYPE", 1);
			startActivity(intent);
			overridePendingTransition(0, R.anim.hold);
			break;
			
		case R.id.icon_menu:
			Intent intent1 = new Intent(this, MenuActivity.class);
			intent1.putExtra("DATA_SECTIONINDEX_OBJ", caObj);
			startActivity(intent1);
			overridePendingTransition(0,R.anim.hold);
			
			break;
		
			}
	}
	
	@Override
	public void onResumeEx() {
		// The same receiver is registered once for each event; the single unregisterReceiver in
		// onPauseEx removes all four registrations.
		registerReceiver(receiver, new IntentFilter("EVENT_SECTIONS_LOADED"));
		
		registerReceiver(receiver, new IntentFilter("EVENT_START_MAINPROGRESSBAR"));
		registerReceiver(receiver, new IntentFilter("EVENT_STOP_MAINPROGRESSBAR"));
		registerReceiver(receiver, new IntentFilter("EVENT_HTTP_EXCEPTION"));
		
		trackOmniture(pager.getCurrentItem());
		
		// A feed request is made when isRequestFeed, given this link and 300000L, reports one is
		// due, or when the pager has no pages, as on a first open before the sections have
		// arrived.
		if (appEx.getAPIManager().isRequestFeed(caObj.link, 300000L) ||( adapter!=null && adapter.getCount()<=0)) {
			refresh();
		}
	}
	
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			AppLog.log("onReceive:" + intent.getAction());
			
			if (intent.getAction().equals("EVENT_SECTIONS_LOADED")) {
				stopProgressBar();
					
				synchronized (lock) {
					// processSectionList runs inside the lock, so the adapter never sees the list
					// before a tablet's live stream section has been removed.
					sectionList = appEx.getAPIManager().getSectionList(caObj.link);
					processSectionList();
				}
				
				try {
					adapter.notifyDataSetChanged();
					indicator.notifyDataSetChanged();
					trackOmniture(pager.getCurrentItem());
				}catch (Exception ex) {}
				
					
			}else if (intent.getAction().equals("EVENT_START_MAINPROGRESSBAR")) {
				startProgressBar();
			}else if (intent.getAction().equals("EVENT_STOP_MAINPROGRESSBAR")) {
				stopProgressBar();
			}else if (intent.getAction().equals("EVENT_HTTP_EXCEPTION")) {
				stopProgressBar();
			}	
		}
	};
	
	@Override
	public void onDestroyEx() {
		
		try {
			if (pager!=null) pager.setAdapter(null);
		} catch (Exception ex) {}
		finally{
			adapter = null;
		}
		
	}

	@Override
	public void onPauseEx() {
		
		unregisterReceiver(receiver);
		
	}

	@Override
	public void refresh() {
		
		Intent intent = new Intent("EVENT_START_MAINPROGRESSBAR");
		// Sent through the application so that the receiver registered in onResumeEx shows the
		// progress bar.
		appEx.sendBroadcast(intent);
		
		try{
			appEx.getAPIManager().requestSectionFeed(caObj.link, true);
		}catch(Exception ex) {}
		
	}

	@Override
	public String getActivityClassName() {
		// The programme's English title is appended so each programme gets its own name.
		return CAProgrammeActivity.class.getName() + ":" + caObj.enTitle;
	}

	@Override
	public void onBackPressed() {
		if (isMenuRequest) super.onBackPressed();
		else finish();
	}
	
	String livestreamingURL = "";
	
	/**
	 * The progress bar is looked up lazily, and stopProgressBar drops the reference, so each start
	 * looks it up again.
	 */
	protected synchronized void startProgressBar() {
		if(progressBar == null){
			progressBar = (ProgressBar) this.findViewById(R.id.mainprogress);
		}
		if(progressBar != null){
			progressBar.setVisibility(View.VISIBLE);
		}
	}
	
	ProgressBar progressBar = null;
	
	protected synchronized void stopProgressBar() {
		if(progressBar != null){
			progressBar.setVisibility(View.INVISIBLE);
		}
		progressBar = null;
	}
}
