package app.di;

import receiver.BootCompletedEntryPoint;

/**
 * Base for the application component. It also acts as the boot-completed entry point.
 */
public abstract class AppComponentBase implements AppInjector,
    BootCompletedEntryPoint,
    db.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.h_2.a_2,
    jb.a_2 {
}
