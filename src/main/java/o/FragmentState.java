/*
 * Bundles a collection of fragments with string-keyed nested states and string-keyed view model
 * stores. The constructor keeps the given references, and each getter returns the same object, so
 * any change made through either side is shared.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import java.util.Collection;
import java.util.Map;

@Deprecated
public class FragmentState {
   private final Collection<Fragment> fragments;
   /**
    * Each value is itself a FragmentState, so states can nest to any depth.
    */
   private final Map<String, FragmentState> children;
   private final Map<String, ViewModelStore> viewModelStores;

   public FragmentState(Collection<Fragment> fragments, Map<String, FragmentState> children, Map<String, ViewModelStore> viewModelStores) {
      this.fragments = fragments;
      this.children = children;
      this.viewModelStores = viewModelStores;
   }

   public Map<String, ViewModelStore> getViewModelStores() {
      return this.viewModelStores;
   }

   public Collection<Fragment> getFragments() {
      return this.fragments;
   }

   public Map<String, FragmentState> getChildren() {
      return this.children;
   }
}
