/*
 * Shows a screen for picking one contact person and hands its logic to an injected presenter. The
 * presenter's callbacks toggle the submit button and the loading indicator, and setResult returns
 * the first picked item to the caller. The result extra's key is rebuilt at runtime by decode,
 * using an offset taken from the running application's package name. Every instance member also
 * advances the shared static counters stateBase and stateIndex modulo 128.
 */
package ro.fenbeto.commons.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.insidesecure.hce.MatrixHCECard

import java.lang.reflect.Method

import domain.ActivityView
import domain.BaseCaptureActivity
import domain.BasePresenter
import domain.DecryptState
import domain.InjectPresenter
import domain.IntentExtras
import domain.ParcelUtils
import domain.PickSingleContactPersonContract
import domain.ReflectionCache

class PickSingleContactPersonActivity : BaseCaptureActivity(), PickSingleContactPersonContract.View {
	@JvmField @InjectPresenter var mPresenter: PickSingleContactPersonContract.Presenter? = null
	protected val presenter: PickSingleContactPersonContract.Presenter
		get() {
			val i = stateIndex + 1
			stateBase = i % 128
			// Any access before injection has run fails here instead of passing a null presenter
			// on.
			return mPresenter ?: throw UninitializedPropertyAccessException("")
		}

	override fun providePresenter(): BasePresenter {
		val i = stateIndex + 27
		stateBase = i % 128
		// Hands the base class the same presenter instance, typed as BasePresenter.
		val result = presenter as BasePresenter
		if (i % 2 != 0) {
			51 / 0
		}
		return result
	}

	override fun provideToolbar(): Toolbar {
		val i = stateBase + 3
		stateIndex = i % 128
		// A binding of any type other than ActivityView makes this cast throw ClassCastException.
		val toolbar = (binding as ActivityView).toolbar
		if (i % 2 == 0) {
			(null as Any?)!!.hashCode()
		}
		return toolbar
	}

	override fun initViews() {
		val i = stateIndex + 31
		stateBase = i % 128
		binding as ActivityView
		val i1 = stateIndex + 125
		stateBase = i1 % 128
	}

	/**
	 * Disables submit and shows loading so the user cannot submit again while completion proceeds.
	 */
	public override fun setComplete() {
		val i = stateIndex + 59
		stateBase = i % 128
		(binding as ActivityView).submitButton.isEnabled = false
		(binding as ActivityView).setLoading(true)
		val i1 = stateIndex + 9
		stateBase = i1 % 128
		if (i1 % 2 != 0) {
			72 / 0
		}
	}

	public override fun setCancel() {
		val i = stateIndex + 7
		stateBase = i % 128
		// The branch follows the parity of stateIndex + 7: with stateIndex 1 the sum is 8, so
		// submit is re-enabled and loading cleared; with stateIndex 2 it is 9, so submit stays
		// disabled with loading shown.
		if (i % 2 != 0) {
			(binding as ActivityView).submitButton.isEnabled = false
			(binding as ActivityView).setLoading(true)
		} else {
			(binding as ActivityView).submitButton.isEnabled = true
			(binding as ActivityView).setLoading(false)
		}
	}

	/**
	 * Only intents[0] is read, so an empty list throws IndexOutOfBoundsException.
	 */
	public override fun setResult(intents: List<*>, outputReference: MatrixHCECard) {
		val data: Intent = Intent()
		val encoded = charArrayOf('\u94bb', '\ua8c3', '\ue935', '\u94d8', '\u18f4', '\ub901', '\u89eb', '\ua87d', '\u55ba',
				'\ud918', '\ucb51', '\u6b36', '\u160b', '\u9bbe', '\u0a37', '\u2aba', '\ud0f4', '\u5cd5')
		// The decoding offset is taken from the running application's package name
		val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.packageName.length - 11
		// A one-slot array works as the output parameter that decode writes into.
		val result = arrayOfNulls<Any>(1)
		decode(encoded, offset, result)
		IntentExtras.putParcelableExtra(data, (result[0] as String).intern(), ParcelUtils.toParcelable(intents[0]))
		// -1 is Activity.RESULT_OK; the result must be set before finish() for the caller to
		// receive it.
		setResult(-1, data)
		finish()
		val i = stateBase + 47
		stateIndex = i % 128
		if (i % 2 == 0) {
			75 / 0
		}
	}

