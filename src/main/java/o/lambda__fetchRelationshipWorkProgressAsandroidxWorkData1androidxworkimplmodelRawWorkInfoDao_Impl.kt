package o

/** Navigation's [androidx.navigation.NavController] under its invented name. */
typealias lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl = androidx.navigation.NavController
