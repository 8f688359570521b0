/*
 * Shows the filters of one filter group as a horizontal list and reports taps and back presses to
 * the host activity. onCreateView inflates the layout. initViews then loads the group's filters,
 * ids, colors, tints and labels from FilterResources, builds one asset thumbnail path per filter
 * and one FilterItem per path, and attaches FilterListAdapter. bindListeners then wires the item
 * and back listeners, which read this fragment's package-private fields directly. The group comes
 * from a static field that newInstance sets, so every instance shows the most recently requested
 * group.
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

public class EditorFilterListFragment extends Fragment{

	/**
	 * Static, so one value is shared by all instances, and whatever it holds when initViews runs
	 * decides which filters are loaded.
	 */
	static FilterGroup filterType = FilterGroup.ONE;
	OnFilterSelectedListener filterListener;
	OnFilterTypeListener typeListener;
	FilterListAdapter adapter;
	ArrayList items;
	private FilterConfig[] glFilters;
	private int[] filterIds;
	private int[] filterColors;
	private int[] filterTints;
	private String[] filterNames;
	private HListView filterListView;
	/**
	 * Index into items of the last tapped filter, with the header offset already removed; it stays
	 * -1 until a filter is tapped.
	 */
	int selectedPosition = -1;
	private SharedPreferences prefs;
	private boolean filterLocked;
	private ArrayList thumbPaths;
	private RelativeLayout backLayout;
	private ImageButton backButton;
	
	
	
	/**
	 * Passing null keeps the group from the previous call, or ONE if no group was ever set.
	 */
	public static  EditorFilterListFragment newInstance(FilterGroup type) {
		EditorFilterListFragment f = new EditorFilterListFragment();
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
		// The listeners are set only when the activity implements OnFilterSelectedListener, and
		// the cast then requires that it also implement OnFilterTypeListener.
		if(getActivity() instanceof OnFilterSelectedListener){
			filterListener = (OnFilterSelectedListener)getActivity();
			typeListener = (OnFilterTypeListener)getActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_filter, container, false);
		// initViews must run before bindListeners, because the listeners attach to views that
		// initViews looks up.
		initViews(v);
		bindListeners();
		return v;
	}

	private void bindListeners() {
		filterListView.setOnItemClickListener(new EditorFilterItemClickListener( this));
		backButton.setOnClickListener( new BackButtonListener(this));
		backLayout.setOnClickListener( new BackLayoutListener(this));
		
	}
	private void initViews(View v) {

		prefs = getActivity().getSharedPreferences("camera", Context.MODE_PRIVATE);
		filterLocked = prefs.getBoolean("filterlock", true);
		filterListView = (HListView) v.findViewById(R.id.hl_filter_HListView);
		// The header is added first so that it takes list position 0, which the click listener
		// subtracts.
		addBackHeader(filterListView);
		backButton = (ImageButton) v.findViewById(R.id.ib_filterlist_backbutton);
		backLayout = ( RelativeLayout) v.findViewById(R.id.rl_filterlist_back);
		items = new ArrayList<>();
		thumbPaths = new ArrayList<>();
		// Every array is indexed by filter position, so each one needs at least glFilters.length
		// entries for buildItems.
		glFilters = FilterResources.loadFilters(getActivity(), filterType);
		filterIds = FilterResources.getFilterResIds(getActivity(), filterType);
		// Each array feeds the FilterItem setter that buildItems pairs with it.
		filterColors = FilterResources.getFilterColors(getActivity(), filterType);
		filterTints = FilterResources.getFilterTints(getActivity(), filterType);
		filterNames = FilterResources.getFilterLabels(getActivity(), filterType);
		// Paths are built before the items because buildItems loops over thumbPaths.size().
		buildThumbPaths();
		buildItems();
		// The adapter reads items on each call, so it is created only after the list is filled.
		adapter = new FilterListAdapter(this);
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
            // For example, group index 2 and filter 5 give the path filter/2/5.png.
            pt = pt.replace("%F", String.valueOf(sec)).replace("%I",String.valueOf(i));
            thumbPaths.add(pt);
        }
	}
	
	private void buildItems(){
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
			filterItem.setIntensity(filterIds[i]);
			filterItem.setPosition(i);
			filterItem.setStrength(filterColors[i]);
			filterItem.setThumbnailId(filterTints[i]);
			filterItem.setPath((String)thumbPaths.get(i));
			filterItem.setName(filterNames[i]);
			// This list never locks an item, whatever the filterlock preference holds.
			filterItem.setLocked(false);
			items.add(filterItem);
		}
		FilterStatistics.record("filterDataList");
	}
	

}
