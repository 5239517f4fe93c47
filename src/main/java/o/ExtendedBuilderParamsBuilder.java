/*
 * Empty final implementation of ParamsBuilderSource with no fields or methods.
 */
package o;

public final class ExtendedBuilderParamsBuilder implements ParamsBuilderSource {
}
