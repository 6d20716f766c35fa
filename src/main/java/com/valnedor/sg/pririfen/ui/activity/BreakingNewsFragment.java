/*
 * Shows one breaking-news headline taken from the "DATA_BREAKINGNEWS_OBJ" argument. When the item
 * has a non-empty link, the whole view becomes clickable and opens that link in WebViewActivity.
 * initView runs from onActivityCreated, so the inflated layout is available from getView.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velneria.pririfen.object.BreakingNewsObj;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

public class BreakingNewsFragment extends BaseFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_breakingnews, null);
				
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		initView();
	
	}
	
	BreakingNewsObj bnObj = null;
	
	@Override
	public void refresh() {
		
	}
	
	@Override
	public void initView() {
		bnObj = (BreakingNewsObj)getArguments().getSerializable("DATA_BREAKINGNEWS_OBJ");
		
		AppLog.log("bnObj.title::" + bnObj.title);
		
		mainView = getView();
		
		// With a null or empty link no click listener is set, so tapping the headline does
		// nothing.
		if (bnObj.link!=null && !bnObj.link.equals("")) {
			mainView.setOnClickListener(this);
		}
		
		TextView text = (TextView)mainView.findViewById(R.id.breakingnews_desc);
		text.setTypeface(Const.APPFONT);
		text.setText(Tools.getProcessedTamilText(bnObj.title));
		text.setSelected(true);
	
	}
	
	@Override
	public void onResumeEx() {}
	
	@Override
	public void onPauseEx() {}
	
	@Override
	public void onDestroyEx() {
		
	}

	@Override
	public String getFragmentClassName() {
		
		return BreakingNewsFragment.class.getName();
	}
	
	@Override
	public void onClickEvent(View v) {
		// Only reached when initView found a non-empty link and registered the click listener.
		Intent intent = new Intent(getActivity(), WebViewActivity.class);
		intent.putExtra("DATA_URL", bnObj.link);
		startActivity(intent);
	}
}
