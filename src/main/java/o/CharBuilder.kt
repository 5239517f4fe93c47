/*
 * Collects chars in a growable array whose first count slots hold content. The initial chars count
 * as content, and value returns a copy trimmed to that length.
 */
package o

public class CharBuilder(initial: CharArray) : FaceCaptureVariantVideo<CharArray>() {
  private var buffer = initial
  private var count = initial.size

  init {
    // The initial chars fill the array exactly, so this raises capacity to at least ten slots.
    ensureCapacity(10)
  }

  override fun length(): Int = count

  override fun value(): Any = toCharArray()

  override fun ensureCapacity(minCapacity: Int) {
    if (buffer.size < minCapacity) {
      // Double the current size is passed to Capacity.grow along with the requested minimum.
      buffer = buffer.copyOf(Capacity.grow(minCapacity, buffer.size shl 1))
    }
  }

  fun append(c: Char) {
    FaceCaptureVariantVideo.ensureOpen(this)
    val index = length()
    count = index + 1
    buffer[index] = c
  }

  fun toCharArray(): CharArray = buffer.copyOf(length())
}
