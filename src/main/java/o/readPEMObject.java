/*
 * Four methods each return a Flow of removeStep results. Only the load overload taking a
 * FlowStepsIndicatorView marks its argument as a Retrofit request body.
 */
package o;

import kotlinx.coroutines.flow.Flow;
import retrofit2.http.Body;

public interface readPEMObject {
    Flow<removeStep<animateToAlphaFast>> find(String str);

    Flow<removeStep<animateToAlpha>> load(@Body FlowStepsIndicatorView flowStepsIndicatorView);

    Flow<removeStep<UuidProvider_Factory>> load(String str);

    Flow<removeStep<replaceParams>> load();
}
