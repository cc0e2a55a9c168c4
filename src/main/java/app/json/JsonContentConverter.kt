/*
 * Method a returns null without reading when the charset or the requested type does not match.
 * Otherwise it reads on l0_2.c and wraps any failure.
 */
package app.json

import json.serializers.b_2
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.p_2
import java.nio.charset.Charset
import kotlinx.coroutines.withContext
import l7.k_2
import s7.a_2
import s8.l0_2

/**
 * Content converter that reads UTF-8 content of type [p8.e_2] with the given [b_2] format.
 */
class JsonContentConverter(private val format: b_2) : k_2 {

    override suspend fun a(charset: Charset, typeInfo: a_2, content: p_2): Any? {
        if (charset != q8.a_2.a) return null
        if (typeInfo.a != p8.e_2::class) return null
        try {
            return withContext(l0_2.c) {
                readContent(typeInfo, content, format)
            }
        } catch (cause: Throwable) {
            // Keeps the Throwable as cause; a null message prints as "null".
            throw JsonConvertException("Illegal input: " + cause.message, cause)
        }
    }
}
