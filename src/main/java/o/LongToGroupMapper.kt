/*
 * Unpacks a packed color into a four-float vector by converting it to the shared working space and
 * reading its four channels.
 */
package o

internal object LongToGroupMapper : (PackedColor) -> FloatVector4 {
    override fun invoke(line: PackedColor): FloatVector4 {
        return toVector(line.packed())
    }

    fun toVector(line: Long): FloatVector4 {
        val converted =
            PackedColor.convert(line, ColorSpaceCatalog.shared.workingSpace())
        // The second channel comes from a dispatch call on the converted value, and the result is
        // cast to Float.
        val second = PackedColor.dispatch(arrayOf<Any?>(converted), -670786564, 670786567, System.currentTimeMillis().toInt()) as Float
        val third = PackedColor.thirdChannel(converted)
        val fourth = PackedColor.fourthChannel(converted)
        val first = PackedColor.firstChannel(converted)
        return FloatVector4(first, second, third, fourth)
    }
}
