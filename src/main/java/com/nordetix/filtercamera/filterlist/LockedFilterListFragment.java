/*
 * Shows one filter group as a horizontal list in which some filters can be locked, and reports
 * taps and back presses to the host activity. onCreateView inflates the layout. initViews then
 * loads the group's arrays from FilterResources and builds one asset path and one FilterItem per
 * filter, locking entries according to the filterlock preference. It then attaches
 * LockedFilterListAdapter, and bindListeners wires the Locked click listeners, which read this
 * fragment's package-private fields. refreshItems can later rebuild the list with every entry
 * unlocked.
 */
package com.nordetix.filtercamera.filterlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordetix.filtercamera.R;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.config.FilterGroup;
import com.nordetix.filtercamera.config.FilterResources;
import com.nordetix.filtercamera.config.FilterStatistics;
import com.nordetix.filtercamera.model.FilterItem;

/**
 * Works like EditorFilterListFragment, but the items past the fourth are locked while the "filterlock"
 * preference is on.
 */
public class LockedFilterListFragment extends Fragment{

	/**
	 * Shared across instances and separate from EditorFilterListFragment's static group.
	 */
	static FilterGroup filterType = FilterGroup.ONE;
	FilterAppliedListener filterListener;
	OnLockedTypeListener typeListener;
	LockedFilterListAdapter adapter;
	ArrayList items;
	private FilterConfig[] glFilters;
	private int[] filterColors;
	private int[] filterIcons;
	private int[] filterValues;
	private String[] filterNames;
	private HListView filterListView;
	/**
	 * Item index of the last tapped filter; it stays -1 until a filter is tapped.
	 */
	int selectedPosition = -1;
	private SharedPreferences prefs;
	/**
	 * Read once in initViews, defaulting to true when unset, and used only by buildLockedItems.
	 */
	private boolean filterLocked;
	private ArrayList thumbPaths;
	private RelativeLayout backLayout;
	private ImageButton backButton;
	
	
	
	/**
	 * Null leaves the static group unchanged, while any other value changes it for every instance.
	 */
	public static  LockedFilterListFragment newInstance(FilterGroup type) {
		LockedFilterListFragment f = new LockedFilterListFragment();
		if(type != null){
			filterType =  type;			
		}
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The listeners are set only when the activity implements FilterAppliedListener, and the
		// cast then requires that it also implement OnLockedTypeListener.
		if(getActivity() instanceof FilterAppliedListener){
			filterListener = (FilterAppliedListener)getActivity();
			typeListener = (OnLockedTypeListener)getActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_filter, container, false);
		// initViews runs first because bindListeners uses the views that it looks up.
		initViews(v);
		bindListeners();
		return v;
	}

