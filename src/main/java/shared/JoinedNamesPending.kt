package shared

// Names of this package for classes of another package that do not compile yet; they join JoinedNames.kt
// when their classes do.
typealias AppStatusParcel = o.AppStatusParcel
typealias NavigationActions = app.NavigationActions
typealias ObservableState = app.ObservableState
typealias ScreenHost = domain.ScreenHost
