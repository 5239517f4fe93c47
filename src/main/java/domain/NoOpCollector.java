/*
 * Singleton Kotlin flow collector that drops every emitted value and returns Unit at once without
 * suspending.
 */
package domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector<Object> {
   public static final NoOpCollector INSTANCE = new NoOpCollector();

   private NoOpCollector() {
   }

   @Override
   public Object emit(Object value, Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }
}
