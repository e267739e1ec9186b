// Stand-in of RxHttp's generated request class (rxhttp.wrapper.param.RxHttp) for this build: builds an OkHttp request.
package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Unlike the generated RxHttp class, this stub offers only GET and POST-body requests, with
 * headers, a body and a client.
 */
class RxHttp private constructor(private val method: String, private val url: String) {
    private var client: OkHttpClient? = null
    private var body: RequestBody? = null
    private val headers = Headers.Builder()

    fun setOkClient(okClient: OkHttpClient): RxHttp = apply { client = okClient }

    fun setBody(requestBody: RequestBody): RxHttp = apply { body = requestBody }

    fun addAllHeader(headerMap: Map<String, String>): RxHttp = apply {
        for ((name, value) in headerMap) headers.add(name, value)
    }

    /** The client given by setOkClient, else one shared default client. */
    internal fun okClient(): OkHttpClient = client ?: defaultClient

    internal fun buildRequest(): Request {
        val requestBody = if (method == "GET") null else (body ?: ByteArray(0).toRequestBody())
        return Request.Builder().url(url).headers(headers.build()).method(method, requestBody).build()
    }

    companion object {
        private val defaultClient by lazy { OkHttpClient() }

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttp = RxHttp("GET", format(url, formatArgs))

        @JvmStatic
        fun postBody(url: String, vararg formatArgs: Any?): RxHttp = RxHttp("POST", format(url, formatArgs))

        private fun format(url: String, args: Array<out Any?>): String =
            if (args.isEmpty()) url else String.format(url, *args)
    }
}
