package o;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name that the renamed generated bases implement. */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
}
