package o

import domain.MapHost

/** The map view that Compose content is rendered into: the Maps SDK's map view ([MapHost]). */
typealias MapHostView = MapHost
