package ro.fenbeto.enrollment.viewmodel.tabs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import shared.AppAction
import shared.BptSetupViewData
import shared.DashboardContract.Event
import shared.DashboardState
import shared.NavigationState
import shared.PgoSetupData
import shared.SetupPagoRcaUseCase
import shared.ViewDataState
import ro.fenbeto.commons.components.ComposeViewModel

class DashboardViewModel(
	private val setupPagoRcaUseCase: SetupPagoRcaUseCase
) : ComposeViewModel() {

	/**
	 * Kept in the companion object, so every instance shares these counters; each update reduces
	 * them modulo 128, keeping them in 0..127.
	 */
	companion object {
		// Rolling counters; their parity picks between alternative branches below.
		private var stepCounter = 0
		private var shadowCounter = 0
	}

	override fun setInitialState(): DashboardState {
		// Example: with stepCounter at 0, entryCounter is 27, which is odd, so typedApiLevel is 33
		// and shadowCounter becomes 27.
		val entryCounter = stepCounter + 27
		shadowCounter = entryCounter % 128
		val navData: Bundle = getNavData()
		// The API level that enables the typed getParcelable call depends on the counter parity.
		val typedApiLevel = if (entryCounter % 2 == 0) 70 else 33
		val setupParcelable: Parcelable?
		if (Build.VERSION.SDK_INT >= typedApiLevel) {
			// decryptString fills slot 0 of this one-element array; the cast to String throws if
			// that slot is null or holds another type.
			val bundleKey = arrayOfNulls<Any>(1)
			decryptString(28, '\u0000', 445, bundleKey)
			// The same key names both the nested bundle and the entry read from it.
			val bundle = navData.getBundle((bundleKey[0] as String).intern())
			if (bundle != null) {
				val valueKey = arrayOfNulls<Any>(1)
				decryptString(28, '\u0000', 445, valueKey)
				// Typed getParcelable exists only from API 33; the else branch uses the deprecated
				// untyped call.
				setupParcelable = bundle.getParcelable((valueKey[0] as String).intern(), BptSetupViewData::class.java)
			} else {
				setupParcelable = null
			}
		} else {
			val bundleKey = arrayOfNulls<Any>(1)
			decryptString(28, '\u0000', 445, bundleKey)
			val bundle = navData.getBundle((bundleKey[0] as String).intern())
			if (bundle != null) {
				val branchCounter = stepCounter + 93
				shadowCounter = branchCounter % 128
				val valueKey = arrayOfNulls<Any>(1)
				if (branchCounter % 2 == 0) {
					decryptString(127, '\u0000', 32285, valueKey)
				} else {
					decryptString(28, '\u0000', 445, valueKey)
				}
				setupParcelable = bundle.getParcelable<Parcelable>((valueKey[0] as String).intern())
			} else {
				setupParcelable = null
			}
		}
		val bptSetupViewData = setupParcelable as BptSetupViewData?
		val keys1 = bptSetupViewData ?: BptSetupViewData()
		val enrolmentSetupViewData = ViewDataState(keys1)

		val navigationState = NavigationState.Initial
		val extrasNavData: Bundle = getNavData()
		val pgoParcelable: Parcelable?
		if (Build.VERSION.SDK_INT >= 33) {
			val apiCounter = shadowCounter + 39
			stepCounter = apiCounter % 128
			val bundleKey = arrayOfNulls<Any>(1)
			decryptString(20, '\u0000', 473, bundleKey)
			val bundle = extrasNavData.getBundle((bundleKey[0] as String).intern())
			if (bundle != null) {
				val valueKey = arrayOfNulls<Any>(1)
				decryptString(20, '\u0000', 473, valueKey)
				pgoParcelable = bundle.getParcelable((valueKey[0] as String).intern(), PgoSetupData::class.java)
			} else {
				pgoParcelable = null
			}
		} else {
			val bundleKey = arrayOfNulls<Any>(1)
			decryptString(20, '\u0000', 473, bundleKey)
			val bundle = extrasNavData.getBundle((bundleKey[0] as String).intern())
			if (bundle != null) {
				val branchCounter = stepCounter + 89
				shadowCounter = branchCounter % 128
				val valueKey = arrayOfNulls<Any>(1)
				decryptString(20, '\u0000', 473, valueKey)
				pgoParcelable = bundle.getParcelable<Parcelable>((valueKey[0] as String).intern())
			} else {
				pgoParcelable = null
			}
		}
		val pgoTokenEvents = pgoParcelable as PgoSetupData?
		val keys2 = pgoTokenEvents ?: PgoSetupData().also {
			val fallbackCounter = shadowCounter + 55
			stepCounter = fallbackCounter % 128
		}
		val pgoSetupViewData = ViewDataState(keys2)

		return DashboardState(
			navigationState = navigationState,
			onDeviceDataCollectionData = pgoSetupViewData,
			documentData = enrolmentSetupViewData
		)
	}

	override fun onCreate() {
		super.onCreate()
		// Creation events are handled in this fixed order before the use case runs with this view
		// model.
		handleEvent(Event.CreateStepOne)
		handleEvent(Event.CreateStepTwo)
		handleEvent(Event.CreateStepThree(AppAction.OPEN_APP))
		handleEvent(Event.CreateStepFour)
		handleEvent(Event.CreateStepFive)
		handleEvent(Event.CreateStepSix)
		handleEvent(Event.CreateStepSeven)
		handleEvent(Event.CreateStepEight)
		handleEvent(Event.CreateStepNine)
		setupPagoRcaUseCase.execute(this)

		handleConfiguration()
		val exitCounter = stepCounter + 101
		shadowCounter = exitCounter % 128
		if (exitCounter % 2 == 0) {
			// Throws ArithmeticException when the counter is even.
			44 / 0
		}
	}

	override fun onResume() {
		val entryCounter = shadowCounter + 87
		stepCounter = entryCounter % 128
		super.onResume()

		// handleAppFlags runs between the fourth and fifth resume events, and redirects are
		// handled last.
		handleEvent(Event.ResumeStepOne)
		handleEvent(Event.ResumeStepTwo)
		handleEvent(Event.ResumeStepThree)
		handleEvent(Event.ResumeStepFour)
		handleAppFlags()
		handleEvent(Event.ResumeStepFive)
		handleEvent(Event.ResumeStepSix)
		handleEvent(Event.ResumeStepSeven)
		handleNavDataRedirects()
		val exitCounter = shadowCounter + 125
		stepCounter = exitCounter % 128
	}

	override fun onDestroy() {
		super.onDestroy()
		handleEvent(Event.DestroyStep(""))
		val exitCounter = stepCounter + 9
		shadowCounter = exitCounter % 128
	}

}
