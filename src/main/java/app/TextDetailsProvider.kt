/*
 * Exposes the repository's text-details flow as is, with transform returning the model unchanged
 * and a default of two empty strings.
 */
package app

import kotlinx.coroutines.flow.Flow

class TextDetailsProvider @InjectConstructor constructor(
private val repository: TextDetailsRepository
) : DataProvider<
TextDetails
>() {

override fun transform(model: TextDetails): TextDetails {
    return model
}

public override fun observe(): Flow<Resource<
    TextDetails>
> {
    return repository.observeTextDetails()
}

override fun defaultValue(): TextDetails {
    return TextDetails("", "")
}
}
