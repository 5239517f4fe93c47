/*
 * Converts settings DTOs into SettingsModel values. One function copies each field of a single DTO
 * into the constructor. The other converts a response's primary items and then its secondary items
 * into one combined list.
 */
@file:JvmName("DefaultTypeface")

package o

import kotlin.collections.MutableList

fun toSettingsModel(dto: SettingsDto): SettingsModel {
    val id = dto.id()
    val title = dto.title()
    val subtitle = dto.subtitle()
    val description = dto.description()
    val iconUrl = dto.iconUrl()
    val options = dto.options()
    val actionUrl = dto.actionUrl()
    val category = dto.category()
    val position = dto.position()
    val isEnabled = dto.isEnabled()
    val isVisible = dto.isVisible()
    val isNew = dto.isNew()
    val isSelected = dto.isSelected()
    val startTime = dto.startTime()
    val endTime = dto.endTime()
    val isEditable = dto.isEditable()
    val isRequired = dto.isRequired()
    val isHighlighted = dto.isHighlighted()
    // Arguments are positional, so their order must match SettingsModel's constructor. Swapping
    // two values of the same type would still compile but exchange those fields. details is read
    // inline as the last argument.
    return SettingsModel(id, title, subtitle, description, iconUrl, options, actionUrl, category, position, isEnabled, isVisible, isNew, isSelected, startTime, endTime, isEditable, isRequired, isHighlighted, dto.details())
}

fun toSettingsModels(response: SettingsResponse): List<SettingsModel> {
    val merged: MutableList<SettingsModel> = ArrayList()
    val primaryItems: Iterable<SettingsDto> = response.primaryItems()
    // Primary items come first, followed by secondary items, each in iteration order. Empty
    // sequences add nothing, and duplicates are kept.
    merged.addAll(primaryItems.map { toSettingsModel(it) })
    val secondaryItems: Iterable<SettingsDto> = response.secondaryItems()
    merged.addAll(secondaryItems.map { toSettingsModel(it) })
    // toList returns a copy, so later changes to merged would not reach callers.
    return merged.toList()
}
