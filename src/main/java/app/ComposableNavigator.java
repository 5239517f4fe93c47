/*
 * Navigator that keeps NavBackStackEntry records in its navigator state and exposes them to
 * composable screens as a StateFlow. Navigating pushes each given entry in order and then clears
 * the popping flag. Popping hands an entry to the state's pop and then sets the flag, so observers
 * of getIsPopping can tell whether the last change went forward or back. Each destination it
 * creates carries a composable content function and four optional transition factories: enter,
 * exit, pop-enter and pop-exit.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

@ScreenNavigator.Name(name = "composable")
public final class ComposableNavigator extends ScreenNavigator {
   /**
    * Starts false and is not cleared on its own: navigate sets it false and popBackStack sets it
    * true, so it reflects whichever of the two ran last.
    */
   private final MutableValueFlow<Boolean> isPopping = FlowFactory.mutableFlow(Boolean.FALSE);

   static {
      // Runs once when the class loads and goes through the byte-marker constructor; the resulting
      // instance is not stored anywhere.
      new ComposableNavigator.Companion((byte) 0);
   }

   @Override
   public DestinationBase createDestination() {
      return newDestination();
   }

   public final StateFlow<List<NavBackStackEntry>> getBackStack() {
      return state().backStack();
   }

   @Override
   public void navigate(List entries, NavigationOptions options, ScreenNavigator.Extras extras) {
      // Each element is cast as the loop reaches it, so a non-entry element throws
      // ClassCastException after the entries before it have already been pushed.
      for (NavBackStackEntry entry : (List<NavBackStackEntry>) entries) {
         state().push(entry);
      }
      // Cleared only after every entry is pushed, so an exception inside the loop leaves the
      // previous flag value in place.
      isPopping.setValue(Boolean.FALSE);
   }

   public Destination newDestination() {
      // Every destination from this navigator starts with the shared default content, and its
      // transition fields stay null until a setter is called.
      return new Destination(this, DefaultContent.instance.content());
   }

   @Override
   public void popBackStack(NavBackStackEntry entry, boolean saveState) {
      state().pop(entry, saveState);
      // Set only after the state's pop returns; saveState is passed through unchanged.
      isPopping.setValue(Boolean.TRUE);
   }

   public final void markComplete(NavBackStackEntry entry) {
      state().markComplete(entry);
   }

   public final MutableValueFlow<Boolean> getIsPopping() {
      return isPopping;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The byte argument is unused and serves only to reach the private constructor from outside
       * the class.
       */
      public Companion(byte marker) {
         this();
      }
   }

   /**
    * The four transition factories are mutable and may be null, while content is fixed at
    * construction.
    */
   public static final class Destination extends DestinationBase {
      private Function1<TransitionScope<NavBackStackEntry>, ExitTransitionSpec> popExitTransition;
      private Function1<TransitionScope<NavBackStackEntry>, ExitTransitionSpec> exitTransition;
      private Function1<TransitionScope<NavBackStackEntry>, EnterTransitionSpec> enterTransition;
      private Function1<TransitionScope<NavBackStackEntry>, EnterTransitionSpec> popEnterTransition;
      private final ComposableFunction4<ContentScope, NavBackStackEntry, Composer, Integer, Unit> content;

      public Destination(ComposableNavigator navigator,
            ComposableFunction4<? super ContentScope, NavBackStackEntry, ? super Composer, ? super Integer, Unit> content) {
         super(navigator);
         // The wildcard-typed argument is narrowed by an unchecked cast so that getContent can
         // return the exact parameterised type.
         this.content = (ComposableFunction4<ContentScope, NavBackStackEntry, Composer, Integer, Unit>) content;
      }

      public final void setEnterTransition(Function1<TransitionScope<NavBackStackEntry>, EnterTransitionSpec> enterTransition) {
         this.enterTransition = enterTransition;
      }

      public final void setExitTransition(Function1<TransitionScope<NavBackStackEntry>, ExitTransitionSpec> exitTransition) {
         this.exitTransition = exitTransition;
      }

      public final void setPopEnterTransition(Function1<TransitionScope<NavBackStackEntry>, EnterTransitionSpec> popEnterTransition) {
         this.popEnterTransition = popEnterTransition;
      }

      public final void setPopExitTransition(Function1<TransitionScope<NavBackStackEntry>, ExitTransitionSpec> popExitTransition) {
         this.popExitTransition = popExitTransition;
      }

      public final Function1<TransitionScope<NavBackStackEntry>, EnterTransitionSpec> getEnterTransition() {
         return enterTransition;
      }

      public final Function1<TransitionScope<NavBackStackEntry>, ExitTransitionSpec> getExitTransition() {
         return exitTransition;
      }

      public final Function1<TransitionScope<NavBackStackEntry>, EnterTransitionSpec> getPopEnterTransition() {
         return popEnterTransition;
      }

      public final Function1<TransitionScope<NavBackStackEntry>, ExitTransitionSpec> getPopExitTransition() {
         return popExitTransition;
      }

      public final ComposableFunction4<ContentScope, NavBackStackEntry, Composer, Integer, Unit> getContent() {
         return content;
      }
   }
}
