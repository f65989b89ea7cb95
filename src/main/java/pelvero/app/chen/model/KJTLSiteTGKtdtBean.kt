/*
 * Holds a single zb value, and KJTLSiteTGBean nests it as its Ktdt field.
 */
package pelvero.app.chen.model

data class KJTLSiteTGKtdtBean(
        var zb: KJTLSiteTGKtdtZBBean
)
