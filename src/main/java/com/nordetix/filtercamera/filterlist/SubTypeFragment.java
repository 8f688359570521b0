/*
 * Shows the filter-type icons from FilterResources as a horizontal sub-type list and reports the
 * tapped group to the host through SubTypeListener. The group from newInstance lives in a static
 * field that all instances share, and it decides which row restoreSelection checks. onCreateView
 * fills subTypeIds, attaches SubTypeAdapter and restores that row. The listener is taken from the
 * host only later, in onActivityCreated.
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
 */
public class SubTypeFragment extends Fragment{


	SubTypeListener listener;
	
	SubTypeAdapter adapter;
	
	private HListView listView;

	int selectedIndex = -1;
	
	private int pendingSelection = -1;
	
	/**
	 * Icon ids for SubTypeAdapter, filled before the adapter is attached.
	 */
	int[] subTypeIds;
	
	/**
	 * Static, so the latest newInstance call wins for all instances.
	 */
	private static FilterGroup filterType;

	public static SubTypeFragment newInstance(FilterGroup filterType) {
		SubTypeFragment fragment = new SubTypeFragment();
		SubTypeFragment.filterType = filterType;
		return fragment;
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(getActivity() instanceof SubTypeListener){
			listener = (SubTypeListener)getActivity();//Callback for item click event;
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
		listView.setOnItemClickListener(new SubTypeItemClickListener(this));
		
	}



	/**
	 * 初始化布局.
	 */
	private void initViews(View root) {
		
		subTypeIds = FilterResources.getFilterTypeIcons();
		listView = (HListView)root.findViewById(R.id.hl_filtertype);
		adapter = new SubTypeAdapter(this);
		listView.setAdapter(adapter);
		restoreSelection();
		
	}
	
	
	
	public void restoreSelection(){
		if (filterType != null) {
			// Row from the group index minus one: group index 3 gives row 2, and a result below
			// zero leaves every row unchecked.
			int index = FilterResources.getGroupIndex(filterType)-1;
			if(index>-1){
				listView.setSelection(index);
				listView.setItemChecked(index, true);
			}
		}
		
	}
	

}
