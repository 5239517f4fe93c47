/*
 * Shows a highlight popup for a selected chart entry. refreshContent splits the entry's value into
 * an integer part and thousandths, then fills the layout's text views and the date label.
 * offsetForDrawingAt places the popup relative to the touched point, and drawAt calls it again so
 * the arrow and the box line up. decodeString builds the format strings from a char table through
 * reflective methods cached in ReflectionCache.
 */
package o

import shared.ColorResolver

import shared.IndexHolder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView
import ro.fenbeto.pay.R

import java.lang.reflect.Method

class LoadingScreenCreator(context: Context, private val valueSeed: Long) : ChartMarkerView(context, R.layout.fund_chart_highlight) {
    /**
     * Arrow size and popup-to-point gap, in pixels. offsetForDrawingAt and drawAt must agree on it
     * for the arrow tip to land on the point.
     */
    private val highlightWidth = 25
    private var highlightOffset = 0f

    override fun refreshContent(entry: ChartEntry?, highlight: ChartHighlight?) {
        entry?.let {
            // toLong truncates toward zero. The thousandths are the value times 1000, rounded,
            // minus the integer part times 1000. For 12.5 the integer part is 12 and decimal is
            // 12500 − 12000 = 500.
            val integer = it.value().toLong()
            val decimal = NumberRounding.roundToLong(it.value() * 1000f).let { rounded ->
                rounded - (1000 * integer)
            }
            val pattern = arrayOfNulls<Any>(1)
            // Decodes four table chars from offset 0 into the format pattern for the thousandths,
            // returned through pattern[0].
            decodeString(4, '\uad5a', 0, pattern)
            val decimalText = String.format((pattern[0] as String).intern(), decimal)

            val separator = arrayOfNulls<Any>(1)
            // One char at offset 4 becomes the suffix appended after the integer part.
            decodeString(1, '\u0000', 4, separator)
            findViewById<TextView>(R.id.tvValueInteger).text =
                StringBuilder()
                    .append(integer).append((separator[0] as String).intern())
                    .toString()

            findViewById<TextView>(R.id.tvValueDecimal).text = decimalText

            findViewById<TextView>(R.id.tvDate).text = DateLabels.format(it.date(), valueSeed)
        }
        super.refreshContent(entry, highlight)
    }

    override fun offsetForDrawingAt(posX: Float, posY: Float): MarkerOffset {
        // Fills the object returned by markerOffset(). Its x and y move the touched point to the
        // popup's top-left corner.
        return markerOffset().apply {
            val chartView = chartView()
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()

            // Below the point when there is no room above it
            y = if (posY <= highlightWidth + viewHeight) {
                // With height 100, posY 110 ≤ 125 puts the top 25 px below the point. posY 200
                // gives y = −125, so the popup ends 25 px above the point.
                highlightWidth.toFloat()
            } else {
                -viewHeight - highlightWidth
            }

            when {
                // With chart width 1000 and popup width 200: posX 850 right-aligns the popup to
                // the point (x = −200), posX 300 centres it (x = −100), and posX 80 starts it at
                // the point.
                posX > chartView.width - viewWidth -> x = -viewWidth
                posX > viewWidth / 2 -> x = -(viewWidth / 2)
                else -> x = 0f
            }
        }
    }

