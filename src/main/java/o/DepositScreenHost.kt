/*
 * Hosts the deposit screen: events from the screen host arrive through onEvent, and a redirect
 * becomes a route output whose text comes from the companion's string decoder. Content lays out a
 * scaffold whose top bar, body and footer share one set of remembered flags that choose the active
 * deposit flow. The top bar is also told whether this screen took over the back press. The
 * companion's decode runs a sixteen-round Feistel loop over pairs of words with subkeys from
 * transformKey. Its per-round and per-block steps call methods found by reflection and cached in
 * MethodCache under fixed keys.
 */
package o

import domain.ScreenHost

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.lang.reflect.Method

class DepositScreenHost : ScreenHost() {
    override suspend fun onEvent(e: ScreenEvent) {
        // The cast throws ClassCastException for any event that is not of the deposit contract
        // type, so only that contract's events may reach this host.
        handleEvent(e as DepositHostContract.Event)
    }

    /**
     * Turns a redirect event into a route output and hands it to the output listener.
     * */
    fun handleEvent(event: DepositHostContract.Event): Any {
        if (event is DepositHostContract.Event.Redirect) {
            // intern() returns the pooled copy of the decoded route text, so repeated redirects
            // hand out the same String instance.
            outputListener().invoke(DepositHostContract.Event.Output.Route(decode(intArrayOf(), 23).intern()))
        }
        // Events other than Redirect are ignored, and Unit is returned in every case.
        return Unit
    }

    @Composable
    override fun Content() {
      Screen()
    }

    @Composable
    fun Screen() {
      /** The hosting activity, when the current context is one. */
      val currentActivity = LocalContext.current as? Activity

      /** Set when this screen installs its own back handler because the activity is the task root. */
      var backPressHandled = false

      if (currentActivity != null) {
        if (currentActivity.isTaskRoot) {

          // Only a task-root activity gets this handler: back then finishes the activity, and the
          // flag tells the top bar that the handler is installed.
          backPressHandled = true

          BackHandler(
            onBack = {
              currentActivity.finish()
            }
          )
        }
      }

      // The flags are remembered, so they survive recomposition. The same MutableState objects go
      // to the body and the footer, so a change made by either is seen by the other.
      val isInDepositFlow = remember { mutableStateOf(false) }
      val isSelectDepositLegsFlow = remember { mutableStateOf(false) }

      // The submitted-deposit list is the only flow switched on at first.
      val isSubmittedDepositListFlow = remember { mutableStateOf(true) }
      val isSubmittedDepositDetailFlow = remember { mutableStateOf(false) }
      val isSubmittedFundNotAvailableFlow = remember { mutableStateOf(false) }

      val from = remember { mutableStateOf(false) }

      ScreenScaffold(
        topBar = {
          depositTopBar(
            backPressHandled = backPressHandled,
            currentActivity = currentActivity,
            childComposableOnBackPress = this@DepositScreenHost
          )
        },
        content = {
          depositBody(
            this@DepositScreenHost,
            isSubmittedDepositListFlow,
            isInDepositFlow,
            from,
            isSelectDepositLegsFlow,
            isSubmittedDepositDetailFlow,
            isSubmittedFundNotAvailableFlow
          )
        },
        bottomBar = {
          depositFooter(
            isInDepositFlow,
            isSelectDepositLegsFlow,
            isSubmittedDepositDetailFlow,
            isSubmittedFundNotAvailableFlow,
            from,
            this@DepositScreenHost,
            isSubmittedDepositListFlow
          )
        },
      )
    }

