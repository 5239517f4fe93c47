/*
 * Declares one step that builds a MediaEncoder from an executor and an encoder config, which may
 * throw InvalidConfigException.
 */
package o;

import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.concurrent.Executor;

public interface Invalidator {

    MediaEncoder execute(Executor executor, EncoderConfig listener) throws InvalidConfigException;
}
