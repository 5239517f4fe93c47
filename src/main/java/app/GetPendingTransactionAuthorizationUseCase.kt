/*
 * Loads a pending transaction authorization that was saved as JSON in local storage, confirms it
 * with the service, and returns it or an empty model. The task first reads and parses the stored
 * text. If the result is the empty model, it clears storage. For a non-empty model it asks the
 * service for the transaction status and keeps the model only when that status matches a string
 * that decryptString produces at runtime. Any other status, or a service error, clears storage and
 * yields the empty model. decryptString runs a block cipher whose key and round steps come from
 * methods found by reflection and cached in ReflectionCache.
 */
package app

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

class GetPendingTransactionAuthorizationUseCase @InjectConstructor constructor(private val viewModel: LocalStorage, private val service: TransactionAuthorizationService) : UseCase<TransactionAuthorizationModel>() {
    override fun buildTask(): Task<TransactionAuthorizationModel> {
        return Task.fromCallable {
            // An empty stored string skips parsing, and a null parse result also falls back to the
            // empty model.
            val read = if (viewModel.pendingTransactionAuthorization().isNotEmpty()) {
                JsonConverterBuilder().build().fromJson(viewModel.pendingTransactionAuthorization(), TransactionAuthorizationModel::class.java) ?: TransactionAuthorizationModel.empty()
            } else {
                TransactionAuthorizationModel.empty()
            }
            // Clearing storage here means a later run reads an empty string and never parses this
            // value again.
            if (read == TransactionAuthorizationModel.empty()) viewModel.setPendingTransactionAuthorization("")
            read
        }.switchMap { transactionAuthorizationModel ->
            // Get transaction details
            if (transactionAuthorizationModel != TransactionAuthorizationModel.empty()) {
                // A null transactionId is still sent to the service, as an empty string.
                service.getTransactionStatus(transactionAuthorizationModel.transactionId ?: "").map {
                    val status = it.status()
                    val decoded = arrayOfNulls<Any>(1)
                    // The decoded status lands in decoded[0]. Kotlin == compares string content,
                    // so intern does not change the match.
                    decryptString(IntArray(0), 7, decoded)
                    if (status == (decoded[0] as String).intern()) {
                        transactionAuthorizationModel
                    } else {
                        // Any status other than the decoded one drops the stored authorization, so
                        // it is not offered again.
                        viewModel.setPendingTransactionAuthorization("")
                        TransactionAuthorizationModel.empty()
                    }
                }.switchError {
                    viewModel.setPendingTransactionAuthorization("")
                    taskOf(TransactionAuthorizationModel.empty(), DataSource.COMPUTED)
                }
            } else {
                // An empty model skips the service call and passes through unchanged.
                Task.fromCallable{transactionAuthorizationModel}
            }
        }
    }
}

/**
 * decryptString passes each word of this table through a reflected method to build its round keys.
 */
private val keyTable = intArrayOf()

private val encodedBytes = byteArrayOf()

// Builds a method name from encodedBytes; each byte becomes one char with high byte 0
private fun buildString(s: Short, s1: Short, s2: Short, objArray: Array<Any?>) {
    // The first table byte read is at s + 5, because index1 is incremented before each read. The
    // output has s1 * 3 + 1 bytes, starting at 103 - s2 * 3, and each later byte adds the next
    // table byte as a delta. With (-1, 0, 0), the length is 1, so no table byte is read.
    var index1 = s + 4
    val bts =  encodedBytes
    val length = s1 * 3 + 1
    var index2 = 103 - s2 * 3
    val bts2 = ByteArray(length)
    var index3 = 0
    val maxIndex = length - 1
    while(true) {
        bts2[index3] = index2.toByte()
        if (index3 == maxIndex)
            break
        index1++
        val p1 = bts[index1]
        index3++
        index2 += p1
    }
    // ISO-8859-1 turns each byte into one char in the range 0..255.
    objArray[0] = String(bts2, Charsets.ISO_8859_1)
}

private const val KEY_SEED = 135


