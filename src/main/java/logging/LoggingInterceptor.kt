/*
 * OkHttp interceptor that, while LogUtil.debug is on, builds a request-start log entry before
 * passing the request down the chain and a request-end entry after the response comes back. The
 * start entry shows method, URL and the headers as they look once common defaults (Host,
 * Connection, Accept-Encoding, cookies from the client's CookieJar, User-Agent) are filled in,
 * then the body text unless it is encoded. The end entry adds protocol, status, elapsed time,
 * headers and the response body when it is text. A Throwable while building either entry is
 * wrapped in ProxyException and handed to rxhttp.a_2.a.b, so logging never stops the call.
 */
package logging

import compat.AppInfo
import log.LogUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import rxhttp.wrapper.exception.ProxyException
import java.io.IOException
import java.util.concurrent.TimeUnit

class LoggingInterceptor(val client: OkHttpClient): Interceptor{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The client is used only for its CookieJar, and the loaded cookies reach only the logged
        // headers, not the sent request.
        val cookieJar  = client.cookieJar
        if (LogUtil.debug){
            try {
                // The rebuilt request only feeds the log; the original request is the one sent
                val builder = request.newBuilder()
                val requestStartMessage = StringBuilder()
                requestStartMessage.append("<------ ").append("rxhttp/3.2.5").append(" ").append(AppInfo.userAgent()).append(" request start ------>\n").append(request.method).append(" ").append(request.url)
                val requestBody = request.body
                if (requestBody != null) {
                    val contentType = requestBody.contentType()
                    if (contentType != null) {
                        builder.header("Content-Type", contentType.toString())
                    }
                    // A known length (anything but -1) is logged as Content-Length and an unknown
                    // one as chunked, and the other header is removed so the log never shows both.
                    val contentLength = requestBody.contentLength()
                    if (contentLength != -1L) {
                        builder.header("Content-Length", contentLength.toString())
                        builder.removeHeader("Transfer-Encoding")
                    } else {
                        builder.header("Transfer-Encoding", "chunked")
                        builder.removeHeader("Content-Length")
                    }
                }
                if (request.header("Host") == null) {
                    builder.header("Host", LogUtil.hostOf(request.url))
                }
                if (request.header("Connection") == null) {
                    builder.header("Connection", "Keep-Alive")
                }
                // gzip is assumed only when the caller set neither Accept-Encoding nor Range, so a
                // Range request is logged without it.
                if (request.header("Accept-Encoding") == null && request.header("Range") == null) {
                    builder.header("Accept-Encoding", "gzip")
                }
                val cookies = cookieJar.loadForRequest(request.url)
                if (cookies.isNotEmpty()) {
                    // Cookies are joined as name=value pairs separated by "; ", e.g. a=1; b=2.
                    builder.header("Cookie", buildString {
                        cookies.forEachIndexed { index, cookie ->
                            if (index > 0) append("; ")
                            append(cookie.name)
                            append('=')
                            append(cookie.value)
                        }
                    })
                }
                if (request.header("User-Agent") == null) {
                    builder.header("User-Agent", AppInfo.userAgent())
                }
                // Headers come from the rebuilt request so the defaults added above appear in the
                // log.
                requestStartMessage.append("\n").append(LogUtil.headersText(builder.build().headers))
                if (requestBody != null){
                    requestStartMessage.append("\n")
                    // Any Content-Encoding except identity or gzip (ignoring case) counts as
                    // binary and only the byte count is logged; a missing header counts as text.
                    val binary = request.headers["Content-Encoding"]?.let{
                        !it.equals("identity", true)&&!it.equals("gzip", true)
                    }?: false

                    if (binary)
                        requestStartMessage.append("(binary ")
                            .append(requestBody.contentLength())
                            .append("-byte encoded body omitted)")
                    else
                        requestStartMessage.append(LogUtil.formatBody(LogUtil.INSTANCE, LogUtil.bodyText(requestBody)))
                }
                rxhttp.a_2.a.a(requestStartMessage.toString())
            }catch (t: Throwable){
                rxhttp.a_2.a.b(ProxyException("Request start log printing failed", t))
            }
        }
        // Timing starts after the start entry is built, so ts covers the rest of the chain up to
        // the response and not that logging.
        val startTime = System.nanoTime()
        val response = chain.proceed(request)
        if (LogUtil.debug){
            try {
                val responseBody = response.body
                // Shadows the outer request with the one carried by the response, whose method and
                // URL go into the end entry.
                val request = response.request
                val ts = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
                var bodyString = "No Response Body"
                var pt : Long = 0
                // Which OkHttp body check runs depends on AppInfo.compareVersion against "4.0.0":
                // promisesBody at zero or above, hasBody below; with no body or a null one the
                // text stays "No Response Body".
                if ((if (AppInfo.compareVersion("4.0.0") >= 0) HttpHeaders.promisesBody(response) else HttpHeaders.hasBody( response)) && responseBody != null) {
                    val binary = response.headers["Content-Encoding"]?.let {
                        !it.equals("identity", true)&&!it.equals("gzip", true)
                    }?:false
                    if (binary)
                        bodyString = "(binary ${responseBody.contentLength()}-byte encoded body omitted)"
                    else if (LogUtil.isText(responseBody)) {
                        bodyString = LogUtil.formatBody(LogUtil.INSTANCE, LogUtil.responseBodyText(response))
                        // pt is the extra milliseconds spent reading the text body after ts; it is
                        // appended only when positive, e.g. ts 120 and pt 15 log "120ms 15ms".
                        pt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) - ts
                    }else bodyString = "(binary ${responseBody.contentLength()}-byte non-text body omitted)"
                }
                rxhttp.a_2.a.c(StringBuilder()
                    .append("<------ ").append("rxhttp/3.2.5").append(" ").append(AppInfo.userAgent()).append(" request end ------>\n").append(request.method).append(" ").append(request.url).append("\n\n")
                    .append(response.protocol).append(" ").append(response.code).append(" ").append(response.message).append(" ").append(ts).append("ms")
                    .append(if (pt > 0){" ${pt}ms"}else{""}).append("\n").append(LogUtil.headersText(response.headers)).append("\n").append(bodyString)
                    .toString())
            }catch (t: Throwable){
                rxhttp.a_2.a.b(ProxyException("Request end log printing failed", t))
            }
        }
        // The response is returned whether or not logging succeeded, while an IOException from
        // chain.proceed is not caught and reaches the caller.
        return response
    }
}
