package pelvero.app.chen.model

/* 个人中心 个人中心用户信息 */
data class CenterUserBean(
    val uid:Int,
    val nick_name:String,
    val header_image:String,
    val user_admin:Int, // 用户身份
    val integral:String,
    val points:Int,
    val is_kbg:Int,
    val is_member:Int,
    val fans_count:Int, // 粉丝数
    val follow_count:Int, // 关注
    val sc_num:Int,
    val is_test:Int,
    val total_integral:String,
    val text_count:Int,// 发贴数
    val records_count:Int,//看病数
    val group_count:Int,// 群聊数
    val crown:UserCrown, // 斑斓王冠
    val level_info:levelInfo, // 等级信息
    val theme:ThemeCircle,// 话题
    val medal_img:String,// 头像勋章
    val is_medal:Int,// 是否显示勋章
    val is_vip : Int,// 大V是否
    val is_pro_memeber : Boolean,
    val medal_num :Int, // 返回前台使用的样式
    val is_show_medal: Int, //头像下方勋章是否显示
    val tags: ArrayList<userTags>, // 用户标签
    val serve:ArrayList<serveBean>, // 服务圈
    val bottom:ArrayList<serveBean>,
)
