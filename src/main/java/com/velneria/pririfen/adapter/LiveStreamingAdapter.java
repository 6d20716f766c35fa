/*
 * Feeds an expandable list with events as groups and each event's episodes as children, taken from
 * a list of EventObj given at construction or through setDataSet. The count and lookup accessors
 * and both view builders run under one lock, so swapping the list cannot interleave with a row
 * being read or bound. Group rows show title, description and a thumbnail fetched through the
 * application's image cache. Child rows show the episode title, a reformatted start time and
 * status icons. Clicks on both row kinds go to the single listener, which reads the tapped view's
 * tag to tell what was hit.
 */
package com.velneria.pririfen.adapter;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.object.EpisodeObj;
import com.velneria.pririfen.object.EventObj;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

import java.util.LinkedList;
import java.util.List;

public class LiveStreamingAdapter extends BaseExpandableListAdapter{

	/**
	 * Monitor shared by the count and lookup accessors, the view builders and both setters; it is
	 * created here and never exposed, so only this adapter locks on it.
	 */
	private Byte lock = new Byte((byte) 0);
	private LayoutInflater mInflater;
	private ApplicationEx appEx = null;
	
	private OnClickListener listener = null;
	
	private int orientation = Configuration.ORIENTATION_UNDEFINED;
	
	private List<EventObj> eventList = new LinkedList<EventObj>();
	
	
	public LiveStreamingAdapter(ApplicationEx appEx, OnClickListener listener,List<EventObj> eventList) {
		super();
		this.appEx = appEx;
		this.listener = listener;
		// The caller's list is kept by reference, not copied; a null list is accepted and makes
		// every accessor report no data.
		this.eventList = eventList;
		
		mInflater = LayoutInflater.from(appEx);
	}
	
	public void setOrientation(int orientation){
		synchronized (lock) {
			this.orientation = orientation;
		}
	}
	
