/*
 * Both calls go through call, which opens a connection, writes an optional form body and reads the
 * status and body before disconnecting. Statuses of 400 and above come back as responses rather
 * than exceptions.
 */
package org.evvera.data.api

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The servers' HTTP calls, on plain platform connections: a GET, and a POST of form fields.
 * A server that can't be reached throws IOException.
 */
object Http {
    class Response(val code: Int, val body: String) {
        val ok: Boolean get() = code in 200..299
    }

    fun get(url: String): Response = call(url, null)

    /**
     * Names and values are URL-encoded in UTF-8 and joined with &. Even an empty map sends a POST
     * with an empty body.
     */
    fun postForm(url: String, fields: Map<String, String>): Response =
        call(url, fields.entries.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        })

    private fun call(url: String, form: String?): Response {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5_000
            connection.readTimeout = 10_000
            if (form != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // At 400 and above inputStream throws, so the error stream is read instead. It may be
            // null, which gives an empty body.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            return Response(code, body.trim())
        } finally {
            connection.disconnect()
        }
    }
}
