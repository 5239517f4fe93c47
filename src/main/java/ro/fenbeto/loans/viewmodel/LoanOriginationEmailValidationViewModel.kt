/*
 * Runs the email-entry step of loan origination. On creation it loads contact info and turns any
 * usable address into a prefilled EmailChanged event, or an empty one otherwise. Each EmailChanged
 * event is passed through CallRouter and StringFormatter, checked by Validators and a length
 * limit, and written into EmailValidationState through setState. ContinueClicked emits an effect
 * that opens OTP verification for the email it carries. onStart reads a boolean from the
 * navigation data under a key that decodeStringA builds, then removes that key; the companion's
 * decoders cache their reflective helpers in ReflectionCache.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Bundle
import java.lang.reflect.Method
import shared.BaseUseCase
import o.CallRouter
import o.CharDecodeState
import common.Contact
import o.ContactInfo
import o.ContactInfoUseCase
import domain.DataState
import o.EmailValidationContract
import o.EmailValidationState
import o.InjectConstructor
import shared.InputError
import o.LongDecodeState
import o.ReflectionCache
import o.StringFormatter
import shared.TextFieldState
import o.Validators
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel

class LoanOriginationEmailValidationViewModel @InjectConstructor constructor(
  private val getContactInfoUseCase: ContactInfoUseCase,
) : LoanOriginationViewModel<EmailValidationState, EmailValidationContract.Event, EmailValidationContract.Effect>() {

  /**
   * The use case is started once per onCreate, and its callback sends exactly one EmailChanged
   * event per result.
   */
  override fun onCreate() {
    super.onCreate()
    // The trailing mask (446) marks the arguments that keep their default values.
    BaseUseCase.execute(
      getContactInfoUseCase, this, null, null, null, false,
      { result: DataState<ContactInfo> ->
        if (!result.invoke() &&
          !(DataState.dispatchCall(arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) &&
          result.value.emailAddress.isNotEmpty()
        ) {
          // All three checks in the condition must pass before the address is compared with the
          // decoded string.
          val email = result.value.emailAddress
          val decoded = arrayOfNulls<Any>(1)
          decodeCharsB(charArrayOf(), -1472669170, charArrayOf('\u2f76'), '\u3b03', charArrayOf(), decoded)
          // An address equal to the decoded string counts as unusable and falls through to the
          // empty event below.
          if (email != (decoded[0] as String).intern()) {
            handleEvent(EmailValidationContract.Event.EmailChanged(result.value.emailAddress, true))
            // Returning here keeps the fallback event below from also being dispatched.
            return@execute
          }
        }
        // This is reached on a failed or empty result, or on a matching address, and it leaves the
        // field empty and not prefilled.
        handleEvent(EmailValidationContract.Event.EmailChanged("", false))
      },
      null, null, 446
    )
  }

  override fun onStart() {
    super.onStart()
    val navData: Bundle = getNavData()
    val flagKey = arrayOfNulls<Any>(1)
    decodeStringA(charArrayOf(), 34183, flagKey)
    // getBoolean defaults to false, so a missing key emits no effect.
    if (navData.getBoolean((flagKey[0] as String).intern(), false)) {
      setEffect { EmailValidationContract.Effect.Navigation.Start }
    }
    val navDataAfter: Bundle = getNavData()
    val removeKey = arrayOfNulls<Any>(1)
    // The key is decoded again with the same arguments as the read above.
    decodeStringA(charArrayOf(), 34183, removeKey)
    // The key is removed only after its value has been checked.
    navDataAfter.remove((removeKey[0] as String).intern())
  }

  override val shouldCheckLastStep = true

  override fun handleEvent(event: EmailValidationContract.Event) {
    super.handleEvent(event)
    when (event) {
      is EmailValidationContract.Event.EmailChanged -> {
        // Only this normalized text is validated and stored, not the raw event text.
        val emailTextTrimmed = StringFormatter.normalize(
          (CallRouter.route(
            arrayOf<Any>(event.text),
            -1395371703,
            1395371705,
            System.currentTimeMillis().toInt()
          ) as CharSequence).toString()
        )
        setState { state: EmailValidationState ->
          val isEmailValid = Validators.isEmailValid(emailTextTrimmed) && emailTextTrimmed.length < MAX_CHAR_NUMBERS_LIMIT
          // The error shows only for non-empty invalid text, so a cleared field shows no error.
          val showError = !isEmailValid && emailTextTrimmed.isNotEmpty()
          val emailField = DataState(TextFieldState(emailTextTrimmed, showError, error = InputError.INVALID_EMAIL))
          val validField = DataState(isEmailValid)
          // A valid prefilled address is locked, an invalid prefilled one stays editable, and
          // typed text is always editable.
          val isEmailEditable = if (event.isPrefilled) !isEmailValid else true
          state.copy(emailField, validField, DataState(isEmailEditable), DataState(true))
        }
      }
      is EmailValidationContract.Event.ContinueClicked -> setEffect {
        // The OTP target is the email carried by the event, not the text held in state.
        EmailValidationContract.Effect.NavigateToOtp(
          OtpModel(OtpScope.VALIDATE_EMAIL_LOAN_ORIG, Contact.EMAIL, event.email)
        )
      }
      else -> Unit
    }
  }

  override fun setInitialState() = EmailValidationState()

  companion object {
    // Used as an exclusive upper bound on the normalized email length.
    const val MAX_CHAR_NUMBERS_LIMIT = 100

    private var stateSeedA: Long = 0

    // Properties and init blocks run in source order, so this runs after stateSeedA's zero
    // initializer and the seed is not overwritten.
    init {
      readSeed()
    }

    // Key material used by decodeCharsB.
    private val charKeyLong = 1055169598949678354L
    private val charKeyInt = 1657103114
    private val charKeyChar = '\u630a'
    private val methodNameBytes = byteArrayOf()

    private fun readSeed() {
      stateSeedA = 2642403909338259092
    }

    // Decodes an obfuscated string through reflectively loaded helpers; the result goes to out[0].
    private fun decodeStringA(
      encoded: CharArray,
      key: Int,
      out: Array<Any?>
    ) {
      // The state object carries the key and index shared with the reflective helpers. Neither
      // loop increments the index itself, so each ends only when the advance helper moves
      // state.index forward.
      val state = LongDecodeState()
      state.key = key
      val decoded = LongArray(encoded.size)
      state.index = 0
      val chars: CharArray
      try {
        while (state.index < encoded.size) {
          val index = state.index
          val ch = encoded[state.index]
          // Each helper is looked up by its numeric id and loaded and cached on the first miss, so
          // the reflection lookup happens once per id.
          var transform = ReflectionCache.methods.get(1402162071)
          if (transform == null) {
            transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1402162071, transform)
          }
          val value = (transform as Method).invoke(null, ch.code, state, state) as Long
          // Each transformed value is masked with a value derived from the companion seed before
          // it is stored.
          decoded[index] = value xor (stateSeedA xor 0xee1ef0123c7519ceuL.toLong())
          var advance = ReflectionCache.methods.get(-1754542114)
          if (advance == null) {
            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, advance)
          }
          (advance as Method).invoke(null, state, state)
        }
        // The second pass narrows each Long to a char, keeping its low 16 bits.
        chars = CharArray(decoded.size)
        // The index is reset because the first pass left it at the end of the input.
        state.index = 0
        while (state.index < encoded.size) {
          chars[state.index] = decoded[state.index].toInt().toChar()
          var advance = ReflectionCache.methods.get(-1754542114)
          if (advance == null) {
            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, advance)
          }
          (advance as Method).invoke(null, state, state)
        }
      } catch (e: Throwable) {
        // Unwrap reflective invocation failures.
        throw e.cause ?: e
      }
      // The out array serves as the return slot.
      out[0] = String(chars)
    }

    // Decodes an obfuscated string with a rolling key; the result goes to out[0].
    private fun decodeCharsB(
      seedChars: CharArray,
      offset: Int,
      encoded: CharArray,
      keyMask: Char,
      keySource: CharArray,
      out: Array<Any?>
    ) {
      // key and work are copies, so the caller's arrays are never changed.
      val state = CharDecodeState()
      val key = CharArray(keySource.size)
      val work = CharArray(seedChars.size)
      System.arraycopy(keySource, 0, key, 0, key.size)
      System.arraycopy(seedChars, 0, work, 0, work.size)
      key[0] = (key[0].code xor keyMask.code).toChar()
      work[2] = (work[2].code + offset.toChar().code).toChar()
      val length = encoded.size
      val decoded = CharArray(length)
      state.index = 0
      try {
        // Unlike decodeStringA, this loop advances the index itself at the bottom.
        while (state.index < length) {
          var sourceLookup = ReflectionCache.methods.get(-818761910)
          if (sourceLookup == null) {
            val ownerClass = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
            val seed: Byte = 0
            val start = (seed - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            // The name of the lookup method is rebuilt through decodeMethodName and not written as
            // a literal.
            decodeMethodName(seed, start.toInt(), (start + 1).toByte().toInt(), name)
            sourceLookup = ownerClass.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methods.put(-818761910, sourceLookup)
          }
          val sourceIndex = (sourceLookup as Method).invoke(null, state) as Int
          var targetLookup = ReflectionCache.methods.get(-1356573093)
          if (targetLookup == null) {
            targetLookup = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java)
            ReflectionCache.methods.put(-1356573093, targetLookup)
          }
          val targetIndex = (targetLookup as Method).invoke(null, state) as Int

          // Positions cycle through the first four key chars, so position 5 uses key[1].
          val mixed = key[state.index % 4].code * 32718
          val sourceChar = work[sourceIndex]
          var update = ReflectionCache.methods.get(1813657188)
          if (update == null) {
            update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1813657188, update)
          }
          (update as Method).invoke(null, state, mixed, sourceChar.code)

          val mixedTarget = key[targetIndex].code * 32718
          val nextSource = work[sourceIndex]
          var combine = ReflectionCache.methods.get(-1139470247)
          if (combine == null) {
            val ownerClass = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
            val seed: Byte = 1
            val start = (-seed).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(seed, start.toInt(), (start + 1).toByte().toInt(), name)
            combine = ownerClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1139470247, combine)
          }
          val nextChar = (combine as Method).invoke(null, mixedTarget, nextSource.code) as Char

          // Writing back into work and key makes later positions depend on earlier ones, giving a
          // rolling key.
          work[targetIndex] = nextChar
          key[targetIndex] = state.output
          // Each output char is the input char XORed with the updated key char and with three
          // constants derived from the companion fields, which are truncated to Int or Char first.
          decoded[state.index] = (encoded[state.index].code.toLong() xor
            key[targetIndex].code.toLong() xor
            (charKeyLong xor 0x7e2d2a1262c5630aL) xor
            (charKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
            (charKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
          state.index++
        }
      } catch (e: Throwable) {
        // Unwrap reflective invocation failures.
        throw e.cause ?: e
      }
      out[0] = String(decoded)
    }

    // Builds a reflective method name from methodNameBytes; the result goes to out[0].
    private fun decodeMethodName(seed: Byte, start: Int, count: Int, out: Array<Any?>) {
      // Each unit of count adds four bytes, so count 2 gives 9 bytes.
      val length = count * 4 + 1
      // The index is incremented before each table read, so the first byte read is at start + 5.
      var index = start + 4
      // The first byte comes from seed alone, and each later byte adds one table entry to the
      // running value.
      var value = seed * 7 + 114
      val table: ByteArray? = methodNameBytes
      val bytes = ByteArray(length)
      if (table == null) {
        value += length
      }
      var position = 0
      while (true) {
        index++
        val next = position + 1
        // toByte keeps only the low 8 bits of the running sum.
        bytes[position] = value.toByte()
        if (next == length) {
          // ISO_8859_1 maps each byte to the char with the same code from 0 to 255.
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        value += table!![index]
        position = next
      }
    }
  }
}
