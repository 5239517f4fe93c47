/*
 * Resolves a default for the binding's first key through the repository and converts it with
 * DashboardBinds.documentsKeyFrom.
 */
package o

import javax.inject.Inject

class UpdateUserInfoBindsModule @Inject constructor(
    private val repository: Repository
): BaseBinding<WaitingKeyModule, DocumentsKeyModule>() {
    override fun create(): Outcome<DocumentsKeyModule> = repository.resolveDefault(keyProvider.first())
        .map(DashboardBinds::documentsKeyFrom)
}
