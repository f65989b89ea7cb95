/*
 * Mutable data class holding strings, including two URL fields, plus Int fields fx_state and
 * gz_state and an fx list compared element by element in equals.
 */
package pelvero.app.chen.model

data class KJTLSiteTGzcpzGZBean(
    var btn : String,
    var btn_url : String,
    var date : String,
    var fx : ArrayList<KJTLSiteTGzcpzGZFXBean>,
    var fx_state : Int,
    var fxph_url : String,
    var gz_msg : String,
    var gz_state : Int,
    var title : String,
)
