/*
 * Gives a component its own scope. getKoin ignores its argument and returns the global Koin
 * instance. closeScope runs a second dispatch only when the first dispatch on the scope yields
 * true.
 */
package o;

/**
 * Koin Component that provide access to its dedicated scope
 */
public interface KoinScopeComponent extends KoinComponent {

    final class Helper {
        public static Koin getKoin(KoinScopeComponent koinScopeComponent) {
            Koin koin = KoinComponent.Helper.koinInstance();
            return koin;
        }

        public static void closeScope(KoinScopeComponent koinScopeComponent) {
            Scope scopeComp = koinScopeComponent.getScope();
            if ((Boolean) Scope.dispatch(new Object[]{scopeComp}, 1399343753, -1399343753, System.identityHashCode(scopeComp))) {
                Scope scopeComp2 = koinScopeComponent.getScope();
                // getScope is called again instead of reusing scopeComp, so the second dispatch
                // acts on whatever scope the component returns at that moment.
                Scope.dispatch(new Object[]{scopeComp2}, 1996516303, -1996516302, System.identityHashCode(scopeComp2));
            }
        }
    }

    /* Scope Component */
    public Scope getScope();
}
