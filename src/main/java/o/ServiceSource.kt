package o

/** Where [ServiceSourceSelector] found the platform services: Google Play services, or none. */
enum class ServiceSource {
    GOOGLE_PLAY_SERVICES,
    NONE,
}
