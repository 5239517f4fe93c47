package o

/** A document that can be chosen; only enabled options pass [OnlyOneDocChecker]. */
class DocumentOption(private val enabled: Boolean) {

    companion object {
        @JvmStatic
        fun isEnabled(option: DocumentOption): Boolean = option.enabled
    }
}
