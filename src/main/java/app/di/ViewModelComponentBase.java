package app.di;

/**
 * Base for the per-view-model-scope component that supplies the view model provider map.
 */
public abstract class ViewModelComponentBase implements cb.e_2,
    gb.d_2.b_2,
    jb.a_2 {
}
