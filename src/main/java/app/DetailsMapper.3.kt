package app

import java.lang.reflect.Method

object DetailsMapper {
    private const val seed: Int = 118

    private var stateA: Int = 0
    private var stateB: Int = 1
    private val stringData: ByteArray = byteArrayOf()
    private var charTable: CharArray = charArrayOf()

    @JvmStatic
    fun dispatch(os: Array<Any>, i: Int, i1: Int, i2: Int): Any {
        val validTag = i * 273 + i1 * -271 +
            ((i.inv() or i1.inv() or i2.inv()).inv() or (i or i1 or i2).inv()) * -272 +
            ((i.inv() or i1).inv() or (i.inv() or i2).inv()) * -272 +
            ((i or i2).inv() or i1) * 272
        return buildValid(os)
    }

    // Decodes an encoded string and stores the result in os[0].
    private fun decodeString(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>) {
        val error = IndexCounter()
        val i = `is`[0]
        val i1 = `is`[1]
        val i2 = `is`[2]
        val i3 = `is`[3]

        var cs: CharArray? = charTable
        try {
            if (cs != null) {
                stateB = (stateA + 9) % 128
                val newCs = CharArray(cs.size)
                for (idx in cs.indices) {
                    var method = ReflectionCache.methodCache[26989468]
                    if (method == null) {
                        val clazz = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[26989468] = method
                    }
                    val decoded = (method as Method).invoke(null, cs[idx].code) as Char
                    newCs[idx] = decoded
                }
                cs = newCs
            }

            val cs2 = CharArray(i1)
            System.arraycopy(cs, i, cs2, 0, i1)

            if (bs != null) {
                val i4 = stateB + 49
                stateA = i4 % 128
                val cs3 = CharArray(i1)
                var c: Char
                if (i4 % 2 != 0) {
                    c = '\u0001'
                    error.index = 1
                } else {
                    c = '\u0000'
                    error.index = 0
                }
                stateB = (stateA + 25) % 128
                while (error.index < i1) {
                    val read = error.index
                    val c1 = cs2[read]
                    if (bs[read].toInt() == 1) {
                        val i7 = stateA + 67
                        stateB = i7 % 128
                        var method = ReflectionCache.methodCache[1317125068]
                        if (method == null) {
                            val clazz = ReflectionCache.findClass('\u0000', 1962, 56) as Class<*>
                            val b = stringData.size.toByte()
                            val b1 = (b - 4).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, nameHolder)
                            method = clazz.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1317125068] = method
                        }
                        cs3[read] = (method as Method).invoke(null, c1.code, c.code) as Char
                        if (i7 % 2 == 0) {
                            val length = (null as Array<Any?>?)!!.size
                        }
                    } else {
                        var method = ReflectionCache.methodCache[253592377]
                        if (method == null) {
                            val clazz = ReflectionCache.findClass('\ufcc6', 1160, 42) as Class<*>
                            val b: Byte = 3
                            val b1 = (b - 3).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, nameHolder)
                            method = clazz.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[253592377] = method
                        }
                        cs3[read] = (method as Method).invoke(null, c1.code, c.code) as Char
                    }
                    c = cs3[error.index]
                    var advance = ReflectionCache.methodCache[-1571968791]
                    if (advance == null) {
                        advance = (ReflectionCache.findClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1571968791] = advance
                    }
                    // Moves the counter to the next position.
                    (advance as Method).invoke(null, error, error)
                }
                System.arraycopy(cs3, 0, cs2, 0, i1)
            }

            if (i3 > 0) {
                val i4 = stateA + 123
                stateB = i4 % 128
                val cs4 = CharArray(i1)
                System.arraycopy(cs2, 0, cs4, 0, i1)
                if (i4 % 2 == 0) {
                    System.arraycopy(cs4, 1, cs2, i1 shl i3, i3)
                    System.arraycopy(cs4, i3, cs2, 1, i1 shl i3)
                } else {
                    System.arraycopy(cs4, 0, cs2, i1 - i3, i3)
                    System.arraycopy(cs4, i3, cs2, 0, i1 - i3)
                }
            }

            if (z) {
                val cs5 = CharArray(i1)
                error.index = 0
                while (error.index < i1) {
                    stateA = (stateB + 39) % 128
                    cs5[error.index] = cs2[i1 - error.index - 1]
                    error.index++
                }
                System.arraycopy(cs5, 0, cs2, 0, i1)
            }

            if (i2 > 0) {
                error.index = 0
                while (error.index < i1) {
                    val shifted = cs2[error.index].code - `is`[2]
                    cs2[error.index] = shifted.toChar()
                    error.index++
                }
            }

            os[0] = String(cs2)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }

    @JvmStatic
    fun mapDetails(module: DetailsDto): Details {
        val name = module.getName()
        val title = module.getTitle()
        val s2 = DetailsDto.dispatch(
            arrayOf<Any>(module), -558926957, 558926958, System.identityHashCode(module)
        ) as String
        val description = module.getDescription()
        val type = module.getType()
        val status = module.getStatus()
        val category = module.getCategory()
        val label = module.getLabel()
        val s8 = DetailsDto.dispatch(
            arrayOf<Any>(module), 1886346549, -1886346545, System.identityHashCode(module)
        ) as String?
        val s9 = s8 ?: ""
        val accounts = module.getAccounts().map {
            dispatch(arrayOf<Any>(it), 832150889, -832150889, System.currentTimeMillis().toInt()) as AccountInfo
        }
        val reference = module.getReference()
        val identifierDtos = DetailsDto.dispatch(
            arrayOf<Any>(module), -552679723, 552679723, System.identityHashCode(module)
        ) as List<IdentifierDto>
        val identifiers = identifierDtos.map {
            val i = readIndex + 29
            lazyIndex = i % 128
            val identifier = mapIdentifier(it)
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            identifier
        }
        val request = mapNfcProperties(module.getNfcProperties())
        val keyEntries = module.getKeyEntries().map { entry ->
            val i = readIndex + 21
            lazyIndex = i % 128
            val entryTypeValue = entry.getType()
            val expectedType = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(0), intArrayOf(), expectedType)
            val prefixHolder = arrayOfNulls<Any>(1)
            if (entryTypeValue == (expectedType[0] as String).intern()) {
                val i1 = lazyIndex + 13
                readIndex = i1 % 128
                decodeString(false, byteArrayOf(1), intArrayOf(), prefixHolder)
            } else {
                decodeString(false, byteArrayOf(1), intArrayOf(), prefixHolder)
            }
            val prefix = (prefixHolder[0] as String).intern()
            val entryTitle = entry.getTitle()
            val entrySubtitle = entry.getSubtitle()
            val builder = StringBuilder().append(prefix).append(entryTitle)
            val separator = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(1), intArrayOf(), separator)
            val displayName = builder.append((separator[0] as String).intern()).append(entrySubtitle).toString()
            val activeFlag = entry.getActiveFlag()
            val active = if (activeFlag != null) StringParsing.toBooleanOrNull(activeFlag) ?: false else false
            when (active) {
                true -> {
                    val id = entry.getId() ?: ""
                    val entryName = entry.getName() ?: ""
                    val entryDescription = entry.getDescription() ?: ""
                    val entryStatus = entry.getStatus() ?: ""
                    val minText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), 531400206, -531400206, System.identityHashCode(entry)
                    ) as String?
                    val minNumber: Number? = if (minText != null) StringParsing.toLongOrNull(minText) else null
                    val minValue = minNumber?.toLong() ?: 0L
                    val maxText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), -1894413710, 1894413711, System.identityHashCode(entry)
                    ) as String?
                    val maxValue: Long
                    if (maxText != null) {
                        val i1 = readIndex + 103
                        lazyIndex = i1 % 128
                        val number: Number? = StringParsing.toLongOrNull(maxText)
                        if (i1 % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        maxValue = number?.toLong() ?: 0L
                    } else {
                        maxValue = 0L
                    }
                    var code = entry.getCode()
                    if (code == null) {
                        val i1 = lazyIndex + 43
                        readIndex = i1 % 128
                        code = ""
                    }
                    val flag = entry.getActiveFlag()
                    val entryActive = if (flag != null) StringParsing.toBooleanOrNull(flag) ?: false else false
                    var entryType = entry.getType()
                    if (entryType == null) {
                        val i1 = readIndex + 29
                        lazyIndex = i1 % 128
                        entryType = ""
                        if (i1 % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                    }
                    KeyEntry(
                        displayName,
                        id = id,
                        name = entryName,
                        description = entryDescription,
                        minValue = minValue,
                        maxValue = maxValue,
                        code = code,
                        status = entryStatus,
                        type = entryType,
                        active = entryActive
                    )
                }
                false -> {
                    val id = entry.getId() ?: ""
                    var entryName = entry.getName()
                    if (entryName == null) {
                        val i1 = lazyIndex + 5
                        readIndex = i1 % 128
                        entryName = ""
                        if (i1 % 2 != 0) {
                            (null as Any?)!!.hashCode()
                        }
                    }
                    val entryDescription = entry.getDescription() ?: ""
                    val entryStatus = entry.getStatus() ?: ""
                    val minText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), 531400206, -531400206, System.identityHashCode(entry)
                    ) as String?
                    val minNumber: Number? = if (minText != null) StringParsing.toLongOrNull(minText) else null
                    val minValue = minNumber?.toLong() ?: 0L
                    val maxText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), -1894413710, 1894413711, System.identityHashCode(entry)
                    ) as String?
                    val maxValue: Long
                    if (maxText != null) {
                        val i1 = readIndex + 43
                        lazyIndex = i1 % 128
                        val number: Number? = StringParsing.toLongOrNull(maxText)
                        if (i1 % 2 == 0) {
                            val length = (null as Array<Any?>?)!!.size
                        }
                        maxValue = number?.toLong() ?: 0L
                    } else {
                        maxValue = 0L
                    }
                    val code = entry.getCode() ?: ""
                    val flag = entry.getActiveFlag()
                    val entryActive = if (flag != null) StringParsing.toBooleanOrNull(flag) ?: false else false
                    var entryType = entry.getType()
                    if (entryType == null) {
                        val i1 = readIndex + 75
                        lazyIndex = i1 % 128
                        entryType = ""
                    }
                    KeyEntry(
                        displayName,
                        id = id,
                        name = entryName,
                        description = entryDescription,
                        minValue = minValue,
                        maxValue = maxValue,
                        code = code,
                        status = entryStatus,
                        type = entryType,
                        active = entryActive
                    )
                }
            }
        }
        val note = module.getNote()
        val count = module.getCount()
        var id = module.getId()
        if (id == null) {
            val i = readIndex + 95
            lazyIndex = i % 128
            id = ""
        }
        val enabled = module.getEnabled()
        val accountGroups = module.getAccountGroups()?.map { mapAccountGroup(it) } ?: emptyList()
        val isDefault = module.isDefault()
        return Details(
            id, name, title, s2, description, type, status, category, label, s9,
            accounts, identifiers, request, keyEntries, note, count, enabled, accountGroups, isDefault, reference
        )
    }

    @JvmStatic
    fun mapIdentifier(module: IdentifierDto): Identifier {
        val i = lazyIndex + 67
        readIndex = i % 128
        var name = module.getName()
        var value = ""
        if (i % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        if (name == null) {
            name = ""
        }
        val rawValue = module.getValue()
        if (rawValue != null) {
            val i2 = lazyIndex + 67
            readIndex = i2 % 128
            if (i2 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            value = rawValue
        }
        val orderText = module.getOrder()
        val number: Number? = if (orderText != null) StringParsing.toIntOrNull(orderText) else null
        val order: Int
        if (number != null) {
            order = number.toInt()
        } else {
            val i2 = lazyIndex + 69
            readIndex = i2 % 128
            order = 0
        }
        return Identifier(name, value, order)
    }

    @JvmStatic
    fun mapNfcProperties(module: NfcPropertiesDto): NfcPropertiesRequest {
        val supported = module.getSupported()
        val enabled = module.getEnabled()
        val request = NfcPropertiesRequest(supported, enabled)
        val i = readIndex + 51
        lazyIndex = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return request
    }

    @JvmStatic
    fun mapAccountGroup(module: AccountGroupDto): AccountGroup {
        val account = dispatch(
            arrayOf<Any>(module.getAccount()), 832150889, -832150889, System.currentTimeMillis().toInt()
        ) as AccountInfo
        val featureSets = module.getFeatureSets()
        val i = lazyIndex + 85
        readIndex = i % 128
        val list = featureSets.map {
            val i1 = lazyIndex + 45
            readIndex = i1 % 128
            mapFeatureSet(it)
        }
        return AccountGroup(account, list)
    }

    @JvmStatic
    fun mapFeatureSet(module: FeatureSetDto): FeatureSet {
        val key = FeatureSetDto.dispatch(
            arrayOf<Any>(module), -109592506, 109592506, System.identityHashCode(module)
        ) as String
        val name = module.getName()
        val description = module.getDescription()
        val count = module.getCount()
        val visible = module.getVisible()
        val editable = module.getEditable()
        val required = module.getRequired()
        val enabled = module.getEnabled()
        val preselected = module.getPreselected()
        val features = FeatureSet(key, name, description, count, visible, editable, required, enabled, preselected)
        val i1 = lazyIndex + 119
        readIndex = i1 % 128
        if (i1 % 2 != 0) {
            val divisor = 0
            val i2 = 65 / divisor
        }
        return features
    }

    @JvmStatic
    fun mapAccount(module: AddMoneySelectAccountModule): AccountInfo {
        return dispatch(
            arrayOf<Any>(module), 832150889, -832150889, System.currentTimeMillis().toInt()
        ) as AccountInfo
    }

    // Builds a one-byte-per-char name from stringData and stores it in os[0].
    private fun decodeName(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
        val bs = stringData
        val offset = 4 - b2 * 4
        val length = 1 - b1 * 2
        val start = 111 - b
        val chars = ByteArray(length)
        var idx = 0
        var value = start
        var sourceIndex = offset
        if (bs == null) {
            value += offset
            sourceIndex = offset + 1
        }
        while (true) {
            val chStartIndex = idx + 1
            chars[idx] = value.toByte()
            if (chStartIndex == length) {
                break
            }
            idx = chStartIndex
            value += bs[sourceIndex]
            sourceIndex++
        }
        os[0] = String(chars, 0, chars.size, Charsets.ISO_8859_1)
    }

    private fun buildValid(objs: Array<Any>): Any {
        val valid: Any = AccountInfo(
            (objs[0] as AddMoneySelectAccountModule).getId(),
            (objs[0] as AddMoneySelectAccountModule).getName(),
            (objs[0] as AddMoneySelectAccountModule).getNumber(),
            (objs[0] as AddMoneySelectAccountModule).getType(),
            (objs[0] as AddMoneySelectAccountModule).getLabel(),
            (objs[0] as AddMoneySelectAccountModule).getStatus(),
            AddMoneySelectAccountModule.dispatch(
                arrayOf<Any>(objs[0]), 421425484, -421425484, System.identityHashCode(objs[0])
            ) as String,
            (objs[0] as AddMoneySelectAccountModule).getDescription(),
            (objs[0] as AddMoneySelectAccountModule).isSelected()
        )
        lazyIndex = (readIndex + 87) % 128
        return valid
    }
    private var lazyIndex: Int = 1
    private var readIndex: Int = 0
}
