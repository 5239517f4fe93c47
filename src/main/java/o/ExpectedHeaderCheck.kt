/*
 * Calls ExpectedHeader for the request's steps, using fetch when the request has a token and
 * invoke otherwise, and maps success to true.
 */
package o

public class ExpectedHeaderCheck @InjectConstructor constructor(
    private val header: ExpectedHeader,
) : FaceCaptureUseCase<CaptureRequest, Boolean>() {
    override fun execute(): Outcome<Boolean> {
        val token = request().token?.let { Token(it) }

        return if (token == null) {
            header.invoke(request().steps())
        } else {
            header.fetch(request().steps(), token)
        }.map { true }
    }
}
