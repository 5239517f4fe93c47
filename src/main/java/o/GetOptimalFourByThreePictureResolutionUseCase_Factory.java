/*
 * Turns a PrimitiveSet of Mac primitives into a single Mac through one shared factory object.
 * register() hands INSTANCE to PrimitiveSet_Factory. getPrimitive then delegates to wrap, which
 * checks the set and its primary entry, reads every entry's primitive, and returns a WrappedMac
 * that holds the set. The factory reports Mac as both its primitive class and its input class.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

public final class GetOptimalFourByThreePictureResolutionUseCase_Factory implements PrimitiveFactory2 {
   /**
    * This is the only instance, because the constructor is private, so register() always passes
    * this object.
    */
   private static final GetOptimalFourByThreePictureResolutionUseCase_Factory INSTANCE = new GetOptimalFourByThreePictureResolutionUseCase_Factory();

   @Override
   public Class<Mac> getPrimitiveClass() {
      return Mac.class;
   }

   @Override
   public Object getPrimitive(PrimitiveSet primitiveSet) throws GeneralSecurityException {
      // The untyped PrimitiveSet is passed to the Mac-typed wrap without a check.
      return this.wrap(primitiveSet);
   }

   @Override
   public Class<Mac> getInputClass() {
      return Mac.class;
   }

   private GetOptimalFourByThreePictureResolutionUseCase_Factory() {
   }

   public Mac wrap(PrimitiveSet<Mac> primitiveSet) throws GeneralSecurityException {
      // A null set or a set without a primary is rejected with GeneralSecurityException before any
      // entry is read.
      if (primitiveSet == null) {
         throw new GeneralSecurityException("primitive set must be non-null");
      } else if (primitiveSet.getPrimary() == null) {
         throw new GeneralSecurityException("no primary in primitive set");
      } else {
         Iterator<List<PrimitiveSet.Entry<Mac>>> entryLists = primitiveSet.getAll().iterator();

         // Touches the primitive of every entry before the set is wrapped.
         while(entryLists.hasNext()) {
            Iterator<PrimitiveSet.Entry<Mac>> entries = entryLists.next().iterator();

            while(entries.hasNext()) {
               PrimitiveSet.Entry<Mac> entry = entries.next();
               entry.getPrimitive();
            }
         }

         return new GetOptimalFourByThreePictureResolutionUseCase_Factory.WrappedMac(primitiveSet);
      }
   }

   static void register() throws GeneralSecurityException {
      PrimitiveSet_Factory.register(INSTANCE);
   }

   /**
    * Keeps a reference to the given set and declares no members beyond that field and its
    * constructor.
    */
   static final class WrappedMac implements Mac {
      private final PrimitiveSet<Mac> primitiveSet;

      private WrappedMac(PrimitiveSet<Mac> primitiveSet) {
         this.primitiveSet = primitiveSet;
      }
   }
}
