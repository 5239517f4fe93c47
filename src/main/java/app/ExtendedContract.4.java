package app;

/**
 * Adds no members of its own; only another name for BaseContract.
 */
public interface ExtendedContract extends BaseContract {

}
