/*
 * Hosts the main tabbed news screen: a ViewPager of category pages with a tab strip. On phones an
 * extra live-streaming page appears at position 1 when the API manager holds a live-streaming
 * category with a non-empty link. The selected tab is kept in ApplicationEx.menu_id as a menu id
 * and translated to and from pager positions on page change, on resume and when the main index
 * finishes loading. Because of this, initLiveStreaming must refresh hasLiveTab before the adapter
 * and indicator are notified. A five-minute timer refreshes breaking news and weather, broadcasts
 * switch tabs while the screen is resumed, and the header buttons open the menu, the live stream
 * or an email chooser for submitting news.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.CategoryObj;
import com.velneria.pririfen.object.WeatherObj;
import com.velneria.pririfen.util.AnalyticsManager;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.valnedor.sg.pririfen.R;
import com.valnedor.sg.pririfen.ui.custom.TabPageIndicator;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ContainerActivity extends BaseFragmentActivity {
	/**
	 * Tab titles in category order. Its length (12) sets the page count and the item id given to
	 * the live page.
	 */
	private String[] CONTENT = null;
	ViewPager pager = null;
	TabPageIndicator indicator = null;

	/**
	 * Runs bkTimerTask from onCreate until onDestroyEx cancels it.
	 */
	private Timer myTimer = null;
	private BkTimerTask bkTimerTask = null;
	LinearLayout panel_weather = null;
	WeatherObj weatherObj = null;
	int weatherIndex = 0;
	View[] weatherPanels = null;
	Byte weatherLock = (byte) 0x00;

	/**
	 * Live-streaming category from the API manager. The live button passes its link to
	 * LiveStreamingActivity.
	 */
	CategoryObj liveStreamingObj = null;
	/**
	 * True when liveStreamingObj has a non-empty link. On phones it adds a page at position 1 and
	 * shifts later pages by one; on tablets it only shows the live button.
	 */
	boolean hasLiveTab = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		Log.i("", "ContainerActivity on create");
		// A missing extra yields -1, which falls back to menu 0.
		int tabId = getIntent().getIntExtra("DATA_TAB_ID", -1);
		if (tabId == -1) {
			ApplicationEx.menu_id = 0;
		} else {
			ApplicationEx.menu_id = tabId;
		}
		{
			CONTENT = new String[] { getText(R.string.tab_news).toString(), // Latest
					getText(R.string.tab_singapore).toString(), getText(R.string.tab_world).toString(), getText(R.string.tab_asia).toString(),
					getText(R.string.tab_tamil_arivom).toString(), getText(R.string.tab_kuralumporulum).toString(), getText(R.string.tab_ca).toString(), getText(R.string.tab_sports).toString(),
					getText(R.string.tab_lifestyle).toString(), getText(R.string.tab_specialreports).toString(), getText(R.string.tab_videos).toString(), getText(R.string.tab_series).toString() };
		}
		// Must run before the adapter is set, because getCount, getItem and getPageTitle all read
		// hasLiveTab.
		initLiveStreaming();

		adapter = new ContainerAdapter(this.getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);

		indicator = (TabPageIndicator) findViewById(R.id.indicator);

		indicator.setViewPager(pager);

		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageSelected(int position) {
				// Positions 0 and 6 onward keep their number as the menu id. With the live page,
				// position 3 gives mid 2 and position 7 stays 7.
				int mid = position;
				// on phones with a live tab, page 1 is the live tab (menu 5) and the following pages shift by one
				if (hasLiveTab && Const.DEVICETYPE != null && !Const.DEVICETYPE.equals("tablet")) {
					switch (position) {
					case 1:
						mid = 5;
						break;
					case 2:
						mid = 1;
						break;
					case 3:
						mid = 2;
						break;
					case 4:
						mid = 3;
						break;
					case 5:
						mid = 4;
						break;
					}
				}
				ApplicationEx.menu_id = mid;

				// Setting needTrack lets trackOmniture report this selection exactly once.
				needTrack = true;
				trackOmniture(position);
			}
		});
		findViewById(R.id.icon_menu).setOnClickListener(this);
		findViewById(R.id.header_logo).setOnClickListener(this);
		if (Const.DEVICETYPE != null)
			findViewById(R.id.btn_submitnews).setOnClickListener(this);

		this.updateBackgroundImage();

		try {
			myTimer = new Timer();
			this.bkTimerTask = new BkTimerTask();
			// The first run is immediate, then one every 300000 ms (five minutes). A failure while
			// scheduling is only logged.
			myTimer.scheduleAtFixedRate(bkTimerTask, 0, 300000L);
		} catch (Exception ex) {
			AppLog.log(ex.getMessage());
		}

		try {
			// Reads the installed versionName; if the package is not found, versionName stays "".
			PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			versionName = pInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void initLiveStreaming() {
		// Called from onCreate, onResumeEx and on EVENT_MAININDEX_LOADED, so hasLiveTab follows
		// the latest main index.
		liveStreamingObj = appEx.getAPIManager().getLiveStreamingCategoryObj();

		AppLog.log("liveStreamingObj::" + liveStreamingObj);
		if (liveStreamingObj != null && liveStreamingObj.link != null && !liveStreamingObj.link.equals("")) {
			// On tablets the live stream is opened by a header button instead of a pager page.
			if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {
				ImageView imgLiveStreaming = (ImageView) findViewById(R.id.btn_live);
				imgLiveStreaming.setVisibility(View.VISIBLE);
				imgLiveStreaming.setOnClickListener(this);
			}

			hasLiveTab = true;
		} else {
			// No object or an empty link clears the flag, which removes the phone live page on the
			// next adapter notify.
			hasLiveTab = false;
		}
	}

	private void trackOmniture(int position) {
		// Reset first so the flag stays true only while the live page is the one being reported.
		isLiveTabSelected = false;
		try {
			// needTrack is cleared once a position is reported, so later calls, such as the one in
			// onResumeEx, report nothing until it is set again.
			if (needTrack) {
				needTrack = false;
				// tabs_tagging holds one tag per CONTENT slot, sent as the label of event 25. The
				// front page sends event 0 with empty labels.
				CharSequence[] tabTag = getResources().getTextArray(R.array.tabs_tagging);
				// With the live tab page, position 0 is tracked as the front page, position 1 marks
				// the live tab as selected, and later positions use the tag one slot earlier.
				if (adapter.getCount() == CONTENT.length + 1) {
					switch (position) {
					case 0:
						AnalyticsManager.getInstance(appEx).track(0, "", "", "", "");
						break;
					case 1:
						isLiveTabSelected = true;
						break;
					default:
						// Example: position 4 sends tabTag[3], the tag for the category shown
						// there.
						AnalyticsManager.getInstance(appEx).track(25, tabTag[position - 1].toString(), "", "", "");
						break;
					}
				} else {
					switch (position) {
					case 0:
						AnalyticsManager.getInstance(appEx).track(0, "", "", "", "");
						break;
					default:
						// Tablets and phones without the live page use the position directly, e.g.
						// position 2 sends tabTag[2]. Any exception, such as an index past the tag
						// array, is swallowed.
						AnalyticsManager.getInstance(appEx).track(25, tabTag[position].toString(), "", "", "");
						break;
					}
				}
			}
		} catch (Exception ex) {

		}
	}

	private void updateBackgroundImage() {
		// Only tablets change the header background; phones keep the one from the layout.
		if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {
			// Portrait picks the image by screenWidth thresholds 1200, 1000, 800, else 600. For
			// example, width 900 gets the 800 image and width 700 gets the 600 image.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (ApplicationEx.screenWidth >= 1200) {
					findViewById(R.id.header_bgimg).setBackgroundResource(R.drawable.header_imgbg_1200);
				} else if (ApplicationEx.screenWidth >= 1000) {
					findViewById(R.id.header_bgimg).setBackgroundResource(R.drawable.header_imgbg_1000);
				} else if (ApplicationEx.screenWidth >= 800) {
					findViewById(R.id.header_bgimg).setBackgroundResource(R.drawable.header_imgbg_800);
				} else {
					findViewById(R.id.header_bgimg).setBackgroundResource(R.drawable.header_imgbg_600);
				}
			} else {
				// Landscape has no 600 image, so every width under 1000 uses the 800 one. For
				// example, width 700 gets the 800 image.
				if (ApplicationEx.screenWidth >= 1200) {
					findViewById(R.id.header_bgimg).setBackgroundResource(R.drawable.header_imgbg_1200);
				} else if (ApplicationEx.screenWidth >= 1000) {
					findViewById(R.id.header_bgimg).setBackgroundResource(R.drawable.header_imgbg_1000);
				} else {
					findViewById(R.id.header_bgimg).setBackgroundResource(R.drawable.header_imgbg_800);
				}
			}

		}
	}

	@Override
	public void onClickEvent(View v) {
		AppLog.log("onClickEvent:" + v.getId());
		switch (v.getId()) {
		case R.id.icon_menu:
			Intent menuIntent = new Intent(this, MenuActivity.class);
			startActivity(menuIntent);
			this.overridePendingTransition(0, R.anim.hold);
			break;
		case R.id.btn_live:
			Intent intent = new Intent(this, LiveStreamingActivity.class);
			// Passes the live link read by initLiveStreaming; only that method makes btn_live
			// visible and clickable.
			intent.putExtra("DATA_FEEDURL", liveStreamingObj.link);
			startActivity(intent);
			this.overridePendingTransition(0, R.anim.hold);
			break;
		case R.id.header_logo:
			// The receiver below handles this broadcast by moving the indicator to page 0. It is
			// only heard between onResumeEx and onPauseEx.
			Intent homeIntent = new Intent("EVENT_SHOWTAB");
			homeIntent.putExtra("DATA_TAB_ID", 0);
			appEx.sendBroadcast(homeIntent);

			break;
		case R.id.btn_submitnews:
			// Opens the email chooser directly with no attachment; setupSubmitNewsDialog is the
			// path that offers picking a file.
			submitNews(null);
			break;
		}
	}

	/**
	 * Set by trackOmniture when page 1 is reported while the live page exists.
	 */
	boolean isLiveTabSelected = false;

	@Override
	public void onResumeEx() {
		// The same receiver is registered under three filters. The single unregisterReceiver in
		// onPauseEx removes all of them.
		registerReceiver(receiver, new IntentFilter("EVENT_SHOWTAB"));
		registerReceiver(receiver, new IntentFilter("EVENT_WEATHER"));
		registerReceiver(receiver, new IntentFilter("EVENT_MAININDEX_LOADED"));
		// Asks the API manager whether the main index is due under a 5 * 60 * 1000 = 300000 ms
		// interval, and requests it only then.
		if (appEx.getAPIManager().isRequestFeed(Const.API_MAIN_INDEX, 5 * 60 * 1000)) {
			appEx.getAPIManager().requestMainIndexFeed(true);
		}
		// Refreshes hasLiveTab, then notifies both adapter and indicator so the page count and
		// titles match. Since getItemPosition returns POSITION_NONE, existing pages are rebuilt.
		initLiveStreaming();

		if (adapter != null)
			adapter.notifyDataSetChanged();
		if (indicator != null)
			indicator.notifyDataSetChanged();

		// Converts menu_id back to a pager position, the inverse of onPageSelected for menus 1 to
		// 5. Menu 5 gives page 1 (live) and menu 2 gives page 3; other ids are used as positions
		// unchanged.
		int tabId = ApplicationEx.menu_id;
		if (hasLiveTab && Const.DEVICETYPE != null && !Const.DEVICETYPE.equals("tablet")) {
			switch (ApplicationEx.menu_id) {
			case 1:
				tabId = 2;
				break;
			case 2:
				tabId = 3;
				break;
			case 3:
				tabId = 4;
				break;
			case 4:
				tabId = 5;
				break;
			case 5:
				tabId = 1;
				break;
			}
		}
		indicator.setCurrentItem(tabId);

		int position = pager.getCurrentItem();
		// Reports the current page only if needTrack was set before this call.
		trackOmniture(position);

		List<CategoryObj> catObjList = appEx.getAPIManager().getNewsCategoryList();
		// A null or empty category list sends the user to SplashActivity instead of showing any
		// push text.
		if (catObjList == null || catObjList.size() <= 0) {
			Intent introIntent = new Intent(this, SplashActivity.class);
			startActivity(introIntent);
		} else {
			try {

				alertTitle = getIntent().getStringExtra("DATA_PUSHTITLE");
				alertMsg = getIntent().getStringExtra("DATA_PUSHMSG");
				// The extras are removed after reading so the same push dialog is not shown again
				// on the next resume.
				getIntent().removeExtra("DATA_PUSHTITLE");
				getIntent().removeExtra("DATA_PUSHMSG");

				// The dialog is shown only for a non-empty message; the title may be null.
				if (alertMsg != null && !alertMsg.equals("")) {
					AlertDialog.Builder dlg = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

						// The OK button adds nothing beyond the dialog's own dismissal.
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}

					};
					dlg.setTitle(alertTitle).setPositiveButton("OK", listener).setMessage(alertMsg);

					dlg.show();

				}

			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onDestroyEx() {
		try {

			// Stops future runs. The catch covers null fields if scheduling in onCreate failed.
			myTimer.cancel();
			myTimer = null;
			this.bkTimerTask.cancel();
			bkTimerTask = null;
		} catch (Exception ex) {
			AppLog.log(ex.getMessage());
		}
	}

	@Override
	public void onPauseEx() {
		// Pairs with the registrations in onResumeEx, so no tab or load broadcast is handled while
		// paused.
		unregisterReceiver(receiver);
	}

	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("EVENT_SHOWTAB")) {
				// DATA_TAB_ID is used directly as a pager position, with no menu remap. A missing
				// extra defaults to page 0.
				final int tabId = intent.getIntExtra("DATA_TAB_ID", 0);
				indicator.setCurrentItem(tabId);
			}
			if (intent.getAction().equals("EVENT_MAININDEX_LOADED")) {
				// Repeats the refresh and menu-to-position mapping from onResumeEx once the main
				// index has loaded, since the live link may have changed.
				initLiveStreaming();
				if (adapter != null)
					adapter.notifyDataSetChanged();
				if (indicator != null)
					indicator.notifyDataSetChanged();

				int tabId = ApplicationEx.menu_id;
				if (hasLiveTab && Const.DEVICETYPE != null && !Const.DEVICETYPE.equals("tablet")) {
					switch (ApplicationEx.menu_id) {
					case 1:
						tabId = 2;
						break;
					case 2:
						tabId = 3;
						break;
					case 3:
						tabId = 4;
						break;
					case 4:
						tabId = 5;
						break;
					case 5:
						tabId = 1;
						break;
					}
				}
				indicator.setCurrentItem(tabId);
			}
		}
	};

	/**
	 * Set in onCreate from the package info; stays "" if the lookup fails.
	 */
	String versionName = "";
	/**
	 * Push title and message read from the launching intent in onResumeEx.
	 */
	String alertTitle = "";
	String alertMsg = "";

	@Override
	public String getActivityClassName() {
		return ContainerActivity.class.getName();
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The header image depends on orientation, so it is chosen again after a configuration
		// change.
		this.updateBackgroundImage();
	};

	public void setupSubmitNewsDialog() {
		// Option 0 sends the email without an attachment; option 1 opens a picker for a photo or
		// video.
		String[] sharingFeature = new String[2];
		sharingFeature[0] = getText(R.string.submitnews_option1).toString();
		sharingFeature[1] = getText(R.string.submitnews_option2).toString();

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle(R.string.submitnews_title);

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.dialog_text, R.id.text, sharingFeature);

		builder1.setAdapter(adapter, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {// which
																	// is
																	// the
																	// position
																	// on
																	// the
																	// list
																	// of
																	// values
																	// which
																	// you
																	// have
																	// clicked.
				if (which == 0) {
					submitNews(null);
				} else {
					Intent intent = new Intent();
					intent.setType("*/*");
					intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] { "video/*", "image/*" });
					intent.setAction(Intent.ACTION_GET_CONTENT);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivityForResult(Intent.createChooser(intent, getText(R.string.txt_selectphotoorvideo).toString()), 2);
				}
			}
		});
		builder1.create().show();
	}

	private void submitNews(String filepath) {

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type steers the chooser toward email apps.
		emailIntent.setType("message/rfc822");

		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.submitnews_email_to) });
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.submitnews_email_subject));
		emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.submitnews_email_message));
		if (filepath != null && !filepath.equals(""))
			emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filepath));
		try {
			// the user can choose the email client
			startActivity(Intent.createChooser(emailIntent, getString(R.string.email_title)));

		} catch (android.content.ActivityNotFoundException ex) {
			// If no app can handle the chooser, the failure is only logged.
			AppLog.log(ex.getClass().getName() + " :: " + ex.getMessage());
		}
	}

	/**
	 * run is called on the Timer's background thread. It posts the work to the UI thread so the
	 * API manager calls happen on the main thread.
	 */
	class BkTimerTask extends TimerTask {
		@Override
		public void run() {
			try {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						CategoryObj catObj = appEx.getAPIManager().getBreakingNewsCategoryObj();
						// Breaking news is requested only when its category exists, while weather
						// is requested on every tick.
						if (catObj != null) {
							appEx.getAPIManager().requestBreakingNews(catObj.link, true);
						}
						appEx.getAPIManager().requestWeatherFeed(true);
					}
				});
			} catch (Exception ex) {

			}
		}
	};

	/**
	 * Created in onCreate. onResumeEx and the receiver null-check it before notifying.
	 */
	FragmentPagerAdapter adapter = null;
	/**
	 * Held by getItemId, getPageTitle and getCount while they read CONTENT and hasLiveTab.
	 */
	Byte tabLock = (byte) 0x00;

	/**
	 * Maps pager positions to fragments, titles and item ids. The layout depends on DEVICETYPE and
	 * hasLiveTab, so every override must apply the same one-page shift for the live page.
	 */
	class ContainerAdapter extends FragmentPagerAdapter {

		public ContainerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * FragmentPagerAdapter tags and reuses fragments by this id. Each category therefore keeps
		 * the same id whether or not the live page exists, and the live page gets 12, outside the
		 * category range 0 to 11.
		 */
		@Override
		public long getItemId(int position) {
			synchronized (tabLock) {
				// On phones with a live tab, position 1 takes the id CONTENT.length and later
				// positions take their position minus one. Example: position 3 gives id 2. Tablets
				// and phones without the tab use the position as the id.
				if (Const.DEVICETYPE != null && !Const.DEVICETYPE.equals("tablet") && hasLiveTab) {
					switch (position) {
					case 0:
						return 0;
					case 1:
						return CONTENT.length;
					default:
						return position - 1;
					}
				} else {
					return position;
				}

			}
		}

		@Override
		public Fragment getItem(int index) {
			// On tablets the index is the category slot itself across 12 pages; an unknown index
			// falls back to the latest-news tablet page.
			if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {
				switch (index) {
				case 0:
					return new LatestNewsTabletFragment();
				case 1: {
					Fragment frg = new SingleNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "singapore");
					bundle.putSerializable(Const.DEVICETYPE, "tablet");
					frg.setArguments(bundle);
					return frg;
				}
				case 2: {
					Fragment frg = new SingleNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "world");
					frg.setArguments(bundle);
					return frg;
				}
				case 3: {
					Fragment frg = new SingleNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "asia");
					frg.setArguments(bundle);
					return frg;
				}
				case 4: {
					Fragment frg = new SingleNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "tamilarivom");
					frg.setArguments(bundle);
					return frg;
				}
				case 5: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "kuralumporulum");
					frg.setArguments(bundle);
					return frg;
				}

				case 6: {
					Fragment frg = new CurrentAffairTabletFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "ca");
					frg.setArguments(bundle);
					return frg;
				}
				case 7: {
					Fragment frg = new SingleNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "sport");
					frg.setArguments(bundle);
					return frg;
				}
				case 8: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "lifestyle");
					frg.setArguments(bundle);
					return frg;
				}
				case 9:

					Fragment frg88 = new SpecialReportFragment();
					Bundle bundle88 = new Bundle();
					bundle88.putSerializable("DATA_CATEGORY", "specialreports");
					frg88.setArguments(bundle88);
					return frg88;
				case 10:

					return new VideoFragment();

				case 11:
					Fragment frg99 = new SpecialReportSeriesFragment();
					Bundle bundle99 = new Bundle();
					bundle99.putSerializable("DATA_CATEGORY", "series");
					frg99.setArguments(bundle99);
					return frg99;
				default:
					return new LatestNewsTabletFragment();
				}
			}
			// On phones with a live tab, positions 0 and 1 are built here, and later positions
			// show the category page one slot earlier.
			if (hasLiveTab && index < 2) {
				switch (index) {
				case 0:
					return new LatestNewsFragment();
				case 1:
					return new VideoFragment();
				case 2:
					return new VideoFragment();
				case 3:
					return new NewsCategoryFragment();
				case 4:
					return new CurrentAffairFragment();
				case 5:
					return new PhotoTabFragment();
				default:
					return new LatestNewsFragment();
				}
			} else {
				// Example: with the live page, index 7 becomes case 6, the CurrentAffairFragment
				// for "ca"; without it, index 7 is the sport page. Out-of-range values give
				// LatestNewsFragment.
				switch (hasLiveTab ? index - 1 : index) {
				case 0:
					return new LatestNewsFragment();
				case 1: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "singapore");
					frg.setArguments(bundle);
					return frg;
				}
				case 2: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "world");
					frg.setArguments(bundle);
					return frg;
				}
				case 3: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "asia");
					frg.setArguments(bundle);
					return frg;
				}
				case 4: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "tamilarivom");
					frg.setArguments(bundle);
					return frg;
				}
				case 5: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "kuralumporulum");
					frg.setArguments(bundle);
					return frg;
				}
				case 6: {
					Fragment frg = new CurrentAffairFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "ca");
					frg.setArguments(bundle);
					return frg;
				}
				case 7: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "sport");
					frg.setArguments(bundle);
					return frg;
				}
				case 8: {
					Fragment frg = new SingleHeaderNewsFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("DATA_CATEGORY", "lifestyle");
					frg.setArguments(bundle);
					return frg;
				}
				case 9:

					Fragment frg88 = new SpecialReportFragment();
					Bundle bundle88 = new Bundle();
					bundle88.putSerializable("DATA_CATEGORY", "specialreports");
					frg88.setArguments(bundle88);
					return frg88;
				case 10:

					return new VideoFragment();

				case 11:
					Fragment frg99 = new SpecialReportSeriesFragment();
					Bundle bundle99 = new Bundle();
					bundle99.putSerializable("DATA_CATEGORY", "series");
					frg99.setArguments(bundle99);
					return frg99;
				default:
					return new LatestNewsFragment();
				}
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			synchronized (tabLock) {
				if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {

					// The modulo keeps the index inside 0 to 11; for example, position 12 would
					// give CONTENT[0].
					return CONTENT[position % CONTENT.length];
				} else if (!hasLiveTab)
					return CONTENT[position % CONTENT.length];
				else {
					switch (position) {
					case 0:
						return CONTENT[0];
					case 1:
						return getText(R.string.tab_livestreaming).toString();
					default:
						// Titles shift back by one after the live page; for example, position 12
						// gives CONTENT[11].
						return CONTENT[position - 1];
					}
				}
			}
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager discard and recreate every page on
			// notifyDataSetChanged. This is needed because pages shift when the live page appears
			// or disappears.
			return POSITION_NONE;
		}

		@Override
		public int getCount() {
			synchronized (tabLock) {
				if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet")) {
					// Tablets never count a live page.
					return CONTENT.length;
				} else {
					// Phones get 13 pages with the live page and 12 without it.
					return hasLiveTab ? CONTENT.length + 1 : CONTENT.length;
				}
			}
		}
	}
}
