/*
 * Shows the filter-type icons from FilterResources in a horizontal list and reports the tapped
 * group to the host. newInstance stores the group in a static field that all instances share.
 * onCreateView fills typeIds, attaches FilterTypeAdapter and checks the row for that group.
 * onActivityCreated then takes the host as listener when it implements FilterTypeListener.
 */
package com.nordetix.filtercamera.filterlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.filtercamera.R;

import it.sephiroth.android.library.widget.HListView;

import com.nordetix.filtercamera.config.FilterGroup;
import com.nordetix.filtercamera.config.FilterResources;

/**
 * This is filter type list fragment.
 *
 *
 *
 */
public class FilterTypeFragment extends Fragment{


	FilterTypeListener listener;
	
	FilterTypeAdapter adapter;
	
	private HListView listView;

	int selectedIndex = -1;
	
	private int pendingSelection = -1;
	
	/**
	 * Icon ids read by FilterTypeAdapter; they are set before the adapter is attached.
	 */
	int[] typeIds;
	
	/**
	 * Static, so the latest newInstance call decides the checked row for all instances.
	 */
	private static FilterGroup filterType;

	public static FilterTypeFragment newInstance(FilterGroup filterType) {
		FilterTypeFragment fragment = new FilterTypeFragment();
		FilterTypeFragment.filterType = filterType;
		return fragment;
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(getActivity() instanceof FilterTypeListener){
			listener = (FilterTypeListener)getActivity();
		}
	}
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		super.onCreateView(inflater, container, savedInstanceState);
		View root =  inflater.inflate(R.layout.fragment_filtertype, container,false);
		initViews(root);
		bindListeners();
		
		return root;
	}
	
	private void bindListeners() {
		listView.setOnItemClickListener(new FilterTypeItemClickListener(this));
		
	}



	/**
	 * 初始化布局.
	 */
	private void initViews(View root) {
		
		typeIds = FilterResources.getFilterTypeIcons();
		listView = (HListView)root.findViewById(R.id.hl_filtertype);
		adapter = new FilterTypeAdapter(this);
		listView.setAdapter(adapter);
		restoreSelection();
		
	}
	
	
	
	public void restoreSelection(){
		if (filterType != null) {
			// Rows start at zero, so the group index is reduced by one: group index 1 checks row
			// 0, and 0 or less checks nothing.
			int index = FilterResources.getGroupIndex(filterType)-1;
			if(index>-1){
				listView.setSelection(index);
				listView.setItemChecked(index, true);
			}
		}
		
	}
	

}
