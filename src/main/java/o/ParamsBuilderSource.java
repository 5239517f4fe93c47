package o;

/** The type that ExtendedBuilderParamsBuilder implements; it declares no members. */
public interface ParamsBuilderSource {
}