    companion object {
      /** Key words of the string cipher. */
      private var key: IntArray? = null

      /** Byte table used to build the reflected method name. */
      private val nameBytes = byteArrayOf()

      init {
        // The key is set when the companion is first initialised, before any decode call reads it.
        initKey()
      }

      internal fun initKey() {
        key = intArrayOf()
      }

      /** Decodes an encoded string with the block cipher keyed by [key]. */
      private fun decode(data: IntArray, length: Int): String {
        val block = CipherBlock()
        val chunk = CharArray(4)
        val chars = CharArray(data.size * 2)
        var keyWords = key
        if (keyWords != null) {
          keyWords = transformKey(keyWords)
        }
        // subkeys takes its size from the transformed key, and the non-null assertion throws if
        // key is still null.
        val subkeys = IntArray(keyWords!!.size)
        var source = key
        if (source != null) {
          source = transformKey(source)
        }
        // The key is transformed a second time to fill subkeys; the first result only fixed the
        // array size.
        System.arraycopy(source, 0, subkeys, 0, subkeys.size)
        block.index = 0
        // data is read two ints at a time, each int giving one 32-bit half, and each pair yields
        // four chars, so chars needs data.size * 2 slots when index moves in steps of two.
        while (block.index < data.size) {
          chunk[0] = (data[block.index] shr 16).toChar()
          chunk[1] = data[block.index].toChar()
          chunk[2] = (data[block.index + 1] shr 16).toChar()
          chunk[3] = data[block.index + 1].toChar()
          block.left = (chunk[0].code shl 16) + chunk[1].code
          block.right = (chunk[2].code shl 16) + chunk[3].code
          CipherBlock.flip(subkeys)
          // Subkeys 0 to 15 feed the sixteen rounds and 16 and 17 the final XORs, so the key must
          // hold at least eighteen words.
          for (round in 0 until 16) {
            block.left = block.left xor subkeys[round]
            val mixed = CipherBlock.mix(block.left)
            val next = mixRound(block, mixed)
            block.left = block.right
            block.right = next
          }
          // The halves are swapped back after the loop, undoing the swap made in its last round.
          val swap = block.left
          block.left = block.right
          block.right = swap
          block.right = block.right xor subkeys[16]
          block.left = block.left xor subkeys[17]
          // ushr splits each half into a high and a low 16-bit char; for example, 0x00410042 gives
          // 'A' and then 'B'.
          chunk[0] = (block.left ushr 16).toChar()
          chunk[1] = block.left.toChar()
          chunk[2] = (block.right ushr 16).toChar()
          chunk[3] = block.right.toChar()
          CipherBlock.flip(subkeys)
          chars[block.index * 2] = chunk[0]
          chars[block.index * 2 + 1] = chunk[1]
          chars[block.index * 2 + 2] = chunk[2]
          chars[block.index * 2 + 3] = chunk[3]
          advance(block)
        }
        // Only the first length chars are kept, which drops whatever fills out the last block.
        return String(chars, 0, length)
      }

      /** Maps every key word through the reflected transform; failures rethrow their cause. */
      private fun transformKey(words: IntArray): IntArray {
        val result = IntArray(words.size)
        for (i in words.indices) {
          result[i] = try {
            // The Method is looked up once and cached, so later calls go straight to invoke.
            var method = MethodCache.methods[-1907295932]
            if (method == null) {
              val owner = MethodCache.resolveClass('\u7705', 867, 40) as Class<*>
              method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
              MethodCache.methods[-1907295932] = method
            }
            (method as Method).invoke(null, words[i]) as Int
          } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the target in InvocationTargetException;
            // rethrowing its cause gives the caller the original exception.
            throw e.cause ?: e
          }
        }
        return result
      }

      /** One reflected Feistel round step for [block]. */
      private fun mixRound(block: CipherBlock, value: Int): Int {
        try {
          var method = MethodCache.methods[-1961624268]
          if (method == null) {
            method = (MethodCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            MethodCache.methods[-1961624268] = method
          }
          // The same block is passed in three argument positions.
          return (method as Method).invoke(null, block, value, block, block) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      /** Moves [block] on to the next pair of words through the reflected step. */
      private fun advance(block: CipherBlock) {
        try {
          var method = MethodCache.methods[1839068945]
          if (method == null) {
            method = (MethodCache.resolveClass('\u0000', 3321, 39) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods[1839068945] = method
          }
          (method as Method).invoke(null, block, block)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      /** Builds a method name from [nameBytes]; each byte becomes one char. */
      private fun decodeName(seed: Byte, offset: Short, size: Short): String {
        // With size 0 the name has one char, and the loop returns after writing the starting value
        // 103 - seed * 4 without reading source.
        val length = size * 2 + 1
        var value = 103 - seed * 4
        val source = nameBytes
        var position = 3 - offset * 2
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
          // position is advanced before source is read, so the first step comes from index 4 -
          // offset * 2.
          position++
          bytes[index] = value.toByte()
          if (index == last) {
            // Masking with 0xff reads each byte as 0 to 255, so a byte that wrapped negative in
            // toByte still maps to one char.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
          }
          // Each later char is the previous value plus the next step; value is an Int, so only its
          // low eight bits reach the byte.
          val step = source[position]
          index++
          value += step
        }
      }
    }
}
