/*
 * Passes each emitted value downstream only when showSydeVioOrPermissionsScreen.write returns
 * true, dropping the rest.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
     override suspend fun emit(value: T) {
          // Values must be removeStep instances; anything else throws ClassCastException here.
          if (showSydeVioOrPermissionsScreen.write(value as removeStep<*>)) {
               downstream.emit(value)
          }
     }
}
