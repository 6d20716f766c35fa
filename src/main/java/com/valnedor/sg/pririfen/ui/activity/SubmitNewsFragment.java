/*
 * Lets the user send a news submission by email, either with no attachment or with an image or
 * video they pick. Taps on the two options are routed to onClickEvent. The first option builds the
 * email straight away. The second opens a content chooser under request code 2. onActivityResult
 * then turns the returned URI into a file path through the MediaStore data column and passes it to
 * submitNews. initView needs the inflated view, so it runs from onActivityCreated.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velneria.pririfen.util.AppLog;
import com.valnedor.sg.pririfen.R;

public class SubmitNewsFragment extends BaseFragment{

	@Override
	public void refresh() {

	}

	/**
	 * Filled in initView from this app's package info, and left as "" if that lookup throws.
	 */
	String versionName = "";

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_submitnews, null);		
		return view;
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}
	
	public void initView() {
		mainView = getView();
		
		mainView.findViewById(R.id.submitnews_option1).setOnClickListener(this);
		mainView.findViewById(R.id.submitnews_option2).setOnClickListener(this);
		
		try {
			// Looks up this app's own package, so NameNotFoundException is only caught and
			// printed, leaving versionName unchanged.
			versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
	}
	
	public void onClickEvent(View v){
		switch (v.getId()) {
		case R.id.submitnews_option1:
			submitNews(null);
			break;
		case R.id.submitnews_option2:
			Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
			// The wildcard type plus EXTRA_MIME_TYPES lets one picker offer both videos and
			// images.
			photoPickerIntent.setType("*/*");
			photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] { "video/*", "image/*" });
			photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			// Request code 2 must match the check in onActivityResult, or the picked item is
			// ignored.
			startActivityForResult(
					Intent.createChooser(photoPickerIntent, 	getActivity()
							.getText(R.string.txt_selectphotoorvideo).toString()),
					2);
			break;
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
		return SubmitNewsFragment.class.getName();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 2) {
				Uri selectedImageUri = data.getData();
				// Resolve the picked content URI to a file path
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				String filePath = null;
				// Asks the provider for its DATA column; a null cursor leaves filePath null, so
				// the email goes out with no attachment.
				Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
				if (cursor != null) {
					try {
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						// getColumnIndex returns -1 when the provider has no DATA column, and an
						// empty cursor fails moveToFirst; either case leaves filePath null.
						if (cursor.moveToFirst() && columnIndex >= 0) {
							filePath = cursor.getString(columnIndex);
						}
					} finally {
						cursor.close();
					}
				}

				// Called even when no path was resolved, which then behaves like the first option.
				submitNews(filePath);
			}
		}
	}
	
	private void submitNews(String filePath) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");// send only email app
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.submitnews_email_to) });
		i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.submitnews_email_subject));
		i.putExtra(Intent.EXTRA_TEXT, getString(R.string.submitnews_email_message));
		// Both null and empty paths skip the attachment, so a failed lookup still sends the text.
		if (filePath != null && !filePath.equals("")) {
			i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
		}
		try {
			// If no app can handle the send, the exception is only logged and the user sees
			// nothing.
			startActivity(Intent.createChooser(i, getString(R.string.email_title)));
		} catch (ActivityNotFoundException ex) {
			AppLog.log("android.content.ActivityNotFoundException :: " + ex.getMessage());
		}
	}

}
