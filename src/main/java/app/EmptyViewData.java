/*
 * Declares a final, memberless class used as the view data returned by EmptyViewDataSource.
 */
package app;

/**
 * Every instance is stateless, so one instance cannot be told apart from another.
 */
public final class EmptyViewData {
}
