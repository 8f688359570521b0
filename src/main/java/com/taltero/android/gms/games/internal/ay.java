/*
 * Result for loading one player's score. The constructor reads the holder through a temporary
 * LeaderboardScoreBuffer, keeps the frozen first entry, and closes the buffer before it returns.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.leaderboard.LeaderboardScore;
import com.taltero.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.taltero.android.gms.games.leaderboard.LeaderboardScoreEntity;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

final class ay extends com.taltero.android.gms.common.api.b
  implements Leaderboards.LoadPlayerScoreResult
{
  private final LeaderboardScoreEntity score;

  ay(DataHolder holder)
  {
    super(holder);
    LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer(holder);
    try
    {
      // An empty holder leaves score null, so getScore returns null; with two or more rows only
      // index 0 is kept.
      if (buffer.getCount() > 0)
      {
        this.score = ((LeaderboardScoreEntity)buffer.get(0).freeze());
      }
      else
      {
        this.score = null;
      }
    }
    finally
    {
      // The buffer is closed in finally, whether or not get or freeze throws, so only the frozen
      // entity is kept after construction.
      buffer.close();
    }
  }

  @Override
  public LeaderboardScore getScore()
  {
    return this.score;
  }
}
