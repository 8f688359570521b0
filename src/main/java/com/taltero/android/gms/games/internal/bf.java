/*
 * Result for loading XP for game categories: the constructor keeps the Status, the whole Bundle,
 * and the string list read from its game_category_list key.
 */
package com.taltero.android.gms.games.internal;

import android.os.Bundle;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Players;

import java.util.List;

final class bf
  implements Players.LoadXpForGameCategoriesResult
{
  private final Bundle bundle;
  private final List gameCategories;
  private final Status status;

  bf(Status status, Bundle bundle)
  {
    this.status = status;
    // getStringArrayList gives null when the key is absent, so gameCategories may be null; bundle
    // itself must not be null here.
    this.gameCategories = bundle.getStringArrayList("game_category_list");
    this.bundle = bundle;
  }

  @Override
  public Status getStatus()
  {
    return this.status;
  }
}
