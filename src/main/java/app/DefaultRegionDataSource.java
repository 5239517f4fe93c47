/*
 * Looks up region data entries by region code. The key provider maps a code to a key, write turns
 * that key into a container, and the container returns the entry for the code. The second
 * constructor builds write from a RegionDataLoader, a DocumentValidationResultHold and a newly
 * created DocumentValidationResultWarningDocumentTooFar.
 */
package app;

public final class DefaultRegionDataSource implements RegionDataSource {
    private final DocumentValidationResultWarningGlare keyProvider;
    private final DocumentValidationResultWarningBlur<DocumentValidationResultWarningDocumentTooFar<String>> write;

    public DefaultRegionDataSource(DocumentValidationResultWarningGlare documentValidationResultWarningGlare, DocumentValidationResultWarningBlur<DocumentValidationResultWarningDocumentTooFar<String>> documentValidationResultWarningBlur) {
        this.keyProvider = documentValidationResultWarningGlare;
        this.write = documentValidationResultWarningBlur;
    }

    public DefaultRegionDataSource(DocumentValidationResultWarningGlare documentValidationResultWarningGlare, RegionDataLoader regionDataLoader, DocumentValidationResultHold documentValidationResultHold) {
        this(documentValidationResultWarningGlare, new NfcUseCase_Factory(regionDataLoader, documentValidationResultHold, DocumentValidationResultWarningDocumentTooFar.create()));
    }

    @Override
    public final RegionDataProto.Entry getForRegion(String regionCode) {
        // Codes that are not geo entities are rejected with IllegalArgumentException before any
        // key lookup, so such a code never reaches the provider or the loader.
        if (RegionCodeUtil.isGeoEntity(regionCode)) {
            return this.write.write(this.keyProvider.getKey(regionCode)).getByRegion(regionCode);
        }
        throw new IllegalArgumentException(regionCode + " region code is a non-geo entity");
    }
}
