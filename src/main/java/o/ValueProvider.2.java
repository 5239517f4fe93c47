package o;

/**
 * Package-private single-method interface that maps a ValueRequest to a ValueResult.
 */
interface ValueProvider {
    ValueResult resolve(final ValueRequest request);
}
