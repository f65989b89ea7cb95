package pelvero.app.chen.model

/** A post's picture as the image grids and share cards lay it out: size, full and small URL. */
data class ImageInfoAllBean(
    var width: Int = 0,
    var height: Int = 0,
    var imgurl: String = "",
    var imgurls: String = ""
)
