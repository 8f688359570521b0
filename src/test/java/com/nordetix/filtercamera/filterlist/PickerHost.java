/*
 * Test activity that implements every picker listener and turns each callback into one line of
 * text in calls, in arrival order. The pick callbacks also keep the config they were handed. show
 * puts a fragment into the content view and runs the transaction at once, so its views exist when
 * a test looks up a row. Tests then compare calls with expected lines and check configs for nulls.
 */
package com.nordetix.filtercamera.filterlist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.config.FilterGroup;

import java.util.ArrayList;
import java.util.List;

import it.sephiroth.android.library.widget.HListView;

/** A bare host for the pickers, until the camera and editor screens host them: notes each callback. */
public class PickerHost extends FragmentActivity implements SubTypeListener, FilterAppliedListener,
        OnLockedTypeListener, FilterTypeListener, OnFilterSelectedListener, OnFilterTypeListener,
        EffectTypeListener, FilterSelectedListener, FilterTypeClickListener {

    /**
     * Each entry is the callback label followed by its arguments, separated by single spaces.
     * Tests compare the whole list, so both order and count matter.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * Configs from the three pick callbacks, in the order they arrived.
     */
    final List<FilterConfig> configs = new ArrayList<>();

    void show(Fragment fragment) {
        // replace drops any fragment shown earlier, so findFragmentById(android.R.id.content)
        // finds this one. executePendingTransactions applies the commit before returning, so the
        // fragment's view is already created.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    /** The row at position (headers first) of the fragment's list. */
    static View row(Fragment fragment, int listId, int position) {
        HListView list = (HListView) fragment.getView().findViewById(listId);
        // Casts the list's first child to a ViewGroup and takes its child at position, so position
        // counts the header as 0. ViewGroup.getChildAt returns null for a position past the last
        // child.
        return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    /**
     * Shared by the three pick callbacks, so only the label tells which callback fired. For
     * example, onFilterApplied(config, 58, c, t, false) is noted as "applied 58 c t false".
     */
    private void picked(String name, FilterConfig config, int id, int color, int tint, boolean locked) {
        configs.add(config);
        calls.add(name + " " + id + " " + color + " " + tint + " " + locked);
    }

    @Override public void onSubTypeSelected(FilterGroup type) { calls.add("subType " + type); }
    @Override public void onFilterTypeSelected(FilterGroup type) { calls.add("filterType " + type); }
    @Override public void onEffectTypeSelected(FilterGroup type) { calls.add("effectType " + type); }
    @Override public void onLockedTypeSelected(FilterGroup group) { calls.add("lockedBack " + group); }
    @Override public void onFilterListBack(FilterGroup group) { calls.add("filterBack " + group); }
    @Override public void onEffectListBack(FilterGroup filterType) { calls.add("effectBack " + filterType); }

    @Override public void onFilterApplied(FilterConfig config, int value, int max, int zoomRes, boolean locked) {
        picked("applied", config, value, max, zoomRes, locked);
    }

    @Override public void onFilterSelected(FilterConfig filter, int index, int color, int tex, boolean locked) {
        picked("selected", filter, index, color, tex, locked);
    }

    @Override public void onEffectSelected(FilterConfig config, int value, int max, int zoomRes, boolean locked) {
        picked("selected2", config, value, max, zoomRes, locked);
    }
}
