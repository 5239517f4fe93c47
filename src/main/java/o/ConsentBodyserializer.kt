/*
 * Holds a name and a list of UserConsentApi items, both defaulting to empty.
 */
package o

internal data class ConsentBodyserializer(
    val name: String = "",
    val items: List<UserConsentApi> = emptyList()
)
