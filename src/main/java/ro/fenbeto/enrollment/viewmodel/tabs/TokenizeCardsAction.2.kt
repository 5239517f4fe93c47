package ro.fenbeto.enrollment.viewmodel.tabs

import android.content.Context
import core.BtCard
import core.BundleFactory
import core.CipherState
import core.Outcome
import core.RuntimeClasses
import core.ScreenLauncher
import core.TokenizedCardsActivity
import java.lang.reflect.Method
import kotlin.Pair
import ro.fenbeto.commons.CommonApp

internal class TokenizeCardsAction(
    private val btCards: List<BtCard>
) : (Outcome<Unit>) -> Unit {
    override fun invoke(state: Outcome<Unit>) {
        CommonApp.getInstance().populateCards(btCards)
        val cardIds = btCards.filter { it.isDefaultCard() }.map { it.cardId() }
        val bundle = BundleFactory.createBundle(Pair(decrypt(72, 42, charArrayOf()).intern(), cardIds))
        val launcher = ScreenLauncher.create(CommonApp.getInstance() as Context, TokenizedCardsActivity::class.java)
        // Attaches the bundle to the launcher through the indirect dispatcher
        val launcherWithExtras = ScreenLauncher.dispatch(
            arrayOf<Any>(launcher, bundle), -1390584318, 1390584321, System.identityHashCode(launcher)
        ) as ScreenLauncher
        // Starts the screen through the indirect dispatcher
        ScreenLauncher.dispatch(
            arrayOf<Any>(launcherWithExtras), 958426071, -958426071, System.identityHashCode(launcherWithExtras)
        )
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val SUBSTITUTION_TABLE = charArrayOf()
        private const val ENCODED_GRID_WIDTH = '\u54b0'

        // Reverses the digraph substitution over the grid, then removes the xor mask
        private fun decrypt(key: Byte, length: Int, input: CharArray): String {
            val cipher = CipherState()
            val table = CharArray(SUBSTITUTION_TABLE.size) { substitute(SUBSTITUTION_TABLE[it]) }
            val width = substitute(ENCODED_GRID_WIDTH).code
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            var remaining = length
            val output = CharArray(length)
            if (remaining % 2 != 0) {
                remaining--
                output[remaining] = input[remaining] - key.toInt()
            }
            if (remaining > 1) {
                cipher.index = 0
                while (cipher.index < remaining) {
                    cipher.first = input[cipher.index]
                    cipher.second = input[cipher.index + 1]
                    if (cipher.first == cipher.second) {
                        output[cipher.index] = cipher.first - key.toInt()
                        output[cipher.index + 1] = cipher.second - key.toInt()
                    } else {
                        val column = try {
                            lookupMethod(
                                -40273166, '\ue776', 1352, 16, 53,
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            ).invoke(
                                null,
                                cipher, cipher, width, cipher, cipher, width,
                                cipher, cipher, width, cipher, cipher, width, cipher
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == cipher.col2) {
                            val position = try {
                                lookupMethod(
                                    2034981593, '\u0000', 147, 14, 51,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ).invoke(
                                    null,
                                    cipher, cipher, width, width, cipher, cipher,
                                    width, width, cipher, width, cipher
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = cipher.row2 * width + cipher.col2
                            output[cipher.index] = table[position]
                            output[cipher.index + 1] = table[secondPosition]
                        } else if (cipher.row1 == cipher.row2) {
                            cipher.col1 = (cipher.col1 + width - 1) % width
                            cipher.col2 = (cipher.col2 + width - 1) % width
                            output[cipher.index] = table[cipher.row1 * width + cipher.col1]
                            output[cipher.index + 1] = table[cipher.row2 * width + cipher.col2]
                        } else {
                            output[cipher.index] = table[cipher.row1 * width + cipher.col2]
                            output[cipher.index + 1] = table[cipher.row2 * width + cipher.col1]
                        }
                    }
                    cipher.index = cipher.index + 2
                }
            }
            for (k in output.indices) {
                output[k] = (output[k].code xor 0x359a).toChar()
            }
            return String(output)
        }

        private fun substitute(c: Char): Char = try {
            lookupMethod(592732776, '\ud32b', 419, 37, 0, Int::class.javaPrimitiveType)
                .invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Resolves a static method by its encoded class and name, caching it under cacheKey
        private fun lookupMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameOffset: Int,
            vararg parameterTypes: Class<*>?
        ): Method {
            var method: Any? = RuntimeClasses.methodCache[cacheKey]
            if (method == null) {
                val owner = RuntimeClasses.loadClass(classKey, classOffset, classLength) as Class<*>
                method = owner.getMethod(decodeName(nameOffset, 0, 0), *parameterTypes)
                RuntimeClasses.methodCache[cacheKey] = method
            }
            return method as Method
        }

        private fun decodeName(offset: Int, lengthFactor: Int, start: Byte): String {
            val bytes = NAME_BYTES
            var value = 118 - offset
            val length = 1 - lengthFactor * 2
            var position = 4 - start * 3
            val decoded = ByteArray(length)
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                index++
                if (index == length) {
                    return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                }
                value += -bytes[position]
                position++
            }
        }
    }
}
