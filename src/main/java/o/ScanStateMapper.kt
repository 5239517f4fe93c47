/*
 * Converts a ScanStateRecord and its nested ScanDetailsRecord into ScanState and ScanDetails
 * values. Each field is read once, TextValue wrappers are unwrapped with value(), and empty
 * strings become null. List fields come from the records' dispatch calls, cast to List<TextValue>
 * and unwrapped element by element.
 */
package o

object ScanStateMapper {
    @JvmStatic
    fun toScanState(record: ScanStateRecord): ScanState {
        // The cast is unchecked for elements: a non-List result throws ClassCastException here,
        // while a wrong element type only fails inside map.
        @Suppress("UNCHECKED_CAST")
        val orderedChecks = (ScanStateRecord.dispatch(
            arrayOf<Any?>(record), -59625497, 59625498, System.identityHashCode(record)
        ) as List<TextValue>).map { it.value() }
        val currentState = record.currentState()
        val isNodeListValid = record.isNodeListValid()
        val isDeepScanTaskRunning = record.isDeepScanTaskRunning()
        // An empty unwrapped value is turned into null rather than kept as an empty string.
        val packageOfLastScan = record.packageOfLastScan().value().ifEmpty { null }
        val lastScannedAppTitle = record.lastScannedAppTitle().ifEmpty { null }
        val lastDeepScanNotAccepted = record.lastDeepScanNotAccepted()
        @Suppress("UNCHECKED_CAST")
        val acceptedNodes = (ScanStateRecord.dispatch(
            arrayOf<Any?>(record), -643339366, 643339368, System.identityHashCode(record)
        ) as List<TextValue>).map { it.value() }
        val parentPackageLastDeepScan = record.parentPackageLastDeepScan()
        val parentPackageNameToExclude = (ScanStateRecord.dispatch(
            arrayOf<Any?>(record), -1465566893, 1465566893, System.identityHashCode(record)
        ) as TextValue).value().ifEmpty { null }
        // Nested details go through toScanDetails, which applies the same empty-to-null rule.
        val details = toScanDetails(record.deepScanDetails())
        val childPackageNameToExclude = record.childPackageNameToExclude().value().ifEmpty { null }
        val focussedPackage = record.focussedPackage().value().ifEmpty { null }
        // Arguments are positional, so their order must match the ScanState constructor;
        // focussedPackage is passed before childPackageNameToExclude even though it is read after
        // it.
        return ScanState(
            orderedChecks,
            currentState,
            isNodeListValid,
            isDeepScanTaskRunning,
            packageOfLastScan,
            lastScannedAppTitle,
            lastDeepScanNotAccepted,
            acceptedNodes,
            parentPackageLastDeepScan,
            parentPackageNameToExclude,
            focussedPackage,
            childPackageNameToExclude,
            details
        )
    }

    @JvmStatic
    fun toScanDetails(record: ScanDetailsRecord): ScanDetails {
        val title = record.title().ifEmpty { null }
        val subtitle = record.subtitle().ifEmpty { null }
        val description = record.description().value().ifEmpty { null }
        val summary = record.summary().ifEmpty { null }
        val detail = record.detail().ifEmpty { null }
        val isEnabled = record.isEnabled()
        val note = record.note().value().ifEmpty { null }
        val hint = record.hint().value().ifEmpty { null }
        val caption = record.caption().ifEmpty { null }
        val footer = record.footer().value().ifEmpty { null }
        @Suppress("UNCHECKED_CAST")
        val primaryItems = (ScanDetailsRecord.dispatch(
            arrayOf<Any?>(record), -618598417, 618598419, System.identityHashCode(record)
        ) as List<TextValue>).map { it.value() }
        @Suppress("UNCHECKED_CAST")
        val secondaryItems = (ScanDetailsRecord.dispatch(
            arrayOf<Any?>(record), -367589700, 367589701, System.identityHashCode(record)
        ) as List<TextValue>).map { it.value() }
        // Positional arguments must follow the ScanDetails constructor order.
        return ScanDetails(
            title,
            subtitle,
            description,
            summary,
            detail,
            isEnabled,
            note,
            hint,
            caption,
            footer,
            primaryItems,
            secondaryItems
        )
    }
}
