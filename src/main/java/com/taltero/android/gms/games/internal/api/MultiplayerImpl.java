/*
 * Implements Multiplayer but declares no members of its own.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.multiplayer.Multiplayer;

public final class MultiplayerImpl implements Multiplayer {
}
