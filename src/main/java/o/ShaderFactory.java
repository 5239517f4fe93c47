package o;

import android.graphics.Shader;

/**
 * Creates the shader that paints an area of the given packed size; {@link ShaderWrapper#wrap} gives one that always
 * hands back the same shader.
 */
public interface ShaderFactory {
    Shader createShader(long size);
}
