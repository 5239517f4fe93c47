package app.pago.rca.data.dto

/** The body of the policy save request (rca/): the tree's [PolicyRequestDto] (the car's id and the policy's end date). */
typealias SavePolicyRequestDto = PolicyRequestDto
