// Stand-in for the attribution library's answer.
package com.sdk.checkertraffick.model

data class SourceResponse(
    val utm_source: String, val utm_term: String? = null, val utm_medium: String? = null, val utm_campaign: String? = null
)
