package core

import kotlinx.coroutines.flow.Flow

/** The items that the user holds; its data source is bound by the injector. */
interface ItemRepository {

    /** The number of the user's items of the type named [type], loading first. */
    fun observeCount(type: String): Flow<Resource<Int>>
}
