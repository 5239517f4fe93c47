package domain

object ErrorReportHolder {
    lateinit var report: ErrorReport

    // Only the first report is kept.
    fun log(s: String, args: Array<String>) {
        // Later calls are ignored; reading report before any call throws.
        if (::report.isInitialized) return
        val created = ErrorReport(s)
        created.setArgs(*args)
        report = created
    }
}
