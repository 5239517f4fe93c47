package o

import app.SelectableItem
import kotlin.jvm.internal.Lambda

internal class SizeLambda(
    private val items: List<SelectableItem>
) : () -> Int {
    fun size() = items.size

    override fun invoke() = size()
}
