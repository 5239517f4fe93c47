/*
 * Backs the chatbot web view screen by turning lifecycle calls, navigation flags and messages from
 * the page into state updates, use-case calls and one-shot effects. Creation starts the HTML load
 * and an authorization check, and each resume reads and removes boolean flags from navData before
 * emitting the matching effects. Web messages are compared against key strings rebuilt at run time
 * by the companion's decoders. Those decoders read static tables that the companion's init block
 * fills once, and they find helper methods by reflection, keeping each lookup in MethodCache under
 * a fixed id so later calls skip it.
 */
package ro.fenbeto.feature_chatbot.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.AsyncResult
import shared.BlockCipherState
import shared.CharDecoderState
import shared.ChatbotAuthorizationStatus
import shared.ChatbotAuthorizationStatusParams
import shared.ChatbotWebviewContract
import shared.ChatbotWebviewHtmlUseCase
import shared.ChatbotWebviewState
import shared.InjectConstructor
import shared.MethodCache
import shared.SendChatbotAuthorizationStatusUseCase
import shared.ShouldRequestAuthForAgentConversationUseCase
import java.lang.reflect.Method

class ChatbotWebviewViewModel @InjectConstructor constructor(
  private val chatbotWebviewHtmlUseCase: ChatbotWebviewHtmlUseCase,
  private val shouldRequestAuthForAgentConversationUseCase: ShouldRequestAuthForAgentConversationUseCase,
  private val sendChatbotAuthorizationStatusUseCase: SendChatbotAuthorizationStatusUseCase
) : ComposeViewModel<ChatbotWebviewState, ChatbotWebviewContract.Event, ChatbotWebviewContract.Effect>() {
  /**
   * A fresh ChatbotWebviewState is the starting point; the HTML and loading flag are filled in
   * later by events.
   */
  override fun setInitialState() = ChatbotWebviewState()

  override fun onCreate() {
    super.onCreate()
    // Both startup steps go through handleEvent, so they take the same path, including
    // super.handleEvent, as events sent by the UI; the HTML load is dispatched before the
    // authorization check.
    handleEvent(ChatbotWebviewContract.Event.LoadChatbotHtml)
    handleEvent(ChatbotWebviewContract.Event.CheckAuthorization)
  }

  override fun onResume() {
    super.onResume()

    val authorizationKey = arrayOfNulls<Any>(1)
    // Each decoder writes its result into slot 0 of the one-element array, which is then cast to
    // String and interned.
    decodeStringFromTable(null, null, 127, byteArrayOf(), authorizationKey)
    // A missing flag reads as false, so a resume without this navigation extra requests nothing.
    val shouldRequestAuthorization = navData.getBoolean(
        (authorizationKey[0] as String).intern(),
        false
    )
    val authorizationRemoveKey = arrayOfNulls<Any>(1)
    decodeStringFromTable(null, null, 127, byteArrayOf(), authorizationRemoveKey)
    // Removing the flag after reading makes it one-shot: a later resume finds it absent and does
    // not emit the effect again.
    navData.remove((authorizationRemoveKey[0] as String).intern())

    val resultKey = arrayOfNulls<Any>(1)
    decodeStringFromTable(null, null, 127, byteArrayOf(), resultKey)
    val shouldShowAuthorizationResult = navData.getBoolean((resultKey[0] as String).intern())
    val resultRemoveKey = arrayOfNulls<Any>(1)
    decodeStringFromTable(null, null, 127, byteArrayOf(), resultRemoveKey)
    navData.remove((resultRemoveKey[0] as String).intern())

    // Both effects can fire on the same resume when both flags are set, and the request is emitted
    // before the result.
    if(shouldRequestAuthorization) {
      setEffect { ChatbotWebviewContract.Effect.RequestAuthorization }
    }

    if(shouldShowAuthorizationResult) {
      setEffect { ChatbotWebviewContract.Effect.ShowAuthorizationResult }
    }

    val failureKey = arrayOfNulls<Any>(1)
    // The second argument is how many decoded chars are kept from the front of the result.
    decodeStringFromInts(intArrayOf(), 30, failureKey)
    val authorizationFailed = navData.getBoolean((failureKey[0] as String).intern(), false)
    val failureRemoveKey = arrayOfNulls<Any>(1)
    decodeStringFromInts(intArrayOf(), 30, failureRemoveKey)
    navData.remove((failureRemoveKey[0] as String).intern())

    // A failure is both reported to the backend as FAILED and shown to the user, in that order.
    if(authorizationFailed) {
      handleEvent(
        ChatbotWebviewContract.Event.SendAuthorizationStatus(ChatbotAuthorizationStatus.FAILED)
      )

      setEffect { ChatbotWebviewContract.Effect.ShowAuthorizationFailed }
    }
  }

  override fun handleEvent(event: ChatbotWebviewContract.Event) {
    // The base class sees every event first; the branches below then add this screen's handling.
    super.handleEvent(event)

    when(event) {
      is ChatbotWebviewContract.Event.LoadChatbotHtml -> {
        noInternetCheckWrapper {
          // onSuccess accepts a result only when it has finished loading, succeeded and carries
          // non-empty HTML, so the state producer stores the HTML wrapped in a new AsyncResult.
          chatbotWebviewHtmlUseCase.execute(
            this,
            onSuccess = { result ->
              !result.isLoading && AsyncResult.isSuccess(result) && !result.data.html.isNullOrEmpty()
            },
            newSuccessStateProducer = { state, result ->
              val html = result.data.html.orEmpty()
              val htmlResult = AsyncResult(html)

              state.copy(chatbotWebviewHtml = htmlResult)
            })
        }
      }
      is ChatbotWebviewContract.Event.SendAuthorizationStatus -> {

        val status = event.status

        // The enum constant's name is sent as plain text, so FAILED goes out as the string
        // "FAILED".
        sendChatbotAuthorizationStatusUseCase.execute(
          this,
          ChatbotAuthorizationStatusParams(status.name)
        )
      }
      // Unlike CheckAuthorization, this predicate tests only the second flag of the result pair,
      // so a request started from the page needs one condition fewer.
      ChatbotWebviewContract.Event.RequestAgentAuthorization -> {
        shouldRequestAuthForAgentConversationUseCase.execute(
          this,
          onFailure = { result -> result.data.second && AsyncResult.isSuccess(result) && !result.isLoading },
          onLoading = { ChatbotWebviewContract.Effect.RequestAuthorization })
      }
      ChatbotWebviewContract.Event.CheckAuthorization -> {

        // The startup check requires both flags of the pair to be true, as well as success and a
        // finished load.
        shouldRequestAuthForAgentConversationUseCase.execute(
          this,
          onFailure = { result ->
            result.data.first && result.data.second && AsyncResult.isSuccess(result) && !result.isLoading
          },
          onLoading = { ChatbotWebviewContract.Effect.RequestAuthorization })
      }
      is ChatbotWebviewContract.Event.WebMessage -> {

        // Keys are compared ignoring case in a fixed order; the first match emits its effect and
        // returns, and a message matching no key changes nothing.
        val agentRequestKey = arrayOfNulls<Any>(1)
        decodeStringFromInts(intArrayOf(), 21, agentRequestKey)
        if (event.message.equals((agentRequestKey[0] as String).intern(), ignoreCase = true)) {
          handleEvent(ChatbotWebviewContract.Event.RequestAgentAuthorization)
          return
        }
        val closeKey = arrayOfNulls<Any>(1)
        decodeStringFromTable(null, null, 127, byteArrayOf(), closeKey)
        if (event.message.equals((closeKey[0] as String).intern(), ignoreCase = true)) {
          setEffect { ChatbotWebviewContract.Effect.CloseChatbot }
          return
        }
        val linkKey = arrayOfNulls<Any>(1)
        decodeStringFromInts(intArrayOf(), 15, linkKey)
        if (event.message.equals((linkKey[0] as String).intern(), ignoreCase = true)) {
          setEffect { ChatbotWebviewContract.Effect.OpenLink }
          return
        }
        val callKey = arrayOfNulls<Any>(1)
        decodeStringFromInts(intArrayOf(), 18, callKey)
        if (event.message.equals((callKey[0] as String).intern(), ignoreCase = true)) {
          setEffect { ChatbotWebviewContract.Effect.StartCall }
          return
        }
        val backKey = arrayOfNulls<Any>(1)
        decodeStringFromTable(null, null, 127, byteArrayOf(), backKey)
        if (event.message.equals((backKey[0] as String).intern(), ignoreCase = true)) {
          setEffect { ChatbotWebviewContract.Effect.NavigateBack }
          return
        }
        val failedKey = arrayOfNulls<Any>(1)
        // Two ints form one cipher block, which yields four chars, and a length of 4 keeps all of
        // them.
        decodeStringFromInts(intArrayOf(1306594898, -182846396), 4, failedKey)
        if (event.message.equals((failedKey[0] as String).intern(), ignoreCase = true)) {
          setEffect { ChatbotWebviewContract.Effect.ShowAuthorizationFailed }
        }
      }
      is ChatbotWebviewContract.Event.LoadingFinished -> setState {
        copy(
          isLoading = false
        )
      }
    }
  }

  /**
   * The fields below are static, shared by every instance, and read by all three decoders; init
   * sets them once when the class loads, before any decode runs.
   */
  companion object {
    private var keySchedule: IntArray? = null
    private var charTable: CharArray? = null
    private var charOffset = 0
    private var useCharInput = false
    private var useByteInput = false
    private val methodNameBytes: ByteArray = byteArrayOf()

    init {
      initDecoderTables()
    }

    /**
     * Calling this again writes the same values back, resetting the decoder configuration.
     */
    internal fun initDecoderTables() {
      keySchedule = intArrayOf()
      charTable = charArrayOf()
      charOffset = -1975575354
      useCharInput = true
      useByteInput = true
    }

    // Decodes a string packed as pairs of ints with a 16-round block cipher over the key schedule.
    private fun decodeStringFromInts(input: IntArray, length: Int, out: Array<Any?>) {
      // state carries the block index and the left and right halves between rounds and helper
      // calls.
      val state = BlockCipherState()
      val block = CharArray(4)
      // Every input int supplies two 16-bit chars, so the output buffer holds twice as many chars
      // as there are ints.
      val chars = CharArray(input.size * 2)
      var keys = keySchedule
      if (keys != null) {
        val mapped = IntArray(keys.size)
        for (index in keys.indices) {
          mapped[index] = try {
            // Each schedule entry passes through a static int-to-int method found by reflection,
            // and the method is cached so only the first call looks it up.
            var method = MethodCache.methods.get(-1907295932)
            if (method == null) {
              val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMethodName(0, 0, -1, name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              MethodCache.methods.put(-1907295932, method)
            }
            (method as Method).invoke(null, keys[index]) as Int
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target, so the cause is rethrown to surface
            // the original error.
            throw e.cause ?: e
          }
        }
        keys = mapped
      }
      // The schedule is mapped again into a separate array so scheduleKeys works on its own copy
      // and the static keySchedule array is not handed to it.
      val keyCopy = IntArray(keys!!.size)
      var source = keySchedule
      if (source != null) {
        val mapped = IntArray(source.size)
        for (index in source.indices) {
          mapped[index] = try {
            var method = MethodCache.methods.get(-1907295932)
            if (method == null) {
              val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMethodName(0, 0, -1, name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              MethodCache.methods.put(-1907295932, method)
            }
            (method as Method).invoke(null, source[index]) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        source = mapped
      }
      System.arraycopy(source, 0, keyCopy, 0, keyCopy.size)
      state.index = 0
      while (state.index < input.size) {
        // Each int is split into high and low 16-bit chars and rejoined into one half; for example
        // 0x00410042 gives chars 0x0041 and 0x0042 and a half of 0x00410042.
        block[0] = (input[state.index] shr 16).toChar()
        block[1] = input[state.index].toChar()
        block[2] = (input[state.index + 1] shr 16).toChar()
        block[3] = input[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipherState.scheduleKeys(keyCopy)
        // Sixteen rounds: the left half is mixed with a round key, passed through the round
        // function and combined by a reflective helper into the new right half, while the old
        // right half becomes the left.
        for (round in 0 until 16) {
          state.left = state.left xor keyCopy[round]
          val mixed = BlockCipherState.roundFunction(state.left)
          val next = try {
            var method = MethodCache.methods.get(-1961624268)
            if (method == null) {
              method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                  .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              MethodCache.methods.put(-1961624268, method)
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = next
        }
        // The swap undoes the final round's exchange, and entries 16 and 17 are mixed in last, so
        // keyCopy needs at least 18 entries.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor keyCopy[16]
        state.left = state.left xor keyCopy[17]
        val cipherBlock = intArrayOf(state.left, state.right)
        // ushr shifts in zeros from the left, so the high char holds only the top 16 bits of the
        // half.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.scheduleKeys(keyCopy)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
          var method = MethodCache.methods.get(1839068945)
          if (method == null) {
            method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(1839068945, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars are kept, which drops padding in the last block; a 3-char
      // string packed into 2 ints gives 4 chars, and length 3 keeps 3 of them.
      out[0] = String(chars, 0, length)
    }

    // Decodes a string by reading the given bytes, ints or chars in reverse as indices into the char table.
    private fun decodeStringFromTable(input: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
      // state holds the length and the current position, and the reflective helpers below also
      // receive it.
      val state = CharDecoderState()
      val table = charTable
      val decodedTable: CharArray?
      if (table == null) {
        decodedTable = table
      } else {
        val converted = CharArray(table.size)
        for (index in table.indices) {
          // Every table char passes through a reflective int-to-char method before use; the input
          // values index this converted table.
          converted[index] = try {
            var method = MethodCache.methods.get(678113782)
            if (method == null) {
              val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMethodName(2, 0, -1, name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              MethodCache.methods.put(678113782, method)
            }
            (method as Method).invoke(null, table[index].code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        decodedTable = converted
      }
      // The shift subtracted from every output char comes from charOffset through another cached
      // reflective method.
      val shift = try {
        var method = MethodCache.methods.get(1899903855)
        if (method == null) {
          val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeMethodName(3, 0, -1, name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          MethodCache.methods.put(1899903855, method)
        }
        (method as Method).invoke(null, charOffset) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The byte path takes priority, then the int path when useCharInput is false, then the char
      // path; with the flags set in init the byte path runs, so input and chars are not read.
      if (useByteInput) {
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
          // Input is read from the end backward, and bytes are signed, so a byte of -100 with
          // offset 127 reads table index 27.
          result[state.position] =
              (decodedTable!![bytes[state.length - 1 - state.position] + offset].code - shift).toChar()
          try {
            var method = MethodCache.methods.get(-1584789702)
            if (method == null) {
              val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMethodName(6, 0, -1, name)
              method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
              MethodCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      if (!useCharInput) {
        state.length = input!!.size
        val result = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
          result[state.position] =
              (decodedTable!![input[state.length - 1 - state.position] - offset].code - shift).toChar()
          state.position++
        }
        out[0] = String(result)
        return
      }
      state.length = chars!!.size
      val result = CharArray(state.length)
      state.position = 0
      while (state.position < state.length) {
        result[state.position] =
            (decodedTable!![chars[state.length - 1 - state.position].code - offset].code - shift).toChar()
        try {
          var method = MethodCache.methods.get(-1584789702)
          if (method == null) {
            val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(6, 0, -1, name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            MethodCache.methods.put(-1584789702, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(result)
    }

    // Builds a reflective method name from the name byte table.
    private fun decodeMethodName(first: Byte, second: Byte, start: Short, out: Array<Any?>) {
      // The read position starts at start + 4 and moves up by one before each output byte.
      var index = start + 4
      var value = 103 - first
      // With second equal to 0 the result is one byte long, so the loop writes value once and
      // returns without reading source.
      val size = 1 - second * 3
      val source = methodNameBytes
      val result = ByteArray(size)
      val last = size - 1
      var position: Int
      if (source == null) {
        position = 0
        value += -last
      } else {
        position = 0
      }
      while (true) {
        index++
        result[position] = value.toByte()
        if (position == last) {
          // each byte maps to the char with the same low 8 bits
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        position++
        value += -source[index]
      }
    }
  }

}
