/*
 * Gathers the parts of a service request through chained setters and builds a ServiceRequest from
 * them.
 */
package core

import android.app.Application

/** Builds a [ServiceRequest]. */
class RequestSpec {
    class Builder {
        /**
         * Each field starts null and stays null unless its setter runs; calling a setter twice
         * keeps the last value.
         */
        private var application: Application? = null
        private var name: String? = null
        private var type: String? = null
        private var key: String? = null
        private var value: String? = null

        fun setApplication(application: Application) = apply { this.application = application }

        fun setName(name: String) = apply { this.name = name }

        fun setType(type: String) = apply { this.type = type }

        fun setKey(key: String) = apply { this.key = key }

        fun setValue(value: String) = apply { this.value = value }

        /**
         * Passes the fields by position: application, name, type, key, value.
         */
        fun build(): ServiceRequest = ServiceRequest(application, name, type, key, value)
    }
}
