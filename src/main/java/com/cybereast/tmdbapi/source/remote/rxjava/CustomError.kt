package com.cybereast.tmdbapi.source.remote.rxjava

/**
 * An error the server reported: its message and code (the HTTP status when the body has none).
 */
data class CustomError(
    var message: String? = null,
    var code: Int = 0
)
