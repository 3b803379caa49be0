/*
 * Gathers string parameters in one Bundle keyed by toString; a repeated key overwrites, and build
 * returns that Bundle itself, not a copy.
 */
package com.galvemex.mobileapps.analytics.impl

import android.os.Bundle

class EventParametersBuilder : com.galvemex.mobileapps.analytics.EventParametersBuilder() {
    private val bundle = Bundle()

    override fun withString(parameter: com.galvemex.mobileapps.analytics.Parameter, value: String): EventParametersBuilder {
        bundle.putString(parameter.toString(), value)
        return this
    }

    fun build(): Bundle = bundle
}
