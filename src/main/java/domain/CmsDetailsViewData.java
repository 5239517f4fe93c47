/*
 * Final view data type for the CMS details screen that holds no fields or state.
 */
package domain;

public final class CmsDetailsViewData {
}
