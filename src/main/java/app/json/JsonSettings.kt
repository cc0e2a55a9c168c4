package app.json

import json.serializers.g_2

/**
 * Builder block that sets the flags of the JSON format.
 */
object JsonSettings {

    /**
     * Receiver block applied to the format builder; only these six flags are set.
     */
    val DEFAULT: g_2.() -> Unit = fun g_2.() {
        a = true
        d = true
        k = true
        e = true
        f = false
        i = false
    }
}
