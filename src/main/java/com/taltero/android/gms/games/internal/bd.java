/*
 * Result for a scores load built from two holders. The leaderboard holder is read once through a
 * temporary LeaderboardBuffer to keep its frozen first leaderboard, while the scores holder goes
 * to the superclass and is wrapped in a LeaderboardScoreBuffer kept for getScores.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.leaderboard.Leaderboard;
import com.taltero.android.gms.games.leaderboard.LeaderboardBuffer;
import com.taltero.android.gms.games.leaderboard.LeaderboardEntity;
import com.taltero.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

final class bd extends com.taltero.android.gms.common.api.b
  implements Leaderboards.LoadScoresResult
{
  private final LeaderboardEntity leaderboard;
  private final LeaderboardScoreBuffer scores;

  bd(DataHolder leaderboardHolder, DataHolder scoresHolder)
  {
    // Only the scores holder reaches the superclass; the leaderboard holder is not stored and is
    // read only through the buffer closed in the finally block.
    super(scoresHolder);
    LeaderboardBuffer buffer = new LeaderboardBuffer(leaderboardHolder);
    try
    {
      // If the leaderboard holder has no rows, leaderboard stays null and getLeaderboard returns
      // null; rows past the first are ignored.
      if (buffer.getCount() > 0)
      {
        this.leaderboard = ((LeaderboardEntity)buffer.get(0).freeze());
      }
      else
      {
        this.leaderboard = null;
      }
    }
    finally
    {
      buffer.close();
    }
    // The scores buffer is built after the finally block and is left open for callers.
    this.scores = new LeaderboardScoreBuffer(scoresHolder);
  }

  @Override
  public Leaderboard getLeaderboard()
  {
    return this.leaderboard;
  }

  @Override
  public LeaderboardScoreBuffer getScores()
  {
    return this.scores;
  }
}
