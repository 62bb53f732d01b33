/*
 * HttpManager2 is a process-wide singleton that builds a Retrofit client on OkHttp from a base URL
 * and runs requests in coroutines, delivering every callback on the main thread. setBaseUrl must
 * run first, because it creates retrofit and apiService, and every request factory dereferences
 * apiService with !!. doRequest sends a request on the IO dispatcher and parses the body with Gson
 * into the callback's entity class. For ResponseData beans it routes by code to resultOK, the
 * token error handler or resultError. doDownLoad streams a response body into a file and reports
 * percentage progress, while the timeout fields and the shared parameter and header maps are
 * mutable global state.
 */
package com.pelvalor.qlibrary.net

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.pelvalor.qlibrary.base.SuperApplication
import com.pelvalor.qlibrary.net.request.BaseRequest
import com.pelvalor.qlibrary.net.request.DownloadRequest
import com.pelvalor.qlibrary.net.request.GetRequest
import com.pelvalor.qlibrary.net.request.JsonRequest
import com.pelvalor.qlibrary.net.request.PostRequest
import com.pelvalor.qlibrary.net.request.QueryMapPostRequest
import com.chuckerteam.chucker.api.ChuckerInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 *网络请求管理
 */
object HttpManager2 {
    /**
     *Retrofit
     */
    private var retrofit: Retrofit? = null

    /**
     *ApiService
     */
    private var apiService: ApiService? = null

    /**
     *请求前缀
     */
    private var baseUrl: String? = null

    /**
     *显示Dialog的回调
     */
    private var showDialogListener: ShowDialogListener? = null

    /**
     *Token错误的回调
     */
    private var tokenErrorListener: ErrorHandler? = null

    /**
     *接口参数
     */
    private val parameters = HashMap<String, String>()

    /**
     *请求头
     */
    private val heads = HashMap<String, String>()

    /**
     * These timeouts are in seconds and only initRetrofit reads them, so a change made after
     * setBaseUrl has no effect until setBaseUrl runs again.
     */
    private var connectTimeout: Long = 20

    private var readTimeout: Long = 20

    private var writeTimeout: Long = 20


    //region request

    /**
     * 初始化网络参数
     */
    private fun initRetrofit(): Retrofit {
        // A null baseUrl throws here, and Retrofit.Builder.baseUrl also rejects a malformed URL or
        // one whose path does not end in a slash.
        return baseUrl?.let {
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            // OkHttp's silent retry is turned off, so a failed connection surfaces at once as an
            // exception, which doRequest catches.
            okHttpClient.retryOnConnectionFailure(false)
            // Chucker records each request and response, using SuperApplication.application as its
            // context, so that application must already exist when setBaseUrl is called.
            okHttpClient.addInterceptor(
                ChuckerInterceptor(SuperApplication.application)
            )
            Retrofit.Builder()
                .baseUrl(it)
                .client(okHttpClient.build())
                .build()
        } ?: throw NullPointerException("baseUrl不能为空")
    }

    /**
     * 创建Service
     */
    private fun <T> createService(tClass: Class<T>): T {
        // Only setBaseUrl calls this, and it does so right after assigning retrofit, so the !!
        // cannot hit a null there.
        return retrofit!!.create(tClass)
    }
    //endregion request


