/*
 * Holds one shared LoadingAnimation built when the class loads and returns it from getView.
 */
package app;

final class LoadingAnimations {
  public static final LoadingAnimations INSTANCE = new LoadingAnimations();

  /**
   * Standard loading style driven by a tween that repeats without end, restarting each cycle.
   */
  private static final LoadingAnimation getBinding = LoadingAnimation.create(LoadingStyle.standard(), (RepeatableAnimation) AnimationSpecs.infiniteRepeatable((TweenAnimation) AnimationSpecs.tween(1000, 250, null, 4), RepeatBehavior.Restart, 0L, 4));

  private LoadingAnimations() {}

  public final LoadingAnimation getView() {
      return getBinding;
  }
}
