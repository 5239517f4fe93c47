/*
 * A VectorSpec subtype whose isInfinite defaults to false, so implementing specs are finite unless
 * they override it.
 */
package o;

public interface IdentityArrayMap<V extends VectorValue> extends VectorSpec<V> {
    @Override // domain.VectorSpec
    default boolean isInfinite() {
        return false;
    }
}
