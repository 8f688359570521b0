/*
 * Metadata result that returns the status it was built with; each getLeaderboards call creates a
 * new LeaderboardBuffer from DataHolder.af(14), so repeated calls give distinct buffers.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.leaderboard.LeaderboardBuffer;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

class aj implements Leaderboards.LeaderboardMetadataResult
{
  final ai b;
  final Status a;
  
  aj(ai paramOwner, Status paramStatus)
  {
    this.b = paramOwner;
    this.a = paramStatus;
  }
  
  @Override
  public LeaderboardBuffer getLeaderboards()
  {
    return new LeaderboardBuffer(DataHolder.af(14));
  }
  
  @Override
  public Status getStatus()
  {
    return this.a;
  }
  
  /**
   * Nothing to free, as no buffer is kept between calls.
   */
  @Override
  public void release() {}
}
