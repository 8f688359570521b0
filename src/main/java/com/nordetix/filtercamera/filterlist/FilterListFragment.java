/*
 * Builds the horizontal filter list for one filter group and passes taps on to the host activity.
 * initViews reads the lock preference and adds an invisible header. It then loads the group's
 * configs, ids, colors, tags and labels from EffectHelper, builds one asset path and one
 * FilterItem per config, and attaches FilterItemAdapter. The group lives in a static field that
 * all instances share; it starts as FilterGroup.ONE. The host becomes both listeners in
 * onActivityCreated, after the views exist.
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

import it.sephiroth.android.library.widget.AbsHListView.LayoutParams;
import it.sephiroth.android.library.widget.HListView;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.config.EffectHelper;
import com.nordetix.filtercamera.config.FilterGroup;
import com.nordetix.filtercamera.config.FilterStatistics;
import com.nordetix.filtercamera.model.FilterItem;

import java.util.ArrayList;

/**
 * This is filter list fragment.
 * 
 * It is construct by a list header and a list.
 *
 *
 *
 */
public class FilterListFragment extends Fragment{
	
	///Interface //////////////////
	FilterSelectedListener selectedListener;//set from the host activity
	
	FilterTypeClickListener typeChangeListener;//the same.
	
	private ArrayList filterPaths;//asset image paths of the filters
	
	/**
	 * Raw list of FilterItem, rebuilt by buildFilterItems and indexed directly by the adapter and
	 * the click listener.
	 */
	ArrayList filterItems;
	
	FilterItemAdapter filterAdapter;
	

	private RelativeLayout backButtonLayout;
	
	private HListView filterListView;
	
	private ImageButton backButton;//handler click effect when clicked back button
	
	private SharedPreferences preferences;
	
	
	//Value passed in newInstance
	static FilterGroup filterType = FilterGroup.ONE;
	private boolean filterLocked;
	/**
	 * Index into filterItems of the tapped filter, already shifted past the header; -1 until a
	 * tap.
	 */
	int selectedPosition = -1;
	
	/**
	 * Configs for the current group. Its length sets how many paths and items are built, so each
	 * parallel array below needs at least that many entries.
	 */
	private FilterConfig[] filters;

	private int[] effectIds;
	
	private int[] effectColors;

	private int[] effectTags;

	private String[] names;//效果名称s
	
	/**
	 *  new instance; a null filterType keeps the current one
	 */
	public static FilterListFragment newInstance(FilterGroup filterType) {
		FilterListFragment fragment = new FilterListFragment();
		if(filterType!=null){
			// Writes the shared static field, so every later initViews uses this group.
			FilterListFragment.filterType = filterType;
		}
		return fragment;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Both listeners are taken only when the host implements FilterSelectedListener; the
		// second cast also needs FilterTypeClickListener.
		if(getActivity() instanceof FilterSelectedListener){
			selectedListener = (FilterSelectedListener)getActivity();
			typeChangeListener = (FilterTypeClickListener)getActivity();
		}
	}
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView =  inflater.inflate(R.layout.fragment_filter, container,false);
		initViews(rootView);
		bindListeners();
		return rootView;
	}
	
	
	
	
	private void bindListeners() {
		filterListView.setOnItemClickListener(new FilterItemClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		backButtonLayout.setOnClickListener(new EffectBackLayoutListener(this));
	}

	private void initViews(View root) {
		preferences = getActivity().getSharedPreferences("camera",Context.MODE_PRIVATE);
		// Read from the private "camera" preferences; true when the key is absent.
		filterLocked = preferences.getBoolean("filterlock", true);
		filterListView = (HListView)root.findViewById(R.id.hl_filter_HListView);
		// The header is added before the adapter is set and takes list position 0, so every filter
		// row sits one position later.
		addBackButtonHeader(filterListView);
		// The layout's own back button, not the invisible header button created above.
		backButton = (ImageButton)root.findViewById(R.id.ib_filterlist_backbutton);
		backButtonLayout = (RelativeLayout)root.findViewById(R.id.rl_filterlist_back);
		filterItems = new ArrayList();
		filterPaths = new ArrayList();
		filters = EffectHelper.createEffectFilters(getActivity(), filterType); 
		effectIds = EffectHelper.getEffectIds(getActivity(), filterType);
		effectColors = EffectHelper.getEffectColors(getActivity(), filterType);
		effectTags = EffectHelper.getEffectTags(getActivity(), filterType);
		names = EffectHelper.getEffectLabels(getActivity(), filterType);
		buildPaths();
		buildFilterItems();
		filterAdapter = new FilterItemAdapter(this);
		filterListView.setAdapter(filterAdapter);
	}

	/**
	 * This is adding a backbutton header
	 * @param lv
	 */
	private void addBackButtonHeader(HListView lv) {
		
		ImageButton backButton = new ImageButton(getActivity());
		backButton.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		int padding = getResources().getDimensionPixelOffset(R.dimen.filterlist_backbutton_padding);
		backButton.setPadding(padding, padding, padding, padding);
		
		backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		backButton.setImageDrawable(getResources().getDrawable(R.drawable.camac_filterlist_back_sel));
		// Invisible but still laid out, so it keeps its width and holds position 0.
		backButton.setVisibility(View.INVISIBLE);
		
		lv.addHeaderView(backButton);
	}


	/**
	 * This is construct images path list up to the filter group
	 */
	private void buildPaths() {
		filterPaths.clear();
		
		int groupIndex = EffectHelper.getEffectGroup(filterType);
		
		for(int i = 0 ;i < filters.length;i++){
			String path = "filter/%F/%I.png";
			path = path.replace("%F", String.valueOf(groupIndex));
			path = path.replace("%I", String.valueOf(i));
			filterPaths.add(path);
		}
		
		
	}

	/**
	 * This is construct filter configs list up to the filter group
	 */
	private void buildFilterItems() {
		filterItems.clear();
		
		// Index i pairs the i-th entry of every parallel array. Only the first item starts
		// selected, and each item starts unlocked.
		for(int i = 0 ; i<filterPaths.size();i++){
			FilterItem item = new FilterItem();
			
			if(i==0){
				item.setSelected(true);
			}else{
				item.setSelected(false);
			}
			
			item.setFilter(filters[i]);
			// The effect id fills intensity and the color fills strength; FilterItemClickListener
			// passes them on as seekBarValue and max.
			item.setIntensity(effectIds[i]);
			item.setPosition(i);
			item.setStrength(effectColors[i]);
			item.setThumbnailId(effectTags[i]);
			String path = (String) filterPaths.get(i);
			item.setPath(path);
			item.setName(names[i]);
			item.setLocked(false);
			filterItems.add(item);
		}
		
		// Records a statistics event every time the item list is built.
		FilterStatistics.record("filterDataList");
		
	}

}
