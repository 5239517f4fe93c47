/*
 * Combines the binding's first and second keys through the repository and converts the result with
 * DashboardBinds.documentsKeyFrom.
 */
package o

import javax.inject.Inject

class SuccessFlowBindsModule @Inject constructor(
    private val repository: Repository
): BaseBinding<UpdateUserInfoKeyModule, DocumentsKeyModule>() {
    override fun create(): Outcome<DocumentsKeyModule> = repository.combine(
        keyProvider.first(),
        keyProvider.second()
    ).map(DashboardBinds::documentsKeyFrom)
}