	/**
	 * Replaces the whole list and calls notifyDataSetChanged while still holding the lock, so the
	 * list view re-queries counts against the new list only.
	 */
	public void setDataSet(List<EventObj> eventList){
		synchronized (lock) {
			this.eventList = eventList;
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getGroupCount() {
		synchronized (lock) {
			if(eventList==null) return 0;
			
			return eventList.size();
		}
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		synchronized (lock) {
			if(eventList==null) return 0;
			
			// Precondition: groupPosition is within the list and that event's episodeList is
			// non-null, since its size is the child count.
			return eventList.get(groupPosition).episodeList.size();
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		synchronized (lock) {
			if(eventList==null) return null;
			return eventList.get(groupPosition);
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		synchronized (lock) {
			if(eventList==null) return null;
			return eventList.get(groupPosition).episodeList.get(childPosition);
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		synchronized (lock) {
			if(eventList==null) return 0;
			// The event's own event_id is the group id; hasStableIds returns false, so the list
			// view does not rely on ids staying tied to items across data changes.
			return eventList.get(groupPosition).event_id;
		}
		
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		synchronized (lock) {
			if(eventList==null) return 0;
			return eventList.get(groupPosition).episodeList.get(childPosition).episode_id;
		}
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,	View convertView, ViewGroup parent) {
		synchronized (lock) {
			// getGroup takes the same monitor again; Java monitors are reentrant, so this nested
			// locking does not block.
			Object obj = getGroup(groupPosition);
			// With no data set, the recycled view, possibly null, is handed back untouched.
			if(obj==null) return convertView;
			
			if(convertView==null){
				convertView = mInflater.inflate(R.layout.row_livestreaming_event, null);
			}

			EventObj eventObj  = (EventObj) obj;
			
			convertView.findViewById(R.id.panel_group).setOnClickListener(listener);
			// The tag holds the group position, which is what the click listener receives to
			// identify the event.
			convertView.findViewById(R.id.panel_group).setTag(groupPosition);
			
			TextView title = (TextView)convertView.findViewById(R.id.text);
			title.setText(eventObj.title);
			
			TextView desc = (TextView)convertView.findViewById(R.id.desc);
			desc.setText(eventObj.description);
			
							
			ImageView imgview = (ImageView) convertView.findViewById(R.id.img);
			// The placeholder is set before the cache lookup so a recycled row never keeps the
			// previous event's thumbnail.
			imgview.setImageResource(R.drawable.news_placeholder);
			
			Bitmap newsImg = appEx.getImageCache().getGenericImage(eventObj.thumbnail);
			if(newsImg==null){
				// On a cache miss, loading is requested with this adapter passed in, and the row
				// keeps the placeholder for now.
				appEx.getImageCache().loadImage(eventObj.thumbnail, this);
			}else{
				imgview.setImageBitmap(newsImg);
			}
			ImageView img_status = (ImageView) convertView.findViewById(R.id.img_status);
			img_status.setVisibility(View.INVISIBLE);
			
			return convertView;
		}
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,	boolean isLastChild, View convertView, ViewGroup parent) {
		synchronized (lock) {
			Object obj = getChild(groupPosition, childPosition);
			if(obj==null) return convertView;
			
			if(convertView==null){
				convertView = mInflater.inflate(R.layout.row_livestreaming_episode, null);
			}
			
			EpisodeObj episodeObj = (EpisodeObj) obj;
			convertView.findViewById(R.id.panel_content).setOnClickListener(listener);
			// The EpisodeObj goes in the default tag and the parent event's title under key
			// R.id.text, so the listener gets both from the one clicked view.
			convertView.findViewById(R.id.panel_content).setTag(episodeObj);
			
			EventObj eventObj = (EventObj) getGroup(groupPosition);
			convertView.findViewById(R.id.panel_content).setTag(R.id.text, eventObj.title);
			
			
			TextView title = (TextView)convertView.findViewById(R.id.text);
			title.setText(episodeObj.episode_title);
			
			TextView datetime = (TextView)convertView.findViewById(R.id.datetime);
			// start_datetime is parsed with a fixed pattern that includes a literal +0800 offset
			// and shown as day/month/year with hours and minutes.
			datetime.setText(Tools.formatDateString(episodeObj.start_datetime, 
					"EEE,dd MMM yyyy HH:mm:ss +0800", "dd/MM/yyyy HH:mm"));
			
			ImageView img_status = (ImageView)convertView.findViewById(R.id.icon_status);
			ImageView img_arrow = (ImageView)convertView.findViewById(R.id.icon_arrow);
			
			// Every branch sets the visibility of all three views, which matters because rows are
			// recycled: LIVE shows the live icon and arrow and hides the time, UPNEXT shows its
			// icon and the time, COMINGSOON shows only the time, and any other status hides all
			// three.
			EventObj.Status status = episodeObj.getStatus();
			if(status==EventObj.Status.LIVE){
				img_status.setVisibility(View.VISIBLE);
				img_status.setImageResource(R.drawable.icon_status_live);
				img_arrow.setVisibility(View.VISIBLE);
				img_arrow.setImageResource(R.drawable.icon_status_live_arrow);
				datetime.setVisibility(View.INVISIBLE);
			}else if(status==EventObj.Status.UPNEXT){
				img_status.setVisibility(View.VISIBLE);
				img_status.setImageResource(R.drawable.icon_status_upnext);
				img_arrow.setVisibility(View.GONE);
				datetime.setVisibility(View.VISIBLE);
			}else if(status==EventObj.Status.COMINGSOON){
				img_status.setVisibility(View.GONE);
				img_arrow.setVisibility(View.GONE);
				datetime.setVisibility(View.VISIBLE);
			}else{
				img_status.setVisibility(View.GONE);
				img_arrow.setVisibility(View.GONE);
				datetime.setVisibility(View.INVISIBLE);
			}
			
			return convertView;
		}
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are never selectable; taps reach the code through the listener on panel_content
		// instead.
		return false;
	}

}
