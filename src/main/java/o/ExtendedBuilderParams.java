/*
 * Marker interface that adds no members to ViewModelFactoryBase.
 */
package o;

public interface ExtendedBuilderParams extends ViewModelFactoryBase {
}
