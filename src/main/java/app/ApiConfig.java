/*
 * Holds an optional API key as Play services client options, built through Builder and turned into
 * a Bundle on request; equality and hashing depend on that key alone.
 */
package app;

import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiConfig implements Api.ApiOptions.Optional {
    /**
     * Shared instance with no key set; its bundle comes out empty.
     */
    public static final ApiConfig DEFAULT = builder().build();
    private final String apiKey;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiKey;
        // A null key leaves the bundle with no "api" entry at all instead of storing a null
        // string.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiConfig)) {
            return false;
        }
        // Objects.equal treats two null keys as equal, so every keyless config equals DEFAULT.
        return Objects.equal(this.apiKey, ((ApiConfig) obj).apiKey);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.apiKey);
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    ApiConfig(String str) {
        this.apiKey = str;
    }

    public static final class Builder {
        private String apiKey;

        public Builder apiKey(String key) {
            this.apiKey = key;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(this.apiKey);
        }

        Builder(byte b) {}

        private Builder() {}
    }
}
