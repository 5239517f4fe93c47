/*
 * Casts each entry to Back and returns its default view model creation extras.
 */
package o;

final class FragmentNavigationManager implements Replace {

   @Override
   public Object apply(Object entry) {
      return ((Back) entry).getDefaultViewModelCreationExtras();
   }
}
