package common

// Names of this package for classes of another package that do not compile yet; they join JoinedNames.kt
// when their classes do.
typealias InfoRows = app.InfoRows
typealias ItemRepository = o.ItemRepository
typealias ListItemRcaOfferBinding = app.ListItemRcaOfferBinding
typealias ObservableState = app.ObservableState
typealias P2PModule = ro.fenbeto.p2p.di.module.P2PModule
typealias PersonalDataMapper = o.PersonalDataMapper
typealias ScreenHost = domain.ScreenHost
typealias ScreenStateMapper = core.ScreenStateMapper
typealias StateProducer = core.StateProducer
