/*
 * Renders one row of an item list as a composable entry point called with a scope, an index, a
 * composer and change flags. It folds the scope and index change state into the flags and may skip
 * the row, shows a header above index 0, and takes the item at that index from the list. It then
 * passes the item to ListItemRow with a remembered details lambda. Screen state is read through
 * MethodDispatcher twice: once to decide the appearance flag for the details, and once to add a
 * divider after the last item. The strings used for the trace label and the type comparison come
 * from the companion decoder, which resolves helper methods by reflection and caches them in
 * ReflectionCache.methods.
 */
package o

import core.ItemListState
import app.ListItemRow

import shared.ListDivider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ItemListRowContent(private val list: List<*>,
                         private val screen: ItemListScreen,
                         private val actions: ListItemActions
                        ) : ComposableContent {

    /**
     * Untyped entry point: casts each argument to its Compose type and delegates to render, so an
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?): Any? {
        render(scope as ListItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun render(
        scope: ListItemScope,
        index: Int,
        composer: Composer,
        changed: Int)
       {
        var dirty = changed
        // Bits under 0xe carry the scope's change state; when they are zero the caller knows
        // nothing, so the composer is asked and 4 (changed) or 2 (same) is ORed in.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The same is done for index in the bits under 0x70, giving 32 for changed and 16 for
        // same.
        if ((changed and 0x70) == 0) {
            dirty = (if (composer.changed(index)) 32 else 16) or dirty
        }
        // The row skips only when the bits under 0x2db equal exactly 146 and the composer is in
        // skipping mode; otherwise the whole body runs again.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress())
        {
            // The label for traceEventStart is produced by decodeBytes and interned; the result is
            // read back from the one-slot array.
            val decodeString_passthru = arrayOfNulls<Any>(1)
            decodeBytes(null, 127, null, byteArrayOf(), decodeString_passthru)
            traceEventStart(-1091073711, dirty, -1, (decodeString_passthru[0] as String).intern())
        }
        // An index outside the list throws, and an element of another type fails the cast.
        val _verticalGallryCredentialDisplayData: _VerticalPasskeyCredentialDisplayData = list[index] as _VerticalPasskeyCredentialDisplayData
        // Keeps only the scope bits (0xe) and the index bits (0x70) of dirty to pass on.
        val itemFlags = (dirty and 0x70) or (dirty and 0xe)
        // The replaceable group wraps the header so the group structure stays the same whether or
        // not index is 0.
        composer.startReplaceableGroup(-250062145)
        if (index == 0) {
            ListHeader.show(composer, 0)
        }
        composer.endReplaceableGroup()
        // Stays true unless the enabled state holds true and the item's type equals the decoded
        // string.
        var shouldChangeDefaultAppearance = true

        // The screen state is read through the method dispatcher.
        val state = MethodDispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ItemListState
        // currentValue must be a Boolean, or the cast throws.
        if (state.enabledState().currentValue() as Boolean)
        {
            val decodeString_passthru = arrayOfNulls<Any>(1)
            decodeBytes(null, 127, null, byteArrayOf(), decodeString_passthru)
            if (_verticalGallryCredentialDisplayData.type == (decodeString_passthru[0] as String).intern()) {
                shouldChangeDefaultAppearance = false
            }
        }
        // The same actions object must also implement ListItemActionHandler, or the cast throws.
        val actionHandler = actions as ListItemActionHandler
        // The lambda is remembered under key -742251360 and becomes the row's details content; it
        // carries the appearance flag, actions, screen and index.
        val details = ComposableLambdas.rememberLambda(composer, -742251360,
            ItemListRowDetails(shouldChangeDefaultAppearance, actions, screen, index)) as ComposableContent
        // The change flags shift the stable bits left by 6, add 0x1b0000, keep the scope bits, and
        // move the index bits up by 9. For example, index bits of 16 become 0x2000 under the
        // 0xe000 mask.
        ListItemRow.show(
            scope,
            actionHandler,
            _verticalGallryCredentialDisplayData,
            null,
            index,
            false,
            details,
            composer,
            (_VerticalPasskeyCredentialDisplayData.stable shl 6) or (0x1b0000 or (itemFlags and 0xe)) or
                (itemFlags and 0x380) or ((itemFlags shl 9) and 0xe000),
            4,
        )
        // Reads the item list from the state. On an empty list lastIndex is -1, so no divider is
        // drawn.
        val listState = MethodDispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ItemListState
        if (index == (listState.itemsState().value() as List<*>).lastIndex)
        {
            ListDivider.show(null, ListColors.defaults.separator(), Dimensions.dp(20.0f), 0.0f, composer, 432, 9)
        }

        // Closes the trace section opened at the start; it runs only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        // Tables and seed of the obfuscated string decoder.
        private var alphabet: CharArray? = charArrayOf()
        private var decodeKey = -1975575338
        /**
         * decodeBytes checks useByteInput first, so the byte path wins when both flags are true.
         * The int path runs only when both flags are false.
         */
        private var useCharInput = true
        private var useByteInput = true
        private val nameBytes = byteArrayOf()

        // Decodes the reversed index sequence (bytes, chars or ints, by the flags above) through the
        // alphabet into out[0]; the alphabet, key and cursor step go through reflectively resolved methods.
        private fun decodeBytes(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds the length and position; in the byte and char loops the position
            // moves only through advance, so each loop ends only as advance moves it.
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // Every alphabet character is mapped through a static method that takes an int.
                // The method is resolved once and cached under key 678113782.
                table = CharArray(source.size)
                for (position in source.indices) {
                    table[position] = try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so its cause is
                        // rethrown in place of the wrapper.
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }

            // The key subtracted from every output character is derived from decodeKey by another
            // cached reflective method.
            val key = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output is built in reverse: position p reads bytes[length-1-p], so for three inputs
            // p=0 reads bytes[2]. Each character is the table entry minus key, found at the input
            // value plus offset here but minus offset in the char and int paths.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (table!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                // The int path steps the cursor directly instead of calling advance.
                cursor.position++
            }
            out[0] = String(result)
        }

        // Moves the cursor on through the reflectively resolved step method.
        private fun advance(cursor: DecodeCursor) {
            // The step method takes two Object parameters and is called with the cursor for both;
            // it is cached under key -1584789702.
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Its arguments are taken from nameBytes.size, so the name that is built
                    // depends on that table's length.
                    methodName(0, size.toInt(), (size - 4).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name table.
        private fun methodName(seed: Short, base: Int, start: Byte, out: Array<Any?>) {
            val source = nameBytes
            // The name length is 1 - 2*seed, so seed 0 gives a single byte. Reading starts after
            // index 3 - 3*start.
            val size = 1 - seed * 2
            // The first byte is 101 - base, and each later byte adds the next nameBytes entry.
            // With size 1 the loop returns before reading nameBytes.
            var value = 101 - base
            var index = 3 - start * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Bytes are widened as unsigned, so a byte of -1 becomes character 255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                position++
                value += step
            }
        }
    }
}
