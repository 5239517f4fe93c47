/*
 * Resolves the widget model's key to a hub item, using HUB_NO_ITEM when nothing matches, and
 * passes a HubWidgetAction to the controller.
 */
package o

import core.HubItem

import ro.fenbeto.businessmodel.hub.model.BtHubWidgetModel

internal class HubWidgetLoader (
    private val model: BtHubWidgetModel,
    private val gen: HubController
) : () -> Unit {

    override fun invoke() {
        load()
    }

    fun load() {
        val engine = HubItem.fromKey(model.key) ?: HubItem.HUB_NO_ITEM
        gen.runAction(HubWidgetAction(engine,gen,model))
    }
}
