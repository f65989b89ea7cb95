/*
 * Builds the full address of each in-app web page as a string: a base of ApiService.WEB_URL, a
 * page path with its own query values, then a shared tail of authtoken, ys_open_app=1,
 * only_dev_id, previous_act_page and app_status_height. The token is read from CacheUtil.user at
 * call time, so one call gives a token-bearing URL while a user is cached and a bare "authtoken="
 * once it is cleared. Builders that take a caller path choose '?' or '&' by whether a '?' is
 * already present, and builders that take an absolute URL send the token only when the private
 * host check allows it. Nothing is stored between calls; every function only returns a string.
 */
package pelvero.app.chen.network

import android.app.Activity
import android.content.Context
import android.net.Uri
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil

class WebUrlConfig {
    /**
     * Each function reads CacheUtil.user, BaseApplication.onlyDevId and the status bar height
     * again on every call, so a login, logout or configuration change between two calls gives two
     * different strings for the same arguments.
     */
    companion object {

        /**
         * Decides the token for an absolute URL: it returns the cached user's authtoken only when
         * the URL's host equals the host of ApiService.WEB_URL, and returns an empty string in
         * every other case, including when no user is cached. haveHost, jumpBrowser and
         * festivalUrl call it for URLs that do not start from WEB_URL.
         */
        private fun authtokenFor(url: String): String {
            // With no cached user the result is empty for any host, so the URL is not even parsed.
            val user = CacheUtil.user ?: return ""
            // Uri.parse gives a null host for a relative path such as "/pagesA/x" or for a string
            // with no scheme, and that null takes the empty-token branch below.
            val host = Uri.parse(url).host
            // The comparison ignores case, so hosts that differ only in letter case match, while
            // any other subdomain or domain does not; only the host part is compared, so a
            // different scheme or port on the same host still gets the token.
            return if (host != null && host.equals(Uri.parse(ApiService.WEB_URL).host, ignoreCase = true)) "${user.authtoken}" else ""
        }

        /**
         * search_type=1 selects one mode of the shared search page; searchZb uses 5, and
         * searchAddFund and fundRank both use 7. image_tag_id is sent as the literal text
         * "undefined", as in many builders below.
         */
        fun search(from: String, context: Activity): String {
            // The token is read as CacheUtil.user!!.authtoken only after a null check; with no
            // cached user the query holds "authtoken=" followed at once by "&ys_open_app=1".
            return ApiService.WEB_URL + "/pagesA/index/search?search_type=1&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same search path and tail as search, with search_type=5 instead of 1.
         */
        fun searchZb(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/index/search?search_type=5&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the news page; the query starts with "?&", so the first key the page sees is
         * image_tag_id, followed by the usual token and device tail.
         */
        fun msg(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/news/news?&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Takes the token from the caller rather than from CacheUtil.user, so the URL carries
         * whatever token is passed even when no user is cached; an empty argument gives
         * "authtoken=" with no value. The rest matches msg.
         */
        fun pushMsg(from: String,token:String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/news/news?&image_tag_id=undefined&authtoken=" + token + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the circle square page with only the shared tail and no values of its own.
         */
        fun circlemore(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/circle_project/circle_square?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * link is placed straight after WEB_URL and followed by "&image_tag_id", so link must
         * already hold a path with a query; unlike userForwardLinkData, no '?' is inserted here.
         */
        fun circleData(link: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + link + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Accepts a plain Context, so it can be called outside an Activity; userForwardData and
         * userFollowData reach the same user_info path with the same id key.
         */
        fun userData(id: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/user/user_info?id=" + id + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Gives the same string as userData for the same arguments, but requires an Activity.
         */
        fun userForwardData(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/user/user_info?id=" + id + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Picks the separator from link: "/pagesA/x" becomes
         * "/pagesA/x?image_tag_id=undefined&authtoken=...", while "/pagesA/x?id=3" becomes
         * "/pagesA/x?id=3&image_tag_id=undefined&authtoken=...".
         */
        fun userForwardLinkData(link: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + link + (if(link.contains("?")) "&" else "?") + "image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * link is used whole as an absolute URL with no WEB_URL prefix. The token goes through
         * authtokenFor, so it is attached only when link's host equals the WEB_URL host; for any
         * other host the query still contains the authtoken key, but with an empty value.
         */
        fun haveHost(link: String, from: String, context: Activity): String {
            return link + (if(link.contains("?")) "&" else "?") + "image_tag_id=undefined&authtoken=" + authtokenFor(link) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the community detail page for the given id; it takes a plain Context, like
         * userData.
         */
        fun commentData(id: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pages/community/detail?id=" + id + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * The only builder in this file whose URL ends at previous_act_page: it adds no
         * app_status_height, so the status bar height is never read for it.
         */
        fun userFollowData(id: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/user/user_info?id=" + id + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from
        }

        /**
         * Adds no image_tag_id. The separator follows url, so "/v/list" becomes
         * "/v/list?authtoken=..." and "/v/list?id=4" becomes "/v/list?id=4&authtoken=...".
         */
        fun hotVideoLook(url: String, from: String, context: Context): String {
            return ApiService.WEB_URL + url+ (if(url.contains("?"))"&" else "?")  + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from + "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * The fund_code argument is sent under the key gu_code, the same key fundDetail uses on
         * the same details path.
         */
        fun noticeClick(fund_code: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/gz/details?" + "gu_code=" + fund_code + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Carries fund_code, book_id, regular_id and is_cn in that order before the token; is_cn
         * is a String here and is passed through as given.
         */
        fun fundDetailClick(fund_code: String, book_id: String, regular_id: String, is_cn: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/hold_fund_detail?" + "fund_code=" + fund_code + "&book_id=" + book_id + "&regular_id=" + regular_id + "&is_cn=" + is_cn + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * toolsJump, jumpCircle, ToolsToWebItemClick and hotVideoLook build identical strings for
         * the same url and from; they differ only in whether they accept any Context or require an
         * Activity.
         */
        fun toolsJump(url: String,from: String, context: Activity): String {
            return ApiService.WEB_URL + url + (if(url.contains("?"))"&" else "?") + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        fun jumpBrowser(url: String,from: String, context: Activity): String {
            // startsWith("http") is a plain prefix test, so both http and https URLs count as
            // absolute, and the same test picks both the prefix and the token source, which keeps
            // the two choices in step.
            return (if(url.startsWith("http"))"" else ApiService.WEB_URL) + url + (if(url.contains("?"))"&" else "?") + "authtoken=" + (if (url.startsWith("http")) authtokenFor(url) else if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Joins url the same way toolsJump does, but the query has no ys_open_app=1; the token,
         * device id, page and height keys are all still present.
         */
        fun jumpInsideBrowser(url: String,from: String, context: Activity): String {
            return ApiService.WEB_URL + url + (if(url.contains("?"))"&" else "?") + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from + "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Builds the same string as toolsJump for the same arguments.
         */
        fun jumpCircle(url: String,from: String, context: Activity): String {
            return ApiService.WEB_URL + url + (if(url.contains("?"))"&" else "?") + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Always adds '?' before authtoken, whatever url holds, so url must be a bare path with no
         * query of its own.
         */
        fun videoAllClick(url: String,from: String, context: Activity): String {
            return ApiService.WEB_URL + url + "?" + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * iseyes and book_id are appended after app_status_height, so they are the last two keys
         * in the query, unlike most builders here, which end with the height.
         */
        fun bookClick(from: String, context: Activity,iseyes:String,book_id:String): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/index?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)+"&iseyes="+iseyes+"&book_id="+book_id
        }

        /**
         * Opens a fixed tool page; its only query keys are the shared tail.
         */
        fun ktClick(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/tool/fear_greed?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Adds the given id and type_params=5 ahead of the token on the index_copy path.
         */
        fun videoTop(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zb/index_copy?id=" + id + "&type_params=5" + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * videoJJ returns exactly the same string for the same arguments; the query holds
         * type_params=5 twice.
         */
        fun videoDay(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zb/index_copy?" + "type_params=5" + "&type_params=5&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Identical in output to videoDay.
         */
        fun videoJJ(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zb/index_copy?" + "type_params=5" + "&type_params=5&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * The query carries type_params=1 and then type_params=5 on the official list path; which
         * of the two values the page reads depends on how it parses a repeated key.
         */
        fun videoCP(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zb/zb_official?" + "type_params=1" + "&type_params=5&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same pattern as videoCP on the course path: type_params=2 followed by type_params=5.
         */
        fun videoZL(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zb/zb_course?" + "type_params=2" + "&type_params=5&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Unlike the other index_copy style builders, this sends type_params=5 only once, on the
         * entrance_copy path.
         */
        fun videoGN(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zb/entrance_copy?" + "type_params=5" + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * id is an Int and is written through "$id", so it appears as plain decimal digits: 42
         * gives "id=42".
         */
        fun videoItemClick(id: Int, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zb/zb_live?" + "id=$id" + "&type_params=5&type_params=5&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * The argument named initialization is sent as id; type and index follow it, in that
         * order, before the shared tail.
         */
        fun discuss(initialization: String, type: String, index: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zx_detail/talking?id=" + initialization + "&type=" + type + "&index=" + index + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends page_type=zx as a fixed value; no argument changes the page-specific part of this
         * URL.
         */
        fun site(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/tactics_remind/fund_gz_update?page_type=zx&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the tips page for one id.
         */
        fun remind(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zx_detail/tips?id=" + id + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * id goes out as id and initialization as request_type, followed by the fixed sp_hc=3.
         */
        fun ranking(id: String, initialization: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zx_detail/fund_rank?id=" + id + "&request_type=" + initialization + "&sp_hc=3" + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Removes every occurrence of the exact text "&x-oss-process=style/sy" from url before
         * embedding it; "a.jpg?v=1&x-oss-process=style/sy" becomes "a.jpg?v=1". The result is
         * placed after share_url= as is.
         */
        fun shareMySelect(url: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pages/other/share?share_type=13&share_url=" + url.replace("&x-oss-process=style/sy", "")+"&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends select_index=0 as a fixed value, with initialization as group_id.
         */
        fun batchSelect(initialization: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zx_detail/upload_fund_img?select_index=0&group_id=${initialization}" + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the fund comparison page with no values of its own.
         */
        fun fundPK(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/manager/compare_fund?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same output as toolsJump for the same arguments.
         */
        fun ToolsToWebItemClick(url: String,from: String, context: Activity): String {
            return ApiService.WEB_URL + url+ (if(url.contains("?"))"&" else "?") + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken)+ "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * userInfoCombination builds the identical string; both open sp_combination with desc=zh.
         */
        fun createCompose(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesD/zh_sp/sp_combination?desc=zh&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Unlike most builders here, this adds no image_tag_id.
         */
        fun createCircle(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/circle_project/create_name?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the make_up tool page with the shared tail.
         */
        fun hall(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/tool/make_up?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the sp_hall page; no image_tag_id is added.
         */
        fun spHall(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesD/zh_sp/sp_hall?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * zhDetail opens the same zh_detail path but adds book keys; this one sends only the Int
         * id and page_desc=zh.
         */
        fun composeItem(id: Int, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/user/zh_detail?id=$id" + "&page_desc=zh&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Uses a different path from composeItem and sends page_desc=sp.
         */
        fun spItem(id: Int, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesD/zh_sp/zh_sp_detail?id=$id" + "&page_desc=sp&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * search_type=7; fundRank returns the same string for the same arguments.
         */
        fun searchAddFund(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/index/search?search_type=7&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * code is the only page-specific value; the function accepts any Context.
         */
        fun fundPkItem(code: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/manager/fund_pk?code=" + code + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends both id and ids on the pk path; manPkOne reaches the same path with id alone.
         */
        fun manPk(id: String, ids: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/manager/pk?id=" + id + "&ids=" + ids + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same path as manPk without the ids key.
         */
        fun manPkOne(id: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/manager/pk?id=" + id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends is_new=1 and then keyword, tp, cate, key and include in that fixed order.
         */
        fun cattleRes(keyword: String, tp: String, cate: String, key: String, include: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/tool/cattle_res?is_new=1&keyword=" + keyword + "&tp=" + tp + "&cate=" + cate + "&key=" + key + "&include=" + include + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * A shorter form of cattleRes on its own path: only keyword and include follow is_new=1.
         */
        fun cattleRenRes(keyword: String, include: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesA/really/cattle_ren_res?is_new=1&keyword=" + keyword + "&include=" + include + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * id becomes group_id and name becomes group_title; is_guan=1 and request_type=jj are
         * fixed, and tab_index is the Int argument.
         */
        fun fundEdit(id: String, name: String, from: String, tab_index: Int, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zx_detail/fund_group?group_id=" + id + "&group_title=" + name + "&is_guan=1&tab_index=$tab_index&request_type=jj&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Identical in output to searchAddFund.
         */
        fun fundRank(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/index/search?search_type=7&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Adds group_id from initialization and the fixed next_back=1 to the gu_code details page
         * that noticeClick also opens.
         */
        fun fundDetail(fund_code: String, initialization: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/gz/details?" + "gu_code=" + fund_code + "&group_id=" + initialization + "&next_back=1&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * The index parameter goes out as tab_index, while the query's own index key is always 0;
         * bar_index and is_guan are passed through as Ints.
         */
        fun fundGroup(initialization: String, index: Int, bar_index: Int, is_guan: Int, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/zx_detail/tab_group?index=0&group_id=" + initialization + "&tab_index=$index&bar_index=$bar_index&is_guan=$is_guan&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends remark with an empty value after fund_code.
         */
        fun fundCheck(fund_code: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesD/fund_check/fund_res?fund_code=${fund_code}&remark=" + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Adds the fixed is_dalao=1 before the given id.
         */
        fun fundPerson(id: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesD/manager/manager_detail?is_dalao=1&id=" + id + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Always sends id=1; the caller's id goes out as cy_zf_id, type as ys_fromType, and
         * is_zf=1 is fixed.
         */
        fun forward(id: String,type: Int, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesB/community/telling?id=1&cy_zf_id=" + id + "&ys_fromType=" + type + "&is_zf=1&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the circle project index for the given id.
         */
        fun goVip(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/circle_project/index?id=" + id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the proposal page with the shared tail.
         */
        fun feedback(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/user/proposal?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Uses share_type=1; share builds the same path and share type but without image_tag_id.
         */
        fun shareFriend(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pages/other/share?share_type=1&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same path as userData without an id, so the page receives only the token and shared
         * keys.
         */
        fun userInfo(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/user/user_info?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the tz page under the user section.
         */
        fun userInfoTz(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/user/tz?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends sign=app_center and no image_tag_id.
         */
        fun userInfoVip(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesF/vip/jq_member?sign=app_center&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the follow list page.
         */
        fun userInfoFollow(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/user/follow?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the fans list page.
         */
        fun userInfoFans(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/user/fans?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Returns the same string as createCompose.
         */
        fun userInfoCombination(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesD/zh_sp/sp_combination?desc=zh&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the history page.
         */
        fun userInfoHistory(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/user/history?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the remind page under the user section.
         */
        fun userInfoRemind(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/user/remind?image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the my_money1 page; the query has the token and shared tail only.
         */
        fun myMoney(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/user/my_money1?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the experience level page.
         */
        fun myLevel(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesF/experience/level?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the fund book guide page.
         */
        fun myGuidePage(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/guide_page?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the kc page under the user section.
         */
        fun myClasses(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/user/kc?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the user song list page.
         */
        fun mySongList(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/singing_list/user_song_list?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the sc page under the user section.
         */
        fun myFollow(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/user/sc?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends index=2 as a fixed value on the add_book page.
         */
        fun myCreate(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/add_book?index=2&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * amount is the only page-specific value.
         */
        fun appointBook(from: String, amount: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/appoint_book?amount=" + amount + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends the given id and the fixed bj=bj.
         */
        fun editBook(from: String, id: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/edit_book?id=" + id + "&bj=bj" + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends tp=1, the given id and title, and bj=bj, in that order.
         */
        fun bookTips(from: String, id: String, title: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/fund_book/book_tips?tp=1&id=" + id + "&title=" + title + "&bj=bj" + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the callours page.
         */
        fun myAddBate(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/user/callours?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the update log page.
         */
        fun update_log(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/user/update_log?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Joins type and id with an underscore into one id value: type "jj" and id 12 give
         * "id=jj_12". Adding the Char '_' to a String in Kotlin appends it as text.
         */
        fun moreComments(type: String, id: Int, tp: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/circle/home_circle?id=" + type + '_' + id + "&tp=" + tp + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * An overload of the name above: Kotlin picks it by argument types, since this one takes
         * (Int, String, String, Activity) and the other takes (String, Int, String, String,
         * Activity). It opens an order confirmation page with app_id and order_id.
         */
        fun moreComments(app_id: Int, order_id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/course_pay/order_confirmed?app_id=" + app_id + "&order_id=" + order_id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends the given id with the fixed tp=1.
         */
        fun Ring(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesF/ring/index?id=" + id + "&tp=1&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends type=jj and index=0 as fixed values, with name as tabname.
         */
        fun notice(id: String, name: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/zx/notice_list?id=" + id + "&type=jj&index=0&tabname=" + name + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same notice_list path as notice, but keyed by book_id with no type, index or tabname.
         */
        fun noticeBook(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/zx/notice_list?book_id=" + id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the shield page.
         */
        fun shield(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/user/shield?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same path and share_type as shareFriend, without image_tag_id.
         */
        fun share(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pages/other/share?share_type=1&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Points at a static html page but still carries the token and shared tail.
         */
        fun standard(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/html/user_norms.html?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Accepts any Context, like the other html pages below, so it can be built without an
         * Activity.
         */
        fun agreement(from: String, context: Context): String {
            return ApiService.WEB_URL + "/html/user_server.html?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Static privacy html page with the shared tail.
         */
        fun userPrivacy(from: String, context: Context): String {
            return ApiService.WEB_URL + "/html/user_privacy.html?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Static authentication html page with the shared tail.
         */
        fun userAuthentication(from: String, context: Context): String {
            return ApiService.WEB_URL + "/html/user_authentication.html?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends id and tp from the arguments and the fixed id_type=1.
         */
        fun fundSelectGroup(id: String, tp: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/zx/zx_notes?id=${id}&tp=$tp&id_type=1&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends id, tp and fundname, in that order.
         */
        fun notesList(id: String, tp: String, fundname: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/zx/notes_list?id=$id&tp=$tp&fundname=" + fundname + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same home_circle path as the first moreComments, but id is passed whole rather than
         * built from a type and a number.
         */
        fun videoCircle(id: String, tp: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/circle/home_circle?id=$id&tp=$tp&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same telling path as forward, but the caller's id is sent as id, type as ys_fromType,
         * and cy_id under its own key; no is_zf is added.
         */
        fun portsEdit(id: String, cy_id: String, type: Int, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/community/telling?id=$id&ys_fromType=${type}&cy_id=" + cy_id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Also opens the telling path; here cy_id is sent under the key type_id.
         */
        fun videoTelling(id: String, cy_id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/community/telling?id=" + id + "&type_id=" + cy_id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the logoff page with the shared tail.
         */
        fun cancelUser(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pages/logoff/index?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the fund list of one book by id.
         */
        fun bookFundList(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/fund_book/book_fund_list?id=" + id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends index=2; bookListS opens the same path without the index key.
         */
        fun bookList(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/fund_book/book_list?index=2&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends index=0 and sign=jcc as fixed values before the given id.
         */
        fun addBookData(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/add_book_data?index=0&sign=jcc&id=" + id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * The id argument is sent as book_id.
         */
        fun profitLossAnalyse(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesD/profit_loss_analyse/profit_loss_analyse?book_id=" + id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * tab_index is a String here and is written as given.
         */
        fun bookThrough(tab_index: String, id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/book_through?tab_index=$tab_index&book_id=" + id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        // Type 2 passes the tab index; types 3 and 4 add the book id, which starts the query on guide pages without one.
        fun bookTwo(type: Int, tab_index: Int = 1, url: String, id: String, cate: String, from: String, context: Activity): String {
            // Type 2 appends "&tab_index" straight after url, so url must already carry a query;
            // the default of 1 applies only when a caller leaves tab_index out, which needs named
            // arguments for the parameters after it.
            return if (type == 2) ApiService.WEB_URL + url + "&tab_index=$tab_index&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
            else {
                // Types 3 and 4 add book_id, and also cate when it is not empty; any other type
                // adds only the optional cate. An empty cate leaves out the key entirely rather
                // than sending "cate=".
                if (type == 3 || type == 4) {
                   // Only these two guide pages may arrive without a query, so only they get the
                   // '?' check; for a url without either name, "&book_id" is appended directly.
                   if (url.contains("diagnosis_equity_guide") || url.contains("report_guide")) {
                       // For a guide url that already has a query, book_id is joined with '&'.
                       if (url.contains("?")) {
                           ApiService.WEB_URL + url + "&book_id=" + id + (if (cate.isEmpty()) "" else "&cate=$cate") + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
                       } else {
                           // Type 3, url "/x/report_guide", id "7" and an empty cate give WEB_URL
                           // + "/x/report_guide?book_id=7&authtoken=...".
                           ApiService.WEB_URL + url + "?book_id=" + id + (if (cate.isEmpty()) "" else "&cate=$cate") + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
                       }
                   } else {
                       // Not a guide page, so url is expected to carry a query already and book_id
                       // is joined with '&'.
                       ApiService.WEB_URL + url + "&book_id=" + id + (if (cate.isEmpty()) "" else "&cate=$cate") + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
                   }
                } else ApiService.WEB_URL + url + (if (cate.isEmpty()) "" else "&cate=$cate") + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
            }

        }

        /**
         * Opens the same zh_detail path as composeItem, adding is_book=1, page_desc=zh, book_id
         * and is_jjzb=99.
         */
        fun zhDetail(id: String, bookId: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/user/zh_detail?id=" + id + "&is_book=1&page_desc=zh&book_id=$bookId&is_jjzb=99&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Picks one of five fund book pages by type, and turns each nullable argument into a fixed
         * default: a null String becomes empty, a null tp or is_currency becomes 0, and a null
         * is_special becomes false. Each branch uses only the arguments its page needs.
         */
        fun mutualFundHandle(type: Int, book_id: String?, id: String?, tp: Int?, fund_code: String?, is_currency: Int?, is_special: Boolean?, is_cn: Int?, from: String, context: Activity): String {
            // Starts empty, so any type other than 1 to 5 returns an empty string.
            var str = ""
            when (type) {
                // book_id goes out as id, fund_code as fund_id, id as regular_id, and a null tp as
                // 0.
                1 -> {
                    str = ApiService.WEB_URL + "/pagesE/fund_book/fund_book_business?id=${book_id ?: ""}&fund_id=${fund_code ?: ""}&tp=${tp
                            ?: 0}&regular_id=${id ?: ""}&authtoken=${if(CacheUtil.user==null)"" else CacheUtil.user!!.authtoken}&ys_open_app=1&only_dev_id=${BaseApplication.onlyDevId}&previous_act_page=$from&app_status_height=${AbScreenUtils.getStatusBarHeight(context)}"
                }
                // id goes out as code and tp is always 2 whatever is passed; is_special is written
                // as true or false, with null giving false.
                2 -> {
                    str = ApiService.WEB_URL + "/pagesC/fund_book/fund_tips?code=${id ?: ""}&tp=2&is_special=${is_special?:false}&authtoken=${if(CacheUtil.user==null)"" else CacheUtil.user!!.authtoken}&ys_open_app=1&only_dev_id=${BaseApplication.onlyDevId}&previous_act_page=$from&app_status_height=${AbScreenUtils.getStatusBarHeight(context)}"

                }
                // Sends fund_code, tp, book_id and id under their own names, with the usual null
                // defaults.
                3 -> {
                    str = ApiService.WEB_URL + "/pagesE/fund_book/set_fixed?fund_code=${fund_code
                            ?: ""}&tp=${tp ?: 0}&book_id=${book_id ?: ""}&id=${id
                            ?: ""}&authtoken=${if(CacheUtil.user==null)"" else CacheUtil.user!!.authtoken}&ys_open_app=1&only_dev_id=${BaseApplication.onlyDevId}&previous_act_page=$from&app_status_height=${AbScreenUtils.getStatusBarHeight(context)}"
                }
                // Sends id, fund_code and book_id; tp is not used on this page.
                4 -> {
                    str = ApiService.WEB_URL + "/pagesB/fund_book/update_fh?id=${id ?: ""}&fund_code=${fund_code ?: ""}&book_id=${book_id ?: ""}&authtoken=${if(CacheUtil.user==null)"" else CacheUtil.user!!.authtoken}&ys_open_app=1&only_dev_id=${BaseApplication.onlyDevId}&previous_act_page=$from&app_status_height=${AbScreenUtils.getStatusBarHeight(context)}"
                }
                // cn_sign is 1 only when is_cn equals 1; null, 0 or 2 all give 0. book_id goes out
                // as id and id as regular_id, as in type 1, with the fixed sign=1.
                5 -> {
                    str = ApiService.WEB_URL + "/pagesE/fund_book/fund_book_modify?id=${book_id ?: ""}&fund_code=${fund_code ?: ""}&fund_tp=${tp
                            ?: 0}&sign=1&regular_id=${id ?: ""}&is_currency=${is_currency
                            ?: 0}&cn_sign=${if(is_cn==null||is_cn!=1)0 else 1}&authtoken=${if(CacheUtil.user==null)"" else CacheUtil.user!!.authtoken}&ys_open_app=1&only_dev_id=${BaseApplication.onlyDevId}&previous_act_page=$from&app_status_height=${AbScreenUtils.getStatusBarHeight(context)}"
                }
            }
            // Returns the chosen page, or the empty starting value for an unmatched type.
            return str
        }

        /**
         * isAll picks the key that carries id: true gives "book_id=5" for id "5", false gives
         * "invest_id=5". enter_way, page_desc=zh and is_jjzb=99 are sent either way.
         */
        fun fundOtherHandle(enter_way: String, id: String, isAll: Boolean, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/add_other_invest?enter_way=$enter_way&page_desc=zh&${if (isAll) "book_id" else "invest_id"}=$id&&is_jjzb=99&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the deal record page for one book id.
         */
        fun dealRecord(bookId: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/deal_record?book_id=" + bookId + "&image_tag_id=undefined&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same book_list path as bookList without index=2.
         */
        fun bookListS(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/fund_book/book_list?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends tp=9 on the account news page.
         */
        fun accountNews(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/news/account_news?tp=9&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends tp=4 on the reply page.
         */
        fun replyMy(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesA/news/reply_my?tp=4&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends the cached user's uid as f_uid next to the token; with no user both values are
         * empty.
         */
        fun goMadle(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesF/decoration/index?" + "f_uid=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.uid) + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Same f_uid rule as goMadle, with the medal id mid sent as m_id.
         */
        fun feedMadle(mid: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesF/decoration/details?" + "f_uid=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.uid) + "&m_id=$mid&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * The string template wraps onto a second line, but it inserts only fundid as fund_code;
         * is_vip is always 0.
         */
        fun fundReport(fundid: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesD/periodic_report/fund_report?fund_code=${fundid
            }&is_vip=0&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * text_id is sent under the key id.
         */
        fun addCircle(text_id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesB/circle_project/tj_text_share?id=" + text_id+"&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the song list detail page by id.
         */
        fun subscribeSong(id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesC/singing_list/details?id=" + id+"&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the hot topic page with the shared tail.
         */
        fun checkTopic(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesF/ring/hot_topic?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the account book details page for book_id.
         */
        fun groupDetail(book_id: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/account_book_details?book_id=" + book_id+"&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * type is sent as view_type and is_gu as is; both are Strings.
         */
        fun fundManageConfig(book_id: String, type: String, is_gu: String, from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/fund_manage_config?book_id=" + book_id + "&view_type=" + type + "&is_gu=" + is_gu + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the onlooker mode page with the shared tail.
         */
        fun watchOtherBook(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesG/onlooker_mode/index?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends tab=3 as a fixed value on the order page.
         */
        fun buyClass(from: String, context: Activity): String {
            return ApiService.WEB_URL + "/pagesF/mall/order?tab=3&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends id, gu_code, gu_name and the fixed pe_category=pe; from is the second parameter
         * here, not the last before context.
         */
        fun indexDetail(id: String, from: String, gu_code: String, gu_name: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesE/gz_new/index?id=" + id + "&gu_code=" + gu_code + "&gu_name=" + gu_name + "&pe_category=pe&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Opens the rz page under other with the shared tail.
         */
        fun goAuth(from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesB/other/rz?authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * code goes out as fund_code.
         */
        fun checkCl(code: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesC/tactics_remind/my_remind?fund_code=" + code + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends page_desc before code on the sp_tc_list path.
         */
        fun hp(code: String, page_desc: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesD/zh_sp/sp_tc_list?page_desc=" + page_desc + "&code=" + code + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Sends both book_id and invest_id.
         */
        fun equityDetail(book_id: String, invest_id: String, from: String, context: Context): String {
            return ApiService.WEB_URL + "/pagesE/fund_book/other_book_details?book_id=" + book_id + "&invest_id=" + invest_id + "&authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
        }

        /**
         * Accepts a URL in one of three forms and always ends it with the shared tail. An absolute
         * http(s) URL keeps its own host and gets the token only through authtokenFor; a path with
         * a leading '/' is placed after WEB_URL; a path without one gets '/' inserted first. Each
         * branch picks '?' or '&' by whether url already contains '?'.
         */
        fun festivalUrl(url: String, from: String, context: Context): String {
            // Absolute URLs take the host-checked token, so a URL on another host carries an empty
            // authtoken value.
            return if (url.startsWith("http")) {
                url + (if(url.contains("?"))"&" else "?") + "authtoken=" + authtokenFor(url) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
            } else if (url.startsWith("/")) {
                // Leading-slash path: "/p" becomes WEB_URL + "/p?authtoken=...", and "/p?a=1"
                // becomes WEB_URL + "/p?a=1&authtoken=...".
                if (!url.contains("?")) {
                    ApiService.WEB_URL + "$url" + "?" + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
                } else {
                    ApiService.WEB_URL + "$url" + "&" + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
                }
            }else{
                // Path without a leading slash: "p" becomes WEB_URL + "/p?authtoken=...". An empty
                // url also lands here and gives WEB_URL + "/?authtoken=...".
                if (!url.contains("?")) {
                    ApiService.WEB_URL + "/" + "$url" + "?" + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
                } else {
                    ApiService.WEB_URL + "/" + "$url" + "&" + "authtoken=" + (if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken) + "&ys_open_app=1&only_dev_id=" + BaseApplication.onlyDevId + "&previous_act_page=" + from+ "&app_status_height=" +AbScreenUtils.getStatusBarHeight(context)
                }
            }
        }

    }
}
