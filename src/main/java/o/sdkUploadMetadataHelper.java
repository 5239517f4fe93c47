/*
 * Abstract set base whose iteration comes from the subclass's createIterator. Equality uses size
 * and containment, and toMapper builds a throwableToErrorMessageMapper of the current elements
 * once and then reuses it.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public abstract class sdkUploadMetadataHelper extends injectMotionNoFaceDetectedFragment implements Set {
   /**
    * Transient, so the cache is not serialized and is rebuilt on the first toMapper call after
    * deserialization.
    */
   private transient throwableToErrorMessageMapper cachedMapper;

   sdkUploadMetadataHelper() {
   }

   @Override
   public abstract provideFaceDetectionModuleAvailabilityUseCase createIterator();

   public final throwableToErrorMessageMapper toMapper() {
      throwableToErrorMessageMapper cached = this.cachedMapper;
      throwableToErrorMessageMapper mapper = cached;
      // Built on the first call only; later calls return the same mapper without rereading the
      // elements.
      if (cached == null) {
         mapper = this.createMapper();
         this.cachedMapper = mapper;
      }

      return mapper;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this && other != this) {
         if (other instanceof Set) {
            Set set = (Set) other;
            try {
               // Equal sizes plus containment of every element of the other set imply equality;
               // NullPointerException or ClassCastException from containsAll, caused by nulls or
               // foreign types, counts as unequal.
               if (this.size() == set.size() && this.containsAll(set)) {
                  return equal;
               }
            } catch (NullPointerException | ClassCastException e) {
               // Treated as not equal.
            }
         }
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return MotionHostComponentHolderHolder.hashCodeOf(this);
   }

   throwableToErrorMessageMapper createMapper() {
      // Copies the current elements with toArray and passes their count, so an empty set gives a
      // mapper built from a zero-length array.
      Object[] elements = this.toArray();
      int flags = throwableToErrorMessageMapper.flags;
      return throwableToErrorMessageMapper.fromArray(elements, elements.length);
   }

   @Override
   public Iterator iterator() {
      return createIterator();
   }
}
