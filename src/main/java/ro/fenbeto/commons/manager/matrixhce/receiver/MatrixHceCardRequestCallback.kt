/*
 * Reacts to the outcome of a card request for one card id. On success the received card goes to
 * MatrixHceBroadcastReceiver.bitmapIcon with three of the flags. On failure the call is logged and
 * the card store is searched for a stored card whose id equals the requested one. That card is
 * then handed to MatrixHceBroadcastReceiver.processCard, or failure events and a failure result
 * are published. Log text is built from fragments made by decodeString, which transforms
 * characters of a table through reflected methods that are looked up once and kept in
 * ReflectionCache.
 */
package ro.fenbeto.commons.manager.matrixhce.receiver

import android.content.Context
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import shared.AppLogger
import shared.CardEventBusProvider
import shared.CardFailureEvent
import shared.CardRequestCallback
import shared.CharCursor
import shared.HceCardManager
import shared.HceOperation
import shared.HceResultNotifier
import shared.MethodDispatcher
import shared.MobileCardFailureEvent
import shared.ReflectionCache

/**
 * Keeps the requested card id and the receiver it reports to. The flags are passed on unchanged,
 * and type is used only when onFailure finds a stored card.
 */
class MatrixHceCardRequestCallback internal constructor(
    context: Context,
    private val cramSchemeFCID: String,
    private val strFCID: MatrixHceBroadcastReceiver,
    private val vehicleUnionFCID: Boolean,
    private val mobileUnionFCID: Boolean,
    private val messagePk: Boolean,
    private val type: Boolean
) : CardRequestCallback(context, cramSchemeFCID) {

    override fun onCardReceived(fcid: MatrixHCECard) {
        // The card is forwarded before either counter check runs; the counters live in the
        // companion object, so every instance shares them.
        val first = branchSeed + 47
        branchState = first % 128
        MatrixHceBroadcastReceiver.bitmapIcon(strFCID, fcid, vehicleUnionFCID, mobileUnionFCID, messagePk)
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = branchState + 55
        branchSeed = second % 128
        if (second % 2 == 0) {
            46 / 0
        }
    }

    override fun onFailure(fcid: String) {
        val logger = AppLogger.instance
        // The message joins three decoded fragments with the failure argument and then the vehicle
        // and mobile flags, in that order; the tag on the next line is decoded the same way.
        val message = StringBuilder(decodeString('\u8dbf', 0, 31).intern()).append(fcid)
            .append(decodeString('\u0000', 31, 21).intern()).append(vehicleUnionFCID)
            .append(decodeString('\u0000', 52, 23).intern()).append(mobileUnionFCID)
            .toString()
        logger.log(decodeString('\ue259', 75, 9).intern(), message)
        // This is a linear scan: the first card whose dispatched id equals cramSchemeFCID wins and
        // ends the loop. With an empty store, record stays null and the failure branch runs.
        val cards = HceCardManager.instance.cardStore().cards() as Iterable<MatrixHCECard>
        val cardId = cramSchemeFCID
        val iterator = cards.iterator()
        var record: MatrixHCECard? = null
        while (iterator.hasNext()) {
            val step = branchSeed + 19
            branchState = step % 128
            val candidate = iterator.next()
            // The dispatch result is read as a nullable String and compared with ==, so a null
            // result never matches a non-null cardId and that card is skipped.
            val matches = (MethodDispatcher.dispatch(
                arrayOf<Any?>(candidate), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String?) == cardId
            if (step % 2 != 0) {
                59 / 0
            }
            if (matches) {
                record = candidate
                break
            }
        }
        if (record == null) {
            val step = branchSeed + 49
            branchState = step % 128
        }
        if (record != null) {
            // A stored card already has this id
            MatrixHceBroadcastReceiver.processCard(strFCID, record, vehicleUnionFCID, type, mobileUnionFCID, messagePk)
        } else {
            // The events carry the failure argument fcid, not cramSchemeFCID. The generic failure
            // is always posted, the mobile one only when mobileUnionFCID is set, and the result is
            // published last.
            CardEventBusProvider.bus().postFailure(CardFailureEvent(fcid))
            if (mobileUnionFCID) {
                CardEventBusProvider.bus().postMobileFailure(MobileCardFailureEvent(fcid))
                val step = branchSeed + 103
                branchState = step % 128
            }
            HceResultNotifier.publish(HceOperation.Result.Failure(fcid))
        }
    }

    private companion object {
        private const val NAME_SEED = 217

        // Source bytes for the reflected method names
        private val nameBytes: ByteArray? = byteArrayOf()

        // Counters whose parity selects the branches taken below
        private var decodeState = 0
        /**
         * decodeSeed is only ever read, so each decodeString call sets decodeState to (1 + 47) %
         * 128 = 48.
         */
        private var decodeSeed = 1
        private var branchState = 0
        private var branchSeed = 1

        // Encoded character table and its key
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the second reflected transform for every character.
         */
        private const val CHAR_KEY = -3380672226525686364L

        // Decodes `length` characters of the encoded table starting at `offset`
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // cursor.index is both the read position and the loop counter; it is reset to 0 before
            // each pass.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.index = 0
            decodeState = (decodeSeed + 47) % 128
            while (cursor.index < length) {
                val position = cursor.index
                // Reads start at offset, so offset + length must stay within encodedChars.
                // onFailure's fragments use the consecutive ranges 0–31, 31–52, 52–75 and 75–84.
                val encoded = encodedChars[cursor.index + offset]
                val mixed = try {
                    // Each reflected method is looked up once under a fixed key and then served
                    // from ReflectionCache.methods; the first lookup loads the owning class
                    // through ReflectionCache.loadClass.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                val scrambled = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, cursor.index.toLong(), CHAR_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = scrambled
                // Nothing else in the loop changes cursor.index, so the loop reaches length only
                // if this call advances it.
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeSeed + 73
                decodeState = step % 128
                // toInt().toChar() keeps the low 16 bits of each transformed value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            return String(chars)
        }

        // Builds a method name from the name bytes
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Every call here passes first = 0, which gives size 1. The loop then writes the
            // single byte derived from third and returns without reading nameBytes.
            val start = second * 4 + 4
            val size = 1 - first * 4
            val source = nameBytes
            var value = third * 4 + 112
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            var index = start
            if (source == null) {
                index++
                value += -start
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor uses 0 as the high byte of each char
                    // and the unsigned byte as the low byte.
                    return java.lang.String(result, 0).toString()
                }
                // Each further byte is the previous value minus the next source byte.
                val delta = source!![index]
                position++
                index++
                value += -delta
            }
        }
    }
}