    override fun drawAt(canvas: Canvas, posX: Float, posY: Float) {

        val paint = Paint().apply {
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
        }

        paint.color = ColorResolver.getColor(context, R.color.greyDark2)

        val chartView = chartView()
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        val offset = offsetForDrawingAt(posX, posY)

        // Saved so that restoreToCount undoes the translate below.
        val saveCount = canvas.save()
        val path = Path()
        // Arrow points use popup-local coordinates with (0,0) at the popup's top-left, and
        // path.offset moves them onto the screen. The arrow's base sits 2 px inside the box.
        if (posY < highlightWidth + viewHeight) {
            // Marker below the point: arrow on the top edge
            when {
                posX > chartView.width - viewWidth -> {
                    // The tip sits at the popup's right edge and 25 px above its top, which is
                    // exactly the touched point.
                    path.moveTo(0f + viewWidth - 2 * highlightWidth, 0f + 2f)
                    path.lineTo(0f + viewWidth, 0f - highlightWidth)
                    path.lineTo(0f + viewWidth - highlightWidth, 0f + 2f)
                }
                posX > viewWidth / 2 -> {
                    // Integer division gives 25 / 2 = 12, so the base spans 24 px centred on the
                    // tip.
                    path.moveTo(0f + viewWidth / 2 - highlightWidth / 2, 0f + 2f)
                    path.lineTo(0f + viewWidth / 2, 0f - highlightWidth)
                    path.lineTo(0f + (viewWidth / 2) + highlightWidth / 2, 0f + 2f)
                }
                else -> {
                    path.moveTo(0f, 0f - highlightWidth)
                    path.lineTo(0f + highlightWidth, 0f + 2f)
                    path.lineTo(0f, 0f + 2f)
                    path.lineTo(0f, 0f - highlightWidth)
                }
            }
            path.offset(offset.x + posX, offset.y + posY)
        } else {
            // Marker above the point: arrow on the bottom edge
            when {
                posX > chartView.width - viewWidth -> {
                    path.moveTo(0f + viewWidth, 0f + viewHeight - 2f + highlightWidth)
                    path.lineTo(0f + viewWidth - highlightWidth, 0f + viewHeight - 2f)
                    path.lineTo(0f + viewWidth - 2 * highlightWidth, 0f + viewHeight - 2f)
                }
                posX > viewWidth / 2 -> {
                    path.moveTo(0f + viewWidth / 2 + highlightWidth / 2, 0f + viewHeight - 2f)
                    path.lineTo(0f + viewWidth / 2, 0f + viewHeight - 2f + highlightWidth)
                    path.lineTo(0f + viewWidth / 2 - highlightWidth / 2, 0f + viewHeight - 2f)
                    path.lineTo(0f, 0f + viewHeight - 2f)
                }
                else -> {
                    path.moveTo(0f + 2 * highlightWidth, 0f + viewHeight - 2f)
                    path.lineTo(0f + highlightWidth, 0f + viewHeight - 2f + highlightWidth)
                    path.lineTo(0f + highlightWidth, 0f + viewHeight - 2f)
                }
            }
            path.offset(offset.x + posX, offset.y + posY)
        }

        // Painted before the popup so that the popup covers the 2 px overlap.
        canvas.drawPath(path, paint)

        canvas.translate(offset.x + posX, offset.y + posY)
        draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val CHAR_KEY = -2032256689447211491L

        // Decodes `length` characters of ENCODED_CHARS starting at `offset` into out[0]
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Apart from the resets to 0, only the reflective advanceIndex call changes
            // counter.index, so both loops end only once that call advances it.
            val counter = IndexHolder()
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = ENCODED_CHARS[counter.index + offset]
                val mapped = try {
                    // Resolved once per cache key via ReflectionCache.resolveClass and decodeName,
                    // then reused from methodCache and invoked statically with a null receiver.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying error.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                // Combines the mapped char, its index, CHAR_KEY and key through a second cached
                // static method.
                decoded[position] = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, index, CHAR_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                advanceIndex(counter)
            }

            val chars = CharArray(decoded.size)
            counter.index = 0
            while (counter.index < length) {
                // Narrowing keeps each long's low 16 bits as the char.
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                advanceIndex(counter)
            }
            out[0] = String(chars)
        }

        private fun advanceIndex(counter: IndexHolder) {
            // Invokes a cached static method with the counter as both arguments.
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective method name from NAME_BYTES into out[0]
        private fun decodeName(seed: Byte, start: Int, shift: Int, out: Array<Any?>) {
            // Builds seed * 4 + 1 bytes. The first byte is 116 − 4 * shift, and each later byte
            // adds the next NAME_BYTES entry. With seed 0, as in both calls here, one byte is
            // written and NAME_BYTES is never read.
            var position = 3 - start * 3
            val source = NAME_BYTES
            var value = 116 - shift * 4
            val length = seed * 4 + 1
            val result = ByteArray(length)
            var count = 0
            while (true) {
                position++
                result[count] = value.toByte()
                count++
                if (count == length) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source[position]
            }
        }
    }
}
