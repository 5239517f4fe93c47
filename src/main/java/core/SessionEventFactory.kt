/*
 * Builds the session-start event record for a FirebaseApp from session details, settings, data
 * collectors and installation credentials, and provides one shared JSON encoder for such records.
 * sessionStartEvent gathers per-product collection states and the sampling rate into a
 * CollectionStatus, wraps it with the session fields in SessionData, and adds device and package
 * details from appDetails.
 */
package core

import android.content.Context
import android.os.Build
import com.google.firebase.FirebaseApp

object SessionEventFactory {

	/**
	 * The encoder is built once when the object is first used, and every caller gets that same
	 * instance.
	 */
	private val sessionEventEncoder: JsonEncoder = JsonEncoderBuilder()
		.configure(SessionEventEncoding.CONFIG)
		.withFlag(true)
		.build()

	fun sessionStartEvent(
		app: FirebaseApp,
		details: SessionDetails,
		settings: SessionSettings,
		collectors: Map<DataCollector.Product, DataCollector>,
		installationId: String,
		authToken: String
	): SessionEventRecord {
		val eventType = SessionEventType.SESSION_START
		val sessionId = details.sessionId()
		val firstSessionId = details.firstSessionId()
		val sessionIndex = details.sessionIndex()
		val timestamp = details.timestamp()
		// A product missing from the map is reported as not installed, not as disabled.
		val performance = collectionStatus(collectors[DataCollector.Product.PERFORMANCE])
		val crashlytics = collectionStatus(collectors[DataCollector.Product.CRASHLYTICS])
		val samplingRate = settings.samplingRate()
		val status = CollectionStatus(performance, crashlytics, samplingRate)
		val data = SessionData(sessionId, firstSessionId, sessionIndex, timestamp, status, installationId, authToken)
		val applicationDetails = appDetails(app)
		return SessionEventRecord(eventType, data, applicationDetails)
	}

	fun appDetails(app: FirebaseApp): AppDetails {
		val context: Context = app.applicationContext
		val packageName = context.packageName
		val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
		// longVersionCode exists only from API 28; older devices fall back to the int versionCode.
		val buildVersion = if (Build.VERSION.SDK_INT >= 28) {
			packageInfo.longVersionCode.toString()
		} else {
			packageInfo.versionCode.toString()
		}
		val appId: String = app.options.write()
		val deviceModel: String = Build.MODEL
		val osVersion: String = Build.VERSION.RELEASE
		val environment = LoggingEnvironment.LOG_ENVIRONMENT_PROD
		// A null versionName falls back to the build version string.
		val versionName = packageInfo.versionName ?: buildVersion
		val manufacturer: String = Build.MANUFACTURER
		// The current process and the list of app processes are both read through
		// ProcessInfoProvider from the application context.
		val currentProcess = ProcessInfoProvider.currentProcess(app.applicationContext)
		val appProcesses = ProcessInfoProvider.appProcesses(app.applicationContext)
		val androidDetails = AndroidAppDetails(packageName, versionName, buildVersion, manufacturer, currentProcess, appProcesses)
		return AppDetails(appId, deviceModel, "2.0.3", osVersion, environment, androidDetails)
	}

	private fun collectionStatus(collector: DataCollector?): CollectionState {
		// Null maps to not installed; otherwise the collector's own flag picks enabled or
		// disabled.
		return if (collector == null) CollectionState.COLLECTION_SDK_NOT_INSTALLED else if (collector.isCollectionEnabled()) CollectionState.COLLECTION_ENABLED else CollectionState.COLLECTION_DISABLED
	}

	fun encoder(): JsonEncoder {
		return sessionEventEncoder
	}
}
