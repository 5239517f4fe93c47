/*
 * Factory that, on each call, creates a new object wrapping the RectSource resolved from the
 * container.
 */
package o;

import shared.DependencyFactory;

public final class FragmentManagerExtKt implements DependencyFactory {

   @Override
   public final Object read(DependencyContainer container) {
      return new OnfidoRectF(container.read(RectSource.class));
   }
}
