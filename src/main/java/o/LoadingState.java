/*
 * Empty marker interface for loading states; it declares no methods.
 */
package o;

public interface LoadingState {
}
