/*
 * Provides a local SelectionRegistry value, null by default, and checks selections by text id.
 */
package app

private val LocalSelectionRegistry: LocalValue<SelectionRegistry?> = LocalValues.create { null }

/**
 * Returns false when the registry or its selections are null.
 */
public fun hasSelection(style: SelectionRegistry?, textId: Long): Boolean =
    style?.selections()?.containsKey(textId) ?: false

public fun localSelectionRegistry(): LocalValue<SelectionRegistry?> = LocalSelectionRegistry
