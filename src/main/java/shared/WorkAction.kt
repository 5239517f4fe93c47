package shared

// The one-time work of the app goes through the handler that WorkManagerModule provides.
typealias WorkAction<R, O> = core.OneTimeWorkHandler<R, O>
