// Stand-in for the services SDK's DeferredLifecycleHelper: the owning fragment passes its lifecycle
// calls here. onInflate and onCreate ask the subclass for the delegate and wait until it exists; the
// later calls reach the delegate only once it exists.
package com.taltero.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class DeferredLifecycleHelper {
    private LifecycleDelegate delegate;
    private final List<Consumer<LifecycleDelegate>> waiting = new ArrayList<>();
    private final OnDelegateCreatedListener created = new OnDelegateCreatedListener() {
        @Override
        public void onDelegateCreated(LifecycleDelegate d) {
            delegate = d;
            for (Consumer<LifecycleDelegate> step : waiting) {
                step.accept(d);
            }
            waiting.clear();
        }
    };

    protected abstract void createDelegate(OnDelegateCreatedListener listener);

    public LifecycleDelegate getLifecycleDelegate() {
        return delegate;
    }

    private void start(Consumer<LifecycleDelegate> step) {
        if (delegate != null) {
            step.accept(delegate);
        } else {
            waiting.add(step);
            createDelegate(created);
        }
    }

    public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        start(d -> d.onInflate(activity, attrs, savedInstanceState));
    }

    public void onCreate(Bundle savedInstanceState) {
        start(d -> d.onCreate(savedInstanceState));
    }

    /** Without a delegate the fragment shows an empty frame. */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // With no delegate, the library's helper fills this frame with a notice that the services
        // are unavailable; this stub leaves it empty.
        return delegate != null ? delegate.onCreateView(inflater, parent, savedInstanceState) : new FrameLayout(inflater.getContext());
    }

    public void onResume() {
        if (delegate != null) delegate.onResume();
    }

    public void onPause() {
        if (delegate != null) delegate.onPause();
    }

    public void onDestroyView() {
        if (delegate != null) delegate.onDestroyView();
    }

    public void onDestroy() {
        if (delegate != null) delegate.onDestroy();
    }

    public void onLowMemory() {
        if (delegate != null) delegate.onLowMemory();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (delegate != null) delegate.onSaveInstanceState(outState);
    }
}
