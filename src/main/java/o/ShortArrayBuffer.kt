/*
 * Keeps a growable ShortArray whose count starts at the initial array's size, so the initial
 * contents count as stored elements. push appends at index count, and snapshot and copyData return
 * a copy trimmed to count.
 */
package o

class ShortArrayBuffer(initial: ShortArray) : FaceCaptureVariantVideo<ShortArray>() {
    private var data: ShortArray = initial
    private var count: Int = initial.size

    init {
        // Asks for a capacity of at least 10 at construction.
        read(10)
    }

    override fun snapshot(): ShortArray = copyData()

    override fun read(required: Int) {
        if (this.data.size < required) {
            // The new size comes from SizeMath.write given the required size and double the
            // current size.
            this.data = this.data.copyOf(SizeMath.write(
                required,
                this.data.size shl 1,
            ))
        }
    }

    override fun read(): Int {
        return this.count
    }

    fun push(value: Short) {
        // push stores at index count with no bounds check of its own: with size 10 and count 10,
        // buffer[10] fails unless this call grows data first.
        FaceCaptureVariantVideo.write(this)
        // data is read after the base-class call, so any reallocation it makes is used.
        val buffer = this.data
        val position = this.read()
        this.count = position + 1
        buffer[position] = value
    }

    fun copyData(): ShortArray = this.data.copyOf(this.read())
}
