// Stand-in for the common part of the maps SDK's fragments: it hands the activity to its helper when
// attached or inflated, and passes each lifecycle call on to the helper.
package com.taltero.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltero.android.gms.dynamic.DeferredLifecycleHelper;

abstract class DelegateFragment extends Fragment {
    abstract DeferredLifecycleHelper helper();

    abstract void setActivity(Activity activity);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setActivity(activity);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        setActivity(activity);
        // An empty bundle goes to the helper, unlike the SDK's map fragment, which builds map
        // options from the XML attributes and passes them on under "MapOptions".
        helper().onInflate(activity, new Bundle(), savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper().onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return helper().onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        helper().onResume();
    }

    @Override
    public void onPause() {
        helper().onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        helper().onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        helper().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        helper().onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper().onSaveInstanceState(outState);
    }
}
