package o;

import com.bumptech.glide.load.model.LazyHeaders;
import java.util.Map;

/**
 * Glide's LazyHeaders under the name that PagoHeaders builds its default from: the headers come from the library's
 * builder and are handed out through PagoHeaders.
 */
final class HeaderSet implements PagoHeaders {
    private final LazyHeaders headers;

    private HeaderSet(LazyHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> headers() {
        return headers.getHeaders();
    }

    static final class Builder {
        private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

        HeaderSet build() {
            return new HeaderSet(builder.build());
        }
    }
}
