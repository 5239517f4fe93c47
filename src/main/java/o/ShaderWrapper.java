/*
 * Adapts a fixed Shader into a ShaderFactory that returns that same instance for any size.
 */
package o;

import android.graphics.Shader;

public final class ShaderWrapper {
    public static final ShaderFactory wrap(final Shader shader) {
        return new ShaderFactory() {
            @Override
            public Shader createShader(long size) {
                return shader;
            }
        };
    }
}
