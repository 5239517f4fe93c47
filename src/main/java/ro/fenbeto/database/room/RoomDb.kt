/*
 * Builds one lazily created Room database, encrypted through SQLCipher, and exposes one abstract
 * accessor per DAO for Room's generated subclass to implement. getInstance first gets the database
 * file name from decryptString. It then gets a password string by reflectively invoking a method
 * on a key provider object and passes that password's UTF-8 bytes to SupportOpenHelperFactory.
 * decryptString runs a 16-round loop that swaps halves over packed int pairs, using round keys
 * that unmaskKey derives from keySchedule; unmaskKey looks up its target method under a name built
 * by buildMethodName. Resolved Method objects are stored in ReflectionCache under fixed int keys
 * and reused on later calls.
 */
package ro.fenbeto.database.room

import android.content.Context

import java.io.File
import java.lang.reflect.Method

import androidx.room.Room

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

import o.AddMoneyAccountChooseAmountDataDao
import core.AppContextHolder
import o.BetweenCardsTransferConfirmDataKeyDao
import app.BlockCipher
import o.CardDetailsDataDao
import o.ChangeLanguageSettingsDataDao
import o.ChangeLanguageSettingsDataKeyDao
import o.CompletableSourceDao
import o.CompositeDao
import o.ConfirmP2pMoneyAccountDataDao
import o.ConfirmP2pMoneyDataDao
import core.ConfigSource
import o.FailureDao
import o.FlowableDao
import o.FontMapperDao
import o.FontPathDao
import o.GetOrNullDao
import o.HashCodeDao
import o.InterCardsTransferDetailsDataDao
import o.IsLoadedDao
import o.KidsLimitsSettingsDataDao
import o.KidsSettingsBlockCardDataDao
import o.KidsSettingsBlockCardDataKeyDao
import o.LoadDao
import o.MaybeSourceDao
import o.NotificationsSettingsDataDao
import o.NotificationsSettingsDataKeyDao
import o.ObservableSourceDao
import o.OnErrorNotImplementedDao
import o.PaymentMethodsDataDao
import o.PensionBenefitsDataDao
import o.PensionBenefitsDataKeyDao
import o.PensionFundsVerificationDataDao
import o.PensionNeoSignDataDao
import o.PensionNeoSignDataKeyDao
import o.PensionsViewDocumentDataKeyDao
import o.PullFontPathFromTextAppearanceDao
import o.RcaPaymentConfirmationDataKeyDao
import o.ReflectionCache
import o.SelectOtherBankCardDataDao
import o.SelectOtherBankCardDataKeyDao
import o.SettingsGeneralDataDao
import o.SettingsThemeSelectionDataKeyDao
import o.ThrowOnFailureDao
import o.TransactionHistoryDataKeyDao
import o.TransactionHistoryDetailsDataDao
import o.TransferAliasPayDataKeyDao
import o.TypefaceDao
import o.UserProfileChooseCountriesDataDao
import o.ValueAnnotationsDao
import o.WorkSpecDaoKtdedupinlinedmap121

/**
 * Abstract so that Room, given RoomDb::class.java in getInstance, can generate the concrete class;
 * every DAO accessor below is implemented by that generated code, and callers should obtain the
 * database only through getInstance.
 */
abstract class RoomDb : WorkSpecDaoKtdedupinlinedmap121() {

    abstract fun loadDao(): LoadDao
    abstract fun failureDao(): FailureDao
    abstract fun throwOnFailureDao(): ThrowOnFailureDao

    abstract fun isLoadedDao(): IsLoadedDao

    abstract fun pullFontPathFromTextAppearanceDao(): PullFontPathFromTextAppearanceDao
    abstract fun getOrNullDao(): GetOrNullDao
    abstract fun getValueAnnotationsDao(): ValueAnnotationsDao
    abstract fun hashCodeDao(): HashCodeDao
    abstract fun fontMapperDao(): FontMapperDao
    abstract fun typefaceDao(): TypefaceDao
    abstract fun getFontPathDao(): FontPathDao

    abstract fun completableSourceDao(): CompletableSourceDao
    abstract fun observableSourceDao(): ObservableSourceDao
    abstract fun maybeSourceDao(): MaybeSourceDao
    abstract fun onErrorNotImplementedDao(): OnErrorNotImplementedDao
    abstract fun compositeDao(): CompositeDao
    abstract fun flowableDao(): FlowableDao

