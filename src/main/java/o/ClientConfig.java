package o;

import android.accounts.Account;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientConfig {
    private final String tag;
    private final Account account;
    private final int flags;
    private final Set scopes;
    private final Map extraScopes;
    private final UnsupportedFlowStepException flowException;
    private final Set allScopes;
    private final String callingPackage;
    private final View view;
    private Integer resultCode;

    public final void setResultCode(Integer num) {
        this.resultCode = num;
    }

    public final String getTag() {
        return this.tag;
    }

    public final Integer getResultCode() {
        return this.resultCode;
    }
    public final UnsupportedFlowStepException getFlowException() {
        return this.flowException;
    }

    public Set<com.google.android.gms.common.api.Scope> getScopes() {
        return this.scopes;
    }

    public String getCallingPackage() {
        return this.callingPackage;
    }

    public Set<com.google.android.gms.common.api.Scope> getAllScopes() {
        return this.allScopes;
    }

    public Account getAccount() {
        return this.account;
    }

    public static final class Builder {
        /**
         * Always DEFAULT, because there is no setter for it, so build() always passes DEFAULT.
         */
        private final UnsupportedFlowStepException flowException = UnsupportedFlowStepException.DEFAULT;
        private Account account;
        private ScopeSet scopes;
        private String callingPackage;

        private String tag;

        /**
         * The set is created lazily on the first call, so build() passes null when no scopes were
         * added, and the config then holds an empty set. Repeated calls accumulate into the same
         * set.
         */
        public final Builder addScopes(Collection collection) {
            if (this.scopes == null) {
                this.scopes = new ScopeSet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public ClientConfig build() {
            return new ClientConfig(this.account, this.scopes, this.callingPackage, this.tag, this.flowException);
        }

        public final Builder setTag(String str) {
            this.tag = str;
            return this;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setCallingPackage(String str) {
            this.callingPackage = str;
            return this;
        }
    }

    /**
     * Falls back to a placeholder account of type com.google when none was set, creating a new
     * instance on each call.
     */
    public Account getAccountOrDefault() {
        Account account = this.account;
        if (account != null) {
            return account;
        }
        return new Account("<<default account>>", "com.google");
    }

    public ClientConfig(Account account, Set set, String str, String str2, UnsupportedFlowStepException flowException) {
        this.account = account;
        // A null set becomes the empty set. Otherwise the builder's set is wrapped as a read-only
        // view rather than copied, so later additions to it show through.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.extraScopes = Collections.emptyMap();
        this.view = null;
        this.flags = 0;
        this.callingPackage = str;
        this.tag = str2;
        // A null argument falls back to DEFAULT, so getFlowException never returns null.
        if (flowException == null) {
            flowException = UnsupportedFlowStepException.DEFAULT;
        }
        this.flowException = flowException;
        // Copies scopes into a fresh HashSet before adding extra-scope entries, which leaves
        // scopes untouched and collapses any duplicates.
        Set hashSet2 = new HashSet(this.scopes);
        for (ScopeSettings scopeSettings : (Collection<ScopeSettings>) this.extraScopes.values()) {
            hashSet2.addAll(scopeSettings.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet2);
    }
}
