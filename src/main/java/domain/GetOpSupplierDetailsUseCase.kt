package domain

/**
 * Loads the details of the op suppliers whose ids it is given. Its data source is not in the tree (the route
 * POST v1/op/supplier/details takes the empty `app.SupplierRequest`), so the dependency-injection component binds the
 * implementation of [run].
 */
interface GetOpSupplierDetailsUseCase : AsyncStateUseCase<List<String?>, SupplierDetails>
