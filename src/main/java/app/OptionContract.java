package app;

/** The options of {@link VariantTypes} stand on this type. */
public interface OptionContract {
}
