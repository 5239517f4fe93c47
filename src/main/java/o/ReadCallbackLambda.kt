/*
 * Navigates the owning card settings screen to the block-card destination when invoked, then
 * returns Unit.
 */
package o

import app.CardSettingsScreen
import kotlin.jvm.internal.Lambda

class ReadCallbackLambda(private val owner: CardSettingsScreen) : Lambda<Any?>(0), Function0<Any?> {
 override fun invoke(): Any? {
  perform()
  return Unit
 }

 fun perform() {
  owner.navigationHandler().invoke(Destinations.Settings.Card.BlockCard)
 }
}
