/*
 * Lazily builds Retrofit ApiService proxies, one per base URL, all through NetworkApi.INSTANCE so
 * they share its OkHttp client setup.
 */
@file:JvmName("NetworkApiKt")

package pelvero.app.chen.network

/**
 * SYNCHRONIZED lazy guarantees concurrent first readers trigger only one getApi call for this
 * property.
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://api.fundapp.example/"
    )
}

val apiServiceVIP by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://vip.fundapp.example/"
    )
}

/**
 * updateService and apiServiceGo share this base URL, as do updateServiceVIP and apiServiceGoVIP,
 * yet each property runs its own getApi call.
 */
val updateService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://apiv2.fundapp.example/"
    )
}

val updateServiceVIP by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://govip.fundapp.example/"
    )
}
val apiServiceGo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://apiv2.fundapp.example/"
    )
}
val apiServiceGoVIP by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java, "https://govip.fundapp.example/"
    )
}

val apiServiceOss by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://config.fundapp.example/"
    )
}
