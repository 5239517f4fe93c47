/*
 * A contract for a source that fetches campaigns and checks whether a donation is allowed for a
 * given campaign or for none, and whose view data is a fresh MutableCampaignViewData unless
 * overridden.
 */
package o;

import domain.ViewDataProvider;

import ro.fenbeto.donations.model.CampaignModel;

public interface CampaignDataSource extends ViewDataProvider {
    void checkIfDonationIsAllowed(CampaignModel model);

    void fetchCampaigns();

    @Override
    default Object getViewData() {
        return createMutable();
    }

    default MutableCampaignViewData createMutable() {
        return new MutableCampaignViewData((byte) 0);
    }

    // Runs the donation check without a selected campaign.
    static void checkDonationWithoutCampaign(CampaignDataSource source) {
        source.checkIfDonationIsAllowed(null);
    }
}
