/*
 * Marker interface that adds nothing to Hilt's RetainedLifecycle contract.
 */
package o;

public interface onShowLoading extends dagger.hilt.android.lifecycle.RetainedLifecycle {
}
