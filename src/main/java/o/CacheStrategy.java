/*
 * Five fixed cache policies decide, for each load, whether fetched source data and decoded
 * resources may be written to a cache. Each constant is an anonymous subclass that answers four
 * questions. The two Enabled methods say whether a cache tier is used at all. isDataCacheable
 * judges raw data by where it came from, and isCacheable judges a resource by its source, its
 * encode strategy and a boolean flag. NONE answers false to all four, while ALL and AUTOMATIC
 * share their data rules but differ on resources.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {
    public static final CacheStrategy ALL;
    public static final CacheStrategy AUTOMATIC;
    public static final CacheStrategy DATA;
    public static final CacheStrategy NONE;
    public static final CacheStrategy RESOURCE;

    static {
        ALL = new CacheStrategy() {
            @Override
            public final boolean isCacheable(final boolean b, final DataSource dataSource, final EncodeStrategy encodeStrategy) {
                // Anything read from the resource disk cache or from memory is already cached as a
                // resource, so it is refused. Every other source, REMOTE or LOCAL alike, is
                // accepted.
                return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            }

            @Override
            public final boolean isDataCacheable(final DataSource dataSource) {
                // Only remotely fetched data goes into the data cache, so LOCAL data, for example,
                // is refused.
                return dataSource == DataSource.REMOTE;
            }

            @Override
            public final boolean isDataCachingEnabled() {
                return true;
            }

            @Override
            public final boolean isResourceCachingEnabled() {
                return true;
            }
        };
        NONE = new CacheStrategy() {
            @Override
            public final boolean isCacheable(final boolean b, final DataSource dataSource, final EncodeStrategy encodeStrategy) {
                return false;
            }

            @Override
            public final boolean isDataCacheable(final DataSource dataSource) {
                return false;
            }

            @Override
            public final boolean isDataCachingEnabled() {
                return false;
            }

            @Override
            public final boolean isResourceCachingEnabled() {
                return false;
            }
        };
        DATA = new CacheStrategy() {
            @Override
            public final boolean isCacheable(final boolean b, final DataSource dataSource, final EncodeStrategy encodeStrategy) {
                return false;
            }

            @Override
            public final boolean isDataCacheable(final DataSource dataSource) {
                // Only data already read from the data disk cache or from memory is refused, so
                // both LOCAL and REMOTE data are cached here, unlike under ALL and AUTOMATIC.
                return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            }

            @Override
            public final boolean isDataCachingEnabled() {
                return true;
            }

            @Override
            public final boolean isResourceCachingEnabled() {
                return false;
            }
        };
        RESOURCE = new CacheStrategy() {
            @Override
            public final boolean isCacheable(final boolean b, final DataSource dataSource, final EncodeStrategy encodeStrategy) {
                return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            }

            @Override
            public final boolean isDataCacheable(final DataSource dataSource) {
                return false;
            }

            @Override
            public final boolean isDataCachingEnabled() {
                return false;
            }

            @Override
            public final boolean isResourceCachingEnabled() {
                return true;
            }
        };
        AUTOMATIC = new CacheStrategy() {
            @Override
            public final boolean isCacheable(final boolean b, final DataSource dataSource, final EncodeStrategy encodeStrategy) {
                // A resource is cached only when its encode strategy is TRANSFORMED and it came
                // either from LOCAL or, with the boolean argument true, from DATA_DISK_CACHE.
                // Example: a REMOTE source with TRANSFORMED gives false, while the raw REMOTE data
                // is still accepted by isDataCacheable below.
                return ((b && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;
            }

            @Override
            public final boolean isDataCacheable(final DataSource dataSource) {
                return dataSource == DataSource.REMOTE;
            }

            @Override
            public final boolean isDataCachingEnabled() {
                return true;
            }

            @Override
            public final boolean isResourceCachingEnabled() {
                return true;
            }
        };
    }

    /**
     * Of the constants here, only AUTOMATIC reads the boolean argument.
     */
    public abstract boolean isCacheable(final boolean p0, final DataSource p1, final EncodeStrategy p2);

    public abstract boolean isDataCacheable(final DataSource p0);

    /**
     * For every constant, a false here goes with an isDataCacheable that never returns true, and
     * the same holds for isResourceCachingEnabled and isCacheable.
     */
    public abstract boolean isDataCachingEnabled();

    public abstract boolean isResourceCachingEnabled();
}
