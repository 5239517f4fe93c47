package app;

import java.util.concurrent.Executor;

public interface IoExecutorHolder extends ConfigSource {
    public static final CameraSettings.Option<Executor> ioExecutor = CameraSettings.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
