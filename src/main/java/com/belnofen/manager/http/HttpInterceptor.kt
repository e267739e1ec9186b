/*
 * Decrypts the payload of successful HTTP responses before the rest of the OkHttp chain sees them.
 * The body is parsed as a BaseResponse whose data is an encrypted string, and that string is
 * decrypted with a key derived from Extra.appId and Extra.appKey. The plain text is spliced back
 * into the JSON as a raw value. If parsing or decryption throws, the body is replaced with a
 * generated BaseResponse that carries an error code.
 */
package com.belnofen.manager.http

import app.ui.getDecryptedString
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.belnofen.manager.R
import com.belnofen.manager.bean.base.BaseResponse
import com.belnofen.manager.data.Extra
import crypto.CipherUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HttpInterceptor : Interceptor {
    /**
     * Returns a rebuilt response, which keeps the original status and headers but has a new body.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            try {
                val bodyString = response.body?.string() ?: "{}"
                val gson = Gson()
                val type = object : TypeToken<BaseResponse<String>>() {}.type
                val bean: BaseResponse<String> = gson.fromJson(bodyString, type)
                val decrypt =
                    CipherUtils.decrypt(
                        CipherUtils.generateKey(
                            Extra.appId.value.toInt(),
                            Extra.appKey.value
                        ), bean.data
                    )
                // Blanking data makes Gson emit exactly "data":"", the text the replace below
                // searches for. If decryption yields nothing, that empty string stays in the
                // output.
                bean.data = ""
                // The decrypted payload replaces the emptied "data" string as a raw JSON value
                var result = if (decrypt.isEmpty()) {
                    gson.toJson(bean)
                } else {
                    // For example, a decrypted value of [1,2] turns "data":"" into "data":[1,2].
                    gson.toJson(bean).replace("\"data\":\"\"", "\"data\":$decrypt")
                }
                LogUtils.log(LogUtils.E, "ConfigRequest", "intercept data result = $result")
                return response.newBuilder()
                    .body(result.toResponseBody(getDecryptedString(R.string.tag_body).toMediaTypeOrNull()))
                    .build()
            } catch (e: JsonParseException) {
                // Gson failures become a body built from null, 400 and the exception text.
                val bean = BaseResponse<String?>(
                    null,
                    400,
                    "JsonParseException e = $e"
                )
                val result = GsonUtils.toJson(bean)
                return response.newBuilder()
                    .body(result.toResponseBody(getDecryptedString(R.string.tag_body).toMediaTypeOrNull()))
                    .build()
            } catch (e: Exception) {
                // Any other failure, including decryption errors, gets the same shape with 500.
                val bean = BaseResponse<String?>(
                    null,
                    500,
                    "Exception e = $e"
                )
                val result = GsonUtils.toJson(bean)
                return response.newBuilder()
                    .body(result.toResponseBody(getDecryptedString(R.string.tag_body).toMediaTypeOrNull()))
                    .build()
            }

        }
        // Non-successful responses are returned untouched, with their body never read.
        return response
    }
}
