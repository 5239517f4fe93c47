package com.onfido.api.client.data

/**
 * The type of a proof-of-address document, as internal.DocumentUploader and app.PoaDocumentTypeOption name it;
 * nothing in the tree reads its values yet.
 */
class PoaDocumentType
