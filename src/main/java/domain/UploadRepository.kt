package domain

/** The uploads of the user's documents; its data source is bound by the injector. */
interface UploadRepository {

    /** The work that reads the result of the last upload. */
    fun getUploadResult(): Operation<UploadCompleted>
}
