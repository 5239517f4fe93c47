/*
 * Declares one boolean query, hasPendingViewModelFactory, for implementers to answer.
 */
package o;

public interface FragmentSavedState {
    boolean hasPendingViewModelFactory();
}
