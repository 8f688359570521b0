/*
 * Shows a horizontal list of effect-type icons and reports the tapped type to the host activity.
 * The group passed to newInstance is kept in a static field, so all instances share it until the
 * next newInstance call. onCreateView fills typeIds, attaches the adapter and checks the row for
 * that group. onActivityCreated runs after that and takes the host as listener, so a tap can only
 * be reported if the host implements EffectTypeListener.
 */
package com.nordetix.filtercamera.filterlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.filtercamera.R;

import it.sephiroth.android.library.widget.HListView;

import com.nordetix.filtercamera.config.EffectHelper;
import com.nordetix.filtercamera.config.FilterGroup;

/**
 * This is filter type list fragment.
 *
 *
 *
 */
public class EffectTypeFragment extends Fragment{


	EffectTypeListener listener;
	
	EffectTypeAdapter adapter;
	
	private HListView listView;

	/**
	 * Row recorded by the click listener just before it redraws the list; stays -1 until the first
	 * tap.
	 */
	int selectedIndex = -1;
	
	private int pendingSelection = -1;
	
	int[] typeIds;
	
	/**
	 * Static, so the latest newInstance call decides the restored row for every instance.
	 */
	private static FilterGroup filterType;

	public static EffectTypeFragment newInstance(FilterGroup filterType) {
		EffectTypeFragment fragment = new EffectTypeFragment();
		EffectTypeFragment.filterType = filterType;
		return fragment;
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// If the host does not implement the interface, listener stays null.
		if(getActivity() instanceof EffectTypeListener){
			listener = (EffectTypeListener)getActivity();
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
		listView.setOnItemClickListener(new EffectTypeItemClickListener(this));
		
	}



	/**
	 * 初始化布局.
	 */
	private void initViews(View root) {
		
		typeIds = EffectHelper.getHeaderDrawableIds();
		listView = (HListView)root.findViewById(R.id.hl_filtertype);
		adapter = new EffectTypeAdapter(this);
		listView.setAdapter(adapter);
		restoreSelection();
		
	}
	
	
	
	public void restoreSelection(){
		if (filterType != null) {
			// Maps the shared group to its row; a negative index leaves every row unchecked.
			int index = EffectHelper.getEffectIndex(filterType);
			// As in the other type fragments, the first row (0) is restored too.
			if(index>-1){
				listView.setSelection(index);
				listView.setItemChecked(index, true);
			}
		}
		
	}
	

}
