/*
 * Serves three repository loads, each built by ResourceBuilder from a loader object that receives
 * this instance, so loaders reach the shared context and the database through it. The status load
 * is then passed through StatusMapper, which turns the loaded response into a string resource.
 */
package o

import android.content.Context
import ro.fenbeto.database.room.RoomDb

class DataRepositoryImpl @Injectable constructor(internal val context: Context) : DataRepository {
  /**
   * Opened on first access through RoomDbProvider; here only the list save step reads it.
   */
  val roomDb: RoomDb by lazy(RoomDbProvider)

  override fun loadPoas(value: String?): Resource<List<PoaItem>> = fetchPoas(value) as Resource<List<PoaItem>>

  override fun loadInfo(): Resource<InfoResponse> = fetchInfo() as Resource<InfoResponse>

  // Loads the status response, then turns it into its value or an error.
  override fun loadStatusValue(): Resource<String> =
    ResourceBuilder.build { builder: ResourceBuilder<StatusResponse> ->
      builder.load(false, source = LiveDataLoader(this))
    }.switchMap(StatusMapper)

  fun fetchInfo(): ResourceLiveData<InfoResponse> =
    ResourceBuilder.build { builder: ResourceBuilder<InfoResponse> ->
      builder.load(false, source = MacLiveDataLoader(this))
    }

  fun fetchPoas(value: String?): ResourceLiveData<List<PoaItem>> =
    ResourceBuilder.build(
      ListLiveDataLoader(
        value,
        this
      )
    )
}
