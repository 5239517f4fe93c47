package o;

import kotlin.reflect.KType;

/**
 * A type argument of a parametrized serializer lookup, used as an element of the cache key in
 * TokenExpiredException: two keys are equal when they wrap equal types.
 */
final class TypeKey {
    private final KType origin;

    TypeKey(KType origin) {
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeKey)) {
            return false;
        }
        return origin.equals(((TypeKey) other).origin);
    }

    @Override
    public int hashCode() {
        return origin.hashCode();
    }
}
