package o

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

class Response : BiometricTokenEncryptionResponse() {
    override suspend fun handleEvent(e: UiEvent) {
        val entry = remoteCounter + 95
        // Every update is reduced modulo 128, so both counters stay in 0..127.
        iconCounter = entry % 128
        // This cast picks the ScreenContract.Event overload below, not this method, so it does not
        // recurse. Any other UiEvent fails here with ClassCastException.
        handleEvent(e as ScreenContract.Event)
        val exit = remoteCounter + 111
        iconCounter = exit % 128
    }

    suspend fun handleEvent(event: ScreenContract.Event) {
        val entry = iconCounter + 99
        remoteCounter = entry % 128
        // super runs first for every event. Events that are not one of the three kinds below get
        // only this.
        super.handleEvent(event)
        if (event is ScreenContract.Event.Navigation) {
            navigationCallback().invoke(event)
        } else if (event is ScreenContract.Event.DefaultNavigation) {
            val step = iconCounter + 13
            remoteCounter = step % 128
            // DefaultNavigation is not forwarded as is. It is replaced by Navigation.Default
            // before it reaches the navigation callback.
            navigationCallback().invoke(
                ScreenContract.Event.Navigation.Default
            )
        } else if (event is ScreenContract.Event.DefaultAction) {
            val step = iconCounter + 53
            remoteCounter = step % 128
            actionCallback().invoke(
                ScreenContract.Action.Default
            )
        }
    }

    companion object {
        // Integrity counters: each call advances them, and the odd/even checks
        // throw when the expected sequence has been disturbed.
        private var bufferStep: Int = 0
        private var bufferIndex: Int = 0
        private var iconCounter: Int = 0
        private var remoteCounter: Int = 0
        private var charTable: CharArray? = null
        private var readKey: Long = 0L

        // The selector expression always evaluates to key + offset.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, mask: Int): Any? {
            // Worked through, the mask terms cancel and the sum reduces to key + offset for any
            // mask, with Int wraparound. For example, 18319253 + -18319250 = 3 selects
            // invokeListsContent, and -967842525 + 967842525 = 0 falls to invokeMainContent.
            return when (key * 450 + offset * -448
                    + ((key.inv() or offset).inv() or (offset.inv() or key or mask).inv()) * 449
                    + (key.inv() or offset).inv() * -1347
                    + ((key.inv() or offset).inv() or (offset.inv() or mask.inv() or key).inv()) * 449) {
                1 -> invokeContent(args)
                2 -> invokeModelStateContent(args)
                3 -> invokeListsContent(args)
                else -> invokeMainContent(args)
            }
        }

