/*
 * Top-level JSON body that wraps a list of Request entries under the "requests" key.
 */
package com.app.text_extract_ai.request_body

import com.google.gson.annotations.SerializedName

data class RequestBody(

    @SerializedName("requests")
    val requests: List<Request>
)
