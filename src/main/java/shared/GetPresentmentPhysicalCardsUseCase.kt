package shared

/**
 * Get presentment physical cards: the use case that the view models run for this. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface GetPresentmentPhysicalCardsUseCase : domain.PhysicalCardsUseCase
