package pelvero.app.chen.model

import java.util.ArrayList

/**
 * Only no_push is mutable, and it is part of equals and hashCode, so changing it changes equality.
 * Only gd_info and toolLink may be null. Flags are Ints, and is_relay = 1 marks a reply.
 */
data class CommentsBean(
	val id: Int,//回复id
	val comment_text: ArrayList<commentTexts>,//评论的表文本
	val parent_id: Int,//上级id
	val uid: Int,
	val create_time: String,
	val update_time: String,
	val image_url: String,
	val zan_number: Int,
	val is_shen: Int,
	val is_zan: Int,
	val text_id: Int,//文本id
	val commend_uid: Int,//评论的作者id
	val type: Int, // =1代表为回复  评论文本为空介绍评论 现在评论是没有昵称 非学员在回复置字保存个字符
	val last_id: Int, //判断是前台删除标志
	val ip_sd: String, //回复文章ip地址
	val comment_num: Int, //回复数量
	val is_relay: Int, //判断是评论还是回复 =1 为回复
	val relay_id: Int,//对文本id的评论回复
	val state: Int, //评论审核状态
	val state2: Int, //发布状态
	val show: Int, //未开启 不是老师
	val is_hd: Int,//活动评论
	val userInfo: userInfoComment, //评论者的昵称
	val commendUserInfo: commendUserInfo,//被评论者的昵称
	val group: ArrayList<GroupList>,//评论课程的名字
	val fund_tag: ArrayList<FundTag>,//标签，标签图片和背景
	val fund_person: ArrayList<FundPerson>,//公众号信息
	val image_info: ArrayList<ImageInfo>,//评论图片
	val tool_info: ArrayList<ToolInfo>,//回复工具
	val is_own: Int,//判断信息是不是官方信息
	var no_push: Int,
	val original_id: Int, //原文章id
	val gd_info: gdInfoBean?,//活动信息
	val toolLink: ArrayList<toolLink>?//活动参加路径
)
