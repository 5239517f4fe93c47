package ro.fenbeto.bt_pay_kids.viewmodel

import java.lang.reflect.Method
import o.CountyMapper
import o.DecodeCursor
import o.DeliveryCitiesParams
import o.DeliveryCity
import o.InjectConstructor
import shared.KiddoGetCardDeliveryCitiesUseCase
import o.ReflectionCache
import o.SelectCityContract
import o.SelectCityState
import shared.StateValue
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.address.CardDeliveryCounty

class KiddoSelectCityViewModel @InjectConstructor constructor(
    private val kiddoGetCardDeliveryCitiesUseCase: KiddoGetCardDeliveryCitiesUseCase,
) : ComposeViewModel<SelectCityState, SelectCityContract.Event, SelectCityContract.Effect>() {
    private lateinit var citiesList: List<DeliveryCity>
    private lateinit var county: CardDeliveryCounty

    /**
     * Set the initial UI state of this ViewModel.
     */
    override fun setInitialState(): SelectCityState {
        val navData = this.navData
        county = navData.getSerializable(decodeString(true, byteArrayOf(), intArrayOf()).intern()) as CardDeliveryCounty
        return SelectCityState()
    }

    /**
     * Handle the case when [event] is processed by the ViewModel.
     */
    override fun handleEvent(event: SelectCityContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SelectCityContract.Event.LoadCities -> {
                setState {
                    copy(isLoading = StateValue(true))
                }

                kiddoGetCardDeliveryCitiesUseCase.execute(
                    this,
                    DeliveryCitiesParams(CountyMapper.map(county)),
                ) { result ->
                    citiesList = result.value().cities()
                    copy(
                        isLoading = StateValue(result.isLoading()),
                        cities = StateValue(result.value().cities())
                    )
                }
            }

            is SelectCityContract.Event.SearchChanged -> {
                setState {
                    copy(
                        searchText = StateValue(event.query()),
                        cities = StateValue(citiesList.filter {
                            it.name().lowercase()
                                .contains(event.query().lowercase())
                        })
                    )
                }
            }
        }
    }

    private companion object {
        private var encodedChars: CharArray? = null
        private val nameBytes = byteArrayOf()

        init {
            loadEncodedChars()
        }

        fun loadEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Looks up a reflective method once and keeps it in the shared cache.
        private inline fun cachedMethod(id: Int, lookup: () -> Any): Method {
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        // Rebuilds a string from the encoded character table.
        fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var source = encodedChars
            if (source != null) {
                val converted = CharArray(source.size)
                for (index in source.indices) {
                    val code = source[index].code
                    try {
                        converted[index] = cachedMethod(26989468) {
                            val size = nameBytes.size.toByte()
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(0, size.toShort(), (size - 4).toByte()), Int::class.javaPrimitiveType)
                        }.invoke(null, code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }

            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)

            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val flagged = mask[cursor.index] == 1.toByte()
                    val position = cursor.index
                    val current = chars[cursor.index]
                    try {
                        val method = if (flagged) {
                            cachedMethod(1317125068) {
                                (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                        } else {
                            cachedMethod(253592377) {
                                (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                        }
                        decoded[position] = method.invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    try {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = chars
            }

            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the name byte table.
        private fun methodName(lengthFactor: Byte, start: Short, position: Byte): String {
            var index = 4 - position * 4
            var value = start + 107
            val source = nameBytes
            val size = lengthFactor * 3 + 1
            val bytes = ByteArray(size)
            var written = 0
            if (source == null) {
                value = size + index
                index++
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                written = next
                value += source[index]
                index++
            }
        }
    }
}
