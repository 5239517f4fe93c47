package app;

/** The categories of {@link VariantTypes} stand on this type. */
public interface CategoryContract {
}
