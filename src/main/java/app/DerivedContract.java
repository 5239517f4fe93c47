/*
 * Declares an interface that adds no members to BaseContract.
 */
package app;

public interface DerivedContract
extends BaseContract {
}
