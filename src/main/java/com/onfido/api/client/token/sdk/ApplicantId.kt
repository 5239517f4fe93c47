/*
 * Wraps an applicant UUID string, with equality by uuid value.
 */
package com.onfido.api.client.token.sdk

data class ApplicantId(val uuid: String)
