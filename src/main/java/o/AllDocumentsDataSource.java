/*
 * Base type that ties a ContextDelegate to an AnalyticsService's context and keeps that service
 * for subclasses.
 */
package o;

import shared.Checks;

class AllDocumentsDataSource extends ContextDelegate {
    protected final AnalyticsService service;

    AllDocumentsDataSource(AnalyticsService analyticsService) {
        super(analyticsService.getContext());
        Checks.checkNotNull(analyticsService);
        this.service = analyticsService;
    }
}
