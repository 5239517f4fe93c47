/*
 * Declares one method that receives a ReviewScreen for member injection.
 */
package app;

public interface ReviewScreenInjector {
  void injectReviewScreen(ReviewScreen screen);
}