// Decodes a string constant with a 16-round Feistel cipher; the key words are transformed through reflectively resolved methods
private fun decryptString(ints: IntArray, length: Int, os: Array<Any?>) {
    // The cipher state holds both block halves and the block index, and it is passed to the
    // reflected round and step methods.
    val a = CipherState()
    var i: Int
    var objArray = CharArray(4)
    val chars = CharArray(ints.size * 2)

    var keyReg = keyTable

    val iArray = IntArray(keyReg.size)
    i = 0

    while (i < keyReg.size) {
        val key = keyReg[i]
        iArray[i] = try {
            val method = ReflectionCache.methodCache.get(-1907295932)
                ?: (ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>).getMethod(
                    arrayOfNulls<Any?>(1)
                        .also { buildString(-1, 0, 0, it) }[0] as String,
                    Integer.TYPE).also {
                    // Caching under a fixed int key means getMethod runs only on the first lookup.
                    ReflectionCache.methodCache[-1907295932] = it
                }
            Method::class.java.cast(method)!!
                .invoke(null, key) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause exposes the invoked method's own exception instead of its
            // reflection wrapper.
            throw e.cause ?: e
        }
        ++i
    }
    keyReg = keyTable

    val iArray2 = IntArray(keyReg.size)
    i = 0

    while (i < keyReg.size) {
        val key = keyReg[i]

        iArray2[i] = try {
            val method = ReflectionCache.methodCache.get(-1907295932)
                ?: (ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>).getMethod(
                    arrayOfNulls<Any?>(1)
                        .also { buildString(-1, 0, 0, it) }[0] as String,
                    Integer.TYPE).also {
                    ReflectionCache.methodCache[-1907295932] = it
                }
            Method::class.java.cast(method)!!
                .invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        ++i
    }
    // The second pass over keyTable replaces the first pass's results before decoding starts.
    System.arraycopy(iArray2, 0, iArray, 0, iArray.size)
    a.index = 0

    while (a.index < ints.size) {
        // Two ints form one block: each int is split into two 16-bit chars, then rejoined into the
        // left and right halves.
        objArray[0] = (ints[a.index] shr 16).toChar()
        objArray[1] = ints[a.index].toChar()
        objArray[2] = (ints[a.index + 1] shr 16).toChar()
        objArray[3] = ints[a.index + 1].toChar()
        a.left = objArray[0].code shl 16
        a.left = a.left + objArray[1].code
        a.right = objArray[2].code shl 16
        a.right = a.right + objArray[3].code
        CipherState.prepareKeys(iArray)
        i = 0
        // Each round XORs left with round key i, then the reflected method's result becomes the
        // new right while the old right becomes left. The rounds use keys 0..15, and the final
        // step uses keys 16 and 17, so at least 18 keys are needed.
        while (i < 16) {
            a.left = a.left xor iArray[i]
            val obj = CipherState.roundFunction(a.left)
            val int = try {
                val method = ReflectionCache.methodCache.get(-1961624268)
                    ?: (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                        "", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java).also {
                        ReflectionCache.methodCache[-1961624268] = it
                    }
                Method::class.java.cast(method)!!
                    .invoke(null, a, obj, a, a) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            a.left = a.right
            a.right = int
            ++i
        }
        // Swapping back cancels the swap from the last round before the final two keys are
        // applied.
        val i2 = a.left
        a.left = a.right
        a.right = i2
        a.right = a.right xor iArray[16]
        a.left = a.left xor iArray[17]
        objArray[0] = (a.left ushr 16).toChar()
        objArray[1] = a.left.toChar()
        objArray[2] = (a.right ushr 16).toChar()
        objArray[3] = a.right.toChar()
        CipherState.prepareKeys(iArray)
        // Each block writes four chars, starting at a.index * 2.
        chars[a.index * 2] = objArray[0]
        chars[a.index * 2 + 1] = objArray[1]
        chars[a.index * 2 + 2] = objArray[2]
        chars[a.index * 2 + 3] = objArray[3]
        try {
            val method = ReflectionCache.methodCache.get(1839068945)
                ?: (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>).getMethod(
                    "", Any::class.java, Any::class.java).also {
                    ReflectionCache.methodCache[1839068945] = it
                }
            Method::class.java.cast(method)!!
                .invoke(null, a, a)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are returned, so any trailing chars from the last block are
    // dropped.
    os[0] = String(chars, 0, length)
}
