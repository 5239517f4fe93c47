/*
 * Resolves a component name: a non-empty name that NameLookup cannot find yields an error result
 * with the error text, and any other name yields none.
 */
package app;

import android.text.TextUtils;

public final class ComponentResolver implements ComponentBuilder {
    @Override
    public ResolveResult resolve(String name) {
        // A non-empty name that cannot be looked up resolves to an error
        if (!TextUtils.isEmpty(name) && (name != null ? NameLookup.findByName(name) : null) == null) {
            return ResolveResult.KIND.fromLabel(Messages.Ids.errorText);
        }

        return ResolveResult.KIND.none();
    }

    /**
     * Token can be built only through its byte constructor, whose argument is ignored; the static
     * block creates one instance at class load without keeping it.
     */
    public static final class Token {
        private Token() {
        }

        public Token(byte unused) {
            this();
        }
    }

    static {
        new Token((byte) 0);
    }
}
