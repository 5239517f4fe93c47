package o

/**
 * The constructor never looks up the entry, so an entry that is missing or not a NumberedEntry
 * only fails later, in versionNumber() or toString().
 */
class VersionInfo private constructor(c: EntryContext, interFragmentAction: InterFragmentAction, deviceExtraInfo: DeviceExtraInfo) : VersionedEntry() {
    // One above the number of the entry looked up for this action and device info
    private val version:Int by kotlin.lazy {
            (EntryLookup.find(interFragmentAction, deviceExtraInfo) as NumberedEntry).number().toInt() + 1

    }

    private val c: EntryContext

    private val interFragmentAction: InterFragmentAction

    val deviceExtraInfo: DeviceExtraInfo

    /**
     * The first call runs the lookup and later calls reuse it. For example, entry number 4 gives
     * 5.
     */
    fun versionNumber(): Int {
        return version
    }

    override fun toString(): String {
        return "Version " + versionNumber()
    }

    override fun context(): EntryContext {
        return c
    }

    override fun interFragmentAction(): InterFragmentAction {
        return interFragmentAction
    }

    init {
        this.c = c
        this.interFragmentAction = interFragmentAction
        this.deviceExtraInfo = deviceExtraInfo
    }


    companion object {
        /**
         * The constructor is private, so instances are built only here.
         */
        fun create(
            c: EntryContext,
            interFragmentAction: InterFragmentAction,
            deviceExtraInfo: DeviceExtraInfo
        ): VersionInfo {
            return VersionInfo(c, interFragmentAction, deviceExtraInfo)
        }
    }
}
