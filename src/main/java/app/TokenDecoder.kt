/*
 * Maps a transfer-history response into a TransferHistory and loads that response through a cache
 * holder. read(request) goes to load, which passes digest's enabled flag and the request to
 * cacheHolder.write and returns a flow of load states. map casts the response and hands it to
 * mapResponse, which builds three parts: contact-enriched transaction rows, initiated transfers
 * tagged with their list index, and a summary from TransferFormatter. Companion helpers find
 * static methods by reflection, cache them in ReflectionCache under fixed integer keys, and use
 * them to build the separator string placed inside each row's endToEndId.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

/**
 * The base class reaches this mapper only through the untyped map, read and write overrides;
 * cacheHolder supplies the data and digest supplies a flag for each load.
 */
class TokenDecoder @InjectConstructor constructor(
    private val cacheHolder: PKCS12BagAttributeCarrierImpl,
    private val digest: HarakaDigest256,
) : MRZData() {

    /**
     * The unchecked cast throws ClassCastException for any other type, and for null as well,
     * because the target type is non-null.
     */
    override fun map(response: Any?): Any = mapResponse(response as TransferHistoryResponse)

    /**
     * Same cast rule as map: the request must be a PoaZoomClass.Request.
     */
    override fun read(request: Any?): Flow<*> = load(request as PoaZoomClass.Request)

    /**
     * Returns the fixed TransferHistory from the no-argument read, not loaded data.
     */
    override fun write(): Any = read()

    protected fun load(request: PoaZoomClass.Request): Flow<LoadState<TransferHistoryResponse>> {
        // The flag is read on every load, so a change takes effect on the next call.
        val enabled = digest.isEnabled()
        return cacheHolder.write(enabled, request)
    }

    protected fun mapResponse(response: TransferHistoryResponse): TransferHistory {
        // Each of the three parts falls back to an empty value when its source is null: an empty
        // list, or a zero count and an empty string for the summary.
        val poaMappingList = TransferHistory(
            response.transactions()?.read()
                ?.map { side ->
                    CapturesCompanion.toItem(
                        TransactionConverter.convert(TransactionConverter.INSTANCE, side, true, false, null, 12),
                    )
                }
                ?.map { poaMemberListReport ->
                    // Falls back to a second lookup when the first one only yields the placeholder name.
                    val person: ContactPerson = try {
                        // The first lookup uses contactPhoneNumber, or an empty string when the
                        // phone number or that field is null, with the unknown_contact text passed
                        // as the fallback name.
                        var contactPerson = CipherSpiISO9796d1Padding().RemoteActionCompatParcelizer(
                            poaMemberListReport.phoneNumber()?.contactPhoneNumber.orEmpty(),
                            StringResources.getString(ro.fenbeto.pay.R.string.unknown_contact),
                        )
                        // A display name equal to the unknown_contact text means the first lookup
                        // found nobody, so the lookup is tried again with
                        // phoneNumber().toString(), the whole object's string form.
                        if (TextMatcher.invoke(
                                contactPerson.displayName,
                                StringResources.getString(ro.fenbeto.pay.R.string.unknown_contact),
                            )
                        ) {
                            contactPerson = CipherSpiISO9796d1Padding().RemoteActionCompatParcelizer(
                                poaMemberListReport.phoneNumber().toString(),
                                StringResources.getString(ro.fenbeto.pay.R.string.unknown_contact),
                            )
                        }
                        contactPerson
                    } catch (e: SecurityException) {
                        CipherSpiISO9796d1Padding().ActivityViewModelLazyKt(
                            poaMemberListReport.phoneNumber()?.contactPhoneNumber.orEmpty(),
                            StringResources.getString(ro.fenbeto.pay.R.string.unknown_contact),
                        )
                    }
                    val icon = TransferFormatter.resolveIcon(
                        poaMemberListReport.invoke(),
                        poaMemberListReport.type(),
                    )
                    // Transfers between cards get the fixed own-cards title; every other type
                    // shows the contact's name, or an empty string when it has none.
                    val title = if (poaMemberListReport.type() == TransferType.BETWEEN_CARDS) {
                        StringResources.getString(ro.fenbeto.pay.R.string.transfer_between_own_cards)
                    } else {
                        person.displayName.orEmpty()
                    }
                    val description = TransferDescriber.describe(
                        poaMemberListReport.invoke(),
                        poaMemberListReport.type(),
                    )
                    val reference = poaMemberListReport.reference()
                    // dispatch receives the row and constant arguments, and its result must be a
                    // Double, or the cast throws before formatting.
                    val formattedAmount = BackendDocumentValidationsManager.Companion.read(
                        TransferItem.dispatch(
                            arrayOf<Any>(poaMemberListReport),
                            -188355788,
                            188355788,
                            System.identityHashCode(poaMemberListReport),
                        ) as Double,
                    )
                    val currency = poaMemberListReport.currency()
                    val separator = arrayOfNulls<Any>(1)
                    // Fills separator[0] with the one-character string decoded from offset 0 of
                    // encodedChars.
                    decodeString(0, '\u08b4', 1, separator)
                    // Concatenation order is reference, amount, separator, currency. For example,
                    // "R1", "10.00" and "RON" give "R1" + "10.00" + separator + "RON". A null
                    // reference or currency is appended as "null".
                    val endToEndId = StringBuilder().append(reference).append(formattedAmount)
                        .append((separator[0] as String).intern()).append(currency).toString()
                    // A missing identifier becomes an empty string, so uniqueId is never null.
                    val uniqueId = poaMemberListReport.write() ?: ""
                    val number = poaMemberListReport.phoneNumber()
                    val profileImageUrl = person.profileImageUrl
                    val status = poaMemberListReport.status()
                    // A missing account falls back to PaymentAccount.UNKNOWN.
                    val paymentAccount = poaMemberListReport.read() ?: PaymentAccount.UNKNOWN
                    val paymentType = poaMemberListReport.type()
                    // Arguments are positional, so their order must match TransferRow's
                    // constructor; the time slot is fixed at 0L.
                    TransferRow(
                        null,
                        icon,
                        title,
                        description,
                        endToEndId,
                        uniqueId,
                        number,
                        0L,
                        profileImageUrl,
                        status,
                        paymentType,
                        paymentAccount,
                        null,
                        null,
                        null,
                        null,
                        null,
                        127105,
                    )
                } ?: emptyList(),
            response.read()?.content()
                ?.transfers()?.map { transfer -> InitiatedTransferMapper.write(transfer) }
                .let { initiatedTransfers ->
                    if (!initiatedTransfers.isNullOrEmpty()) {
                        // Each initiated transfer gets its position in the list before the list is
                        // passed on; the guard skips null and empty lists.
                        initiatedTransfers.forEachIndexed { index, transfer ->
                            transfer.read(index)
                        }
                    }
                    // A null list becomes emptyList(), while an empty non-null list still goes
                    // through TransferLists.write.
                    if (initiatedTransfers != null) TransferLists.write(initiatedTransfers) else emptyList()
                },
            TransferFormatter.write(
                response.write()?.read(),
                response.write()?.count() ?: 0,
                response.write()?.write().orEmpty(),
            ),
        )
        return poaMappingList
    }

    protected fun read(): TransferHistory {
        // Ignores any state and builds the result from a single zero byte.
        return TransferHistory(0.toByte())
    }

    companion object {
        private val encodedBytes16: ByteArray = byteArrayOf()
        private const val constantOne: Int = 1
        private val encodedChars: CharArray = charArrayOf('\u764c')
        private const val charKey: Long = 918006422795288622L

        /** Decodes an obfuscated string constant through reflectively resolved helpers. */
        private fun decodeString(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // The holder's index drives both loops; advance must raise it, or neither loop ends.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[holder.index + offset]
                val base: Long = try {
                    // Resolved methods are cached under a fixed key, so the class load and name
                    // lookup happen only on the first call.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // first is 1 and second is 0 here.
                        val first = constantOne.toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target; rethrowing the cause gives
                    // callers the underlying exception, or the original one if it has no cause.
                    throw e.cause ?: e
                }
                val step: Long = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, base, holder.index.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position is taken before the reflective calls, so the value is stored in the
                // slot for this step's index.
                values[position] = step
                // Moves to the next character; the loop's only exit depends on this step.
                advance(holder)
            }
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                // Each Long is narrowed through Int to Char, so only the low 16 bits survive.
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
            }
            // The string is returned through out[0] instead of a return value.
            out[0] = String(chars)
        }

        /** Moves the holder's index forward through a reflectively resolved helper. */
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // first and second are both 0 in this lookup.
                    val first = (constantOne - 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, second, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                // Unwraps reflective errors the same way as in decodeString.
                throw e.cause ?: e
            }
        }

        /** Builds a helper method name from the encoded byte table. */
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The start index and first byte come from second and first. Each later byte is the
            // previous one plus the next table byte. size is 1 - 3 * third, so third = 0, as both
            // callers pass, writes one byte and returns before the table is read.
            var sourceIndex = 4 - second * 2
            var value = 116 - first * 4
            val source = encodedBytes16
            val size = 1 - third * 3
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                result[written] = value.toByte()
                if (written == last) {
                    // This String constructor uses 0 as each character's high byte, so every byte
                    // becomes the character with that low byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source[sourceIndex]
                written++
                sourceIndex++
                value += delta
            }
        }
    }
}
