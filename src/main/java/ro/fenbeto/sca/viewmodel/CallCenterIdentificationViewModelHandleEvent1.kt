/*
 * Reconciles a CAN-validity result with any pending push notification. Once the result is
 * completed and carries data, it reads the push state through cached reflective lookups, stores
 * its id on the model and decides whether to dismiss the push or act on it. A push is kept only if
 * it exists, has not expired, targets this device and the CAN status matches; otherwise the
 * dismiss use case runs. A kept push starts a timer and is re-dispatched as a
 * PushNotificationReceived event. State is then updated, with a fallback state when the dispatch
 * check yields null.
 */
package ro.fenbeto.sca.viewmodel

import domain.CallCenterIdentificationContract
import domain.CertificateState
import domain.DecodeState
import domain.DismissPushNotificationParams
import domain.DocAvailability
import domain.HasValidCan
import domain.NfcFlowHelpers
import domain.PushState
import domain.ReflectionCache
import java.lang.reflect.Method
import java.util.Date
import kotlin.jvm.functions.Function1

private val encodedChars = charArrayOf()
private const val DECODE_KEY = -3283414380080906103L
private val nameData = byteArrayOf()

/**
 * Runs on each CAN availability update and changes state only through the view model it holds.
 */
internal class CallCenterIdentificationViewModelHandleEvent1(
  private val model: CallCenterIdentificationViewModel,
) : Function1<DocAvailability<HasValidCan>, Unit> {
  override fun invoke(available: DocAvailability<HasValidCan>) {
    // Only a completed result that carries data goes on; any other result leaves the model
    // untouched.
    if (available.isCompleted(true) && available.data != null) {
      // The pending push notification is resolved reflectively; resolved methods are cached
      val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
        .getField("IconCompatParcelizer")
        .get(null)
      val push: PushState?
      try {
        // Each lookup checks methodCache under a fixed key first, so the class and method are
        // resolved only on the first call.
        var componentGetter = ReflectionCache.methodCache[1846808193]
        if (componentGetter == null) {
          componentGetter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
            .getMethod("ActivityViewModelLazyKt")
          ReflectionCache.methodCache[1846808193] = componentGetter
        }
        val component = (componentGetter as Method).invoke(holder)
        var pushGetter = ReflectionCache.methodCache[-2000180030]
        if (pushGetter == null) {
          pushGetter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
            .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1")
          ReflectionCache.methodCache[-2000180030] = pushGetter
        }
        push = (pushGetter as Method).invoke(component) as PushState?
      } catch (e: Throwable) {
        // Unwraps reflective invocation errors so callers see the underlying exception rather than
        // its wrapper.
        throw e.cause ?: e
      }

      // Stored before branching so the dismiss step below can use the id; a missing push clears
      // it.
      model.pushNotificationId = push?.notificationId
      if (push == null) {
        // With no push and no confirmation recorded yet, the Sub1 effect is emitted.
        if (!model.viewState.value.confirmationState.data) {
          model.setEffect(CallCenterIdentificationViewModelHandleEvent1Sub1)
        }
      }

      val can = available.data!!
      val deviceId = can.deviceId
      val pushDeviceId = push?.deviceId
      // True unless the push device id equals the CAN device id and the CAN status equals the
      // decoded status string.
      val mismatch = !(deviceId == pushDeviceId && can.status == decode(7, '\u0000', 0).intern())

      // Example: an expired push is dismissed even when ids match, an unexpired push is dismissed
      // only on mismatch, and no push always dismisses.
      val shouldDismiss = if (push != null) {
        if (!Date().after(Date(push.expiresAt))) mismatch else true
      } else {
        true
      }

      if (push != null) {
        if (!shouldDismiss) {
          // The timer is armed only for a push that is kept, using its expiry time.
          model.setupTimer(push.expiresAt)
        }
      }
      if (shouldDismiss) {
        // Dismissal needs a stored id; if none was recorded, nothing is sent.
        model.pushNotificationId?.let { id ->
          model.dismissPushNotificationUseCaseCompose.execute(model, DismissPushNotificationParams(id))
        }
      } else if (push != null) {
        model.handleEvent(CallCenterIdentificationContract.Event.PushNotificationReceived(push.payload))
      }

      // The reducer gets the decision and the push so the new state reflects both.
      model.setState(CallCenterIdentificationViewModelHandleEvent1Sub4(shouldDismiss, model, push))

      val state = model.viewState.value
      // Reads state after the update above, so the check sees the result of Sub4.
      if (CertificateState.dispatch(
          arrayOf<Any?>(state),
          -949129627,
          949129628,
          System.identityHashCode(state),
        ) as NfcFlowHelpers? == null
      ) {
        model.setState(CallCenterIdentificationViewModelHandleEvent1Sub5)
      }
    }
  }
}

// Decodes a string stored in encodedChars; the mapping methods are resolved reflectively.
private fun decode(length: Int, key: Char, offset: Int): String {
  // Two passes: first each encoded char is mapped and mixed with its index, DECODE_KEY and the key
  // char into a long, then each long is narrowed to a char.
  try {
    val state = DecodeState()
    val values = LongArray(length)
    state.index = 0
    while (state.index < length) {
      val position = state.index
      val encoded = encodedChars[state.index + offset]
      var charMapper = ReflectionCache.methodCache[-1906896943]
      if (charMapper == null) {
        charMapper = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
          .getMethod(decodeName(-1, 1, 0), Int::class.javaPrimitiveType)
        ReflectionCache.methodCache[-1906896943] = charMapper
      }
      val mapped = (charMapper as Method).invoke(null, encoded.code) as Long
      var mixer = ReflectionCache.methodCache[-1618389283]
      if (mixer == null) {
        mixer = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
          .getMethod(
            "",
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
          )
        ReflectionCache.methodCache[-1618389283] = mixer
      }
      values[position] = (mixer as Method).invoke(null, mapped, state.index.toLong(), DECODE_KEY, key.code) as Long
      // Progress depends on this reflective call, not on a local increment.
      advanceIndex(state)
    }
    val chars = CharArray(values.size)
    state.index = 0
    while (state.index < length) {
      chars[state.index] = values[state.index].toInt().toChar()
      advanceIndex(state)
    }
    return String(chars)
  } catch (e: Throwable) {
    throw e.cause ?: e
  }
}

/**
 * Advances state.index through a static method that takes the state twice; it is resolved once and
 * then cached.
 */
private fun advanceIndex(state: DecodeState) {
  var counter = ReflectionCache.methodCache[-583565890]
  if (counter == null) {
    counter = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
      .getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
    ReflectionCache.methodCache[-583565890] = counter
  }
  (counter as Method).invoke(null, state, state)
}

// Builds the name of a reflectively resolved method from nameData.
private fun decodeName(seed: Int, offset: Int, lengthSeed: Int): String {
  // The length is 1 - 4 * lengthSeed, so lengthSeed 0 gives one char; the first char is the low
  // byte of 116 - 4 * offset, and each later char subtracts the next nameData byte.
  val length = 1 - lengthSeed * 4
  var index = seed + 4
  var position = -1
  var value = 116 - offset * 4
  val chars = CharArray(length)
  val last = length - 1
  while (true) {
    position++
    index++
    chars[position] = (value and 0xff).toChar()
    if (position == last) {
      return String(chars)
    }
    value += -nameData[index]
  }
}
