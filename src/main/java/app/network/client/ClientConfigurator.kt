/*
 * Provides untyped configuration blocks for the HTTP client, chained together. The client block
 * installs content negotiation, and that block registers a JSON converter whose Json instance is
 * set up by the first object. Each object casts its argument to the receiver its step expects, so
 * it works only where it is cast to that block type.
 */
package app.network.client

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

sealed class ClientConfigurator : (Any?) -> Any? {

    object JSON_CONFIGURATOR : ClientConfigurator() {

        override fun invoke(p1: Any?): Any? {
            val json = p1 as JsonBuilder
            // Lets responses with unknown fields or loosely formatted JSON still decode, and
            // writes properties equal to their defaults when encoding.
            json.isLenient = true
            json.ignoreUnknownKeys = true
            json.encodeDefaults = true
            return Unit
        }
    }

    object CONTENT_NEGOTIATION : ClientConfigurator() {

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?): Any? {
            val pluginConfig = p1 as ContentNegotiationConfig
            val json = Json(builderAction = JSON_CONFIGURATOR as JsonBuilder.() -> Unit)
            val contentType = ContentType.Application.Json
            pluginConfig.register(contentType, KotlinxSerializationConverter(json))
            return Unit
        }
    }

    object DEFAULT_CLIENT : ClientConfigurator() {

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?): Any? {
            val config = p1 as HttpClientConfig<*>
            config.install(ContentNegotiation, CONTENT_NEGOTIATION as ContentNegotiationConfig.() -> Unit)
            return Unit
        }
    }


}
