package pelvero.app.chen.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    /**
     * Built on first use, so appContext is read only once a client is configured; cookies kept in
     * SharedPreferences survive app restarts.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in the order they are added on the way out, so the cache
        // check comes before logging and cookie handling. The disk cache is capped at 10 * 1024 *
        // 1024 = 10,485,760 bytes.
        // System property fundapp.api (e.g. http://127.0.0.1:8787/) sends every request, whatever its host, there.
        System.getProperty("fundapp.api")?.toHttpUrl()?.let { api ->
            builder.addInterceptor { it.proceed(it.request().newBuilder().url(it.request().url.newBuilder().scheme(api.scheme).host(api.host).port(api.port).build()).build()) }
        }
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), (10 * 1024 * 1024).toLong()))
            .cookieJar(cookieJar)
            .addInterceptor(CacheInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(AddCookiesInterceptor(appContext))
            .addInterceptor(SaveCookiesInterceptor(appContext))
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
        return builder
    }


    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置json转换器
        builder.addConverterFactory(GsonDConverterFactory.create())
        return builder
    }


    //内部持有一个单例，方便直接调用
    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}
