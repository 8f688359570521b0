/*
 * Result for a game search suggestions load that only hands its data holder to the superclass
 * constructor and adds no state.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.GamesMetadata;

final class as extends com.taltero.android.gms.common.api.b
  implements GamesMetadata.LoadGameSearchSuggestionsResult
{
  as(DataHolder holder)
  {
    super(holder);
  }
}
