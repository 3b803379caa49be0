/*
 * Performs one blocking HTTP request with HttpURLConnection and reports the outcome as an
 * HttpResponse rather than an exception, except for a null url. executeRequest opens the
 * connection, sets the method and headers, writes any body as UTF-8, then maps the status code and
 * reads the body only for successful codes. A failure at each stage becomes a response with
 * UNSPECIFIED status and a message naming that stage. The connection is disconnected in a finally
 * block once the connect phase has been entered.
 */
package com.galvemex.mobileapps.platformabstraction.web.impl

import com.galvemex.mobileapps.platformabstraction.HttpHeader
import com.galvemex.mobileapps.platformabstraction.HttpRequestType
import com.galvemex.mobileapps.platformabstraction.HttpResponse
import com.galvemex.mobileapps.platformabstraction.HttpStatusCode
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.Url
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class HttpClient(internal val platformLogger: PlatformLogger) : com.galvemex.mobileapps.platformabstraction.HttpClient() {
    override fun executeRequest(requestType: HttpRequestType?, url: Url?, headers: ArrayList<HttpHeader>?, body: String?): HttpResponse {
        // A null url is the only input that throws instead of producing an error response.
        val urlAsString = url?.urlString ?: throw IllegalArgumentException("Url can not be null")
        val urlConnection: HttpURLConnection

        try {
            urlConnection = URL(urlAsString).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            return getErrorResponse("Error opening connection to URL." + e.message)
        }

        urlConnection.requestMethod = requestType.toString()

        // Only POST enables output, and getOutputStream throws ProtocolException when output is
        // off, so a body sent with another method ends in the IOException branch below.
        if (requestType == HttpRequestType.POST) {
            urlConnection.doOutput = true
        }

        try {
            // Null headers are treated as an empty list.
            for(header: HttpHeader in (headers ?: ArrayList())) {
                urlConnection.setRequestProperty(header.headerName, header.headerValue)
            }
        } catch (e: NullPointerException) {
            return getErrorResponse("Error setting HTTP header. Inner Exception: " + e.message)
        }

        try {
            urlConnection.connect()

            if(!body.isNullOrEmpty()) {
                // Closing the writer also closes the connection's output stream, which ends the
                // request body before the response code is read.
                val writer = BufferedWriter(OutputStreamWriter(urlConnection.outputStream, "UTF-8"))
                writer.write(body)
                writer.flush()
                writer.close()
            }

            val httpStatusCode = getHttpStatusCode(urlConnection.responseCode)
            val responseMessage = urlConnection.responseMessage
            var responseReceived = ""
            // The body is read only when the mapped status falls from OK up to, but not including,
            // MULTIPLE_CHOICES in HttpStatusCode's ordering; otherwise the response carries an
            // empty body and the server's error text is not captured.
            if(httpStatusCode >= HttpStatusCode.OK && httpStatusCode < HttpStatusCode.MULTIPLE_CHOICES) {
                val inputStream = urlConnection.inputStream
                responseReceived = convertStreamToString(inputStream)
            }

            return HttpResponse(httpStatusCode, responseMessage, responseReceived)
        } catch (e: IOException) {
            return getErrorResponse("IO Error reading/writing to connection stream. Inner Exception: " + e.message)
        } catch (e: Exception) {
            // Any other exception, such as a runtime failure while writing, is also turned into an
            // error response.
            return getErrorResponse("Unknown error occurred. Inner Exception: " + e.message)
        } finally {
            urlConnection.disconnect()
        }
    }

    private fun getErrorResponse(errorMessage: String) : HttpResponse {
        return HttpResponse(HttpStatusCode.UNSPECIFIED, errorMessage, "")
    }

    /**
     * Collapses 200, 202 and 204 all to OK; unlisted codes such as 201 or 500 become UNSPECIFIED.
     */
    private fun getHttpStatusCode(statusCode: Int): HttpStatusCode {
        return when (statusCode) {
            HttpURLConnection.HTTP_OK -> HttpStatusCode.OK
            HttpURLConnection.HTTP_ACCEPTED -> HttpStatusCode.OK
            HttpURLConnection.HTTP_NO_CONTENT -> HttpStatusCode.OK

            HttpURLConnection.HTTP_BAD_REQUEST -> HttpStatusCode.BAD_REQUEST
            HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> HttpStatusCode.PAYLOAD_TOO_LARGE

            HttpURLConnection.HTTP_MULT_CHOICE -> HttpStatusCode.MULTIPLE_CHOICES
            HttpURLConnection.HTTP_MOVED_PERM -> HttpStatusCode.MOVED_PERMANENTLY

            HttpURLConnection.HTTP_FORBIDDEN -> HttpStatusCode.FORBIDDEN
            HttpURLConnection.HTTP_NOT_FOUND -> HttpStatusCode.NOT_FOUND
            HttpURLConnection.HTTP_BAD_METHOD -> HttpStatusCode.METHOD_NOT_ALLOWED

            else -> {
                HttpStatusCode.UNSPECIFIED
            }
        }
    }

    /**
     * Lines are joined with no separator, so a body of "a\nb" comes back as "ab"; the reader uses
     * the platform default charset.
     */
    private fun convertStreamToString(stream: InputStream): String {
        val bufferedReader = BufferedReader(InputStreamReader(stream))

        val text = StringBuilder()
        // An IOException on this first read happens outside the try, so it is not logged and the
        // stream is not closed here.
        var line = bufferedReader.readLine()
        try {
            while(line != null) {
                text.append(line)
                line = bufferedReader.readLine()
            }
        } catch (e: IOException) {
            // Read errors are logged and passed on, so a cut-off body is not returned as complete.
            platformLogger.log(LogLevel.DEBUGGING, String.format("Error converting stream to string: %s", e.message))
            throw e
        } catch (e: Exception) {
            // Non-IO exceptions are logged and swallowed, so whatever text was read so far is
            // returned.
            platformLogger.log(LogLevel.DEBUGGING, String.format("Error converting stream to string: %s", e.message))
        } finally {
            try {
                // Failures while closing are only logged, so they never replace an already built
                // result.
                stream.close()
            } catch (e: IOException) {
                platformLogger.log(LogLevel.DEBUGGING, String.format("Error converting stream to string: %s", e.message))
            } catch (e: Exception) {
                platformLogger.log(LogLevel.DEBUGGING, String.format("Error converting stream to string: %s", e.message))
            }
        }

        return text.toString()
    }
}
