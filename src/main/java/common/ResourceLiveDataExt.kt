/*
 * Extension helpers that link one ResourceLiveData to another through addSource. attachSource lets
 * the source map each of its states onto the receiver. executeSource forwards only final states
 * and then starts the source. The factory functions build a live data that already holds a given
 * status and value, or an error.
 */
package common

fun <T, ResultType> ResourceLiveData<T>.attachSource(liveData: ResourceLiveData<ResultType>): ResourceLiveData<T> {
    // The source decides how each state of its result is applied to this live data
    addSource(liveData) { newValue: Resource<ResultType> ->
        when {
            isSuccess(newValue) -> liveData.executeSuccess(this, newValue)
            isEmpty(newValue) -> liveData.executeEmpty(this, newValue)
            isError(newValue) -> liveData.executeError(this, newValue)
            isLoading(newValue) -> liveData.executeProgress(this, newValue)
        }
    }
    // Returns the receiver so calls can be chained.
    return this
}


fun <T> ResourceLiveData<T>.executeSource(liveData: ResourceLiveData<T>) {
    // Progress updates of the source are not forwarded
    addSource(liveData) { newValue: Resource<T> ->
        if (isSuccess(newValue) || isError(newValue) || isEmpty(newValue)) setValue(newValue)
    }

    DebugLog.log("DataSource", "Execute ${liveData.javaClass.simpleName}")
    DebugLog.trace(liveData.javaClass.simpleName)
    // The source is observed before execute() starts it.
    liveData.execute()
}


fun <T> resourceLiveDataOf(value: T, status: ResourceStatus): ResourceLiveData<T> = ResourceLiveData.create(status, value)


fun <T> errorResourceLiveData(error: ResourceError): ResourceLiveData<T> = ResourceLiveData.error(error)
