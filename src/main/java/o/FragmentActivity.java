/*
 * Resolves the host of the given node and asks it for its available context, discarding the
 * result.
 */
package o;

public final class FragmentActivity {

   public static final void read(StateNode state) {
      NodeOwners.requireHost((OwnedNode) state)
         .peekAvailableContext();
   }
}
