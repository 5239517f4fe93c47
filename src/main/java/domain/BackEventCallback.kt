/*
 * Invoking the instance immediately builds an Analytics object from the default tracker and the
 * held context, calls sendComponentActivity on it and hands that result to Reporter.report.
 */
package domain

import android.content.Context

// Reports a component-activity event.
internal class BackEventCallback(
	private val context: Context
) : () -> Unit {

	override fun invoke() {
		reportComponentActivity()
	}

	fun reportComponentActivity() {
		val tracker = Analytics.DEFAULT_TRACKER
		Reporter.report(
			arrayOf<Any?>(
				(Analytics.Tracker.attach(
					arrayOf<Any?>(tracker, context),
					457363630,
					-457363630,
					System.identityHashCode(tracker)
				) as Analytics).sendComponentActivity()
			),
			-1674834824,
			1674834826,
			System.currentTimeMillis().toInt()
		)
	}
}
