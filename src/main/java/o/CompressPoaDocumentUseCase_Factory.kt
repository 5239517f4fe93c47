/*
 * Holds one transaction authorization model as an immutable value.
 */
package o

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

class CompressPoaDocumentUseCase_Factory(
    val transaction: TransactionAuthorizationModel
)
