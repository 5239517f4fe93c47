/*
 * A Compose screen that gets a Hilt view model scoped to the current ViewModelStoreOwner, renders
 * the content with it, and handles navigation effects through onStateEvent. A Back effect
 * navigates up. An AccountSelected effect fills the saving-account route's arguments and then
 * navigates. Bundle keys and the missing-owner message are built at runtime by the companion
 * helpers. Those helpers rebuild text from char and byte tables, using methods found by reflection
 * and cached in ReflectionCache.methodCache under fixed integer ids, so each lookup happens only
 * once. Content must run in a composition that provides a ViewModelStoreOwner.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.deposits.viewmodel.SelectSavingAccountViewModel

/**
 * navigator is cast to ScreenNavigator in both navigation branches, so any other Navigator
 * implementation fails with ClassCastException when an effect arrives.
 */
class SelectSavingAccountScreen(val navigator: Navigator) : ComposeScreen() {
    /**
     * Holds a single DEFAULT attribute, and attributes() returns this same list instance on every
     * call.
     */
    private val screenAttributes: List<ScreenAttribute> = listOf(ScreenAttribute.DEFAULT)

    @Composable
    override fun Content() {
        // The content is not remembered, so each recomposition of Content creates a new instance.
        val content = SelectSavingAccountContent()
        val owner = LocalViewModelStoreOwner.current
        // Without an owner there is nothing to scope the view model to, so the method throws
        // IllegalStateException with a message built by decodeString and passed back through the
        // one-slot array.
        if (owner == null) {
            val select2 = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(), intArrayOf(), select2)
            throw IllegalStateException((select2[0] as String).intern())
        }
        // The view model is scoped to the owner found above, not to the default owner lookup.
        val viewModel = hiltViewModel<SelectSavingAccountViewModel>(owner)
        // onStateEvent is passed as a function reference, so navigation effects emitted by the
        // content come back to this screen.
        content.Render(viewModel, ::onStateEvent)
    }

    /**
     * Only Back and AccountSelected are acted on; any other Navigation subtype falls through both
     * checks and does nothing.
     */
    private fun onStateEvent(event: SelectSavingAccountContract.Effect.Navigation) {
        if (event is SelectSavingAccountContract.Effect.Navigation.Back) {
            // The early return keeps a Back event from also reaching the AccountSelected branch.
            NavigationActions.navigateUp(navigator as ScreenNavigator, null, null, 3)
            return
        }
        if (event is SelectSavingAccountContract.Effect.Navigation.AccountSelected) {
            val screenNavigator = navigator as ScreenNavigator
            val route = Routes.savingAccountRoute
            // Each of the three items is converted with ParcelableMapper before it goes into the
            // bundle. Each key comes from decodeKey with its own int seed and char.
            val firstItem = ParcelableMapper.toParcelable(event.firstItem())
            val firstKey = decodeKey(charArrayOf(), -1698334562, charArrayOf(), '\u1797', charArrayOf()).intern()
            val secondItem = ParcelableMapper.toParcelable(event.secondItem())
            val secondKey = decodeKey(charArrayOf(), -925378043, charArrayOf(), '\uf23c', charArrayOf()).intern()
            val thirdItem = ParcelableMapper.toParcelable(event.thirdItem())
            val thirdKey = decodeKey(charArrayOf(), 1308309508, charArrayOf(), '\uf064', charArrayOf()).intern()
            // The flag goes into the bundle as it is, with no conversion.
            val flag = event.flag()
            val flagKey = decodeKey(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
            val productType = ProductType.SAVINGS
            val productTypeKey = decodeKey(charArrayOf(), -132845936, charArrayOf(), '\u6f7b', charArrayOf()).intern()
            // The description is resolved from the event and its identity hash, and the result can
            // be null.
            val description = SelectSavingAccountContract.Effect.Navigation.AccountSelected.resolveString(
                arrayOf<Any>(event), 1155183290, -1155183290, System.identityHashCode(event)
            ) as String?
            val descriptionKey = decodeKey(charArrayOf(), -1781009129, charArrayOf(), '\u0000', charArrayOf()).intern()
            // The six pairs are written together as the route's arguments. The Serializable extra
            // is added afterwards on the bundle that route.arguments() returns.
            route.putArguments(
                BundleBuilder.bundleOf(
                    firstKey to firstItem,
                    secondKey to secondItem,
                    thirdKey to thirdItem,
                    flagKey to flag,
                    productTypeKey to productType,
                    descriptionKey to description
                )
            )
            val bundle = route.arguments()
            // If extra is not Serializable, the cast throws ClassCastException before anything is
            // navigated.
            val extra = event.extra() as Serializable
            bundle.putSerializable(
                decodeKey(charArrayOf(), -761944763, charArrayOf(), '\u0000', charArrayOf()).intern(),
                extra
            )
            // The navigator, the route, four false flags and 510 are packed into one array, along
            // with the two int seeds and 510 again.
            NavigationActions.navigate(
                arrayOf<Any>(screenNavigator, route, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        }
    }

    override fun attributes(): List<ScreenAttribute> {
        return this.screenAttributes
    }

    companion object {
        /**
         * encodedBytes is the byte table that invokeHelper walks. The call in decodeString passes
         * its size as invokeHelper's starting byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 188
        private val writeChars: CharArray = charArrayOf()

        /**
         * nameBytes is the byte table that decodeName walks.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 35
        /**
         * In decodeKey, each of these three constants is xored with the same 64-bit mask before
         * use, so their combined term is the same for every output character.
         */
        private const val KEY_LONG: Long = 9091969481185780490L
        private const val KEY_INT: Int = 1657103114
        private const val KEY_CHAR: Char = '\ue5e4'

        // Rebuilds an obfuscated string from the shared char table through reflectively loaded helpers.
        private fun decodeString(z: Boolean, bArr: ByteArray?, iArr: IntArray, objArr: Array<Any?>) {
            // One cursor is shared by every loop below. Its position is reset to 0 before each
            // loop starts.
            val cursor = DecodeCursor()
            // iArr must hold at least four entries, read in this order: start, length, offset and
            // rotation.
            val start = iArr[0]
            val length = iArr[1]
            val offset = iArr[2]
            val rotation = iArr[3]
            // Every char of writeChars is first mapped through a one-argument reflective helper,
            // giving the source table that the slice is cut from.
            val source = CharArray(writeChars.size)
            for (index in writeChars.indices) {
                val ch = writeChars[index]
                source[index] = try {
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        invokeHelper(0, 0, encodedBytes.size.toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in an InvocationTargetException. Rethrowing
                    // the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
            }
            // The working slice is source[start, start + length), so start + length must not
            // exceed the table size.
            val chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            var result: CharArray
            // When bArr is non-null, each char is transformed by one of two helpers. A byte of 1
            // picks the first helper and any other value picks the second. Both helpers take the
            // current char and the previous output char.
            if (bArr != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    if (bArr[cursor.position].toInt() == 1) {
                        result[index] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                invokeHelper(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[index] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                invokeHelper(0, 0, 1, name)
                                method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The previous value is the output char, not the input char, so each result
                    // depends on the one decoded before it.
                    previous = result[cursor.position]
                    // This loop has no increment of its own. The cursor is passed to this
                    // reflective call, and the call is what moves position forward.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // With a null bArr, the slice is used unchanged and no reflective char helper is
                // called.
                result = chars
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
            // copies "ab" to the end and "cde" to the front, which gives "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // A true z reverses the rotated chars. For example, "cdeab" becomes "baedc".
            if (z) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Subtracts offset, read again from iArr[2], from every char code. For example, code
            // 70 with offset 3 becomes 67.
            if (offset > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = (result[cursor.position].code - iArr[2]).toChar()
                    cursor.position++
                }
            }
            // The result goes back through objArr[0] rather than as a return value, which is why
            // callers pass a one-slot array.
            objArr[0] = String(result)
        }

        // Builds a reflective member name from the encoded byte table.
        private fun invokeHelper(s: Short, b: Byte, b1: Byte, objArr: Array<Any?>) {
            // The name has s * 2 + 1 chars. Its first code is b1 + 107, and the table is read from
            // index 4 - b * 3. With s = 0, as in every call here, the loop stops after the first
            // write, so no table byte is read.
            val length = s * 2 + 1
            var value = b1 + 107
            val bytes = encodedBytes
            var position = 4 - b * 3
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each stored byte to a char code from 0 to 255.
                    objArr[0] = String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                val current = bytes[position]
                index = next
                // Each following code is the previous code minus the next table byte.
                value -= current
                position++
            }
        }

        // Rebuilds an obfuscated bundle key with a key stream driven by reflectively loaded helpers.
        private fun decodeKey(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray): String {
            // The key comes from cs2 and the work buffer from cs. Only key[0] is xored with c, and
            // only work[2] is shifted by the low 16 bits of i.
            val cursor = KeyStreamCursor()
            val key = CharArray(cs2.size)
            val work = CharArray(cs.size)
            System.arraycopy(cs2, 0, key, 0, key.size)
            System.arraycopy(cs, 0, work, 0, work.size)
            key[0] = (key[0].code xor c.code).toChar()
            work[2] = (work[2].code + i.toChar().code).toChar()
            // The output is as long as cs1, and each output char comes from one char of cs1.
            val length = cs1.size
            val out = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // first and second come from reflective helpers that read the cursor. first
                // indexes into work, and second indexes into both key and work.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at index mod 4 is multiplied by 32718. That product and work[first]
                // are then handed, together with the cursor, to a helper whose effect is read back
                // later through cursor.value.
                val keyProduct = key[cursor.index % 4].code * 32718
                val workChar = work[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, keyProduct, workChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mix uses key[second] and the same work[first] char. This helper's name comes
                // from decodeName with seed 35 and 5, which is 1, and seedLow 0.
                val mixProduct = key[second].code * 32718
                val mixChar = work[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val seed = (NAME_SEED and 5).toByte()
                        val seedLow = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seedLow.toInt(), seedLow.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both tables are updated in place, so later iterations see the mixed work char
                // and the new key char.
                work[second] = mixed
                key[second] = cursor.value
                // Each output char is cs1[index] xored with the updated key[second] and with the
                // constant term, then truncated back to a char.
                out[cursor.index] = ((cs1[cursor.index].code xor key[second].code).toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            return String(out)
        }

        // Builds a reflective member name for the key decoder from its byte table.
        private fun decodeName(i: Int, i1: Int, i2: Int, objArr: Array<Any?>) {
            // The name has 1 - i1 * 4 chars. Its first code is i * 7 + 114, and the table is read
            // from index 4 - i2 * 3. With i1 = 0, as in both calls here, the name is one char and
            // no table byte is read.
            val length = 1 - i1 * 4
            var value = i * 7 + 114
            val bytes = nameBytes
            var position = 4 - i2 * 3
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    objArr[0] = String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                val current = bytes[position]
                index = next
                // Unlike invokeHelper, this builder adds each table byte to the running code
                // instead of subtracting it.
                value += current
                position++
            }
        }
    }
}
