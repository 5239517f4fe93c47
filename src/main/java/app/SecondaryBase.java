package app;

/** The secondary categories of {@link Category} stand on this type. */
public interface SecondaryBase {
}
