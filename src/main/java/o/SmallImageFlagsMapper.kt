/*
 * Builds SmallImageFlags from two values read off a renderSmallImage.
 */
package o

fun read(image: renderSmallImage): SmallImageFlags =
    SmallImageFlags(image.read(), image.IconCompatParcelizer())
