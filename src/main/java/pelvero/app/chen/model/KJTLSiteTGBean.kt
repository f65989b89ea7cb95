package pelvero.app.chen.model

//SiteTG
data class KJTLSiteTGBean(
        var Ktdt: KJTLSiteTGKtdtBean,
        var zcpz: KJTLSiteTGzcpzBean
)
