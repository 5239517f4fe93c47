/*
 * Supplies CMS details view data: getViewData delegates to the factory method, which builds a new
 * empty CmsDetailsViewData on each call.
 */
package domain;

public interface CmsDetailsContract extends StaticViewDataProvider<CmsDetailsViewData> {
    @Override
    default Object getViewData() {
        return createCmsDetailsViewData();
    }

    default CmsDetailsViewData createCmsDetailsViewData() {
        return new CmsDetailsViewData();
    }
}
