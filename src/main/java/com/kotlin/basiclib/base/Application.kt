package com.kotlin.basiclib.base

/** The application, as the callers ask for it. */
fun getApplication(): BaseApplicaiton = application
