/*
 * Renders one article's summary view: thumbnail, video badge, title, category, date and a bookmark
 * icon. initView takes the article from the DATA_ARTICLE_OBJ argument and saves it as JSON in the
 * host activity's private preferences under MyObject; when the argument is absent, it restores the
 * article from there. Tapping the bookmark icon toggles the bookmark through the API manager, then
 * shows either a dialog leading to BookmarkActivity or a removal toast. Any other registered tap
 * opens ArticleDetailActivity.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.util.AnalyticsManager;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;
import com.valnedor.sg.pririfen.ui.custom.ResizableImageView;

public class MostPopularNewsFragment extends BaseFragment {

	Bundle args;
	/**
	 * Set in initView and used by onResumeEx and onClickEvent, so both of those depend on initView
	 * having run first.
	 */
	ArticleObj articleObj = null;
	ImageView icon_bookmark = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// DATA_ISLASTITEM selects a separate layout for the final item, and both layouts must
		// contain every id that initView looks up. A missing arguments bundle throws here, before
		// initView's null check is reached.
		if (getArguments().getBoolean("DATA_ISLASTITEM", false)) {
			return inflater.inflate(R.layout.fragment_mostpopularnews_last, null);
		} else {
			return inflater.inflate(R.layout.fragment_mostpopularnews, null);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView needs getView(), which returns the view only after onCreateView has run.
		initView();
	}	
	
	@Override
	public void initView() {
		args = getArguments();
		// getPreferences is scoped to the host activity, so every instance of this fragment in
		// that activity reads and writes the same MyObject key, and the latest save wins.
		SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);

		if (args != null && args.getSerializable("DATA_ARTICLE_OBJ") != null) {
			articleObj = (ArticleObj) args.getSerializable("DATA_ARTICLE_OBJ");

			// Storing object Separately
			SharedPreferences.Editor prefsEditor = pref.edit();
			Gson gson = new Gson();
			String json = gson.toJson(articleObj);
			prefsEditor.putString("MyObject", json);
			prefsEditor.apply();

		} else {
			// Getting Object
			Gson gson = new Gson();
			// This path needs an article saved earlier under MyObject; Gson returns null for the
			// empty-string default.
			String json = pref.getString("MyObject", "");
			articleObj = gson.fromJson(json, ArticleObj.class);
		}

		articleObj.formatDate();

		mainView = getView();
		mainView.findViewById(R.id.panel_content).setOnClickListener(this);

		ResizableImageView img = (ResizableImageView) mainView.findViewById(R.id.img);
		// A cached bitmap is shown at once. Otherwise the placeholder is set first and the view is
		// passed to loadImage.
		Bitmap bitmap = appEx.getImageCache().getGenericImage(articleObj.thumbnail);
		if (bitmap == null) {
			img.setImageResource(R.drawable.news_placeholder);
			appEx.getImageCache().loadImage(articleObj.thumbnail, img);
		} else {
			img.setImageBitmap(bitmap);
		}

		mainView.findViewById(R.id.btn_videoplay).setVisibility(articleObj.isVideo ? View.VISIBLE : View.GONE);

		TextView txt = (TextView) mainView.findViewById(R.id.title);
		txt.setTypeface(Const.APPFONT);
		txt.setText(Tools.getProcessedTamilText(articleObj.title));

		txt = (TextView) mainView.findViewById(R.id.category);
		txt.setTypeface(Const.APPFONT);
		txt.setText(Tools.getProcessedTamilText(articleObj.category));

		txt = (TextView) mainView.findViewById(R.id.datetime);
		txt.setText(articleObj.pubDate);

		boolean isBookmark = appEx.getAPIManager().isBookmarked(articleObj.guid);
		icon_bookmark = (ImageView) mainView.findViewById(R.id.icon_bookmark);
		icon_bookmark.setImageResource(isBookmark ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);
		icon_bookmark.setOnClickListener(this);
	}

	@Override
	public void onResumeEx() {
		// The bookmark state is re-read on resume, so changes made while another screen was in
		// front are shown here.
		boolean isBookmark = appEx.getAPIManager().isBookmarked(articleObj.guid);
		icon_bookmark.setImageResource(isBookmark ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);
		// The arguments are kept, so a later initView rebuilds this page's own article from them.
	}

	@Override
	public void onDestroyEx() {
		SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);
		// clear() removes every entry in the activity's preferences, not only MyObject.
		pref.edit().clear().apply();
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.icon_bookmark:
			if (appEx.getAPIManager().isBookmarked(articleObj.guid)) {
				appEx.getAPIManager().removeFromBookmark(articleObj.guid);
			} else {
				appEx.getAPIManager().addToBookmark(articleObj);
			}

			// The icon comes from a fresh isBookmarked query rather than from the branch taken, so
			// it always matches the stored state.
			boolean isBookmark = appEx.getAPIManager().isBookmarked(articleObj.guid);
			icon_bookmark.setImageResource(isBookmark ? R.drawable.icon_bookmark_yellow : R.drawable.icon_bookmark_grey);

			if (appEx.getAPIManager().isBookmarked(articleObj.guid)) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

				// set dialog message
				alertDialogBuilder.setMessage(getResources().getText(R.string.txt_addedtofav)).setCancelable(false).setPositiveButton(getResources().getText(R.string.btn_viewallfav), new DialogInterface.OnClickListener() {
					// Opens the full bookmark list on top of this screen, which is not finished.
					public void onClick(DialogInterface dialog, int id) {
						Intent newActivity = new Intent(getActivity(), BookmarkActivity.class);
						startActivity(newActivity);
					}
				}).setNegativeButton(getResources().getText(R.string.btn_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			} else {
				Toast.makeText(getActivity(), R.string.txt_removefromfav, Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			// Any other click, which is the panel_content tap registered in initView, opens the
			// detail screen with the whole article and logs event 31 with its guid and title.
			Intent newActivity = new Intent(getActivity(), ArticleDetailActivity.class);
			newActivity.putExtra("DATA_ARTICLE_OBJ", articleObj);
			startActivity(newActivity);

			AnalyticsManager.getInstance(appEx).track(31, "", articleObj.guid, articleObj.title, "");
			break;
		}
	}

	@Override
	public String getFragmentClassName() {
		return MostPopularNewsFragment.class.getName();
	}

	@Override
	public void onPauseEx() {
	}

	@Override
	public void refresh() {
	}
}
