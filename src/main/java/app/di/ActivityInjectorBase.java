package app.di;

import distance.DistanceActivityComponent;
import ui.OneUIActivityComponent;

/**
 * One activity component type serves both OneUIActivity and DistanceActivity injection.
 */
public abstract class ActivityInjectorBase implements OneUIActivityComponent,
    DistanceActivityComponent,
    cb.a_2,
    gb.a_2.a_3,
    dagger.hilt.android.internal.managers.g_2.a_2,
    jb.a_2 {
}
