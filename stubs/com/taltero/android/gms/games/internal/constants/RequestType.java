// Stand-in for the games SDK's request-type names: the bundle key under which one request type's data is kept.
package com.taltero.android.gms.games.internal.constants;

public final class RequestType {

    private RequestType() {
    }

    public static String cm(int requestType) {
        return "request_type_" + requestType;
    }
}
