package domain;

/**
 * Data access object of the app's Room database under the name that RoomDb_Impl gives it; the database
 * hands out its implementation. Nothing calls a query on it through this type.
 */
public interface _ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_KeyModule {
}
