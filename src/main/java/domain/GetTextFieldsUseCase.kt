/*
 * Fetches TextFields for a query through DataRepository as a Flow of Resource values. execute
 * wraps the query's value() in a TextFieldsRequest for getTextFields, and transform returns each
 * TextFields as received. defaultValue gives a TextFields whose two strings are both empty.
 */
package domain

public class GetTextFieldsUseCase @InjectConstructor constructor(
    private val repository: DataRepository
) : FlowUseCase<TextFieldsQuery, TextFields, TextFields>() {
    protected fun defaultFields(): TextFields {
        return TextFields(
            "",
            ""
        )
    }

    protected fun loadFields(query: TextFieldsQuery): kotlinx.coroutines.flow.Flow<Resource<TextFields>> {
        // A new TextFieldsRequest is built on each call and holds only query.value().
        return this.repository.getTextFields(TextFieldsRequest(query.value()))
    }

    protected fun mapFields(fields: TextFields): TextFields {
        return fields
    }

    private companion object {
        init {
            // Reads the repository's static flag when this class is initialized.
            val flag = DataRepository.initFlag
        }
    }

    override fun transform(t: TextFields): TextFields =
        mapFields(fields = t)

    override fun execute(t: TextFieldsQuery): kotlinx.coroutines.flow.Flow<Resource<TextFields>> =
        loadFields(query = t)

    override fun defaultValue(): TextFields =
        defaultFields()
}
