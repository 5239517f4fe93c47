/*
 * Joins RegionDataSource and DocumentValidationResultWarningNoDocument into one type, with no
 * members of its own.
 */
package app;

public interface ExtendedRegionDataSource extends RegionDataSource, DocumentValidationResultWarningNoDocument {
}
