/*
 * Lays out children as a CoordinatorLayout and, once inflation ends, links the child that scrolls
 * content to the child that draws a shadow, so the shadow view can follow nested scrolling.
 * onFinishInflate finds those children and wires them once; setShowShadow and applyDefaultState
 * then pass later requests to the shadow view it stored. The companion's counters are shared by
 * every instance and rewritten on most calls. Log text comes from decryptString, which builds each
 * string from a table, a seed and reflectively resolved methods cached by numeric key.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.lang.reflect.Method

class ShadowCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr) {
    /**
     * Set only in onFinishInflate; stays null when no child is a ScrollContentView.
     */
    private var finishFlowView: ScrollContentView? = null
    /**
     * Later cast to ShadowView and to the scroll status listener interface, so the child found
     * here must implement both or those casts throw.
     */
    private var doNothingView: ScrollShadowView? = null
    /**
     * Optional: wiring skips it when null.
     */
    private var scrollListener: ScrollStatusView? = null

    /**
     * super runs first so the inflated children are in place before they are scanned.
     */
    override fun onFinishInflate() {
        var i = 0
        super.onFinishInflate()
        val childCount = this.childCount
        if (0 <= childCount) {
            while (true) {
                val childAt = this.getChildAt(i)
                // If several children share a type, each later match overwrites the earlier one,
                // so the last of each type wins.
                if (childAt is ScrollContentView) {
                    finishFlowView = childAt
                } else if (childAt is ScrollShadowView) {
                    // Counter update: cursorD starts at 1, so 1 + 99 = 100 and cursorC becomes 100
                    // % 128 = 100; modulo 128 keeps every counter in 0..127.
                    val i2 = cursorD + 99
                    cursorC = i2 % 128
                    if (i2 % 2 != 0) {
                    }
                    doNothingView = childAt
                } else if (childAt is ScrollStatusView) {
                    scrollListener = childAt
                }
                if (i == childCount) break
                i++
            }
        }
        // Without a content view, nothing is wired: the method logs and returns, and later shadow
        // calls find no link to a scroll view.
        if (finishFlowView == null) {
            val logger = Logger.INSTANCE
            val bArr = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString(null, null, 127, bArr, out)
            val intern = (out[0] as String).intern()
            val bArr2 = byteArrayOf()
            val out2 = arrayOfNulls<Any>(1)
            decryptString(null, null, 127, bArr2, out2)
            logger.log(intern, (out2[0] as String).intern())
            val i1 = cursorD + 115
            cursorC = i1 % 128
            if (i1 % 2 == 0) {
                return
            }
            val length: Int = (null as Array<*>?)!!.size
            return
        } else if (doNothingView == null) {
            val i3 = cursorD + 109
            cursorC = i3 % 128
            if (i3 % 2 != 0) {
                val logger = Logger.INSTANCE
                val bArr = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptString(null, null, 7, bArr, out)
                val intern = (out[0] as String).intern()
                val bArr2 = byteArrayOf()
                val out2 = arrayOfNulls<Any>(1)
                decryptString(null, null, 99, bArr2, out2)
                logger.log(intern, (out2[0] as String).intern())
            } else {
                val logger2 = Logger.INSTANCE
                val bArr3 = byteArrayOf()
                val out3 = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, bArr3, out3)
                val intern2 = (out3[0] as String).intern()
                val bArr4 = byteArrayOf()
                val out4 = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, bArr4, out4)
                logger2.log(intern2, (out4[0] as String).intern())
            }
        } else {
            val logger3 = Logger.INSTANCE
            val bArr5 = byteArrayOf()
            val out5 = arrayOfNulls<Any>(1)
            decryptString(null, null, 127, bArr5, out5)
            val intern3 = (out5[0] as String).intern()
            val bArr6 = byteArrayOf()
            val out6 = arrayOfNulls<Any>(1)
            decryptString(null, null, 127, bArr6, out6)
            logger3.log(intern3, (out6[0] as String).intern())
            // Wiring order matters: the shadow view gets the scroll target before initialize()
            // runs.
            val shadowView = doNothingView as ShadowView?
            shadowView!!.setNestedScroll(finishFlowView)
            val shadowView2 = doNothingView as ShadowView?
            shadowView2!!.initialize()
            val scrollStatusView = scrollListener
            if (scrollStatusView != null) {
                // Registers the shadow view as listener, so scroll status changes reach it
                // directly.
                scrollStatusView.setOnScrollStatusChangedListener(doNothingView!! as ScrollStatusView.OnScrollStatusChangedListener)
            }
        }
    }

    /**
     * false does nothing here; it does not remove a shadow that was applied earlier.
     */
    fun setShowShadow(showShadow: Boolean) {
        val i = cursorD
        val i2 = i + 103
        cursorC = i2 % 128
        if (i2 % 2 != 0) {
        }
        if (showShadow) {
            val i3 = cursorD + 95
            cursorC = i3 % 128
            if (i3 % 2 == 0) {
                applyShadowTop()
            } else {
                applyShadowTop()
                val hashCode = (null as Any?)!!.hashCode()
            }
        }
        val i4 = cursorD + 23
        cursorC = i4 % 128
        if (i4 % 2 != 0) {
        }
    }

    private fun applyShadowTop() {
        // Takes the last child; with no children the index is -1 and ViewGroup.getChildAt returns
        // null, which is then passed on.
        val childAt = this.getChildAt(this.childCount - 1)
        val i = cursorC + 73
        cursorD = i % 128
        if (i % 2 == 0) {
        }
        // Does nothing if no shadow view was found during inflation.
        val shadowView = doNothingView as ShadowView?
        if (shadowView != null) {
            shadowView.setMShadowTop(childAt)
            val i2 = cursorC + 17
            cursorD = i2 % 128
        }
        val i3 = cursorD + 81
        cursorC = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 10 / 0
        }
    }

    /**
     * Asks the shadow view to update its state with true; before onFinishInflate finds a shadow
     * view this is a no-op.
     */
    fun applyDefaultState() {
        val i = cursorC + 9
        cursorD = i % 128
        if (i % 2 == 0) {
        }
        val shadowView = doNothingView as ShadowView?
        if (shadowView != null) {
            val i2 = cursorC + 125
            cursorD = i2 % 128
            if (i2 % 2 == 0) {
            }
            shadowView.updateState(true)
            val i3 = cursorC + 41
            cursorD = i3 % 128
            if (i3 % 2 == 0) {
            }
        }
    }

    companion object {
        private val dataBytes: ByteArray = byteArrayOf()
        private val keySeed = 149
        private var cursorA = 0
        private var cursorB = 1
        private var cursorC = 0
        private var cursorD = 1
        private var emptyCharArray: CharArray? = charArrayOf()
        private var flagA = true
        private var flagB = true
        private var hashSeed = -1975575472

        // Decodes an obfuscated string and stores it in out[0].
        private fun decryptString(ints: IntArray?, chars: CharArray?, offset: Int, payload: ByteArray?, out: Array<Any?>) {
            // CipherCursor carries the read position (index) and bound (length) shared by the
            // loops below and by advance.
            val cursor = CipherCursor()
            val source = emptyCharArray
            val indices: CharArray?
            if (source != null) {
                val i = cursorB + 1
                cursorA = i % 128
                val length = source.size
                val copy = CharArray(length)
                var i2 = if (i % 2 != 0) 1 else 0
                while (i2 < length) {
                    val c = source[i2]
                    val charValue = try {
                        // Method objects are cached under fixed integer keys, so lookup by
                        // reflection happens only on the first call for each key.
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b.toShort(), b1.toShort(), b1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                    copy[i2] = charValue
                    i2++
                }
                indices = copy
            } else {
                indices = source
            }
            // The seed is turned by a second cached method into the value subtracted from, or
            // multiplied into, each output char.
            val seed = hashSeed
            val value = try {
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flagB and flagA choose the input: the byte payload, then the chars array, else the
            // ints array; each path writes out[0] and returns.
            if (flagB) {
                val i4 = cursorB + 91
                cursorA = i4 % 128
                val newChars: CharArray
                if (i4 % 2 != 0) {
                    cursor.length = payload!!.size
                    newChars = CharArray(cursor.length)
                    cursor.index = 1
                } else {
                    cursor.length = payload!!.size
                    newChars = CharArray(cursor.length)
                    cursor.index = 0
                }
                while (cursor.index < cursor.length) {
                    val i6 = cursorB + 29
                    cursorA = i6 % 128
                    if (i6 % 2 != 0) {
                        newChars[cursor.index] = (indices!![payload[(cursor.length / 1) shr cursor.index] / offset].code * value).toChar()
                    } else {
                        // Reads the payload back to front: with length 3, index 0 uses payload[2],
                        // shifted by offset, to pick a table entry.
                        newChars[cursor.index] = (indices!![payload[cursor.length - 1 - cursor.index] + offset].code - value).toChar()
                    }
                    advance(cursor)
                }
                out[0] = String(newChars)
                return
            }
            // Reached only when flagB is false; expects chars to be non-null.
            if (flagA) {
                cursor.length = chars!!.size
                val newChars1 = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    newChars1[cursor.index] = (indices!![chars[cursor.length - 1 - cursor.index].code - offset].code - value).toChar()
                    advance(cursor)
                }
                out[0] = String(newChars1)
                return
            }
            // Last path: expects ints to be non-null and steps the index directly instead of
            // through advance.
            cursor.length = ints!!.size
            val newChars2 = CharArray(cursor.length)
            cursor.index = 0
            val i10 = cursorB + 19
            cursorA = i10 % 128
            if (i10 % 2 != 0) {
            }
            while (cursor.index < cursor.length) {
                val i11 = cursorB + 43
                cursorA = i11 % 128
                val i12 = i11 % 2
                newChars2[cursor.index] = (indices!![ints[cursor.length - 1 - cursor.index] - offset].code - value).toChar()
                cursor.index++
            }
            out[0] = String(newChars2)
        }

        // Moves the cursor on through a reflectively resolved method.
        private fun advance(cursor: CipherCursor) {
            // The resolved method receives the cursor as both arguments and is trusted to step its
            // index; if it never did, the caller's while loop would not end.
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val b: Byte = -1
                    // The size of dataBytes is used as the base argument for the name builder.
                    val b1 = dataBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(b.toShort(), (b + 1).toShort(), b1, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from dataBytes and stores it in out[0].
        private fun buildKeyString(start: Short, sizeSeed: Short, base: Byte, out: Array<Any?>) {
            // Callers pass start -1, so index starts at 3 and the first byte read is source[4].
            var index = start + 4
            // With sizeSeed 0, as all callers pass, size is 1 - 0 * 2 = 1, so one byte is written
            // and the loop returns before reading source.
            val size = 1 - sizeSeed * 2
            val source = dataBytes
            var c2 = 101 - base
            val bytes = ByteArray(size)
            var position = 0
            // dataBytes is non-null, so this adjustment only matters if that field changes.
            if (source == null) {
                c2 = index + c2
            }
            // Each further byte is the previous value plus the next source byte, a running sum
            // over the table.
            while (true) {
                val next = position + 1
                bytes[position] = c2.toByte()
                if (next == size) {
                    // Each byte becomes the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source[index]
                position = next
                c2 += delta
            }
        }
    }
}
