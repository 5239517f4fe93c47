package domain

/** The BaseBindingActivity of package common under the name that these callers import. */
typealias BaseBindingActivity = common.BaseBindingActivity
