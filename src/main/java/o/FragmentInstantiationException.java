/*
 * Makes sure the node has an ObserverScope, creating one bound to the node and storing it through
 * write on first use. The node owner's observer then observes that scope with the given function.
 */
package o;

public final class FragmentInstantiationException {

   public static final <T extends r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.ActivityViewModelLazyKt & ObserverNode> void ensureTransition(T node,
         kotlin.jvm.functions.Function0<kotlin.Unit> function) {
      ObserverScope transition = node.addContentView();
      if (transition == null) {
         transition = new ObserverScope(node);
         node.write(transition);
      }

      NodeOwners.read((OwnedNode) node).getObserver()
         .observe((FragmentSavedState) transition, ObserverScope.Companion.write(), function);
   }
}