    abstract fun onclickSettingsDao(): SettingsGeneralDataDao
    abstract fun changeLanguageSettingsDataDao(): ChangeLanguageSettingsDataDao
    abstract fun changeLanguageSettingsDataKeyDao(): ChangeLanguageSettingsDataKeyDao
    abstract fun notificationsSettingsDataDao(): NotificationsSettingsDataDao
    abstract fun notificationsSettingsDataKeyDao(): NotificationsSettingsDataKeyDao
    abstract fun settingsThemeSelectionDataKeyDao(): SettingsThemeSelectionDataKeyDao
    abstract fun paymentMethodsDataDao(): PaymentMethodsDataDao
    abstract fun kidsLimitsSettingsDataDao(): KidsLimitsSettingsDataDao
    abstract fun userProfileChooseCountriesDataDao(): UserProfileChooseCountriesDataDao
    abstract fun kidsSettingsBlockCardDataDao(): KidsSettingsBlockCardDataDao
    abstract fun kidsSettingsBlockCardDataKeyDao(): KidsSettingsBlockCardDataKeyDao
    abstract fun cardDetailsDataDao(): CardDetailsDataDao

    abstract fun transactionHistoryDataKeyDao(): TransactionHistoryDataKeyDao
    abstract fun transactionHistoryDetailsDataDao(): TransactionHistoryDetailsDataDao
    abstract fun transferAliasPayDataKeyDao(): TransferAliasPayDataKeyDao
    abstract fun addMoneyAccountChooseAmountDataDao(): AddMoneyAccountChooseAmountDataDao
    abstract fun confirmP2pMoneyDataDao(): ConfirmP2pMoneyDataDao
    abstract fun confirmP2pMoneyAccountDataDao(): ConfirmP2pMoneyAccountDataDao
    abstract fun selectOtherBankCardDataKeyDao(): SelectOtherBankCardDataKeyDao
    abstract fun selectOtherBankCardDataDao(): SelectOtherBankCardDataDao
    abstract fun betweenCardsTransferConfirmDataKeyDao(): BetweenCardsTransferConfirmDataKeyDao
    abstract fun interCardsTransferDetailsDataDao(): InterCardsTransferDetailsDataDao

    abstract fun pensionsViewDocumentDataKeyDao(): PensionsViewDocumentDataKeyDao
    abstract fun pensionNeoSignDataDao(): PensionNeoSignDataDao
    abstract fun pensionNeoSignDataKeyDao(): PensionNeoSignDataKeyDao
    abstract fun pensionBenefitsDataKeyDao(): PensionBenefitsDataKeyDao
    abstract fun pensionBenefitsDataDao(): PensionBenefitsDataDao
    abstract fun pensionFundsVerificationDataDao(): PensionFundsVerificationDataDao

    abstract fun rcaPaymentConfirmationDataKeyDao(): RcaPaymentConfirmationDataKeyDao