    /**
     * @param <T> ResponseData
     * @param coroutineScope 发送
     * @param request        请求
     * @param result         结果
     * @param showDialog     是否显示Dialog
     */
    @JvmOverloads
    fun <T> doRequest(
        coroutineScope: CoroutineScope? = null,
        request: BaseRequest = getPostRequest(),
        result: ResultCallback<T>? = null,
        showDialog: Boolean = false
    ): Job {
        // With no scope, the job runs in GlobalScope and is not cancelled with any screen
        // lifecycle.
        val scope =
            coroutineScope ?: GlobalScope
        // resultStart runs synchronously on the caller's thread, before the coroutine is launched.
        result?.resultStart()
        // A dialog appears only when the scope object is itself an Activity or Fragment, so a null
        // or plain scope shows none even when showDialog is true, and a detached Fragment with no
        // activity is skipped.
        when (coroutineScope) {
            is Activity -> {
                if (showDialog) showDialogListener?.start(coroutineScope)
            }
            is Fragment -> {
                if (showDialog) coroutineScope.activity?.let {
                    showDialogListener?.start(it)
                }
            }
        }

        return scope.launch(Dispatchers.IO) {
            try {
                // 发送请求
                Log.e("123", baseUrl.toString())
                Log.e("123", request.mUrl)
                // awaitResponse suspends until the server answers and throws on network failure,
                // which the catch block below turns into resultError.
                val call = request.doNet()
                val response = call.awaitResponse()
                // The dialog is dismissed before the body is parsed, so it closes for HTTP errors
                // too, while exceptions dismiss it in the catch block.
                withContext(Dispatchers.Main) {
                    when (coroutineScope) {
                        is Activity -> {
                            if (showDialog) showDialogListener?.end()
                        }
                        is Fragment -> {
                            if (showDialog && coroutineScope.activity != null) showDialogListener?.end()
                        }
                    }
                }

                if (response.isSuccessful) {
                    // A missing body becomes this placeholder text, which a String entity class
                    // receives unchanged through resultOK.
                    val json = response.body()?.string() ?: "body is empty"
                    Log.e("123", json.length.toString())
                    val entityClass = result?.entityClass

                    Log.e("123", entityClass?.name ?: "123")
                    // 判断是否为String类型

                    if (entityClass == String::class.java) {
                        // 直接返回json字符串作为结果
                        withContext(Dispatchers.Main) {
                            result?.resultOK(json as T)
                        }
                        return@launch
                    } else {
                        // 反射解析JSON数据
                        val bean =
                            GsonProvider.INSTANCE.gson.fromJson(
                                json, (entityClass)
                            )
                        // The code is checked for ResponseData and every bean that extends it.
                        if (entityClass != null && ResponseData::class.java.isAssignableFrom(entityClass)) {
                            val baseBean = bean as ResponseData
                            // Codes are compared as strings, so a body with code "200" reaches
                            // resultOK, while "10003" through "10007" go only to
                            // tokenErrorListener and never to resultError, and with no listener
                            // set the callback hears nothing.
                            when (baseBean.code) {
                                "200" -> {
                                    // 请求成功
                                    withContext(Dispatchers.Main) {
                                        result?.resultOK(bean as T)

                                    }
                                }

                                "10003" -> {
                                    withContext(Dispatchers.Main) {
                                        // The handler receives the scope, the request and the
                                        // callback along with the code and message, so it has
                                        // everything needed to send the same request again.
                                        tokenErrorListener?.onError(
                                            scope,
                                            baseBean.code ?: "0",
                                            request,
                                            result,
                                            baseBean.errorMsg ?: ""
                                        )
                                    }
                                }

                                "10004", "10005", "10006", "10007" -> {
                                    withContext(Dispatchers.Main) {
                                        tokenErrorListener?.onError(
                                            scope,
                                            baseBean.code ?: "0",
                                            request,
                                            result,
                                            baseBean.errorMsg ?: ""
                                        )
                                    }
                                }

                                else -> {
                                    // For any other code, for example code "500" with errorMsg
                                    // "x", the exception message is "x" and its cause carries
                                    // "500".
                                    withContext(Dispatchers.Main) {
                                        result?.resultError(
                                            RuntimeException(
                                                baseBean.errorMsg,
                                                Throwable(baseBean.code)
                                            )
                                        )
                                    }
                                }

                            }

                        } else {
                            // 没有加ResponseData父类的特殊JavaBean,直接返回
                            withContext(Dispatchers.Main) {
                                // A bean that does not extend ResponseData is delivered without
                                // any code check.
                                result?.resultOK(bean as T)
                            }

                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        when (response.code()) {
                            404 -> {

                            }


                            else -> {

                            }
                        }
                        // For every non-2xx status, for example 404, the callback gets the fixed
                        // message with the status "404" as the cause message.
                        result?.resultError(
                            RuntimeException(
                                "服务器异常",
                                Throwable(response.code().toString())
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // All failures land here, including network, Gson and cast errors and exceptions
                // thrown by resultOK itself, and the original exception is replaced by a generic
                // one.
                withContext(Dispatchers.Main) {
                    result?.resultError(RuntimeException("服务器异常"))
                    when (coroutineScope) {
                        is Activity -> {
                            if (showDialog) showDialogListener?.end()
                        }
                        is Fragment -> {
                            if (showDialog && coroutineScope.activity != null) showDialogListener?.end()
                        }
                    }
                }

            }
        }
    }

    //region request


    /**
     * 获取GetRequest
     *
     * @return GetRequest
     */
    fun getGetRequest(): GetRequest {
        // Each factory returns a new request bound to the current apiService and throws
        // NullPointerException if setBaseUrl has not run.
        return GetRequest(apiService!!)
    }

    fun getQueryMapPostRequest(): QueryMapPostRequest {
        return QueryMapPostRequest(apiService!!)
    }

    /**
     * 获取PostRequest
     *
     * @return PostRequest
     */
    fun getPostRequest(): PostRequest {
        return PostRequest(apiService!!)
    }

    /**
     * 获取getJSONPostRequest
     *
     * @return JsonRequest
     */
    @JvmOverloads
    fun getJSONPostRequest(content: String? = null): JsonRequest {
        // content is handed to JsonRequest as given and defaults to null.
        return JsonRequest(apiService!!, content)
    }

    /**
     * 获取DownLoadRequest
     *
     * @return DownloadRequest
     */
    fun getDownLoadRequest(): DownloadRequest {
        return DownloadRequest(apiService!!)
    }

    /**
     * 属性写法：HttpManager2.getRequest / HttpManager2.queryMapPostRequest
     */
    val getRequest: GetRequest
        /**
         * Each access builds a new request, and the JvmName avoids a clash with the JVM signature
         * of getGetRequest.
         */
        @JvmName("newGetRequest") get() = getGetRequest()

    val queryMapPostRequest: QueryMapPostRequest
        @JvmName("newQueryMapPostRequest") get() = getQueryMapPostRequest()
    //endregion


    //region 定义公共请求参数及请求头
    fun addParameter(key: String, value: String): String? {
        // put returns the previous value stored for the key, or null if there was none.
        return parameters.put(key, value)
    }

    fun removeParameter(key: String): String? {
        return parameters.remove(key)
    }

    /**
     * This returns the live map rather than a copy, so changes made by the caller alter the shared
     * parameters.
     */
    fun getParameter(): HashMap<String, String> {
        return parameters
    }

    fun removeAllParameter() {
        parameters.clear()
    }

    fun addHead(key: String, value: String): String? {
        return heads.put(key, value)
    }

    fun removeHead(key: String): String? {
        return heads.remove(key)
    }

    /**
     * This returns the live header map, so edits by the caller are shared globally.
     */
    fun getHead(): HashMap<String, String> {
        return heads
    }

    fun removeAllHead() {
        heads.clear()
    }
    //endregion


    /**
     * @param downLoadFactory 下载请求
     * @param file            保存的文件
     * @param result          结果回调
     */
    fun doDownLoad(
        coroutineScope: CoroutineScope? = null,
        downLoadFactory: DownloadRequest,
        file: File,
        result: RequestCallback? = null
    ): Job {
        val scope =
            coroutineScope ?: GlobalScope
        return scope.launch(Dispatchers.IO) {
            try {
                // 发送请求
                val call = downLoadFactory.doNet()
                val response = call.awaitResponse()
                // A non-successful response ends the job without calling any callback.
                if (response.isSuccessful) {
                    // 获取文件长度
                    val totalLength = response.body()?.contentLength() ?: 0L
                    // OkHttp reports -1 for an unknown length, and such a download returns
                    // silently before the file is opened, so the file is left untouched.
                    if (totalLength <= 0) {
                        return@launch
                    }
                    // A Float is used so the percentage does not truncate, for example 512 of 2048
                    // bytes gives 25.
                    var currentLength = 0f
                    var len: Int
                    val buff = ByteArray(1024)
                    // 获取输入流
                    val inputStream = response.body()?.byteStream()
                    // 输出流
                    FileOutputStream(file).use { outputStream ->
                        // 回调开始
                        withContext(Dispatchers.Main) {
                            result?.resultStart()
                        }
                        // If the body has no stream, the file is still truncated to empty, but
                        // neither resultOK nor resultError is called.
                        inputStream?.use {
                            while (true) {
                                len = it.read(buff)
                                // At end of stream -1 is added, but the loop breaks before that
                                // value reaches a progress callback.
                                currentLength += len
                                if (len == -1) break
                                outputStream.write(buff, 0, len)
                                // The loop switches to the main thread once per chunk of up to
                                // 1024 bytes.
                                withContext(Dispatchers.Main) {
                                    // 回调进度
                                    result?.resultProgress((currentLength / totalLength * 100).toInt())
                                }
                            }
                            outputStream.flush()
                            // The surrounding use block closes the stream again afterwards, and a
                            // second close of FileOutputStream does nothing.
                            outputStream.close()
                            withContext(Dispatchers.Main) {
                                result?.resultOK()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result?.resultError(e)
                }

            }
        }
    }


    //region config

    /**
     * 设置请求前缀
     *
     * @param baseUrl
     */
    fun setBaseUrl(baseUrl: String) {
        // baseUrl must be assigned before initRetrofit reads it, and apiService must be created
        // from the new retrofit, while requests already built keep the apiService they were given.
        this.baseUrl = baseUrl
        retrofit = initRetrofit()
        apiService = createService(ApiService::class.java)
    }

    /**
     * 当前请求前缀
     */
    fun getBaseUrl(): String? = baseUrl

    /**
     * 设置显示Dialog的回调
     *
     * @param listener
     */
    fun setShowDialog(listener: ShowDialogListener) {
        this.showDialogListener = listener
    }

    /**
     * 设置Token错误的回调
     *
     * @param listener
     */
    fun setToKenError(listener: ErrorHandler) {
        // Any earlier handler is replaced, and with none set, token codes produce no callback at
        // all.
        this.tokenErrorListener = listener
    }

    /**
     * 连接超时
     *
     * @param connectTimeout 秒
     */
    fun setConnectTimeout(connectTimeout: Long) {
        // The new value applies only to the client built by the next setBaseUrl call.
        this.connectTimeout = connectTimeout
    }

    /**
     * 读取超时（服务器无应答）
     *
     * @param readTimeout 秒
     */
    fun setReadTimeout(readTimeout: Long) {
        this.readTimeout = readTimeout
    }

    /**
     * 写入超时
     *
     * @param writeTimeout 秒
     */
    fun setWriteTimeout(writeTimeout: Long) {
        this.writeTimeout = writeTimeout
    }
    //endregion


}
