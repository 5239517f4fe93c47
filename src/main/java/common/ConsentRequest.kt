package common

/**
 * The request that sends the consent of the onboarding details screen: whether it is pending, the texts
 * and links of the consent, the version of its page and the answers given.
 */
data class ConsentRequest(
    val isPending: Boolean = false,
    val title: String? = null,
    val text: String? = null,
    val linkText: String? = null,
    val linkUrl: String? = null,
    val answer: String? = null,
    val version: Int = 0,
    val consentId: String? = null,
    val channel: String? = null,
) {
    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of [defaults]
     * (bit 0 for the first field, bit 8 for the last) stands for an argument left out.
     */
    constructor(
        isPending: Boolean, title: String?, text: String?, linkText: String?, linkUrl: String?, answer: String?,
        version: Int, consentId: String?, channel: String?, defaults: Int,
    ) : this(
        if (defaults and 1 != 0) false else isPending,
        if (defaults and 2 != 0) null else title,
        if (defaults and 4 != 0) null else text,
        if (defaults and 8 != 0) null else linkText,
        if (defaults and 16 != 0) null else linkUrl,
        if (defaults and 32 != 0) null else answer,
        if (defaults and 64 != 0) 0 else version,
        if (defaults and 128 != 0) null else consentId,
        if (defaults and 256 != 0) null else channel,
    )
}
