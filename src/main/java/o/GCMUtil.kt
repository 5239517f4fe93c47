/*
 * Implements MRZData: reads go to DefaultProcessor, create builds a fixed Response, and queries go
 * through the injected repository.
 */
package o

import kotlinx.coroutines.flow.Flow

class GCMUtil @InjectConstructor constructor(private val repository: Repository) : MRZData() {

    override fun read(param: Request): Response {
        return DefaultProcessor.process(param)
    }

    override fun create(): Response {
        return Response("")
    }

    override fun query(action: Query): Flow<Step<Request>> {
        // The repository's flow is returned unchanged, with no extra operators.
        return repository.fetch(action.request())
    }

}
