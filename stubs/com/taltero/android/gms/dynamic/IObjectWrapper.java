// Stand-in for the services SDK's IObjectWrapper: an object handed across the binder as a binder.
package com.taltero.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
