/*
 * Collects batch entries and their row ids while they fit the configured limits. tryAdd creates
 * its lists on first use and reports false once the batch should be closed.
 */
package o;

import shared.Checks;

import java.util.ArrayList;

final class AllDocumentsRemoteDataSourceImpl_Factory {
    java.util.List entries;
    long totalSize;
    java.util.List rowIds;
    PendingBatch batch;
    final AnalyticsService service;

    private static final long hourOf(BatchEntry batchEntry) {
        // Truncates milliseconds to whole hours: 7,200,000 gives 2, 7,199,999 gives 1.
        return batchEntry.getTimestampMillis() / 1000 / 60 / 60;
    }

    // Adds the entry while it shares the first entry's hour and the size limit holds; returns whether more fit
    public final boolean tryAdd(long j, BatchEntry batchEntry) {
        Checks.checkNotNull(batchEntry);
        boolean z = false;
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        if (this.rowIds == null) {
            this.rowIds = new ArrayList();
        }
        if (this.entries.isEmpty() || hourOf((BatchEntry) this.entries.get(0)) == hourOf(batchEntry)) {
            long newTotalSize = this.totalSize + batchEntry.getSize();
            this.service.getConfig();
            // A negative size limit counts as 0 and the comparison is strict; a rejected entry
            // leaves every field unchanged.
            if (newTotalSize < Math.max(0, ((Integer) ConfigFlags.BATCH_SIZE_LIMIT.get(null)).intValue())) {
                this.totalSize = newTotalSize;
                this.entries.add(batchEntry);
                this.rowIds.add(Long.valueOf(j));
                int size = this.entries.size();
                this.service.getConfig();
                // True only when the entry was added and the count is still under a count limit of
                // at least 1; limit 3 gives true after two entries, false after the third.
                if (size < Math.max(1, ((Integer) ConfigFlags.BATCH_COUNT_LIMIT.get(null)).intValue())) {
                    z = true;
                }
            }
        }
        return z;
    }

    AllDocumentsRemoteDataSourceImpl_Factory(AnalyticsService analyticsService, SupportedDocumentsApi supportedDocumentsApi) {
        this.service = analyticsService;
    }
}
