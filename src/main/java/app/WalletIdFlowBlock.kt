/*
 * Requests a wallet ID from a wallet client and streams the outcome into a channel producer, as a
 * resumable block driven by a label. execute calls create to get a fresh block holding the
 * producer, then runs invokeSuspend. On the first run, invokeSuspend attaches a completion
 * listener to the request and waits in ProducerAwait.awaitClosing, whose onClose action closes the
 * producer's channel. The companion's onWalletIdTask turns a finished task into one
 * WalletIdResult. The other companion helpers build strings and look up reflected methods, caching
 * them in ReflectionCache.methods.
 */
package app

import android.content.Context
import com.google.android.gms.tasks.Task
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import ro.fenbeto.commons.CommonApp

internal class WalletIdFlowBlock(continuation: Continuation<*>?) :
  SuspendBlockBase(2, continuation),
  Function2<Any?, Any?, Any?> {
  // 0: first run, 1: resumed after awaitClosing
  private var label: Int = 0
  /**
   * Holds the producer given to create; invokeSuspend casts it back to ChannelProducer on the
   * first run.
   */
  private var scope: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return execute(
      p1 as ChannelProducer<in WalletIdResult>?,
      p2 as Continuation<Unit>?
    )
  }

  /**
   * Each call builds a new block, so every execute starts with label 0 and its own scope.
   */
  override fun create(p1: Any?, p2: Continuation<*>?): Continuation<Unit> {
    val block = WalletIdFlowBlock(p2)
    block.scope = p1
    return block
  }

  override fun invokeSuspend(p1: Any?): Any? {
    val suspended = CoroutineState.suspendedMarker()
    when (label) {
      0 -> {
        val observers = scope as ChannelProducer<WalletIdResult>
        WalletClient.create(
            CommonApp.instance.application() as Context
          ).requestWalletId()
          .addOnCompleteListener(WalletIdCompleteListener(observers))
        try {
          val onClose: () -> Unit = {
            ChannelActions.instance.closeChannel(observers.channel())
          }
          // Set before awaiting, so if awaitClosing suspends, the resumed call takes branch 1 and
          // does not send the wallet ID request a second time.
          label = 1
          // Returning the marker tells the caller the block has suspended; any other return falls
          // through to Unit.
          if (ProducerAwait.awaitClosing(observers, onClose, this) === suspended) {
            return suspended
          }
        } catch (exception: Exception) {
          exception.printStackTrace()
        }
      }
      1 -> {}
      else -> {
        // One-slot array that decryptString fills with its result string.
        val os = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), os)
        throw IllegalStateException((os[0] as String).intern())
      }
    }
    return Unit
  }

  fun execute(
    observers:
      ChannelProducer<in WalletIdResult>?,
    continuation: Continuation<Unit>?
  ): Any? {
    return (create(observers, continuation) as WalletIdFlowBlock).invokeSuspend(Unit)
  }

  companion object {
    @JvmStatic
    fun onWalletIdTask(
      observers: ChannelProducer<in WalletIdResult>,
      task: Task<*>
    ) = handleWalletIdTask(observers, task)

    private fun handleWalletIdTask(
      observers: ChannelProducer<in WalletIdResult>,
      task: Task<*>
    ) {
      // On success a null result becomes an empty ID, so WalletIdResult("") is sent.
      if (task.isSuccessful) {
        try {
          observers.sendValue(WalletIdResult(task.result as String? ?: ""))
        } catch (exception: Exception) {
          exception.printStackTrace()
          // In both branches, a send that throws closes the producer's channel.
          ChannelActions.instance.closeChannel(observers.channel())
        }
      } else {
        try {
          // On failure no ID is read; the result is built from a zero byte instead.
          observers.sendValue(WalletIdResult(0.toByte()))
        } catch (exception: Exception) {
          exception.printStackTrace()
          ChannelActions.instance.closeChannel(observers.channel())
        }
      }
    }

    private var methodSeed: Int = -1975575500

    private var useCharArray: Boolean = true

    private var useByteArray: Boolean = true

    private val cipherBytes = byteArrayOf()
    private const val cipherOffset = 27

    private var charTable: CharArray = charArrayOf()

    /**
     * Maps every char of charTable through a reflected Int-to-Char method and takes an offset by
     * passing methodSeed to a reflected Int-to-Int method. It then reads one input array back to
     * front: bs when useByteArray is set, else cs when useCharArray is set, else idx. Each value,
     * shifted by i, indexes the mapped table, the offset is subtracted, and the resulting string
     * goes into os[0].
     */
    private fun decryptString(
      idx: IntArray?,
      i: Int,
      cs: CharArray?,
      bs: ByteArray?,
      os: Array<Any?>
    ) {
      val str = CipherCursor()
      val cs2 = charTable
      val cs3 = CharArray(cs2.size)
      for (n in cs2.indices) {
        cs3[n] =
          try {
            // The lookup runs only while the cache slot is empty, so after the first char every
            // iteration reuses the cached Method.
            var method: Any? = ReflectionCache.methods[678113782]
            if (method == null) {
              val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
              val length = cipherBytes.size.toByte()
              val name = arrayOfNulls<Any>(1)
              buildString(0.toByte(), length.toShort(), (length - 4).toByte().toShort(), name)
              method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods[678113782] = method
            }
            (method as Method).invoke(null, cs2[n].code) as Char
          } catch (e: Throwable) {
            // Rethrows the cause, so callers see the invoked method's own exception rather than
            // its reflection wrapper.
            throw e.cause ?: e
          }
      }
      val intValue =
        try {
          var method: Any? = ReflectionCache.methods[1899903855]
          if (method == null) {
            val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildString(0.toByte(), 3.toShort(), 0.toShort(), name)
            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods[1899903855] = method
          }
          (method as Method).invoke(null, methodSeed) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      if (useByteArray) {
        str.size = bs!!.size
        val cs4 = CharArray(str.size)
        str.position = 0
        // Fills from the end of bs: position 0 takes bs[size - 1], plus i, as its table index.
        while (str.position < str.size) {
          cs4[str.position] =
            cs3[bs[str.size - 1 - str.position] + i] - intValue
          advance(str)
        }
        os[0] = String(cs4)
        return
      }
      if (useCharArray) {
        str.size = cs!!.size
        val cs5 = CharArray(str.size)
        str.position = 0
        while (str.position < str.size) {
          cs5[str.position] =
            cs3[cs[str.size - 1 - str.position].code - i] - intValue
          advance(str)
        }
        os[0] = String(cs5)
        return
      }
      str.size = idx!!.size
      val cs6 = CharArray(str.size)
      str.position = 0
      while (str.position < str.size) {
        cs6[str.position] =
          cs3[idx[str.size - 1 - str.position] - i] - intValue
        // This path moves the cursor itself instead of going through advance.
        str.position++
      }
      os[0] = String(cs6)
    }

    // Passes the cursor to the cached reflected step method
    private fun advance(str: CipherCursor) {
      try {
        var method: Any? = ReflectionCache.methods[-1584789702]
        if (method == null) {
          val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
          val name = arrayOfNulls<Any>(1)
          buildString(0.toByte(), 0.toShort(), 0.toShort(), name)
          method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.methods[-1584789702] = method
        }
        (method as Method).invoke(null, str, str)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    /**
     * Builds b*3+1 bytes. The first byte is s+97, and each later byte subtracts the next
     * cipherBytes entry, starting at index 4 - 2*s2. For example b = 0 gives size 1, so only s+97
     * is stored and cipherBytes is never read.
     */
    private fun buildString(b: Byte, s: Short, s2: Short, os: Array<Any?>) {
      val bs = cipherBytes
      val size = b * 3 + 1
      var i = s + 97
      var i3 = 3 - s2 * 2
      var i2 = 0
      val bs2 = ByteArray(size)

      while (true) {
        val i4 = i2 + 1
        bs2[i2] = i.toByte()
        // The size check comes before the cipherBytes read, so the last byte is stored without
        // reading a further entry.
        if (i4 == size) break

        i3++
        i -= bs[i3]
        i2 = i4
      }
      // Each byte becomes the char of its unsigned value
      os[0] = String(bs2, Charsets.ISO_8859_1)
    }
  }
}