	public override fun attachBaseContext(newBase: Context) {
		val i = stateBase + 57
		stateIndex = i % 128
		// Each lifecycle override passes straight through to the superclass.
		super.attachBaseContext(newBase)
		if (i % 2 == 0) {
			16 / 0
		}
	}

	public override fun onPause() {
		val i = stateBase + 85
		stateIndex = i % 128
		super.onPause()
		if (i % 2 == 0) {
			(null as Array<Any?>?)!!.size
		}
		val i1 = stateIndex + 13
		stateBase = i1 % 128
		if (i1 % 2 != 0) {
			25 / 0
		}
	}

	public override fun onResume() {
		val i = stateBase + 87
		stateIndex = i % 128
		super.onResume()
		val i1 = stateIndex + 107
		stateBase = i1 % 128
	}

	public override fun onStart() {
		val i = stateBase + 59
		stateIndex = i % 128
		super.onStart()
		if (i % 2 == 0) {
			50 / 0
		}
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		val i = stateIndex + 119
		stateBase = i % 128
		super.onCreate(savedInstanceState)
		if (i % 2 != 0) {
			51 / 0
		}
	}

	override fun resetState() {
		val i = stateBase + 21
		stateIndex = i % 128
		if (i % 2 == 0) {
			(null as Any?)!!.hashCode()
		}
	}

	companion object {
		/**
		 * These live in the companion, so all instances share and update the same counters.
		 */
		private var stateBase = 0
		private var stateIndex = 1
		private var decodeSeed = 0
		private var decodeStep = 1
		/**
		 * Used twice in decode: XORed with a second constant as the key for unpack, and passed
		 * unchanged to the reflected "u" method.
		 */
		private val cipherKey = -3608315618917488964L

		// Decodes the packed characters and stores the resulting string in out[0]
		private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
			// The first four unpacked chars act as a key. Each later char is XORed with key char
			// position % 4 and then mapped by "u" together with its index past the key; the result
			// is written back in place.
			val state = DecryptState()
			val buffer = DecryptState.unpack(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
			state.position = 4
			while (state.position < buffer.size) {
				state.index = state.position - 4
				val target = state.position
				val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
				val step = state.index.toLong()
				val key = cipherKey
				val decodedChar: Char
				try {
					// The Method is looked up once and cached under a fixed integer key, and later
					// calls reuse it.
					var method = ReflectionCache.methods[-1783642377]
					if (method == null) {
						method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
								.getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
						ReflectionCache.methods[-1783642377] = method
					}
					decodedChar = (method as Method).invoke(null, mixed, step, key) as Char
				} catch (e: Throwable) {
					// Rethrows the underlying cause, so callers see the real exception instead of
					// the reflection wrapper.
					throw e.cause ?: e
				}
				buffer[target] = decodedChar
				try {
					var method = ReflectionCache.methods[-551961777]
					if (method == null) {
						method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
								.getMethod("w", Any::class.java, Any::class.java)
						ReflectionCache.methods[-551961777] = method
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val i2 = decodeSeed + 43
				decodeStep = i2 % 128
			}
			// Drops the four key chars, so the text has buffer.size - 4 characters.
			val text = String(buffer, 4, buffer.size - 4)
			val i1 = decodeStep + 11
			decodeSeed = i1 % 128
			if (i1 % 2 != 0) {
				(null as Any?)!!.hashCode()
				out[0] = text
			} else {
				out[0] = text
			}
		}
	}
}
