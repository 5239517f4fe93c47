/*
 * Maps an EntryResponse to an Entry, replacing each null field with an empty string.
 */
@file:JvmName("EntryMappers")

package app

fun EntryResponse.toEntry(): Entry = Entry(
  id = this.id ?: "",
  name = this.name ?: "",
  iconUrl = this.iconUrl ?: ""
)
