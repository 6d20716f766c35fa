/*
 * Shows a full-screen navigation menu with a header of close, search, bookmark and settings icons,
 * a radio panel, and a list of twelve section rows. Sub-section rows are inserted under the rows
 * at index 6 and 11. Every clickable view sends its click to onClickEvent, which tells views apart
 * by id and uses the tags set while the list was built to choose the next screen. Radio playback
 * and the selected station are read from appEx and its API manager each time, so the panel shows
 * whatever state is already there when the menu opens.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.CategoryObj;
import com.velneria.pririfen.object.SectionIndexObj;
import com.velneria.pririfen.util.AnalyticsManager;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.List;

public class MenuActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// updateUI has to run first because it calls setContentView, and setMenuList looks up
		// R.id.menulist in that layout.
		updateUI();

		setMenuList();
		// Tracked only in onCreate. onConfigurationChanged only rebuilds the views, so a rotation
		// does not send it again.
		AnalyticsManager.getInstance(appEx).track(24, "", "", "", "");
	}
	
	private void updateUI() {
		// Resetting the content view throws away any rows added earlier, so after a configuration
		// change setMenuList starts from an empty list instead of adding a second copy.
		setContentView(R.layout.activity_menu);
		findViewById(R.id.icon_menu_close).setOnClickListener(this);
		findViewById(R.id.icon_menu_search).setOnClickListener(this);
		findViewById(R.id.icon_menu_bookmark).setOnClickListener(this);
		findViewById(R.id.icon_menu_settings).setOnClickListener(this);

		// With exactly one configured station the panel is a single toggle bound to
		// RADIOSTATIONS[0]. With any other count it shows a play/pause icon and two station icons,
		// which need at least two entries in both RADIOSTATIONS and RADIOSTATIONS_NAME.
		if (Const.RADIOSTATIONS.length == 1) {
			View v = View.inflate(this, R.layout.panel_radio1, null);
			LinearLayout panel_radio = (LinearLayout) findViewById(R.id.panel_radio);
			panel_radio.removeAllViews();
			panel_radio.addView(v);

			boolean isRadioPlaying = appEx.isRadioPlaying();
			ToggleButton toggle = (ToggleButton) findViewById(R.id.toggle);
			// The toggle starts from the current playback state, so opening the menu while the
			// radio plays shows it checked.
			toggle.setChecked(isRadioPlaying);
			toggle.setOnClickListener(this);
		} else {
			View v = View.inflate(this, R.layout.panel_radio2, null);
			LinearLayout panel_radio = (LinearLayout) findViewById(R.id.panel_radio);
			panel_radio.removeAllViews();
			panel_radio.addView(v);

			ImageView icon_play = (ImageView) findViewById(R.id.icon_play);
			icon_play.setImageResource(appEx.isRadioPlaying() ? R.drawable.icon_radio_pause : R.drawable.icon_radio_play);
			icon_play.setOnClickListener(this);

			ImageView icon_radio1 = (ImageView) findViewById(R.id.icon_radio1);
			ImageView icon_radio2 = (ImageView) findViewById(R.id.icon_radio2);
			icon_radio1.setOnClickListener(this);
			icon_radio2.setOnClickListener(this);

			// Station id 0 highlights the first icon with the _s drawable, and any other id
			// highlights the second; the icon_radio1 and icon_radio2 cases in onClickEvent swap
			// the same images when the station changes.
			if (appEx.getAPIManager().getRadioStationId() == 0) {
				icon_radio1.setImageResource(R.drawable.icon_radio_1_s);
				icon_radio2.setImageResource(R.drawable.icon_radio_2);
			} else {
				icon_radio1.setImageResource(R.drawable.icon_radio_1);
				icon_radio2.setImageResource(R.drawable.icon_radio_2_s);
			}
		}
	}

	private void setMenuList() {
		try {
			LinearLayout menu_list = (LinearLayout) findViewById(R.id.menulist);

			// Row order matters: each name's index becomes its row tag and the DATA_TAB_ID sent to
			// ContainerActivity, and sub-sections are inserted after indices 6 and 11.
			String[] menu_names = { getText(R.string.tab_news).toString(), getText(R.string.tab_singapore).toString(), getText(R.string.tab_world).toString(), getText(R.string.tab_asia).toString(), 
					getText(R.string.tab_tamil_arivom).toString(), getText(R.string.tab_kuralumporulum).toString(), getText(R.string.tab_ca).toString(), getText(R.string.tab_sports).toString(),
					getText(R.string.tab_lifestyle).toString(), getText(R.string.tab_specialreports).toString(), getText(R.string.tab_videos).toString(), getText(R.string.tab_series).toString() };
			int orientation = getResources().getConfiguration().orientation;

			for (int idx = 0; idx < menu_names.length; idx++) {
				View v = View.inflate(this, R.layout.row_menu, null);
				TextView menu_text = (TextView) v.findViewById(R.id.menu_text);
				menu_text.setTypeface(Const.APPFONT);
				// The name is upper-cased before getProcessedTamilText is applied.
				menu_text.setText(Tools.getProcessedTamilText(menu_names[idx].toUpperCase()));
				menu_text.setOnClickListener(this);
				// The tag is the boxed row index, which the menu_text case casts back to Integer.
				menu_text.setTag(idx);

				if (idx < menu_names.length) {
					menu_text.setBackgroundColor(ContextCompat.getColor(this, R.color.menu_menu_bg));
					// Only the first row gets text_white as its text colour; the other rows use
					// background_white.
					menu_text.setTextColor(idx == 0 ? ContextCompat.getColor(this, R.color.text_white) : ContextCompat.getColor(this, R.color.background_white));
				} else {
					menu_text.setBackgroundColor(ContextCompat.getColor(this, R.color.background_white));
					menu_text.setTextColor(ContextCompat.getColor(this, R.color.text_black));
				}

				// Each row is added before its sub-rows, so sub-section rows appear directly under
				// their parent.
				menu_list.addView(v);

				if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
					if (idx == 6) {
						CategoryObj basicCategoryObj = appEx.getAPIManager().getCACategoryObj();
						// A null list adds no sub-rows. An exception here ends the whole build,
						// and only the rows added so far stay on screen.
						List<SectionIndexObj> list = appEx.getAPIManager().getSectionIndexList(basicCategoryObj.link);
						if (list != null) {
							// In landscape the sub-sections are laid out two per row
							int totalRow = list.size() / 2 + (list.size() % 2);

							// Worked example with 5 sections: totalRow is 5/2 + 5%2 = 2 + 1 = 3.
							// The rows hold indices 0 and 1, 2 and 3, then 4 alone, and the last
							// row's second cell is hidden.
							for (int row = 0; row < totalRow; row++) {
								int subidx1 = row * 2;
								SectionIndexObj o1 = list.get(subidx1);

								View v2 = View.inflate(this, R.layout.row_submenu, null);
								TextView submenu_text = (TextView) v2.findViewById(R.id.submenu_text);
								submenu_text.setTypeface(Const.APPFONT);
								submenu_text.setText(Tools.getProcessedTamilText(o1.title));
								submenu_text.setOnClickListener(this);
								submenu_text.setTag(o1);
								// Each sub-row cell carries three tags: the SectionIndexObj as the
								// default tag, the parent row index under menu_id, and its list
								// position under submenu_id. onClickEvent reads all three.
								submenu_text.setTag(R.id.menu_id, idx);
								submenu_text.setTag(R.id.submenu_id, subidx1);

								int subidx2 = row * 2 + 1;
								if (subidx2 < list.size()) {
									SectionIndexObj o2 = list.get(subidx2);

									TextView submenu_text2 = (TextView) v2.findViewById(R.id.submenu_text2);
									submenu_text2.setTypeface(Const.APPFONT);
									submenu_text2.setText(Tools.getProcessedTamilText(o2.title));
									submenu_text2.setOnClickListener(this);
									submenu_text2.setTag(o2);
									submenu_text2.setTag(R.id.menu_id, idx);
									submenu_text2.setTag(R.id.submenu_id, subidx2);
								} else {
									// INVISIBLE, unlike GONE, keeps the empty cell's space in the
									// row.
									v2.findViewById(R.id.submenu_text2).setVisibility(View.INVISIBLE);
								}

								menu_list.addView(v2);
							}
						}
					}

					// In landscape the series sub-sections stay one per row, unlike the
					// two-per-row layout used under index 6.
					if (idx == 11) {
						CategoryObj sectionsCategoryObj = appEx.getAPIManager().getSeriesCategoryObj();
						List<SectionIndexObj> list = appEx.getAPIManager().getSectionIndexList(sectionsCategoryObj.link);

						for (int subidx = 0; list != null && subidx < list.size(); subidx++) {
							SectionIndexObj o = list.get(subidx);

							View v2 = View.inflate(this, R.layout.row_submenu, null);
							TextView submenu_text = (TextView) v2.findViewById(R.id.submenu_text);
							submenu_text.setTypeface(Const.APPFONT);
							submenu_text.setText(Tools.getProcessedTamilText(o.title));
							submenu_text.setOnClickListener(this);
							submenu_text.setTag(o);
							submenu_text.setTag(R.id.menu_id, idx);
							submenu_text.setTag(R.id.submenu_id, subidx);

							menu_list.addView(v2);
						}
					}
				} else {
					// In portrait, both index 6 and index 11 list their sub-sections one per row.
					if (idx == 6) {
						CategoryObj basicCategoryObj = appEx.getAPIManager().getCACategoryObj();
						List<SectionIndexObj> list = appEx.getAPIManager().getSectionIndexList(basicCategoryObj.link);

						for (int subidx = 0; list != null && subidx < list.size(); subidx++) {
							SectionIndexObj o = list.get(subidx);

							View v2 = View.inflate(this, R.layout.row_submenu, null);
							TextView submenu_text = (TextView) v2.findViewById(R.id.submenu_text);
							submenu_text.setTypeface(Const.APPFONT);
							submenu_text.setText(Tools.getProcessedTamilText(o.title));
							submenu_text.setOnClickListener(this);
							submenu_text.setTag(o);
							submenu_text.setTag(R.id.menu_id, idx);
							submenu_text.setTag(R.id.submenu_id, subidx);

							menu_list.addView(v2);
						}
					}

					if (idx == 11) {
						CategoryObj sectionsCategoryObj = appEx.getAPIManager().getSeriesCategoryObj();
						List<SectionIndexObj> list = appEx.getAPIManager().getSectionIndexList(sectionsCategoryObj.link);

						for (int subidx = 0; list != null && subidx < list.size(); subidx++) {
							SectionIndexObj o = list.get(subidx);

							View v2 = View.inflate(this, R.layout.row_submenu, null);
							TextView submenu_text = (TextView) v2.findViewById(R.id.submenu_text);
							submenu_text.setTypeface(Const.APPFONT);
							submenu_text.setText(Tools.getProcessedTamilText(o.title));
							submenu_text.setOnClickListener(this);
							submenu_text.setTag(o);
							submenu_text.setTag(R.id.menu_id, idx);
							submenu_text.setTag(R.id.submenu_id, subidx);

							menu_list.addView(v2);
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClickEvent(View v) {
		Intent newActivity;
		Intent filter;

		switch (v.getId()) {
		case R.id.icon_menu_close:
			finish();
			// Passing zero for both animations after finish removes the exit transition, so the
			// menu vanishes at once.
			overridePendingTransition(0, 0);
			break;
		case R.id.icon_menu_search:
			newActivity = new Intent(MenuActivity.this, SearchActivity.class);
			startActivity(newActivity);
			// Each destination is launched before the menu finishes, so the menu does not stay in
			// the back stack behind it.
			finish();
			overridePendingTransition(0, 0);
			break;
		case R.id.icon_menu_bookmark:
			newActivity = new Intent(MenuActivity.this, BookmarkActivity.class);
			startActivity(newActivity);
			finish();
			overridePendingTransition(0, 0);
			break;
		case R.id.icon_menu_settings:
			// Only a DEVICETYPE of exactly "tablet" opens the tablet settings screen; null or any
			// other value opens the phone one.
			if (Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet"))
				newActivity = new Intent(MenuActivity.this, SettingTabletActivity.class);
			else
				newActivity = new Intent(MenuActivity.this, SettingActivity.class);
			startActivity(newActivity);
			finish();
			overridePendingTransition(0, 0);
			break;
		case R.id.toggle:
			// CompoundButton flips its checked state before the click listener runs, so a checked
			// toggle here means the user has just switched the radio on.
			if (((ToggleButton) v).isChecked()) {
				try {
					AnalyticsManager.getInstance(appEx).track(26, Const.RADIOSTATIONS_NAME[0], "", "", "");
				} catch (Exception e) {
				}

				appEx.playRadio(Const.RADIOSTATIONS[0]);
				Toast.makeText(this, R.string.txt_playradio, Toast.LENGTH_SHORT).show();
			} else {
				appEx.stopRadio();
			}
			break;
		case R.id.icon_radio1:
			// If station 0 is already selected, nothing happens. Otherwise the choice is saved and
			// the icons are swapped. Playback restarts on the new stream only if the radio was
			// already playing; a stopped radio stays stopped.
			if (appEx.getAPIManager().getRadioStationId() != 0) {
				appEx.getAPIManager().setRadioStationId(0);
				ImageView icon_radio1_b = (ImageView) findViewById(R.id.icon_radio1);
				ImageView icon_radio2_b = (ImageView) findViewById(R.id.icon_radio2);
				icon_radio1_b.setImageResource(R.drawable.icon_radio_1_s);
				icon_radio2_b.setImageResource(R.drawable.icon_radio_2);

				if (appEx.isRadioPlaying()) {
					appEx.stopRadio();
					appEx.playRadio(Const.RADIOSTATIONS[0]);
					try {
						AnalyticsManager.getInstance(appEx).track(26, Const.RADIOSTATIONS_NAME[0], "", "", "");
					} catch (Exception e) {
					}
				}
			}
			break;
		case R.id.icon_radio2:
			// Same steps as the icon_radio1 case, for station 1 and RADIOSTATIONS[1].
			if (appEx.getAPIManager().getRadioStationId() != 1) {
				appEx.getAPIManager().setRadioStationId(1);
				ImageView icon_radio1_b = (ImageView) findViewById(R.id.icon_radio1);
				ImageView icon_radio2_b = (ImageView) findViewById(R.id.icon_radio2);
				icon_radio1_b.setImageResource(R.drawable.icon_radio_1);
				icon_radio2_b.setImageResource(R.drawable.icon_radio_2_s);

				if (appEx.isRadioPlaying()) {
					appEx.stopRadio();
					appEx.playRadio(Const.RADIOSTATIONS[1]);
					try {
						AnalyticsManager.getInstance(appEx).track(26, Const.RADIOSTATIONS_NAME[1], "", "", "");
					} catch (Exception e) {
					}
				}
			}
			break;
		case R.id.icon_play:
			ImageView icon_play = (ImageView) v;
			if (appEx.isRadioPlaying()) {
				appEx.stopRadio();
				icon_play.setImageResource(R.drawable.icon_radio_play);
			} else {
				try {
					// The saved station id indexes both RADIOSTATIONS_NAME and RADIOSTATIONS, so
					// it must be in range for both arrays. Because the analytics call is wrapped,
					// a failure there does not stop playback from starting.
					AnalyticsManager.getInstance(appEx).track(26, Const.RADIOSTATIONS_NAME[appEx.getAPIManager().getRadioStationId()], "", "", "");
				} catch (Exception e) {
				}

				appEx.playRadio(Const.RADIOSTATIONS[appEx.getAPIManager().getRadioStationId()]);
				icon_play.setImageResource(R.drawable.icon_radio_pause);
				Toast.makeText(this, R.string.txt_playradio, Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.menu_text:
			// The row index is stored in the static ApplicationEx.menu_id before ContainerActivity
			// starts.
			ApplicationEx.menu_id = (Integer) v.getTag();
			newActivity = new Intent(MenuActivity.this, ContainerActivity.class);
			newActivity.putExtra("DATA_TAB_ID", (Integer) v.getTag());
			// SINGLE_TOP with CLEAR_TOP reuses a ContainerActivity already in the task and removes
			// the activities above it, instead of stacking a new copy.
			newActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(newActivity);
			finish();

			filter = new Intent("EVENT_ACTIVITY");
			filter.putExtra("DATA_ACTIVITY_EXCLUDEACTIVITY", ContainerActivity.class.getName());
			appEx.sendBroadcast(filter);
			break;
		case R.id.submenu_text:
		case R.id.submenu_text2:
			// Both cells of a sub-row share this case; the parent index and list position come
			// from the keyed tags set in setMenuList.
			ApplicationEx.menu_id = (Integer) v.getTag(R.id.menu_id);
			ApplicationEx.submenu_id = (Integer) v.getTag(R.id.submenu_id);
			if (ApplicationEx.menu_id == 2) {
				CategoryObj categoryObj = (CategoryObj) v.getTag();
				AnalyticsManager.getInstance(appEx).track(25, categoryObj.enTitle, "", "", "");

				newActivity = new Intent(MenuActivity.this, NewsListingActivity.class);
				newActivity.putExtra("DATA_FEEDURL", categoryObj.link);
				newActivity.putExtra("DATA_MENUREQUEST", true);
				startActivity(newActivity);
				finish();

				filter = new Intent("EVENT_ACTIVITY");
				filter.putExtra("DATA_ACTIVITY_EXCLUDEACTIVITY", NewsListingActivity.class.getName());
				appEx.sendBroadcast(filter);
			} else {
				SectionIndexObj sectionIndexObj = (SectionIndexObj) v.getTag();
				AnalyticsManager.getInstance(appEx).track(25, sectionIndexObj.enTitle, "", "", "");

				// DATA_SECTIONINDEX_OBJ on the intent that opened the menu names the section the
				// user came from. If its enTitle matches the tapped one, that section is already
				// showing, so the menu only closes.
				SectionIndexObj frmObj = (SectionIndexObj) getIntent().getSerializableExtra("DATA_SECTIONINDEX_OBJ");
				AppLog.log("frmObj::" + frmObj);

				if (frmObj == null || !frmObj.enTitle.equals(sectionIndexObj.enTitle)) {
					newActivity = new Intent(MenuActivity.this, CAProgrammeActivity.class);
					newActivity.putExtra("DATA_SECTIONINDEX_OBJ", sectionIndexObj);
					newActivity.putExtra("DATA_MENUREQUEST", true);
					startActivity(newActivity);
				}
				finish();
			}
			break;
		}
	}

	/**
	 * The menu holds no state to release, pause or refresh, so these base-class hooks are left
	 * empty.
	 */
	@Override
	public void onDestroyEx() {
	}

	@Override
	public void onBackPressed() {
		// Back closes the menu with the default transition, unlike the close icon, which turns the
		// animation off.
		finish();
	}

	@Override
	public void onResumeEx() {
	}

	@Override
	public void onPauseEx() {
	}

	@Override
	public void refresh() {
	}

	@Override
	public String getActivityClassName() {
		return MenuActivity.class.getName();
	}

	/**
	 * Rebuilds the header, radio panel and section list for the new configuration without calling
	 * onCreate again, so the analytics call in onCreate is not repeated.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateUI();
		setMenuList();
	}
}
