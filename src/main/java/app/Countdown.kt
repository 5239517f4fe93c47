/*
 * Shows a countdown in Compose: a remembered state holds the milliseconds left, a remembered
 * suspend tick lowers it by 1000 on each run and calls onFinish once nothing is left, and each
 * composition splits the value into minutes and seconds strings for the content lambda. Reads go
 * through readTimeLeft. Writes from the tick or setTimeLeft both pass through dispatch,
 * setTimeLeftFromArgs and writeTimeLeft. Format strings and trace names come from decrypt, which
 * resolves helper methods by reflection and caches them in a shared map, with decodeName supplying
 * some of their names.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import o.ClearCredentialInterruptedException
import o.CreatePublicKeyCredentialException
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential4
import o.CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
import o.getDg10
import o.getDg9
import o.observeAccessibilityCaptureResult
import o.parseSydeVioWarning

object Countdown
{
	// Data used to build the names of reflected methods
	private val value : ByteArray = byteArrayOf()

	private val init: Int = 55

	// Keys mixed into every decoded character
	private val longKey: Long = 7836815370508707209L

	private val intKey: Int = 1657103114

	private val charKey: Char = '\u630a'


	// Composes the countdown. changed carries the caller's per-parameter flags in 3-bit slots:
	// mask 14 for timeMillis, 112 for content and 896 for onFinish. defaults marks parameters left
	// at their defaults, with bit 4 for onFinish.
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun CountdownTimer(
		timeMillis: Long,
		content: parseSydeVioWarning<in String, in String, in Composer, in Int, Unit>,
		onFinish: Function0<Unit>?,
		composer: Composer, changed: Int, defaults: Int
	)
	{
		val restartComposer: Composer = composer.startRestartGroup(-1359063905)
		// Change flags of the parameters
		var dirty: Int
		// A defaulted timeMillis sets its slot to 6. An empty slot (changed and 14 == 0) makes the
		// composer decide: 4 when the value differs and 2 when it is the same.
		if (defaults and 1 != 0)
		{
			dirty = changed or 6
		} else if (changed and 14 == 0)
		{
			dirty = (if (restartComposer.changed(timeMillis)) 4 else 2) or changed
		} else
		{
			dirty = changed
		}
		if (defaults and 2 != 0)
		{
			dirty = dirty or 48
		} else if (changed and 112 == 0)
		{
			dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
		}
		val finishDefault: Int = defaults and 4
		if (finishDefault != 0)
		{
			dirty = dirty or 384
		} else if (changed and 896 == 0)
		{
			dirty = (if (restartComposer.changedInstance(onFinish)) 256 else 128) or dirty
		}
		var finish: Function0<Unit>? = onFinish
		// 731 masks the three slots. 146 is 2 + 16 + 128, meaning every slot reports unchanged, so
		// the body is skipped only then and only while the composer is skipping. For example,
		// dirty 162 gives 130 after masking, so the body runs.
		if (dirty and 731 != 146 || !restartComposer.skipping)
		{
			// A defaulted onFinish becomes null, so the tick invokes nothing when the time runs
			// out.
			if (finishDefault != 0)
			{
				finish = null
			}
			if (isTraceInProgress())
			{
				val traceName = arrayOfNulls<Any>(1)
				// A trace name is decoded only while tracing is in progress, so the decrypt work
				// is avoided otherwise.
				decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
				traceEventStart(-1359063905, dirty, -1, (traceName[0] as java.lang.String).intern())
			}
			restartComposer.startReplaceableGroup(-531312867)
			// The state is created from timeMillis only while the slot is empty. A different
			// timeMillis on a later recomposition leaves the stored state as it is.
			var rememberedState: Any? = restartComposer.rememberedValue()
			if (rememberedState == Composer.Empty)
			{
				rememberedState = CredentialProviderPlayServicesImplonClearCredential4.read(timeMillis)
				restartComposer.updateRememberedValue(rememberedState)
			}
			val state = rememberedState as CreatePublicKeyCredentialException<Long>
			restartComposer.endReplaceableGroup()
			val remaining: Long = readTimeLeft(state)
			restartComposer.startReplaceableGroup(-531312777)
			// 256 is the changed value in onFinish's slot, so the tick is rebuilt to capture the
			// new callback. Otherwise the stored lambda keeps the callback it captured first.
			val finishChanged: Boolean = dirty and 896 == 256
			var rememberedEffect: Any? = restartComposer.rememberedValue()
			if (finishChanged || rememberedEffect == Composer.Empty)
			{
				val finishCallback: Function0<Unit>? = finish
				// Waits a second and takes it off the remaining time; calls the callback once no time is left
				val tick: suspend CoroutineScope.() -> Unit = {
					if (getTimeLeft(state) > 0L)
					{
						// The time left is read again after this call instead of reusing the
						// earlier read, then lowered by 1000 through dispatch; for example, 3000
						// becomes 2000.
						observeAccessibilityCaptureResult.write(1000L)
						dispatch(arrayOf<Any?>(state, getTimeLeft(state) - 1000L), -531017730, 531017730, System.currentTimeMillis().toInt())
					} else
					{
						// Reached when the time left is 0 or below, including a state created from
						// a zero or negative timeMillis.
						finishCallback?.invoke()
					}
				}
				rememberedEffect = tick
				restartComposer.updateRememberedValue(rememberedEffect)
			}
			val effect = rememberedEffect as suspend CoroutineScope.() -> Unit
			restartComposer.endReplaceableGroup()
			ClearCredentialInterruptedException.write(remaining, effect, restartComposer, 64)
			// Minutes within the hour are total minutes less whole hours in minutes. For example,
			// 3,725,000 ms gives 62 - 60 = 2.
			val minutesLeft: Long = TimeUnit.MILLISECONDS.toMinutes(readTimeLeft(state)) -
				TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(readTimeLeft(state)))
			val minutesFormat = arrayOfNulls<Any>(1)
			decrypt(charArrayOf(), 0, charArrayOf(), '\u1663', charArrayOf(), minutesFormat)
			val minutes: String = String.format((minutesFormat[0] as java.lang.String).intern(), minutesLeft)
			// Seconds within the minute: for 3,725,000 ms this is 3725 - 3720 = 5.
			val secondsLeft: Long = TimeUnit.MILLISECONDS.toSeconds(readTimeLeft(state)) -
				TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(readTimeLeft(state)))
			val secondsFormat = arrayOfNulls<Any>(1)
			decrypt(charArrayOf(), 0, charArrayOf(), '\u1663', charArrayOf(), secondsFormat)
			val seconds: String = String.format((secondsFormat[0] as java.lang.String).intern(), secondsLeft)
			// Shifts content's own flags from mask 112 up to mask 896 before passing them to it.
			content.invoke(minutes, seconds, restartComposer, dirty shl 3 and 896)
			if (isTraceInProgress())
			{
				traceEventEnd()
			}
		} else
		{
			restartComposer.skipToGroupEnd()
		}
		// Captured after the default step, so a restarted call receives null instead of the first
		// onFinish when onFinish was defaulted.
		val finishForScope: Function0<Unit>? = finish
		val scopeUpdateScope = restartComposer.endRestartGroup()
		if (scopeUpdateScope != null)
		{
			// Recomposing this scope calls CountdownTimer again with the same timeMillis, content
			// and defaults and the next composer.
			scopeUpdateScope.updateScope { nextComposer: Composer, _: Int ->
				CountdownTimer(
					timeMillis,
					content,
					finishForScope,
					nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
					defaults
				)
			}
		}

		return
	}

	@JvmStatic
	fun getTimeLeft(state: CreatePublicKeyCredentialException<Long>): Long
	{
		return readTimeLeft(state)
	}

	@Suppress("UNCHECKED_CAST")
	private fun setTimeLeftFromArgs(args: Array<Any?>): Any?
	{
		// args must hold the state at index 0 and a Number at index 1. Other types fail these
		// casts with ClassCastException.
		val state = args[0] as CreatePublicKeyCredentialException<Long>
		val millis: Long = (args[1] as Number).toLong()
		writeTimeLeft(state, millis)
		return null
	}

	// Entry point taking its arguments packed as [state, millis]
	@JvmStatic
	fun dispatch(args: Array<Any?>, code: Int, offset: Int, seed: Int): Any?
	{
		return setTimeLeftFromArgs(args)
	}

	private fun readTimeLeft(state: CreatePublicKeyCredentialException<Long>): Long
	{
		// The state is read through a cast to
		// CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0, so a
		// state of another type throws ClassCastException, and the value read must be a Number.
		return ((state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as Number).toLong()
	}

	// Decodes an encoded string and stores it in out[0]
	private fun decrypt(seed: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray, out: Array<Any?>)
	{
		val cipher = getDg10()
		// Works on copies of key and seed, so the caller's arrays stay unchanged. cipher's
		// IconCompatParcelizer serves as the loop position, and its RemoteActionCompatParcelizer
		// supplies each new key char.
		val keyState = CharArray(key.size)
		val seedState = CharArray(seed.size)
		System.arraycopy(key, 0, keyState, 0, keyState.size)
		System.arraycopy(seed, 0, seedState, 0, seedState.size)
		keyState[0] = (keyState[0].code xor mask.code).toChar()
		seedState[2] = seedState[2] + offset
		val length: Int = data.size
		val result = CharArray(length)
		cipher.IconCompatParcelizer = 0
		while (cipher.IconCompatParcelizer < length)
		{
			val seedIndex: Int
			val keyIndex: Int
			try
			{
				// Each reflected method is looked up once and stored in the shared map under a
				// fixed integer key. Later calls, in this or any decrypt run, reuse it.
				var indexMethod: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
				if (indexMethod == null)
				{
					val type = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 1, name)
					indexMethod = type.getMethod(name[0] as String, Any::class.java)
					getDg9.addOnMultiWindowModeChangedListener.put(-818761910, indexMethod)
				}
				seedIndex = (indexMethod as Method).invoke(null, cipher) as Int
				var keyMethod: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
				if (keyMethod == null)
				{
					keyMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
						.getMethod("", Any::class.java)
					getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, keyMethod)
				}
				keyIndex = (keyMethod as Method).invoke(null, cipher) as Int
			} catch (e: Throwable)
			{
				// Reflective calls wrap what the target throws, so the cause is rethrown when
				// present, surfacing the target's own exception.
				val cause = e.cause
				if (cause != null)
				{
					throw cause
				}
				throw e
			}
			// The keyState index cycles through 0..3 with the position; for example, position 5
			// uses keyState[1].
			val stepValue: Int = keyState[cipher.IconCompatParcelizer % 4].code * 32718
			val seedChar: Char = seedState[seedIndex]
			try
			{
				var stepMethod: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
				if (stepMethod == null)
				{
					stepMethod = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
						.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					getDg9.addOnMultiWindowModeChangedListener.put(1813657188, stepMethod)
				}
				(stepMethod as Method).invoke(null, cipher, stepValue, seedChar.code)
			} catch (e: Throwable)
			{
				val cause = e.cause
				if (cause != null)
				{
					throw cause
				}
				throw e
			}
			val mixValue: Int = keyState[keyIndex].code * 32718
			val mixChar: Char = seedState[seedIndex]
			val mixed: Char
			try
			{
				var mixMethod: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
				if (mixMethod == null)
				{
					val type = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 0, name)
					mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, mixMethod)
				}
				mixed = (mixMethod as Method).invoke(null, mixValue, mixChar.code) as Char
			} catch (e: Throwable)
			{
				val cause = e.cause
				if (cause != null)
				{
					throw cause
				}
				throw e
			}
			// seedState and keyState are both rewritten at keyIndex, so each character's result
			// depends on every step before it.
			seedState[keyIndex] = mixed
			keyState[keyIndex] = cipher.RemoteActionCompatParcelizer
			// Each character is the data char xored with the current key char and with the three
			// key fields, each first xored with the same 64-bit constant. The int and char parts
			// are narrowed before they are joined.
			result[cipher.IconCompatParcelizer] = ((data[cipher.IconCompatParcelizer].code xor keyState[keyIndex].code).toLong() xor
				(longKey xor 0x7e2d2a1262c5630aL) xor
				(intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
				(charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
			cipher.IconCompatParcelizer++
		}
		// The string has exactly data.size chars, one per loop step.
		out[0] = String(result)
	}

	private fun writeTimeLeft(state: CreatePublicKeyCredentialException<Long>, millis: Long)
	{
		// Writes go through the one-argument read, while readTimeLeft uses the zero-argument read
		// of the cast type.
		state.read(millis)
	}

	@JvmStatic
	fun setTimeLeft(state: CreatePublicKeyCredentialException<Long>, millis: Long)
	{
		// Packs state and millis in the order setTimeLeftFromArgs expects.
		dispatch(arrayOf<Any?>(state, millis), -531017730, 531017730, System.currentTimeMillis().toInt())
	}

	// Builds a method name from the name data and stores it in out[0]
	private fun decodeName(lengthSeed: Short, startSeed: Byte, valueSeed: Short, out: Array<Any?>)
	{
		// index and current start from the seeds; for example, startSeed 0 gives index 4. size is
		// always odd, so lengthSeed 1 gives 3 bytes.
		var index: Int = 4 - startSeed * 4
		var current: Int = 121 - valueSeed * 7
		val size: Int = lengthSeed * 2 + 1
		var position = -1
		val source: ByteArray? = value
		val bytes = ByteArray(size)
		val last: Int = size - 1
		if (source == null)
		{
			current = index + last
			index++
		}
		while (true)
		{
			position++
			bytes[position] = current.toByte()
			// With size 1 the loop writes only the start value and returns before reading source.
			// Each further byte adds the next source byte to the previous value.
			if (position == last)
			{
				// ISO_8859_1 maps each byte to exactly one char, so the name's length equals size.
				out[0] = String(bytes, Charsets.ISO_8859_1)
				return
			}
			current += source!![index]
			index++
		}
	}

}
