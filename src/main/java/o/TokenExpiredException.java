/*
 * Holds a thread-safe map from TypeKey lists to Result-wrapped serializers, reached by other code
 * only through the static getSerializers accessor.
 */
package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlinx.serialization.KSerializer;

final class TokenExpiredException<T> {
    private final ConcurrentHashMap<List<TypeKey>, Result<KSerializer<T>>> serializers;

    public TokenExpiredException() {
        this.serializers = new ConcurrentHashMap();
    }

    public static final ConcurrentHashMap getSerializers(TokenExpiredException tokenExpiredException) {
        return tokenExpiredException.serializers;
    }
}
