package app;

/** The primary categories of {@link Category} stand on this type. */
public interface PrimaryBase {
}
