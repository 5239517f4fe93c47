package app;

/**
 * Hilt's component holder under the name BaseInjectingActivity implements.
 */
public interface ViewDataHost extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
