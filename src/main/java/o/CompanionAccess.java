package o;

final class CompanionAccess {
    // Constructor reachable from outside the class through a marker parameter.
    CompanionAccess(kotlin.jvm.internal.DefaultConstructorMarker tag) {
    }

    private CompanionAccess() {
    }
}
