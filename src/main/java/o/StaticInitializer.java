package o;

/** What Centering's helper makes once when its class is loaded; it keeps nothing. */
final class StaticInitializer {
    StaticInitializer() {
    }
}
