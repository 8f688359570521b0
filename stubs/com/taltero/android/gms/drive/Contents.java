// Stand-in for the services SDK's drive Contents: the opaque contents that a snapshot carries.
package com.taltero.android.gms.drive;

public final class Contents {
}
