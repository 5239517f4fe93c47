/*
 * Singleton that exposes Shader.TileMode.DECAL through an instance method and holds no state.
 */
package o;

import android.graphics.Shader;

final class ShaderTileModes {
    public static final ShaderTileModes INSTANCE = new ShaderTileModes();

    private ShaderTileModes() {
    }

    public final Shader.TileMode getDecal() {
        return Shader.TileMode.DECAL;
    }
}
