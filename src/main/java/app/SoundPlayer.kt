/*
 * Plays one of two bundled raw sounds through a single MediaPlayer held by a lazily created
 * singleton; the third choice maps to no resource and skips playback. play builds a player only
 * when none is held and starts it, while playInBackground releases any held player, prepares a new
 * one from the raw file descriptor and then starts it in a nested block. Both paths share
 * startPlayback, whose completion listener calls release, so the field returns to null after a
 * sound ends and the next request builds a fresh player. Failures inside the try blocks are logged
 * with a tag from one of two companion decoders, which call reflectively found helper methods
 * cached by numeric id.
 */
package app

import android.media.MediaPlayer
import core.LogHelper as Logger
import domain.App
import java.lang.reflect.Method
import o.CipherState as BlockState
import o.accessobserveVideoRecordingInfo
import o.observeLiveValidationBubbleContent
import ro.fenbeto.pay.R

class SoundPlayer private constructor() {
    /**
     * NO_SOUND has no resource, so both play methods return without touching the player.
     */
    enum class Sound {
        UNTOLD,
        MC_LAREN,
        NO_SOUND
    }

    /**
     * Null means no player is held; release resets it, and the completion listener calls release
     * when a sound ends.
     */
    private var player: MediaPlayer? = null

    /**
     * Plays the sound on the calling thread, reusing the current player if one exists.
     */
    fun play(preference: Sound) {
        val soundRes = getSoundResource(preference)
        if (soundRes != null) {
            // The player is only built when the field is null, so a still-held player keeps the
            // resource it was created with, whatever preference is passed now.
            if (player == null) {
                // MediaPlayer.create returns an already prepared player, or null on failure, in
                // which case startPlayback does nothing. This call sits outside the try, so its
                // exceptions are not caught here.
                player = MediaPlayer.create(App.getInstance().applicationContext, soundRes)
            }

            try {
                startPlayback()
            } catch (e: Exception) {
                val msg = e.message
                Logger.error(decodeTag(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern(), "Error playing $msg")
            }
        }
    }

    /**
     * Prepares a fresh player in the background, then starts playback.
     */
    suspend fun playInBackground(preference: Sound): Unit? = accessobserveVideoRecordingInfo.IconCompatParcelizer(observeLiveValidationBubbleContent.ActivityViewModelLazyKt()) {
        // The block yields null for NO_SOUND and Unit otherwise, including when an exception was
        // caught and logged.
        val soundRes = getSoundResource(preference) ?: return@IconCompatParcelizer null

        try {
            // Releasing first stops any earlier sound, so a new background request replaces it
            // instead of overlapping.
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(App.getInstance().applicationContext.resources.openRawResourceFd(soundRes))
                // prepare() is synchronous and blocks the thread running this block until the data
                // source is ready.
                prepare()
            }

            // Start runs in a nested block with a different helper argument; it stays inside the
            // try, so start failures are logged too.
            accessobserveVideoRecordingInfo.IconCompatParcelizer(observeLiveValidationBubbleContent.write()) {
                startPlayback()
            }
        } catch (e: Exception) {
            val msg = e.message
            Logger.error(decodeBlockTag(charArrayOf(), 10).intern(), "Error background playing $msg")
        }
        Unit
    }

    private fun startPlayback() {
        player?.let {
            // Setting the listener on every start replaces any earlier one when play reuses the
            // player.
            it.setOnCompletionListener { release() }
            it.start()
        }
    }

    private fun getSoundResource(preference: Sound): Int? {
        return when (preference) {
            Sound.UNTOLD -> R.raw.untold_sound
            Sound.MC_LAREN -> R.raw.mclaren_sound
            Sound.NO_SOUND -> null
        }
    }

    /**
     * With no player held this only assigns null; afterwards both play paths build a new player.
     */
    fun release() {
        player?.release()
        player = null
    }

