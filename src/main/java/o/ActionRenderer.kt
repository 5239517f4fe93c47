/*
 * Fills a lazy item list for a call: a header item always comes first, then a loading item, a
 * header-and-row pair per entry, or an empty item, chosen from the state that a dispatch helper
 * returns for the call. ActionRenderer acts as a list-builder function and forwards to render.
 * EntryHeader is a composable body that draws an entry's title above a separator, wrapped in trace
 * events when tracing is active. Its private companion builds the trace label character by
 * character from shared tables and keys, using helper methods that are found by reflection and
 * cached in ReflectionCache.methods. The state is fetched again through dispatch for each check
 * rather than kept in a local.
 */
package o

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

/**
 * Holds the call whose state picks the branch, the entries drawn when data is present, and the
 * background and available values passed into every row.
 */
internal class ActionRenderer(
    private val call: Call,
    private val list: List<DaggerWorkflowComponent.Entry>,
    private val background: ItemActions,
    private val available: ListState<List<String>>
) : Function1<ItemListScope, Unit> {

  /**
   * Forwards to render so the renderer can be passed wherever a list-scope builder function is
   * expected.
   */
  override fun invoke(p1: ItemListScope) {
    render(p1)
  }

  fun render(`receiver`: ItemListScope) {
    // The header is added before any state check, so it appears in the loading, data and empty
    // branches alike.
    ItemListScope.addItem(`receiver`, ActionRendererLambdas.INSTANCE.headerContent())
    // Loading is checked first, so when the state is loading no entries are shown even if its data
    // is non-empty.
    if ((BiometricTokenEncryptionResponse.dispatch(
        arrayOf<Any?>(call), -1157186570, 1157186579,
        System.identityHashCode(call)
    ) as PKIHeader).state().isLoading()) {
      ItemListScope.addItem(`receiver`, ActionRendererLambdas.INSTANCE.loadingContent())
    } else if (!((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(call), -1157186570, 1157186579,
            System.identityHashCode(call)
        ) as PKIHeader).state()
            .data() as Collection<*>).isEmpty()
    ) {
      // The items come from the constructor's list, not from the state's data; the state's data
      // only decides whether this branch runs.
      val entries = list
      for (element in entries) {
        // Each entry adds two items in this order: its title header, then its row. This key
        // matches the trace key that EntryHeader uses.
        ItemListScope.addItem(
            `receiver`,
            ComposableLambdas.create(
                -1603884877, true,
                EntryHeader(element)
            ) as Function3<ItemScope, Composer, Int, Unit>
        )
        // The row gets the entry together with the call, background and available values.
        ItemListScope.addItem(
            `receiver`, ComposableLambdas.create(
                -1524745508, true, ActionRendererItem(element, call, background, available)
            ) as Function3<ItemScope, Composer, Int, Unit>
        )
      }
    } else {
      // The empty content is added directly when the state is loaded with no data;
      // otherwise the state decides whether it is shown.
      if (!((BiometricTokenEncryptionResponse.dispatch(
              arrayOf<Any?>(call), -1157186570, 1157186579, System.identityHashCode(call)
          ) as PKIHeader).state().isLoaded(false)
              && ((BiometricTokenEncryptionResponse.dispatch(
              arrayOf<Any?>(call), -1157186570, 1157186579, System.identityHashCode(call)
          ) as PKIHeader)
              .state()
              .data() as List<*>).isEmpty())
      ) {
        // Reached only when the state is not loaded. The state is fetched once more here so that
        // ListState.dispatch can decide whether the empty item is still shown.
        val state = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(call), -1157186570,
            1157186579, System.identityHashCode(call)
        ) as PKIHeader).state()
        // A false result ends render with only the header in the list.
        if (!(ListState.dispatch(
                arrayOf<Any?>(state), 324526967,
                -324526966, System.identityHashCode(state)
            ) as Boolean)
        ) return
      }
      // Reached either when the state is loaded with an empty list, or when the check above
      // returned true.
      ItemListScope.addItem(`receiver`, ActionRendererLambdas.INSTANCE.emptyContent())
    }
  }

  internal class EntryHeader(
      private val entry: DaggerWorkflowComponent.Entry
  ) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(p1: ItemScope, p2: Composer, p3: Int) {
      render(p1, p2, p3)
    }

    fun render(scope: ItemScope, composer: Composer, changed: Int) {
      // When the masked change flags equal 16 and the composer is skipping, nothing is redrawn and
      // the group is skipped instead.
      if (changed and 81 != 16 || !composer.skipping) {
        if (androidx.compose.runtime.isTraceInProgress()) {
          val name = arrayOfNulls<Any>(1)
          // The label is built only while tracing is active, so the decoding cost is paid only
          // then; the result is read back from name[0] and interned.
          decodeString(880968985, 0.toByte(), -1295052507, (-73).toShort(), 2140577326, name)
          androidx.compose.runtime.traceEventStart(
              -1603884877,
              changed, -1, (name[0] as String).intern()
          )
        }
        // The modifier carries a 20 dp value; the two trailing integers are passed through to the
        // composable unchanged.
        TextComponents.title(
            entry.title(),
            Paddings.padding(UiModifier.Companion, Dimensions.dp(20.0f), 0.0f, 2),
            false, composer, 48, 4
        )
        Separators.separator(
            composer, 0
        )
        // Closes the trace event opened above; it is guarded by the same check so start and end
        // stay paired.
        if (androidx.compose.runtime.isTraceInProgress()) {
          androidx.compose.runtime.traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    }

    /**
     * Shared tables and keys read by both decoders; nothing in this companion assigns them after
     * initialisation.
     */
    private companion object {
      private var shortTable: ShortArray? = null
      private val nameTable = byteArrayOf()
      private const val nameSeed = 227
      private var offsetKey = -1200701051
      private var lengthKey = 1966558466
      private var cipherKey = 1042502663
      private var byteTable: ByteArray? = byteArrayOf()

      // Decodes an obfuscated string into out[0]; failures inside the reflective helpers rethrow their cause.
      private fun decodeString(key: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
        // state carries the read index, character count, and current and previous characters
        // across the loops below.
        val state = CipherState()
        val builder = StringBuilder()
        val seedKey = lengthKey
        // The length comes from a reflective helper called with lengthSeed and lengthKey.
        // Method.invoke wraps thrown exceptions, so the cause is rethrown when there is one.
        var length: Int = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = seedKey
          args[0] = lengthSeed
          // The Method is resolved once per integer key and cached; later calls skip the class
          // load and the name building.
          var method = ReflectionCache.methods[-2013912985]
          if (method == null) {
            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val first = nameTable.size.toByte()
            val second = (first - 4).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first, second, (second - 1).toByte().toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods[-2013912985] = method
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // A helper result of -1 means the length must be read from the tables instead.
        val fromTables = length == -1
        if (fromTables) {
          var bytes = byteTable
          if (bytes != null) {
            // Each byte is passed through a one-argument helper, and the resulting copy replaces
            // the local bytes.
            val decoded = ByteArray(bytes.size)
            for (index in bytes.indices) {
              val value = try {
                val args = arrayOf<Any?>(bytes[index].toInt())
                var method = ReflectionCache.methods[26780931]
                if (method == null) {
                  val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                  val first = (nameSeed and 0xf).toByte()
                  val second = (first - 3).toByte()
                  val name = arrayOfNulls<Any>(1)
                  decodeName(first, second, (second - 1).toByte().toShort(), name)
                  method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                  ReflectionCache.methods[26780931] = method
                }
                (method as Method).invoke(null, *args) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              decoded[index] = value
            }
            bytes = decoded
          }
          if (bytes != null) {
            val source = byteTable
            val positionKey = offsetKey
            // The table position comes from the same two-argument helper, this time called with
            // offset and offsetKey.
            val position = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = positionKey
              args[0] = offset
              var method = ReflectionCache.methods[-2013912985]
              if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first = nameTable.size.toByte()
                val second = (first - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, (second - 1).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-2013912985] = method
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // The length is one table entry transformed by the constant plus the transformed
            // lengthKey, truncated to a byte, so it falls in -128..127.
            length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
          } else {
            // Without a byte table the short table is used, and the sum is truncated to a short
            // instead.
            length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                xor 0x264559edf55e2f5eL).toInt().toShort() +
                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
          }
        }
        // A length of zero or less skips decoding, so out[0] receives whatever the unused builder
        // holds.
        if (length > 0) {
          // Characters are read downward from this start index, and the index moves one higher
          // when the length came from the tables.
          val end = offset + length - 2
          val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
          state.index = (if (fromTables) 1 else 0) + start
          val stepKey = cipherKey
          // The helper gets the state, key, cipherKey and builder and returns the builder; the
          // first character appended is whatever state.current holds afterwards.
          val result = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = stepKey
            args[1] = key
            args[0] = state
            var method = ReflectionCache.methods[-225920088]
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
              val first: Byte = 0
              val second: Byte = first
              val name = arrayOfNulls<Any>(1)
              decodeName(first, second, (second - 1).toByte().toShort(), name)
              method = type.getMethod(
                  name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Any::class.java
              )
              ReflectionCache.methods[-225920088] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          (result as StringBuilder).append(state.current)
          state.previous = state.current
          val bytes = byteTable
          val decoded: ByteArray?
          if (bytes != null) {
            decoded = ByteArray(bytes.size)
            for (index in bytes.indices) {
              decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
            }
          } else {
            decoded = bytes
          }
          val useBytes = decoded != null
          // The count starts at 1 because one character is already appended, so the output has
          // length characters; for example, a length of 3 gives one character from the helper and
          // two from this loop.
          state.count = 1
          while (state.count < length) {
            if (useBytes) {
              // Each character is a table entry transformed by the constant, plus shift,
              // truncated, XORed with mask, then added to the previous character's code, so every
              // character depends on the ones before it.
              state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                  .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
            } else {
              state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                  .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
          }
        }
        // Results are returned through the single-slot out array rather than a return value.
        out[0] = builder.toString()
      }

      // Builds the name of a reflective helper method into out[0].
      private fun decodeName(first: Byte, second: Byte, start: Short, out: Array<Any?>) {
        // size and the starting byte value come from second and first; each later byte adds a step
        // read from nameTable.
        val size = 1 - second * 4
        var value = 110 - first * 2
        val data = nameTable
        var index = start + 4
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        if (data == null) {
          value += index
        }
        while (true) {
          index++
          result[position] = value.toByte()
          if (position == last) {
            // The high-byte constructor turns each byte into a character whose upper eight bits
            // are zero.
            out[0] = java.lang.String(result, 0).toString()
            return
          }
          val step = data[index]
          position++
          value += step
        }
      }
    }
  }
}
