/*
 * Decides whether a comparator equals an iterable's own ordering: a SortedSet's comparator, or an
 * ApplicationApplicationPSReceiver's comparator; any other iterable yields false.
 */
package o;

import java.util.Comparator;
import java.util.SortedSet;

final class ComparatorUtils {
   public static boolean isComparatorEqual(Comparator comparator, java.lang.Iterable elements) {
      // Calling getClass forces a NullPointerException on either null argument before any check.
      comparator.getClass();
      elements.getClass();
      Comparator other;
      if (elements instanceof SortedSet) {
         other = ((SortedSet) elements).comparator();
         // A SortedSet without a comparator is compared as Ordering.natural().
         if (other == null) {
            other = com.google.common.collect.Ordering.natural();
         }

         return comparator.equals(other);
      } else if (elements instanceof ApplicationApplicationPSReceiver) {
         other = ((ApplicationApplicationPSReceiver) elements).comparator();
         return comparator.equals(other);
      } else {
         return false;
      }
   }
}
