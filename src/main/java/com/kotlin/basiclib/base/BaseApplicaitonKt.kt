package com.kotlin.basiclib.base

import kotlin.properties.Delegates

/**
 * Throws IllegalStateException on read until BaseApplicaiton.onCreate assigns it.
 */
var application: BaseApplicaiton by Delegates.notNull()
