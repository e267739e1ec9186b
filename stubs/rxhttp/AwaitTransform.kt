// Stand-in of RxHttp's coroutine extensions (package rxhttp) for this build: runs the request on OkHttp, parses with Gson.
package rxhttp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

private val gson = Gson()

/** The response body parsed as T (a String type gets the body text as it is). */
inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(object : TypeToken<T>() {}.type)

fun <T> RxHttp.toAwait(type: Type): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val text = execute(this@toAwait)
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java) text as T else gson.fromJson<T>(text, type)
    }
}

/** Runs await() and wraps its value or failure; cancellation is passed on, not wrapped. */
suspend fun <T> Await<T>.awaitResult(): Result<T> =
    try {
        Result.success(await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

private suspend fun execute(rxHttp: RxHttp): String = suspendCancellableCoroutine { cont ->
    val call = rxHttp.okClient().newCall(rxHttp.buildRequest())
    cont.invokeOnCancellation { call.cancel() }
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            val result = response.use {
                runCatching {
                    val text = it.body?.string() ?: ""
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.message} for ${call.request().url}")
                    text
                }
            }
            result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
        }
    })
}
