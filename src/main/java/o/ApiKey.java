/*
 * Identifies an API client configuration by its Api, options and key, for use as a map or set key.
 * The hash is computed once at construction from all three values, and equals compares those same
 * three fields, so equal keys share a hash.
 */
package o;

import com.google.android.gms.common.api.Api;

public final class ApiKey<O extends Api.ApiOptions> {

    private final Api<O> api;

    private final String key;

    private final O options;

    private final int hash;

    private ApiKey(Api<O> api, O apiOptions, String key) {
        this.api = api;
        this.options = apiOptions;
        this.key = key;
        // Computed once and cached because every field is final, so hashCode never has to rebuild
        // it.
        this.hash = Objects.hash(api, apiOptions, key);
    }

    public static <O extends Api.ApiOptions> ApiKey<O> create(Api<O> api, O apiOptions, String key) {
        return new ApiKey(api, apiOptions, key);
    }

    public final String getName() {
        return this.api.zad();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return Objects.equal(this.api, apiKey.api) && Objects.equal(this.options, apiKey.options) && Objects.equal(this.key, apiKey.key);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
