/*
 * Maps Glide's DataSource onto DataOrigin: LOCAL and both disk caches become DISK, REMOTE becomes
 * NETWORK, and MEMORY_CACHE becomes MEMORY.
 */
package o;

import com.bumptech.glide.load.DataSource;
import kotlin.NoWhenBranchMatchedException;

public final class OnfidoPresenterFactory {
    public static final DataOrigin toDataOrigin(DataSource dataSource) {
        return OnfidoPresenterFactory.fromDataSource(dataSource);
    }

    private static final DataOrigin fromDataSource(DataSource dataSource) {
        switch (dataSource) {
            case LOCAL: {
                return DataOrigin.DISK;
            }
            case REMOTE: {
                return DataOrigin.NETWORK;
            }
            case DATA_DISK_CACHE: {
                return DataOrigin.DISK;
            }
            case RESOURCE_DISK_CACHE: {
                return DataOrigin.DISK;
            }
            case MEMORY_CACHE: {
                return DataOrigin.MEMORY;
            }
        }
        // Reached only for a DataSource constant with no case above.
        throw new NoWhenBranchMatchedException();
    }
}
