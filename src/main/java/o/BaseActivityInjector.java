package o;

/**
 * BaseActivity casts its component to this type to inject BaseActivity.
 */
public interface BaseActivityInjector {
    void inject(BaseActivity<?, ?, ?> activity);
}