    companion object {
        /**
         * Created on the first getInstance call and returned by every later call.
         */
        private var instance: SoundPlayer? = null

        private const val TAG_SEED: Long = -5253512645844671458L
        private const val TAG_MIX: Int = 1657103114
        private const val TAG_CHAR: Char = '\u630a'
        private const val TAG_MASK: Long = 0x7e2d2a1262c5630aL

        private const val ROUND_KEY_A: Char = '\uce8e'
        private const val ROUND_KEY_B: Char = '\u1bf6'
        private const val ROUND_KEY_C: Char = '\u11d2'
        private const val ROUND_KEY_D: Char = '\ud9e6'
        private const val BLOCK_MASK: Long = -0x41e128acb50fccf8L

        private val METHOD_NAME_DATA = byteArrayOf()
        private val BLOCK_METHOD_NAME_DATA = byteArrayOf()

        fun getInstance(): SoundPlayer {
            if (instance == null) {
                instance = SoundPlayer()
            }
            return instance!!
        }

        // Looks up a runtime helper method once, caches it and invokes it statically; failures surface their cause.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                // The null receiver means each looked-up method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded log tag with a rolling key table.
        private fun decodeTag(data: CharArray, shift: Int, encrypted: CharArray, keyMask: Char, keySeed: CharArray): String {
            // The state object carries index and current between this loop and the helpers, which
            // read and change it.
            val state = CipherState()
            val key = CharArray(keySeed.size)
            val table = CharArray(data.size)
            System.arraycopy(keySeed, 0, key, 0, key.size)
            System.arraycopy(data, 0, table, 0, table.size)
            key[0] = (key[0].code xor keyMask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val length = encrypted.size
            val out = CharArray(length)
            // Per character, the first two calls give indexes into table and key, the third
            // updates state from a key and table value, and the fourth yields the new table entry.
            // The key slot then takes state.current.
            state.index = 0
            while (state.index < length) {
                val first = invokeCached(-818761910, arrayOf<Any?>(state)) {
                    (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                } as Int
                val second = invokeCached(-1356573093, arrayOf<Any?>(state)) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                } as Int
                invokeCached(1813657188, arrayOf<Any?>(state, key[state.index % 4].code * 32718, table[first].code)) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                }
                val mixed = invokeCached(-1139470247, arrayOf<Any?>(key[second].code * 32718, table[first].code)) {
                    (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>).getMethod(decodeMethodName(0, 1, 0), Int::class.java, Int::class.java)
                } as Char
                table[second] = mixed
                key[second] = state.current
                // The output character is the input character XORed with the updated key entry and
                // with fixed terms built from the TAG constants, each paired with TAG_MASK.
                out[state.index] = (encrypted[state.index].code.toLong()
                        xor key[second].code.toLong()
                        xor (TAG_SEED xor TAG_MASK)
                        xor (TAG_MIX.toLong() xor TAG_MASK).toInt().toLong()
                        xor (TAG_CHAR.code.toLong() xor TAG_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(out)
        }

        // Decodes an encoded log tag two characters at a time over sixteen rounds.
        private fun decodeBlockTag(encrypted: CharArray, length: Int): String {
            val state = BlockState()
            val out = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // Input is read in pairs, so its size must be even. Nothing in this loop advances
            // state.index except the final helper call, which gets state twice.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round: 17721 after round one, -22782
                // after round two, and so on for sixteen rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) + (ROUND_KEY_A.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = invokeCached(1430812162, arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, ROUND_KEY_B.code)) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    } as Char
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) + (ROUND_KEY_C.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = invokeCached(1430812162, arrayOf<Any?>(left.code, mixedRight, shiftedRight, ROUND_KEY_D.code)) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    } as Char
                    sum -= 40503
                }
                out[state.index] = block[0]
                out[state.index + 1] = block[1]
                invokeCached(-1313859182, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(decodeBlockMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first length characters are returned, so length must not exceed the input
            // size.
            return String(out, 0, length)
        }

        /**
         * The result has 1 - seed*3 bytes, starting at offset*7 + 114; each later byte subtracts a
         * table byte, read from position 4 - start*3 onward. Every call here passes seed 0, so the
         * length is 1 and the table is never read.
         */
        private fun decodeMethodName(seed: Int, offset: Int, start: Int): String {
            val length = 1 - seed * 3
            var value = offset * 7 + 114
            var position = 4 - start * 3
            val bytes = ByteArray(length)
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == length - 1) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -METHOD_NAME_DATA[position]
                position++
            }
        }

        /**
         * This works like decodeMethodName with start value offset*2 + 72 and table position 3 -
         * start*2, except the position advances before each table read. With seed 0 it returns
         * after writing the first byte.
         */
        private fun decodeBlockMethodName(seed: Int, offset: Int, start: Int): String {
            val length = 1 - seed * 3
            var value = offset * 2 + 72
            var position = 3 - start * 2
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index++] = value.toByte()
                position++
                if (index == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += BLOCK_METHOD_NAME_DATA[position]
            }
        }
    }
}
