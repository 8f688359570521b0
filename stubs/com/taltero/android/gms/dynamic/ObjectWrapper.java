// Stand-in for the services SDK's ObjectWrapper: wraps any object (null too) in a binder and unwraps it.
package com.taltero.android.gms.dynamic;

public final class ObjectWrapper extends IObjectWrapperStub {
    private final Object object;

    private ObjectWrapper(Object object) {
        this.object = object;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper == null ? null : ((ObjectWrapper) wrapper).object;
    }
}
