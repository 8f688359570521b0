/*
 * Result for a matches load built from a Status and a Bundle instead of a single data holder. The
 * bundle is wrapped once in a LoadMatchesResponse, which getMatches returns.
 */
package com.taltero.android.gms.games.internal;

import android.os.Bundle;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.multiplayer.turnbased.LoadMatchesResponse;
import com.taltero.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

final class aw
  implements TurnBasedMultiplayer.LoadMatchesResult
{
  private final LoadMatchesResponse matches;
  private final Status status;

  aw(Status status, Bundle bundle)
  {
    this.status = status;
    this.matches = new LoadMatchesResponse(bundle);
  }

  @Override
  public LoadMatchesResponse getMatches()
  {
    return this.matches;
  }

  @Override
  public Status getStatus()
  {
    return this.status;
  }

  @Override
  public void release()
  {
    // Release is done by closing the LoadMatchesResponse, the same object that getMatches hands
    // out.
    this.matches.close();
  }
}
