package common

import core.Resource

/** The resource status values that the code names, and the checks of a resource's status. */
enum class ResourceStatus {
    EMPTY;

    companion object {
        @JvmStatic
        fun isSuccess(resource: Resource<*>): Boolean = resource.isSuccess()

        @JvmStatic
        fun isError(resource: Resource<*>): Boolean = resource.error != null

        @JvmStatic
        fun hasError(resource: Resource<*>): Boolean = resource.error != null

        @JvmStatic
        fun isFailure(resource: Resource<*>): Boolean = resource.error != null
    }
}