	private void bindListeners() {
		filterListView.setOnItemClickListener(new LockedFilterItemClickListener(this));
		backButton.setOnClickListener( new LockedBackButtonListener(this));
		backLayout.setOnClickListener( new LockedBackLayoutListener(this));
		
	}
	private void initViews(View v) {

		prefs = getActivity().getSharedPreferences("camera", Context.MODE_PRIVATE);
		filterLocked = prefs.getBoolean("filterlock", true);
		filterListView = (HListView) v.findViewById(R.id.hl_filter_HListView);
		// The header is added before the adapter so that it takes position 0, which the item click
		// listener subtracts.
		addBackHeader(filterListView);
		backButton = (ImageButton) v.findViewById(R.id.ib_filterlist_backbutton);
		backLayout = ( RelativeLayout) v.findViewById(R.id.rl_filterlist_back);
		items = new ArrayList<>();
		thumbPaths = new ArrayList<>();
		glFilters = FilterResources.loadFilters(getActivity(), filterType);
		// Every array is indexed by filter position up to glFilters.length in both item builders.
		filterColors = FilterResources.getFilterResIds(getActivity(), filterType);
		filterIcons = FilterResources.getFilterColors(getActivity(), filterType);
		filterValues = FilterResources.getFilterTints(getActivity(), filterType);
		filterNames = FilterResources.getFilterLabels(getActivity(), filterType);
		// Paths come first because both item builders loop over thumbPaths.size().
		buildThumbPaths();
		// buildLockedItems does not notify any adapter, which is safe because the adapter is
		// created right after it.
		buildLockedItems();
		adapter = new LockedFilterListAdapter(this);
		filterListView.setAdapter(adapter);
	}
	// invisible header that keeps the first item clear of the back button
	private void addBackHeader(HListView listView){
		ImageButton backButton = new ImageButton(getActivity());
		AbsHListView.LayoutParams params = new AbsHListView.LayoutParams(AbsHListView.LayoutParams.WRAP_CONTENT,AbsHListView.LayoutParams.MATCH_PARENT);
		backButton.setLayoutParams(params);
		int pad = getResources().getDimensionPixelOffset(R.dimen.filterlist_backbutton_padding);
		backButton.setPadding(pad, pad, pad, pad);
		backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		backButton.setImageDrawable(getResources().getDrawable(R.drawable.camac_filterlist_back_sel));
		backButton.setVisibility(View.INVISIBLE);
		listView.addHeaderView(backButton);
	}
	private void buildThumbPaths(){
		thumbPaths.clear();
		int sec = FilterResources.getGroupIndex(filterType);
        String pt;
        for(int i=0; i<glFilters.length; i++)
        {
            pt = "filter/%F/%I.png";
            // For example, group index 1 and filter 0 give the path filter/1/0.png.
            pt = pt.replace("%F", String.valueOf(sec)).replace("%I",String.valueOf(i));
            thumbPaths.add(pt);
        }
	}
	/**
	 * Call this only after onCreateView, since it needs the loaded arrays and the adapter; unlike
	 * buildLockedItems, it marks every item unlocked and redraws the list at once.
	 */
	public void refreshItems(){
		items.clear();
		for(int i=0; i<thumbPaths.size(); i++){
			FilterItem filterItem = new FilterItem();
			if(i == 0){
				filterItem.setSelected(true);
			}else{
				filterItem.setSelected(false);
			}
			filterItem.setFilter(glFilters[i]);
			filterItem.setIntensity(filterColors[i]);
			filterItem.setPosition(i);
			filterItem.setStrength(filterIcons[i]);
			filterItem.setThumbnailId(filterValues[i]);
			filterItem.setPath((String)thumbPaths.get(i));
			filterItem.setName(filterNames[i]);
			filterItem.setLocked(false);
			items.add(filterItem);
		}
		// Rebinds the visible rows so they show the rebuilt items, lock overlays included.
		adapter.notifyDataSetChanged();
	}
	
	private void buildLockedItems(){
		items.clear();
		for(int i=0; i<thumbPaths.size(); i++){
			FilterItem filterItem = new FilterItem();
			// Only the first item starts selected.
			if(i == 0){
				filterItem.setSelected(true);
			}else{
				filterItem.setSelected(false);
			}
			filterItem.setFilter(glFilters[i]);
			filterItem.setIntensity(filterColors[i]);
			filterItem.setPosition(i);
			filterItem.setStrength(filterIcons[i]);
			filterItem.setThumbnailId(filterValues[i]);
			filterItem.setPath((String)thumbPaths.get(i));
			filterItem.setName(filterNames[i]);
			// while the lock is on, only the first four filters stay open
			if(filterLocked){
				// For example, with eight filters and the lock on, indices 0 to 3 stay open and 4
				// to 7 are locked.
				if(i  > 3){
					filterItem.setLocked(true);
				}else{
					filterItem.setLocked(false);
				}
			}else{
				filterItem.setLocked(false);
			}
			items.add(filterItem);
		}
		FilterStatistics.record("filterDataList");
	}
	

}
