/*
 * Keeps a string-keyed map of flows, several sets and a list, and is tagged with a string value
 * read once at construction. Flows are added either under one key built from three values of their
 * bundle, or once for each id the bundle lists. A one-argument overload adds to a set. Equality
 * and hashing use only the tag string, so instances holding different entries can still be equal.
 */
package o

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class getPreRecordingInstructionsReadingTimeMilisseconds(private val IconCompatParcelizer: Boolean) {
    private val ActivityViewModelLazyKt: String = drawMovementChallengeRecordingModeonfido_capture_sdk_core_release.write.write()
    private var read: HashSet<getLivenessStartTimestamp<*>> = HashSet()
    private val RemoteActionCompatParcelizer: HashMap<String, getLivenessControlButtonSharedFlow<*>> = HashMap()
    private val viewModelsdefault: HashSet<LivenessInteractorlivenessDataDirectory2> = HashSet()
    private val write: MutableList<getPreRecordingInstructionsReadingTimeMilisseconds> = ArrayList()

    /**
     * Both secondary constructors end at the primary one with false, so only the primary
     * constructor can make write() return true.
     */
    constructor(marker: Byte) : this(false)

    constructor() : this(0.toByte())

    fun IconCompatParcelizer(flow: getLivenessControlButtonSharedFlow<*>) {
        val imageBundle = flow.ActivityViewModelLazyKt()
        ActivityViewModelLazyKt(
            LivenessCaptureViewModelstartLivenessProcessing12.RemoteActionCompatParcelizer(
                imageBundle.write(),
                imageBundle.ActivityViewModelLazyKt(),
                imageBundle.read()
            ),
            flow
        )
    }

    fun write(flow: getLivenessControlButtonSharedFlow<*>) {
        val imageBundle = flow.ActivityViewModelLazyKt()
        // Each id in the list gets its own key, built with the bundle's other two values, so one
        // flow can be stored under several keys.
        for (cameraId in imageBundle.ActivityViewModelLazyKtviewModels1()) {
            ActivityViewModelLazyKt(
                LivenessCaptureViewModelstartLivenessProcessing12.RemoteActionCompatParcelizer(
                    cameraId, imageBundle.ActivityViewModelLazyKt(), imageBundle.read()
                ),
                flow
            )
        }
    }

    fun ActivityViewModelLazyKt(timestamp: getLivenessStartTimestamp<*>) {
        read.add(timestamp)
    }

    fun ActivityViewModelLazyKt(key: String, flow: getLivenessControlButtonSharedFlow<*>) {
        // HashMap put replaces any flow already stored under the same key.
        RemoteActionCompatParcelizer[key] = flow
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return ActivityViewModelLazyKt == (other as getPreRecordingInstructionsReadingTimeMilisseconds).ActivityViewModelLazyKt
    }

    override fun hashCode(): Int {
        return ActivityViewModelLazyKt.hashCode()
    }

    fun write(): Boolean {
        return IconCompatParcelizer
    }

    /**
     * These getters return the fields themselves, so changes that callers make show up in this
     * instance.
     */
    fun ActivityViewModelLazyKt(): HashSet<LivenessInteractorlivenessDataDirectory2> {
        return viewModelsdefault
    }

    fun RemoteActionCompatParcelizer(): HashMap<String, getLivenessControlButtonSharedFlow<*>> {
        return RemoteActionCompatParcelizer
    }

    fun IconCompatParcelizer(): MutableList<getPreRecordingInstructionsReadingTimeMilisseconds> {
        return write
    }

    fun read(): HashSet<getLivenessStartTimestamp<*>> {
        return read
    }
}
