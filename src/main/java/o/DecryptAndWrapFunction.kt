package o

class DecryptAndWrapFunction {
    suspend operator fun invoke(r: Outcome<TextItem>): Outcome<String> =
        r.payload()?.text().orEmpty().wrap()
}
