/*
 * Builds a HandledDetection message from a DetectionHandledTimes, setting only the fields whose
 * value is present.
 */
package app

object SchedulerParamsMapper {
    fun map(state: DetectionHandledTimes): DetectionProtos.HandledDetection {
        val builder = DetectionProtos.HandledDetection.newBuilder()

        // A null timestamp leaves its field unset; instants are stored as epoch milliseconds and
        // server times as their toString text.
        state.handledRtDetectionAfter()?.let { builder.setHandledRtDetectionAfterMilli(it.toEpochMilli()) }
        state.handledRtUnknownApkDetectionAfter()?.let { builder.setHandledRtUnknownApkDetectionAfterMilli(it.toEpochMilli()) }
        state.handledRtDetectionAfterServerTime()?.let { builder.setHandledRtDetectionAfterServerTime(it.toString()) }
        state.handledRtUnknownApkDetectionAfterServerTime()?.let { builder.setHandledRtUnknownApkDetectionAfterServerTime(it.toString()) }

        return builder.build()
    }
}
