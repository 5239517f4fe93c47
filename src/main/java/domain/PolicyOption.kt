package domain

/** The details of a travel insurance policy, as the policy details use case loads them; its callers read no field. */
class PolicyOption
