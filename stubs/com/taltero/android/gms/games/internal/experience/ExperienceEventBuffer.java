// Stand-in for the games SDK's ExperienceEventBuffer: rows of a DataHolder.
package com.taltero.android.gms.games.internal.experience;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class ExperienceEventBuffer extends DataBuffer {

    public ExperienceEventBuffer(DataHolder holder) {
        super(holder);
    }
}
