package maps

/** A map style (JSON style options) as Google Maps takes it. */
typealias MapStyle = com.google.android.gms.maps.model.MapStyleOptions

/** The source of the location shown by the my-location layer. */
typealias LocationProvider = com.google.android.gms.maps.LocationSource

/** The kind of map tiles, with the value Google Maps takes for it. */
typealias MapKind = core.MapType

/** The layout direction that decides which side start/end padding falls on. */
typealias ContentDirection = androidx.compose.ui.unit.LayoutDirection
