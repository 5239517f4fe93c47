/*
 * Stateless singleton comparator that orders objects by their own compareTo. reverse hands out a
 * separate shared instance for descending order.
 */
package o;

import java.io.Serializable;

final class NaturalOrdering extends ComparatorBase implements Serializable {
   static final NaturalOrdering INSTANCE = new NaturalOrdering();

   private NaturalOrdering() {
   }

   @Override
   public final int compare(Object o1, Object o2) {
      // An argument that is not Comparable fails here with ClassCastException.
      Comparable left = (Comparable) o1;
      Comparable right = (Comparable) o2;
      // null checks
      left.getClass();
      // Calling getClass on a null reference throws NullPointerException, so a null on either side
      // is rejected before compareTo runs.
      right.getClass();
      return left.compareTo(right);
   }

   @Override
   public final ComparatorBase reverse() {
      return ReverseNaturalOrdering.INSTANCE;
   }

   @Override
   public final String toString() {
      return "Ordering.natural()";
   }
}
