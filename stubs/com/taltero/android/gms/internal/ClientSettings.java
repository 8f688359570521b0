// Stand-in for the services SDK's client settings (com.taltero.android.gms.internal.ClientSettings), which a
// GoogleApiClient hands to each API's client builder; the cast client reads none of them, so it holds none.
package com.taltero.android.gms.internal;

public final class ClientSettings {
}
