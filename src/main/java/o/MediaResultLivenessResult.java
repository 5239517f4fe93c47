package o;

/**
 * Guava's Function under its name in this package: the mapping that the transforming list views
 * apply to each element.
 */
public interface MediaResultLivenessResult<F, T> extends com.google.common.base.Function<F, T> {
}
