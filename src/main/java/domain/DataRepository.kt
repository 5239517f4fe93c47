package domain

import kotlinx.coroutines.flow.Flow

/** The stored data that the use cases of this package read; its data source is bound by the injector. */
interface DataRepository {

    /** Whether the flag named by [key] is set; the flow gives the answer, loading first. */
    fun checkFlag(key: String): Flow<Resource<Boolean>>

    /** The text fields of [request], loading first. */
    fun getTextFields(request: TextFieldsRequest): Flow<Resource<TextFields>>

    /** The limits for the pair of keys, loading first. */
    fun getLimits(primaryKey: String, secondaryKey: String): Flow<Resource<Limits>>

    companion object {
        /** Read by the use cases' class initializers so that this class loads first; it carries no data. */
        const val initFlag: Int = 0
    }
}
