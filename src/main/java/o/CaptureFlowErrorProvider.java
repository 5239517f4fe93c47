/*
 * Declares five alias-pay calls, each returning an ApiCall wrapper; the two write overloads differ
 * only by taking no argument or a string.
 */
package o;

import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto;

public interface CaptureFlowErrorProvider extends X509SignatureUtil
{
    ApiCall<AliasPayResponse> fetchResponse();
    
    ApiCall<AliasPayCatalog.Item> fetchItem();
    
    ApiCall<AliasPayQueryResult> query(final String value);
    
    ApiCall<AliasPayListing> write();
    
    ApiCall<AliasPayDto> write(final String value);
}
