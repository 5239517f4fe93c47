package o

import kotlinx.coroutines.flow.Flow

class DelegatingStore(private val delegate: fromTags<setConstraints>) : fromTags<setConstraints> {
    override suspend fun write(function: suspend (setConstraints) -> setConstraints): setConstraints {
        return delegate.write {
            // Every result must be a setBackoffCriteria and is finished before the delegate keeps it.
            function(it).apply { (this as setBackoffCriteria).IconCompatParcelizer() }
        }
    }

    override fun RemoteActionCompatParcelizer(): Flow<setConstraints> = delegate.RemoteActionCompatParcelizer()
}
