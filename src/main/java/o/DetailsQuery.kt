package o

/**
 * The query that [DataSupplierRepository.fetchDetails] answers with its details resource.
 */
class DetailsQuery
