/*
 * Declares a CameraX config option, under a fixed key, for the Executor used for I/O.
 */
package app;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;
import java.util.concurrent.Executor;

public interface IoExecutorHolder extends ReadableConfig {
    public static final Config.Option<Executor> ioExecutor = Config.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
