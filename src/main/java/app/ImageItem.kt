/*
 * An immutable record pairing an image UUID with its title and description.
 */
package app

class ImageItem(
    val description: String,
    val imageUuid: String,
    val title: String
)
