/*
 * Asynchronous contract whose three lookups each return a Play services Task.
 */
package domain;

import com.google.android.gms.tasks.Task;

public interface DirectClaimService {
    Task<OwnerDetailsView> fetchOwnerDetailsView(DriverDetailsView driverDetailsView);

    Task<Boolean> checkDriverDetails(DriverDetails driverDetails);

    Task<PolicyActiveView> fetchPolicyActiveView(OwnerDetails ownerDetails);
}
