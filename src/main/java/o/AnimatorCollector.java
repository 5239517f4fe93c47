/*
 * Gathers the non-null animators supplied by the held items that are AnimatedItem instances, in
 * item order, into a list that getAnimators returns directly.
 */
package o;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AnimatorCollector extends ItemsHolder {
  private final List<Animator> animators = new ArrayList<>();

  public AnimatorCollector(List<Item> list, View view, Config config) {
    super(list, view, config);
  }

  /**
   * Appends without clearing first, so each call adds every animator again.
   */
  public void collectAnimators() {
    for (Item item : items) {
      if (item instanceof AnimatedItem) {
        AnimatedItem animatedItem = (AnimatedItem) item;
        Config config2 = config;
        View view = rootView;
        Animator animator = animatedItem.getAnimator();
        if (animator != null) {
          animators.add(animator);
        }
      }
    }
  }

  public List<Animator> getAnimators() {
    return animators;
  }
}
