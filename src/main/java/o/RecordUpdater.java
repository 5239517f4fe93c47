/*
 * Applies an update to a RecordReader with a finite spec. The caller can give the spec, or
 * applyWithDefaultSpec builds a spring spec from fixed arguments and the boxed offset visibility
 * threshold.
 */
package o;

public interface RecordUpdater {
    RecordReader apply(RecordReader setStateRecord);

    RecordReader applyWithSpec(RecordReader setStateRecord, FiniteSpec<PackedOffset> createTransformation);

    static RecordReader applyWithDefaultSpec(RecordUpdater recordUpdater, RecordReader setStateRecord) {
        PackedOffset.Companion companion = PackedOffset.Companion;
        return recordUpdater.applyWithSpec(setStateRecord,
                (FiniteSpec) SpringSpecs.spring(0.0F, 400.0F,
                PackedOffset.box(OffsetThresholds.getVisibilityThreshold()), 1));
    }
}
