/*
 * Builds the repository flow for a folder. buildFlow casts the input to FolderParams, and
 * buildFolderFlow passes its folder to delegate.folderFlow. onValue ignores consumed values.
 */
package app

import kotlinx.coroutines.flow.Flow

class FolderUseCase @InjectConstructor constructor(private val delegate: Repository) : UseCase() {

    override fun buildFlow(input: Any?): Flow<Resource<Void>> =
        buildFolderFlow(input as FolderParams)
    override fun consume(input: Any?) { (input as Void?)?.let { onValue(it) } }
    override fun defaultResult() {}

    protected fun buildFolderFlow(params: FolderParams): Flow<Resource<Void>> =
        delegate.folderFlow(params.folder())
    protected fun onValue(v: Void) {}
}
