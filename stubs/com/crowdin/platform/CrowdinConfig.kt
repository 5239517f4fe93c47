// Stand-in for the remote-translations SDK's settings (see Crowdin.kt): the distribution and the locale.
package com.crowdin.platform

import java.util.Locale

data class CrowdinConfig(val distributionHash: String?, val locale: Locale?) {

    class Builder {
        private var distributionHash: String? = null
        private var locale: Locale? = null

        fun withDistributionHash(hash: String) = apply { distributionHash = hash }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun build() = CrowdinConfig(distributionHash, locale)
    }
}
