/*
 * Runs a screen where the user picks one of three reasons to block a card, confirms through an
 * authorization screen, and then sees dialogs for the blocking result. setupViews fills the reason
 * list. Picking a reason enables the buttons and sends its index to actions().
 * showAuthorizationScreen starts authorization with request code 38. A successful result calls
 * blockCard, and renderState then reacts to the state that comes back. A success dialog shown with
 * code 128 leads, once it returns OK, to the finish path behind dispatchCall. Intent extra keys
 * and the title separator are built at runtime by decodeString.
 */
package o

import androidx.recyclerview.widget.DividerItemDecoration
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.Method
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R

/**
 * Acts as both an MVVM screen driven by CardBlockState and the selection listener of its own step
 * adapter.
 */
class BlockCardActivity : ToolbarMvvmActivity<CardBlockState, CardActions, BlockCardBinding>(),
	SelectableAdapter.OnItemSelectedListener<StepItem> {

	/**
	 * Created in setupStepList. populateSteps and onItemSelected need it, so setupStepList must
	 * run before either of them.
	 */
	private lateinit var adapter: CardStepsAdapter
	private val layoutResId: Int = R.layout.activity_block_card_definitively

	public override fun attachBaseContext(base: Context?) {
		super.attachBaseContext(base)
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	public override fun onStart() {
		super.onStart()
	}

	public override fun onResume() {
		super.onResume()
	}

	public override fun onPause() {
		super.onPause()
	}

	public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// 38 is the request code that showAuthorizationScreen passes to launchAuthorization.
		if (requestCode == 38) {
			if (resultCode == Activity.RESULT_OK) {
				val out = arrayOfNulls<Any>(1)
				decodeString(charArrayOf('\uc9ca', '\u65cc', '\u91ed', '\ucd8c', '\u79a2', '\u9577', '\uc16e', '\u7d73', '\ua905', '\uc538', '\u70fe', '\uacef', '\ud885', '\u7483', '\ua0a1', '\udc5b', '\u0871', '\ua407', '\ud02c', '\u0ff1', '\ubbc6', '\ud7ed', '\u0394', '\ubfa6'), 44059, out)
				// The key is looked up in the intent that launched this activity, not in the
				// result data. If the extra is missing, nothing is sent and no loading is shown.
				val transactionId = intent.getStringExtra((out[0] as String).intern())
				if (transactionId != null) {
					// Shows loading and disables the buttons while the block request runs.
					// hideLoading turns them back on when renderState gets reissueInfo.
					showLoading()
					actions().blockCard(transactionId)
				}
			}
		} else if (requestCode == 128) {
			// 128 is the code passed to show() for the success dialog in renderState. dispatchCall
			// ignores its numeric arguments, so only this activity in data[0] matters.
			if (resultCode == Activity.RESULT_OK) {
				dispatchCall(arrayOf<Any?>(this), -1670039289, 1670039289,
					(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
						.applicationContext.resources.getString(R.string.biometrics_reject_payment).substring(0, 1).length + 1304204158)
			}
		}
	}

	override fun getLayoutRes(): Int {
		return layoutResId
	}

	override fun getToolbar(): Toolbar {
		return binding().toolbar
	}

	override fun setupActionBar(actionBar: ActionBar) {
		actionBar.ActivityViewModelLazyKt(true)
		actionBar.setDisplayHomeAsUpEnabled(true)
	}

	/**
	 * setupStepList comes before populateSteps because populateSteps writes into the adapter that
	 * setupStepList creates.
	 */
	override fun setupViews(dataBinding: BlockCardBinding) {
		super.setupViews(dataBinding)
		setupStepList()
		populateSteps()
	}

	private fun setupStepList() {
		adapter = CardStepsAdapter()
		adapter.setListener(this)
		val context: Context = this
		binding().recyclerView.layoutManager = LinearLayoutManager(context)
		binding().recyclerView.adapter = adapter
		// Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
		// LinearLayoutManager.
		val dividerDecoration = DividerItemDecoration(context, 1)
		val drawableDivider = DrawableResources.getDrawable(context, R.drawable.recycler_item_divider)
		// Throws if the divider drawable cannot be loaded.
		dividerDecoration.setDrawable(drawableDivider!!)
		binding().recyclerView.RemoteActionCompatParcelizer(dividerDecoration)
		val out = arrayOfNulls<Any>(1)
		// The character array is the same one used in onActivityResult, but the key here is the
		// package name length plus 44048. With an 11-character package name, 11 + 44048 = 44059,
		// the constant used there.
		decodeString(charArrayOf('\uc9ca', '\u65cc', '\u91ed', '\ucd8c', '\u79a2', '\u9577', '\uc16e', '\u7d73', '\ua905', '\uc538', '\u70fe', '\uacef', '\ud885', '\u7483', '\ua0a1', '\udc5b', '\u0871', '\ua407', '\ud02c', '\u0ff1', '\ubbc6', '\ud7ed', '\u0394', '\ubfa6'),
			(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
				.applicationContext.packageName.length + 44048, out)
		// The extra found here is used as the toolbar title argument. The other reads of this key
		// use its value as a transaction id.
		val cardId = intent.getStringExtra((out[0] as String).intern())
		if (cardId != null) {
			actions().updateToolbarTitle(cardId)
		}
	}

	/**
	 * The list order sets the index sent by onItemSelected: 0 for lost, 1 for stolen, 2 for
	 * deteriorated.
	 */
	private fun populateSteps() {
		val steps = ArrayList<StepItem>()
		steps.add(StepItem(getString(R.string.first_step), getString(R.string.lost_card), ""))
		steps.add(StepItem(getString(R.string.second_step), getString(R.string.stolen_card), ""))
		steps.add(StepItem(getString(R.string.third_step), getString(R.string.deteriorated_card), ""))
		adapter.setItems(steps, true)
	}

	/**
	 * Each state field is checked for null on its own, so one state can update the title, the
	 * description, the loading state and a dialog all at once.
	 */
	override fun renderState(state: CardBlockState, observer: BlockCardObserver, dataBinding: BlockCardBinding) {
		val title = state.title
		if (title != null) {
			val separator = arrayOfNulls<Any>(1)
			decodeString(charArrayOf('\uc98f'), 38993, separator)
			// The title is the fixed screen title, then the decoded separator, then state.title.
			binding().setTitleText(getString(R.string.block_card_definitively_screen_title) + (separator[0] as String).intern() + title)
		}
		val subtitle = state.subtitle
		if (subtitle != null) {
			binding().setDescription(subtitle)
		}
		// A non-null reissueInfo ends the loading started in onActivityResult and then asks for a
		// check of reissue status.
		if (state.reissueInfo != null) {
			hideLoading()
			actions().checkIfReissueCardActive()
		}
		// A dialog appears only when both flags are non-null. If both are true, the dialog is
		// shown with code 128, and its OK result ends the screen. In the other two cases, a dialog
		// with the fifth setup flag set to true goes to DialogPresenter.dispatch.
		val blockingEnabled = state.blockingEnabled
		if (blockingEnabled != null) {
			val blockingSucceeded = state.blockingSucceeded
			if (blockingSucceeded != null) {
				if (blockingEnabled) {
					if (blockingSucceeded) {
						val factory = InfoDialog.FACTORY
						val dialog = InfoDialog.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as InfoDialog
						InfoDialog.setup(dialog, getString(R.string.request_card_blocking_success_message), null, null, null, false, false, false, 478).show(128)
					} else {
						val factory = InfoDialog.FACTORY
						val dialog = InfoDialog.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as InfoDialog
						DialogPresenter.dispatch(arrayOf<Any?>(InfoDialog.setup(dialog, getString(R.string.request_card_blocking_success_message), null, null, null, true, false, false, 478)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
					}
				} else {
					val factory = InfoDialog.FACTORY
					val dialog = InfoDialog.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as InfoDialog
					DialogPresenter.dispatch(arrayOf<Any?>(InfoDialog.setup(dialog, getString(R.string.request_card_blocking_success_message), null, null, null, true, false, false, 478)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
				}
			}
		}
	}

	/**
	 * indexOf uses equality, so it returns the first matching item, or -1 if the item is not in
	 * the adapter's list.
	 */
	override fun onItemSelected(item: StepItem) {
		binding().setButtonsEnabled(true)
		actions().selectBlockingReason(adapter.items.indexOf(item))
	}

	/**
	 * Uses request code 38, so the result comes back to the first branch of onActivityResult.
	 */
	fun showAuthorizationScreen(view: View) {
		val message = getString(R.string.settings_confirm_card_changes)
		MvvmActivity.launchAuthorization(this, null, message, false, 38, null, null, null, 117)
	}

	private fun showLoading() {
		binding().setLoading(true)
		binding().setButtonsEnabled(false)
	}

	/**
	 * Turns the buttons back on even if no reason has been selected since the screen opened.
	 */
	private fun hideLoading() {
		binding().setLoading(false)
		binding().setButtonsEnabled(true)
	}

	/**
	 * Makes the same call as the request-code-128 branch of onActivityResult.
	 */
	private fun dispatchFinish() {
		dispatchCall(arrayOf<Any?>(this), -1670039289, 1670039289,
			(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
				.applicationContext.resources.getString(R.string.biometrics_reject_payment).substring(0, 1).length + 1304204158)
	}

	companion object {
		/**
		 * XORed with a fixed constant in decodeString to unmask each value from the helper.
		 */
		private val hashSeed = -7345056161215295391L

		// Entry point that finishes the screen for the activity in data[0]; the numeric arguments are not used.
		@JvmStatic
		fun dispatchCall(data: Array<Any?>, seedA: Int, seedB: Int, initialState: Int): Any? {
			return finishWithSelectedReason(data)
		}

		/**
		 * Finishes with RESULT_OK only when the launching intent has the extra. In that case it
		 * first passes a forCard dialog for that id to DialogPresenter. Without the extra the
		 * screen stays open. It always returns null.
		 */
		private fun finishWithSelectedReason(objects: Array<Any?>): Any? {
			// Throws ClassCastException if data[0] is not a BlockCardActivity.
			val activity: Activity = objects[0] as BlockCardActivity
			val out = arrayOfNulls<Any>(1)
			decodeString(charArrayOf('\uc9ca', '\u65cc', '\u91ed', '\ucd8c', '\u79a2', '\u9577', '\uc16e', '\u7d73', '\ua905', '\uc538', '\u70fe', '\uacef', '\ud885', '\u7483', '\ua0a1', '\udc5b', '\u0871', '\ua407', '\ud02c', '\u0ff1', '\ubbc6', '\ud7ed', '\u0394', '\ubfa6'),
				(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
					.applicationContext.packageName.length + 44048, out)
			val transactionId = activity.intent.getStringExtra((out[0] as String).intern())
			if (transactionId != null) {
				val factory = InfoDialog.FACTORY
				DialogPresenter.dispatch(arrayOf<Any?>((InfoDialog.Factory.dispatch(arrayOf<Any?>(factory, activity), 457363630, -457363630, System.identityHashCode(factory)) as InfoDialog).forCard(transactionId)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
				activity.setResult(Activity.RESULT_OK)
				activity.finish()
			}
			return null
		}

		// Decodes an obfuscated string through the reflective helpers cached in DecodeCache and stores it in objects[0].
		private fun decodeString(chars: CharArray, convKey: Int, objects: Array<Any?>) {
			// The same DecodeState is passed to every helper call. Neither loop increments index
			// itself, so each loop moves forward only through the helper method "b" changing
			// state.index.
			val state = DecodeState()
			state.key = convKey
			val temp = LongArray(chars.size)
			state.index = 0
			while (state.index < chars.size) {
				val position = state.index
				val out: Long = try {
					val convKeys = arrayOfNulls<Any>(3)
					convKeys[2] = state
					convKeys[1] = state
					convKeys[0] = chars[position].code
					// Each reflective Method is found once and then reused from methodCache under
					// a fixed integer id.
					var method: Any? = DecodeCache.methodCache.get(1402162071)
					if (method == null) {
						method = (DecodeCache.lookupClass('\ue275', 3643, 40) as Class<*>)
							.getMethod("c", Integer.TYPE, Any::class.java, Any::class.java)
						DecodeCache.methodCache.put(1402162071, method)
					}
					(method as Method).invoke(null, *convKeys) as Long
				} catch (t: Throwable) {
					// Unwraps the reflection wrapper so the helper's own exception reaches the
					// caller.
					throw t.cause ?: t
				}
				temp[position] = out xor (hashSeed xor 0xee1ef0123c7519ceuL.toLong())
				try {
					val data = arrayOfNulls<Any>(2)
					data[1] = state
					data[0] = state
					var method: Any? = DecodeCache.methodCache.get(-1754542114)
					if (method == null) {
						method = (DecodeCache.lookupClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("b", Any::class.java, Any::class.java)
						DecodeCache.methodCache.put(-1754542114, method)
					}
					(method as Method).invoke(null, *data)
				} catch (t: Throwable) {
					throw t.cause ?: t
				}
			}
			// The second pass keeps the low 16 bits of each long as a char.
			val converted = CharArray(temp.size)
			state.index = 0
			while (state.index < chars.size) {
				converted[state.index] = temp[state.index].toInt().toChar()
				try {
					val data = arrayOfNulls<Any>(2)
					data[1] = state
					data[0] = state
					var method: Any? = DecodeCache.methodCache.get(-1754542114)
					if (method == null) {
						method = (DecodeCache.lookupClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("b", Any::class.java, Any::class.java)
						DecodeCache.methodCache.put(-1754542114, method)
					}
					(method as Method).invoke(null, *data)
				} catch (t: Throwable) {
					throw t.cause ?: t
				}
			}
			// The result is passed back through objects[0]. Callers cast it to String and intern
			// it.
			objects[0] = String(converted)
		}
	}
}
