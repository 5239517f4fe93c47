/*
 * Loads a LiveData result from the database on the disk executor and re-posts it as a Resource
 * tagged with its origin. read sets the origin and force flag before calling execute. When
 * executeDb is present and no read is forced, the load waits for the database work to emit, using
 * switchMap. Sources are attached on the main thread.
 */
package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

@Suppress("unused")
public data class DatabaseSource<DatabaseResultType>(
    private val executeDb: (() -> LiveData<Unit>)? = null,
    private val loadFromDb: (() -> LiveData<DatabaseResultType>)? = null,
    public val postProgress: Boolean = true
) : DataSource<DatabaseResultType>() {

    /**
     * The origin stamped on every posted Resource; DISK also suppresses the in-progress post.
     */
    private var source = DataOrigin.DISK
    private var forceRead = false

    override fun execute() {
        Logger.log(
            tag = "DataSource",
            message = "Execute ${javaClass.simpleName}"
        )

        // If loadFromDb is null, execute only logs and posts nothing.
        appExecutors.diskIO().execute {
            loadFromDb?.let { loadFromDb ->
                postFrom(loadFromDb)
            }
        }
    }

    /**
     * Both fields are set before execute, so the new load uses this origin and force flag.
     */
    public fun read(source: DataOrigin, forceRead: Boolean = false) {
        this.source = source
        this.forceRead = forceRead
        execute()
    }

    private fun postFrom(loadFromDb: () -> LiveData<DatabaseResultType>) {
        val observe: (LiveData<DatabaseResultType>) -> Unit = { data ->
            if (postProgress && source != DataOrigin.DISK) {
                postValue(
                    Resource(
                        status = LoadStatus.withSource(LoadStatus.DEFAULT, source),
                        source = source,
                        isComplete = false
                    )
                )
            }
            // Sources may only be attached on the main thread; the first emitted value completes the load.
            appExecutors.mainThread().execute {
                addSource(data) { value ->
                    removeSource(data)
                    postValue(
                        Resource(
                            data = value,
                            status = if (source == DataOrigin.CACHED) {
                                // On completion, only a CACHED result carries a status; other
                                // origins post a null status.
                                LoadStatus.withSource(LoadStatus.DEFAULT, source)
                            } else {
                                null
                            },
                            source = source,
                            isComplete = true
                        )
                    )
                }
            }
        }
        val executeDbs = executeDb
        // Unless a read is forced, the database work runs first and the load follows once it emits.
        if (executeDbs != null && !forceRead) {
            observe(executeDbs.invoke().switchMap { loadFromDb.invoke() })
        } else {
            observe(loadFromDb.invoke())
        }
    }
}
