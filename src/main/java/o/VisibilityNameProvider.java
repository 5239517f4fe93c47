/*
 * Pairs a visibility transition with a label for display, falling back to a fixed default name.
 */
package o;

import shared.VisibilityTransition;

public final class VisibilityNameProvider {
   public static final LabeledTransition withDefaultName(VisibilityTransition<Boolean> transition) {
      String label = transition.getLabel();
      // Only null is replaced; an empty label is kept as it is.
      if (label == null) {
         label = "AnimatedVisibility";
      }

      return new LabeledTransition(transition, label);
   }
}
