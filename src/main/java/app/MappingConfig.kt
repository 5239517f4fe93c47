/*
 * Holds names, an enabled flag that defaults to true, and optional mapping entries that default to
 * null.
 */
package app

class MappingConfig(
    val names: Array<String> = arrayOf(),
    val enabled: Boolean = true,
    val mappings: List<MappingEntry>? = null,
)