    companion object {

        /**
         * Volatile so that a value written inside the synchronized block is visible to threads
         * taking the unlocked fast path in getInstance.
         */
        @Volatile
        private var INSTANCE: RoomDb? = null

        private val methodNameData: ByteArray = byteArrayOf()
        private val methodNameSeed = 254
        /**
         * decryptString rewrites both of these modulo 128 during its key passes, so after the
         * first pass they stay in 0..127.
         */
        private var mixState = 0
        private var mixStep = 1
        private val keySchedule: IntArray? = intArrayOf()

        /**
         * Double-checked locking: the first null check skips the lock once a database exists, and
         * the second check inside synchronized(this) lets only the first of several racing threads
         * build it.
         */
        fun getInstance(): RoomDb {
            // Runs on every call, before the cached-instance check.
            System.loadLibrary("")
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val context: Context = AppContextHolder.appContext
                    // A one-element array acts as an out-parameter, because decryptString returns
                    // Unit and writes its string into slot 0.
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), 8, nameOut)
                    // intern() returns the pooled copy of the decoded name, and getDatabasePath
                    // resolves it under the app's database directory, so the same name always maps
                    // to the same file.
                    val databasePath: File = context.getDatabasePath((nameOut[0] as String).intern())
                    // Reads a static field of a class loaded through ReflectionCache and calls its
                    // getInstance to get the object that the password method is invoked on.
                    val keyProvider = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                        .getField("ActivityViewModelLazyKt").get(null) as ConfigSource.ActivityViewModelLazyKt)
                        .getInstance()
                    // The resolved Method is cached under a fixed key, so getMethod runs only when
                    // the cache has no entry for that key.
                    val password = try {
                        var method = ReflectionCache.cache.get(-1445684202)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                            ReflectionCache.cache.put(-1445684202, method)
                        }
                        (method as Method).invoke(keyProvider) as String
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the callee in
                        // InvocationTargetException; rethrowing the cause surfaces the callee's
                        // own exception, and e itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // The same string must give the same bytes on every launch, or SQLCipher
                    // cannot open the file it created before.
                    val passwordBytes = password.toByteArray(Charsets.UTF_8)
                    // fallbackToDestructiveMigration drops and recreates the tables when the
                    // schema version changes without a migration, so stored rows are lost;
                    // allowMainThreadQueries turns off Room's check against queries on the main
                    // thread.
                    val instance = Room.databaseBuilder(
                        context,
                        RoomDb::class.java, databasePath.absolutePath
                    )
                        .openHelperFactory(SupportOpenHelperFactory(passwordBytes))
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                    // Published before returning so that later calls see a non-null INSTANCE and
                    // skip the lock.
                    INSTANCE = instance
                    instance
                }
            }
        }

        /**
         * Decodes pairs of packed ints with the round keys of [keySchedule] and stores
         * the first [length] chars as a string in `out[0]`.
         */
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each int yields two chars, so a pair of ints fills four slots; for example, 6 ints
            // give a 12-char buffer.
            val result = CharArray(data.size * 2)

            val keys = keySchedule
            // If keySchedule is null, unmasked stays null and the !! on the next statement throws
            // a NullPointerException.
            val unmasked: IntArray? = if (keys == null) {
                keys
            } else {
                val mapped = IntArray(keys.size)
                var index = 0
                while (index < keys.size) {
                    mapped[index] = unmaskKey(keys[index])
                    index++
                    val next = mixStep + 27
                    mixState = next % 128
                }
                mapped
            }
            // This first pass only sets the size of roundKeys; the second pass fills it. The
            // rounds read indices 0..15 and the final step reads 16 and 17, so at least 18 keys
            // are needed.
            val roundKeys = IntArray(unmasked!!.size)

            val keysAgain = keySchedule
            val unmaskedAgain: IntArray? = if (keysAgain == null) {
                keysAgain
            } else {
                // Same modulo-128 rule as above: with mixState at 28, mixStep becomes (28 + 111) %
                // 128 = 11.
                mixStep = (mixState + 111) % 128
                val mapped = IntArray(keysAgain.size)
                var index = 0
                while (index < keysAgain.size) {
                    mixStep = (mixState + 59) % 128
                    mapped[index] = unmaskKey(keysAgain[index])
                    index++
                }
                mapped
            }
            // Copies the second pass's results over the zero-filled roundKeys.
            System.arraycopy(unmaskedAgain, 0, roundKeys, 0, roundKeys.size)

            // The cursor lives on cipher, which is also passed to the reflective calls. Nothing in
            // this loop body assigns it directly, and data must have an even size because each
            // block reads data[index + 1].
            cipher.index = 0
            while (cipher.index < data.size) {
                // Splits each int into its high and low 16 bits; for example, 0x00410042 becomes
                // chars 0x0041 and 0x0042.
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                // Rebuilds each 32-bit half from two 16-bit chars: (0x0041 shl 16) + 0x0042 gives
                // back 0x00410042.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.mixKey(roundKeys)
                // Each round xors the left half with roundKeys[round], feeds the result through
                // roundFunction, combines it through the reflective method, and then moves the old
                // right half to the left.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val next = try {
                        var method = ReflectionCache.cache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Swaps back the exchange made by the last round, then xors in roundKeys[16] and
                // roundKeys[17], the two keys after the sixteen round keys.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                @Suppress("UNUSED_VARIABLE")
                val outputBlock = intArrayOf(cipher.left, cipher.right)
                // ushr here and shr when unpacking give the same chars, because toChar keeps only
                // the low 16 bits, so sign extension has no effect.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.mixKey(roundKeys)
                // Writes at twice the int cursor, so the block read from ints 2 and 3 lands in
                // result[4..7].
                result[cipher.index * 2] = block[0]
                result[cipher.index * 2 + 1] = block[1]
                result[cipher.index * 2 + 2] = block[2]
                result[cipher.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.cache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size * 2, or this String constructor throws an index
            // exception; any chars past length are dropped.
            out[0] = String(result, 0, length)
        }

        // Maps one entry of the key schedule through a reflectively resolved method.
        private fun unmaskKey(value: Int): Int {
            try {
                var method = ReflectionCache.cache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    // With offset -1, count becomes 0, so buildMethodName gets offset -1, count 0
                    // and seed 0.
                    val offset: Byte = -1
                    val count = (offset + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(offset.toShort(), count, count.toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from the running sum over [methodNameData] and stores it in `out[0]`.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun buildMethodName(offset: Short, count: Byte, seed: Short, out: Array<Any?>) {
            // From that call, index starts at 3, value at 103 - 0 * 2 = 103, and size at 1 - 0 * 4
            // = 1, so last is 0.
            var index = offset + 4
            var value = 103 - seed * 2
            val size = 1 - count * 4
            val source = methodNameData
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + index
            }
            while (true) {
                // The first byte is stored before any read from source; with last at 0, the loop
                // returns after this single store and never indexes methodNameData.
                bytes[position] = value.toByte()
                if (position == last) {
                    // This deprecated java.lang.String constructor builds each char as (0 shl 8)
                    // or (byte and 0xFF), so every byte maps to one char in 0..255 with no charset
                    // decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = source[index]
                position++
                value += step
            }
        }
    }
}