        // Decodes a string from charTable through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only if the reflective advance call moves cursor.index forward.
            // Nothing in the loop body increments it.
            while (cursor.index < length) {
                val position = cursor.index
                // Reads charTable[offset] to charTable[offset + length - 1]. It throws if
                // charTable is unset or too short. When length is 0, no reflection runs and out[0]
                // becomes an empty string.
                val encoded = charTable!![cursor.index + offset]
                val expanded: Long
                try {
                    // Resolved methods are cached under fixed Int keys, so the class lookup and
                    // getMethod run only on the first pass. Later passes reuse the cached Method.
                    var expand = ReflectionCache.methodCache[-1906896943]
                    if (expand == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, (-second).toByte().toInt(), name)
                        // The method name is read back from the one-element slot that
                        // decodeMethodName was given.
                        expand = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = expand
                    }
                    expanded = (expand as Method).invoke(null, encoded.code) as Long
                } catch (t: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original one. Lookup failures that
                    // have no cause are rethrown unchanged.
                    throw t.cause ?: t
                }
                val index = cursor.index.toLong()
                val mixKey = readKey
                val mixed: Long
                try {
                    var mix = ReflectionCache.methodCache[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "q",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1618389283] = mix
                    }
                    // The mix takes the character's position, readKey and the key char, so the
                    // same encoded char decodes differently at different indexes.
                    mixed = (mix as Method).invoke(null, expanded, index, mixKey, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[position] = mixed
                try {
                    var advance = ReflectionCache.methodCache[-583565890]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val chars = CharArray(values.size)
            // The second pass restarts the cursor at 0 and advances it with the same cached method
            // as the first pass.
            cursor.index = 0
            while (cursor.index < length) {
                val step = bufferStep + 113
                bufferIndex = step % 128
                // Only the low 16 bits of each 64-bit value survive the conversion to Char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methodCache[-583565890]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val result = String(chars)
            val step = bufferStep + 33
            bufferIndex = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            // The result is returned through out[0] rather than as a return value, the same
            // out-slot pattern used for method names.
            out[0] = result
        }

        private fun invokeContent(args: Array<Any?>): Any? {
            // The argument order must match what the caller put into the array. Here that is
            // Response, Composer, then the changed flags, as built by accessMainContent. A
            // different order fails with ClassCastException.
            val response = args[0] as Response
            val composer = args[1] as Composer
            val changed = (args[2] as Number).toInt()
            val next = iconCounter + 33
            remoteCounter = next % 128
            response.Content(composer, changed)
            if (next % 2 == 0) {
                66 / 0
            }
            val after = remoteCounter + 59
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return null
        }

        @JvmStatic
        fun accessTextLabel(response: Response, text: String, composer: Composer, changed: Int) {
            val next = iconCounter + 119
            remoteCounter = next % 128
            response.TextLabel(text, composer, changed)
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val after = iconCounter + 67
            remoteCounter = after % 128
        }

        private fun invokeModelStateContent(args: Array<Any?>): Any? {
            // Expects Response, ScreenModel, Boolean, Composer and changed, in that order.
            val response = args[0] as Response
            val module = args[1] as ScreenModel
            val booleanValue = args[2] as Boolean
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            val next = iconCounter + 15
            remoteCounter = next % 128
            response.ModelStateContent(module, booleanValue, composer, changed)
            val after = remoteCounter + 13
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return null
        }

        @JvmStatic
        fun accessSecondaryContent(response: Response, composer: Composer, changed: Int) {
            val next = iconCounter + 97
            remoteCounter = next % 128
            response.SecondaryContent(composer, changed)
            val after = remoteCounter + 125
            iconCounter = after % 128
            if (after % 2 != 0) {
                21 / 0
            }
        }

        @JvmStatic
        fun accessModelContent(response: Response, module: ScreenModel, composer: Composer, changed: Int) {
            val next = iconCounter + 29
            remoteCounter = next % 128
            response.ModelContent(module, composer, changed)
            if (next % 2 == 0) {
                85 / 0
            }
            val after = remoteCounter + 125
            iconCounter = after % 128
        }

        @JvmStatic
        fun accessListsContent(response: Response, first: List<*>, second: List<*>, composer: Composer, changed: Int) {
            val next = iconCounter + 91
            remoteCounter = next % 128
            // The key and offset sum to 3, which routes these arguments to invokeListsContent.
            dispatch(arrayOf<Any?>(response, first, second, composer, changed), 18319253, -18319250, changed)
            val after = remoteCounter + 85
            iconCounter = after % 128
        }

        @JvmStatic
        fun accessModelList(response: Response, module: ScreenModel, items: List<*>, composer: Composer, changed: Int) {
            val next = remoteCounter + 41
            iconCounter = next % 128
            response.ModelList(module, items, composer, changed)
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val after = remoteCounter + 83
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        @JvmStatic
        fun accessMainContent(response: Response, composer: Composer, changed: Int) {
            val next = iconCounter + 11
            remoteCounter = next % 128
            // The key and offset sum to 0, which routes these arguments to invokeMainContent.
            dispatch(arrayOf<Any?>(response, composer, changed), -967842525, 967842525, changed)
            if (next % 2 == 0) {
                52 / 0
            }
            val after = iconCounter + 97
            remoteCounter = after % 128
        }

        @JvmStatic
        fun accessObservedContent(response: Response, feature: ContentState, module: ScreenModel, observer: ScreenStateObserver, usecase: ContentState, doc: ContentState, composer: Composer, changed: Int) {
            val next = iconCounter + 65
            remoteCounter = next % 128
            response.ObservedContent(feature, module, observer, usecase, doc, composer, changed)
            val after = iconCounter + 99
            remoteCounter = after % 128
            if (after % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        fun accessStateContent(response: Response, usecase: ContentState, feature: ContentState, doc: ContentState, composer: Composer, changed: Int) {
            val next = iconCounter + 85
            remoteCounter = next % 128
            response.StateContent(usecase, feature, doc, composer, changed)
            val after = remoteCounter + 13
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
