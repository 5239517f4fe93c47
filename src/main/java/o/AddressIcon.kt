package o

/** An icon that an address can be marked with: its static data id, name and image url. */
data class AddressIcon(val id: Int, val name: String, val url: String)
