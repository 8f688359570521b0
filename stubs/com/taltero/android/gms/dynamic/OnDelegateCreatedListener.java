// Stand-in for the services SDK's OnDelegateCreatedListener: told once the remote delegate exists.
package com.taltero.android.gms.dynamic;

public interface OnDelegateCreatedListener {
    void onDelegateCreated(LifecycleDelegate delegate);
}
