/*
 * Parses entry lists from a SourceReader and wraps each list in a result type, choosing for each
 * type whether a scale factor is applied. Every reader goes through ValueEntryListParser.parse
 * with the reader, the context, a scale, a value parser and a boolean flag. The two private
 * helpers fix that flag to false and set the scale either to 1.0f or to a value given by the
 * caller.
 */
package common;

import java.io.IOException;

public final class ValueListParsers {
    /**
     * Used by the payment, validation code, general terms and RCA terms readers.
     */
    private static <T> java.util.List<ValueEntry<T>> fetchList(SourceReader reader, ParseContext context, ValueParser<T> parser) throws IOException {
        return ValueEntryListParser.parse(reader, context, 1.0f, parser, false);
    }

    private static <T> java.util.List<ValueEntry<T>> fetchListWithScale(SourceReader reader, float scale, ParseContext context, ValueParser<T> parser) throws IOException {
        return ValueEntryListParser.parse(reader, context, scale, parser, false);
    }

    /**
     * Defaults to the scaled form, so callers get ScaleProvider's factor unless they ask
     * otherwise.
     */
    public static PagoOPDetails getDetails(SourceReader reader, ParseContext context) throws IOException {
        return getDetails(reader, context, true);
    }

    public static PagoOPDetails getDetails(SourceReader reader, ParseContext context, boolean scaled) throws IOException {
        // When scaled is false, 1.0f is passed, the same factor that fetchList uses.
        float scale = scaled ? ScaleProvider.scale() : 1.0f;
        return new PagoOPDetails(fetchListWithScale(reader, scale, context, OpDetailsValueParser.INSTANCE));
    }

    static PagoRcaPayment getPayment(SourceReader reader, ParseContext context) throws IOException {
        return new PagoRcaPayment(fetchList(reader, context, RcaPaymentValueParser.INSTANCE));
    }

    static PrivacyValue getPrivacyData(SourceReader reader, ParseContext context) throws IOException {
        // This is the only reader here that passes true as the last parse flag. It calls parse
        // directly because neither helper sets that flag.
        return new PrivacyValue(ValueEntryListParser.parse(reader, context, ScaleProvider.scale(), PrivacyValueParser.INSTANCE, true));
    }

    static PagoSendEmailValidationCodeResponse getValidationCodeResponse(SourceReader reader, ParseContext context) throws IOException {
        return new PagoSendEmailValidationCodeResponse(fetchList(reader, context, ValidationCodeValueParser.INSTANCE));
    }

    static AddressDataListViewModel getDataList(SourceReader reader, ParseContext context) throws IOException {
        // Uses the same scale as the privacy reader, but with the flag false.
        return new AddressDataListViewModel(fetchListWithScale(reader, ScaleProvider.scale(), context, DataListValueParser.INSTANCE));
    }

    static ResendBlockedValue getResend(SourceReader reader, ParseContext context) throws IOException {
        return new ResendBlockedValue(fetchListWithScale(reader, ScaleProvider.scale(), context, ResendBlockedValueParser.INSTANCE));
    }

    static GeneralTermsValue getTerms(SourceReader reader, ParseContext context) throws IOException {
        return new GeneralTermsValue(fetchList(reader, context, GeneralTermsValueParser.INSTANCE));
    }

    /**
     * count goes into a new RcaTermsValueParser on each call, while the other readers share a
     * single INSTANCE parser.
     */
    static PagoRcaTerms getRcaTerms(SourceReader reader, ParseContext context, int count) throws IOException {
        return new PagoRcaTerms(fetchList(reader, context, new RcaTermsValueParser(count)));
    }
}
