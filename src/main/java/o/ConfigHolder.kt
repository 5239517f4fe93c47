/*
 * Collects application settings through a nested builder and turns them into an AppConfig with one
 * build call. Each setter stores its argument and returns the same builder, so calls can be
 * chained in any order before build.
 */
package o

import core.ConfigSource

import android.app.Application

class ConfigHolder {

    class Builder {

        private var application: Application? = null
        private var key: String? = null
        private var path: String? = null
        private var label: String? = null
        private var source: ConfigSource? = null
        private var extra: String? = null
        private var id: String? = null
        /**
         * Both modes start as ENABLED and flags A to D start as true; no setter in this builder
         * changes them, so build always passes these defaults.
         */
        private var modeA: FeatureState =
            FeatureState.ENABLED
        private var modeB: FeatureState =
            FeatureState.ENABLED
        private var flagA: Boolean = true
        private var flagB: Boolean = true
        private var flagC: Boolean = true
        private var flagD: Boolean = true
        private var flagE: Boolean = false

        fun setApplication(application: Application): Builder {
            this.application = application
            return this
        }

        fun setKey(s: String): Builder {
            this.key = s
            return this
        }

        fun setPath(s: String): Builder {
            this.path = s
            return this
        }

        /**
         * Label is the only setter that takes null, so calling it with null clears an earlier
         * label.
         */
        fun setLabel(s: String?): Builder {
            this.label = s
            return this
        }

        fun setId(write: String): Builder {
            this.id = write
            return this
        }

        /**
         * Application, key, path and id must be set beforehand: each is unwrapped with !!, so a
         * missing one throws NullPointerException here, while an unset label is passed on as null.
         */
        fun build(): AppConfig =
            AppConfig(application!!,
                key!!,
                path!!,
                label,
                null,
                null,
                id!!,
                modeA,
                modeB,
                flagA,
                flagB,
                flagC,
                flagD,
                false)
    }
}
