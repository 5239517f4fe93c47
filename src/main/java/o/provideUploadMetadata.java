/*
 * Abstract ListIterator base in which add and set always throw UnsupportedOperationException. The
 * remaining ListIterator methods come from the parent or from subclasses.
 */
package o;

import java.util.ListIterator;

public abstract class provideUploadMetadata extends provideFaceDetectionModuleAvailabilityUseCase implements ListIterator {
   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }

   protected provideUploadMetadata() {
   }
}
