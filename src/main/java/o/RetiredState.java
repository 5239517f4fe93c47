/*
 * StateRetired subclass whose constructors both pass RetiredStateMessage.INSTANCE to the
 * superclass.
 */
package o;

import core.StateRetired;

public final class RetiredState extends StateRetired {
   private RetiredState() {
      super(RetiredStateMessage.INSTANCE);
   }

   RetiredState(RetiredStateMarker marker) {
      super(RetiredStateMessage.INSTANCE);
   }
}
