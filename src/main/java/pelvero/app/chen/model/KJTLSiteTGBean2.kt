package pelvero.app.chen.model

//SiteTG
data class KJTLSiteTGBean2(
        var grdz: KJTLSiteTGgrdzBean,
        var lctd: KJTLSiteTGgrdzBean,
        var text_info: KJTLSiteTGTextInfoBean,
        var wd_info: KJTLSiteTGTextInfoBean
)
