/*
 * Converts an ItemDto into an Item: the nested details go through toItemDetails, and the title,
 * subtitle and enabled flag are copied unchanged.
 */
package o

import app.ItemDto

internal object LoadingView {
    @JvmStatic
    fun toItem(dto: ItemDto): Item {
        val title = dto.title()
        val subtitle = dto.subtitle()
        val enabled = dto.isEnabled()
        return Item(
            toItemDetails(dto.details()),
            title,
            subtitle,
            enabled
        )
    }

    @JvmStatic
    fun toItemDetails(dto: ItemDetailsDto): ItemDetails =
        ItemDetails(dto.text(), dto.attribute())
}
