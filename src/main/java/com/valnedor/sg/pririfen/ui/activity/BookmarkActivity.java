/*
 * Lists the articles the user has bookmarked, taken from the API manager's bookmark list. onCreate
 * builds either a tablet adapter or a phone adapter depending on Const.DEVICETYPE, and every later
 * method uses whichever one is non-null. Tapping an article panel opens ArticleDetailActivity with
 * the ArticleObj stored in the view's tag, and the bookmark icons toggle that article's bookmark
 * and redraw the list. onResumeEx reloads the data each time the screen returns, and
 * updateEmptyView shows the empty message when there is nothing to list.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velneria.pririfen.adapter.NewsListingAdapter;
import com.velneria.pririfen.adapter.NewsListingBoxLayoutTabletAdapter;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

public class BookmarkActivity extends BaseFragmentActivity {
	
	ListView listView = null;
	/**
	 * Exactly one of adapter and tabletAdapter is created in onCreate; the other stays null.
	 */
	NewsListingAdapter adapter = null;

	NewsListingBoxLayoutTabletAdapter tabletAdapter = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_bookmark);
		
		TextView headerText = (TextView) findViewById(R.id.header_text);
		headerText.setTypeface(Const.APPFONT);
		headerText.setText(Tools
				.getProcessedTamilText(getText(R.string.optionmenu_bookmarks).toString()));
		
		TextView emptyText = (TextView) findViewById(R.id.empty_text);
		emptyText.setTypeface(Const.APPFONT);
		emptyText.setText(Tools
				.getProcessedTamilText(getText(R.string.txt_bookmarknotfound).toString()));
		
		// A null DEVICETYPE, or any value other than "tablet", takes the phone path.
		if (Const.DEVICETYPE!=null && Const.DEVICETYPE.equals("tablet")) {
			tabletAdapter = new NewsListingBoxLayoutTabletAdapter(appEx, this, appEx.getAPIManager().getBookmarkList());
			tabletAdapter.setOrientation(getResources().getConfiguration().orientation);
		}else adapter = new NewsListingAdapter("", appEx, this, appEx.getAPIManager()
					.getBookmarkList(), true, false);
		
		
		
		listView = (ListView)findViewById(R.id.list);
		listView.setDividerHeight(0);
		if (adapter!=null) {
			listView.setAdapter(adapter);
		}else{
			// The footer row is only added on tablets, and it is added before setAdapter is
			// called.
			View footerView = View.inflate(this, R.layout.row_footer, null);
			listView.addFooterView(footerView); 
			listView.setAdapter(tabletAdapter);
		}
		
		findViewById(R.id.header_back).setOnClickListener(this);
		
		updateEmptyView();
	}

	@Override
	public void onClickEvent(View v) {
		
		
		switch (v.getId()) {
		case R.id.header_back:
			finish();
			break;
		
		case R.id.panel1:
		case R.id.panel2:
		case R.id.panel3:
		case R.id.panel4:
		case R.id.panel_content:	
			// The tapped view's tag must hold the ArticleObj to open.
			ArticleObj articleObj1 = (ArticleObj)v.getTag();
			
			Intent intent1 = new Intent(this, ArticleDetailActivity.class);
			intent1.putExtra("DATA_ARTICLE_OBJ", articleObj1);
			startActivity(intent1);
			break;
		
		case R.id.icon_bookmark:
		case R.id.icon_bookmark1:
		case R.id.icon_bookmark2:
		case R.id.icon_bookmark3:
		case R.id.icon_bookmark4:
			ArticleObj theObj = (ArticleObj)v.getTag();
			// Toggles by guid: a bookmarked article is removed, otherwise the whole object is
			// added. The toast checks the state again after the toggle, so adding an article shows
			// txt_addedtofav and removing one shows txt_removefromfav.
			if (appEx.getAPIManager().isBookmarked(theObj.guid))
				appEx.getAPIManager().removeFromBookmark(theObj.guid);
			else appEx.getAPIManager().addToBookmark(theObj);
			if (adapter!=null) adapter.notifyDataSetChanged();
			else tabletAdapter.notifyDataSetChanged();
			Toast.makeText(this, (appEx.getAPIManager().isBookmarked(theObj.guid)?R.string.txt_addedtofav:R.string.txt_removefromfav), 
					Toast.LENGTH_SHORT).show();
			break;
		
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onResumeEx() {
		// The bookmark list is fetched again on every resume, so changes made from other screens
		// appear when the user returns here.
		if (tabletAdapter!=null) tabletAdapter.setDataSet(appEx.getAPIManager().getBookmarkList());
		else adapter.setDataSet(appEx.getAPIManager().getBookmarkList());
		updateEmptyView();
	}

	@Override
	public void onPauseEx() {
		
	}

	@Override
	public void onDestroyEx() {
		
	}

	@Override
	public String getActivityClassName() {
		return BookmarkActivity.class.getName();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		super.onConfigurationChanged(newConfig);
		
		AppLog.log("onConfigurationChanged::orientation::" + getResources().getConfiguration().orientation);
		
		if (adapter!=null) adapter.notifyDataSetChanged();
		else {
			// The tablet adapter needs the new orientation before it redraws; the phone adapter
			// only redraws.
			tabletAdapter.setOrientation(getResources().getConfiguration().orientation);
			tabletAdapter.notifyDataSetChanged();
		}
	}
	
	private void updateEmptyView() {
		if (adapter!=null) findViewById(R.id.empty_text).setVisibility(adapter.getCount() == 0? View.VISIBLE:View.GONE);
		else findViewById(R.id.empty_text).setVisibility(tabletAdapter.getCount() == 0? View.VISIBLE:View.GONE);
	}
}
