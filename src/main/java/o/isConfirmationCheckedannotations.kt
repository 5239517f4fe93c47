/*
 * Renders items by resolving a view for the model and passing it to a shared binder; create
 * resolves with no existing view, while bind passes the given one.
 */
package o

import android.view.View

object DefaultItemRenderer : ItemRenderer {
    private val resolver = ViewResolver()
    private val binder = ItemBinder()

    override fun create(model: RenderModel): BoundItem {
        return binder.bind(resolver.resolve(null, model as ViewResolver.Model), model)
    }

    override fun bind(view: View, model: RenderModel) {
        binder.bind(resolver.resolve(view, model as ViewResolver.Model), model)
    }
}
