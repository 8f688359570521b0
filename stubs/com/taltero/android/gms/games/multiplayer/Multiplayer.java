// Stand-in for the games SDK's Multiplayer API, which declares nothing that is called here.
package com.taltero.android.gms.games.multiplayer;

public interface Multiplayer {
}
