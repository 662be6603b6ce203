package app.di;

/**
 * Base for the component shared by activities across the retained scope.
 */
public abstract class ActivityRetainedBase implements cb.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2,
    jb.a_2 {
}
