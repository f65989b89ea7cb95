/*
 * Declares the app's HTTP calls as a Retrofit interface. Each suspend method maps to one POST, or
 * in a few cases a GET, whose path resolves against the base URL of the Retrofit instance built
 * from it. Most methods take a RequestBody, which the companion's toraw and torawWeb produce from
 * a map or a ready JSON string. Replies are decoded by the registered converter into model beans,
 * mostly wrapped in BaseBean<T>, so a caller reads the wrapper first and then its payload. Several
 * paths are declared more than once with different result types, so one endpoint's JSON can be
 * read into whichever bean a screen needs. Methods must be called from a coroutine, and a failed
 * transport or a non-2xx reply reaches the caller as a thrown exception, not as a returned value.
 */
package pelvero.app.chen.network

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Objects

import pelvero.app.chen.model.AbleBean
import pelvero.app.chen.model.AccStatusBean
import pelvero.app.chen.model.AccountBookListBean
import pelvero.app.chen.model.AllSearchBean
import pelvero.app.chen.model.AppGetipsBean
import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookEquityListBean
import pelvero.app.chen.model.BookFundBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.model.BookOptionalBean
import pelvero.app.chen.model.BookPassWordValidBean
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.model.BooksEffectBean
import pelvero.app.chen.model.BooksIsHoldBean
import pelvero.app.chen.model.BooksResultBean
import pelvero.app.chen.model.CateBean
import pelvero.app.chen.model.CenterUserBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.model.CircleThemeBean
import pelvero.app.chen.model.ClassListBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.model.DeleteFundClBean
import pelvero.app.chen.model.DownConfigBean
import pelvero.app.chen.model.DownUrlBean
import pelvero.app.chen.model.FindServiceBean
import pelvero.app.chen.model.FollowListBean
import pelvero.app.chen.model.ForgetBean
import pelvero.app.chen.model.GetAllDpBean
import pelvero.app.chen.model.GetOptionalNameBean
import pelvero.app.chen.model.GetStateBean
import pelvero.app.chen.model.GetThemeBean
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.model.HomeIndexBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStateVideoBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.IconBean
import pelvero.app.chen.model.KJTLKTInfoBean
import pelvero.app.chen.model.KJTLSiteTGBean
import pelvero.app.chen.model.KJTLSiteTGBean2
import pelvero.app.chen.model.KJTLTextTGTextBean
import pelvero.app.chen.model.KJTLjzzqDyDataBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.MedalAlertBean
import pelvero.app.chen.model.MsgNumBean
import pelvero.app.chen.model.MyBooksData
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.POGBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.model.PortsDetailBean
import pelvero.app.chen.model.RecommandCodeBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.SearchAllBean
import pelvero.app.chen.model.SearchFundBean
import pelvero.app.chen.model.SearchOneBean
import pelvero.app.chen.model.SearchPersonBean
import pelvero.app.chen.model.SearchStateBean
import pelvero.app.chen.model.SelBean
import pelvero.app.chen.model.SelectCombinationBean
import pelvero.app.chen.model.SelectHFModel
import pelvero.app.chen.model.SelectToolBean
import pelvero.app.chen.model.SelectTopicBean
import pelvero.app.chen.model.SiteFearBean
import pelvero.app.chen.model.SubmitBean
import pelvero.app.chen.model.SwitchUserBean
import pelvero.app.chen.model.TaskIconBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.model.TextLinkBean
import pelvero.app.chen.model.ThemeHomeBean
import pelvero.app.chen.model.TuImageBean
import pelvero.app.chen.model.ValueBean
import pelvero.app.chen.model.VideoDetailBean
import pelvero.app.chen.model.VideoListBean
import pelvero.app.chen.model.VideoOtherBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.model.ZbListBean
import pelvero.app.chen.model.getComment
import pelvero.app.chen.model.getTextBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations alone. Editing a path, HTTP verb,
 * header or return type here changes the request sent or how its reply is decoded, with no other
 * code involved. Renaming a method changes nothing on the wire, but every caller of the old name
 * must follow.
 */
interface ApiService {
    /**
     * A path without a leading slash is appended to the base URL's own path. With a base ending in
     * a slash, v2/text/link therefore lands directly beneath that base path.
     */
    @POST("v2/text/link")
    suspend fun textLink(@Body body: RequestBody): BaseBean<TextLinkBean>

    @POST("v2/image/textdetail")
    suspend fun textdetail(@Body body: RequestBody): BaseBean<TextDetailBean>

    /**
     * Declaring Any as the payload type makes Gson decode data into generic maps, lists, strings,
     * booleans or Doubles. Every JSON number therefore arrives as a Double, so a reply field of 3
     * is read back as 3.0.
     */
    @POST("v2/test/dd")
    suspend fun sendCrash(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/text/theme")
    suspend fun theme(@Body body: RequestBody): BaseBean<CircleThemeBean>

    /**
     * text/list and v2/text/list, declared next, take the same body and both decode into HotBean.
     * Only the path prefix differs, so which server route is hit depends entirely on which name
     * the caller uses.
     */
    @POST("text/list")
    suspend fun homeListGo(@Body body: RequestBody): BaseBean<HotBean>

    @POST("v2/text/list")
    suspend fun homeList(@Body body: RequestBody): BaseBean<HotBean>

    @POST("site/getsearchtags")
    suspend fun getsearchtagsV2(@Body body: RequestBody): BaseBean<RecommendBean>

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path on the
     * base URL. With a base of host/api/, this call goes to host/v2/site/ws-error-report rather
     * than host/api/v2/site/ws-error-report.
     */
    @POST("/v2/site/ws-error-report")
    suspend fun wsErrorReport(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/topic/list")
    suspend fun topicList(@Body body: RequestBody): BaseBean<SelectTopicBean>

    @POST("v3/topic/change-topic")
    suspend fun changeTopic(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/text/tool")
    suspend fun searchTool(@Body body: RequestBody): BaseBean<SelectToolBean>

    @POST("v3/fund-dt/get-op-list-mix")
    suspend fun searchCombination(@Body body: RequestBody): BaseBean<SelectCombinationBean>

    /**
     * Root-relative like wsErrorReport, so any path segment on the base URL is skipped here too.
     */
    @POST("/v2/read/getstate")
    suspend fun getstate(@Body body: RequestBody): BaseBean<GetStateBean>

    /**
     * text/follow-text is declared twice, here and as followTextGo, with the same parameter and
     * the same HotBean result, so both names send identical requests.
     */
    @POST("text/follow-text")
    suspend fun followGoText(@Body body: RequestBody): BaseBean<HotBean>

    @POST("v2/text/follow-text")
    suspend fun followText(@Body body: RequestBody): BaseBean<HotBean>

    @POST("text/follow-text")
    suspend fun followTextGo(@Body body: RequestBody): BaseBean<HotBean>

    @POST("v2/account-book/list")
    suspend fun accountBookList(@Body body: RequestBody): BaseBean<AccountBookListBean>

    @POST("v2/text/hide-text")
    suspend fun hideText(@Body body: RequestBody): BaseBean<HotStatesBean>

    /**
     * Same path as optionalfollow further down. This one decodes the payload into SearchStateBean,
     * while the other leaves it as an untyped Any.
     */
    @POST("v2/optional/optional-follow")
    suspend fun searchFollow(@Body body: RequestBody): BaseBean<SearchStateBean>

    @POST("site/config")
    suspend fun configGo(@Body body: RequestBody): BaseBean<BannerBean>

    @POST("v2/theme/follow-user")
    suspend fun followUser(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST
    suspend fun searchOther(@Url url: String, @Body body: RequestBody): BaseBean<SearchOneBean>

    @POST
    suspend fun searchTabs(@Url url: String, @Body body: RequestBody): BaseBean<RecommendBean>

    /**
     * Same caller-chosen address as searchOther and searchTabs, differing only in decoding the
     * reply into SearchAllBean.
     */
    @POST
    suspend fun searchAll(@Url url: String, @Body body: RequestBody): BaseBean<SearchAllBean>

    @POST("v2/theme/follow-tag")
    suspend fun followTag(@Body body: RequestBody): BaseBean<HotStatesBean>

    /**
     * The unprefixed text/ routes here and in theme_list_go mirror theme_follow and theme_list
     * under v2/. All four decode into HotBean.
     */
    @POST("text/theme-follow")
    suspend fun theme_follow_go(@Body body: RequestBody): BaseBean<HotBean>

    @POST("text/theme-list")
    suspend fun theme_list_go(@Body body: RequestBody): BaseBean<HotBean>

    @POST("v2/text/theme-follow")
    suspend fun theme_follow(@Body body: RequestBody): BaseBean<HotBean>

    @POST("v2/text/theme-list")
    suspend fun theme_list(@Body body: RequestBody): BaseBean<HotBean>

    @POST("v2/theme/home")
    suspend fun themeHome(@Body body: RequestBody): BaseBean<ThemeHomeBean>

    @POST("v2/theme/get-theme")
    suspend fun getTheme(@Body body: RequestBody): BaseBean<GetThemeBean>

    @POST("v2/image/new-search")
    suspend fun searchAllOther(@Body body: RequestBody): BaseBean<SearchOneBean>

    @POST("v2/fund-lists/search-fund")
    suspend fun searchFund(@Body body: RequestBody): BaseBean<SearchFundBean>

    @POST("v2/fund-lists/search-person")
    suspend fun searchPerson(@Body body: RequestBody): BaseBean<SearchPersonBean>

    /**
     * Here data is a JSON array. Gson fills an ArrayList of AllSearchBean in reply order, and an
     * empty array yields an empty list rather than null.
     */
    @POST("v2/image/searchall")
    suspend fun searchall(@Body body: RequestBody): BaseBean<ArrayList<AllSearchBean>>

    @POST("v2/fundarticle/selfuser")
    suspend fun selFuser(@Body body: RequestBody): BaseBean<ArrayList<SelBean>>

    @POST("v2/image/getsearchtags")
    suspend fun getsearchtags(@Body body: RequestBody): BaseBean<RecommendBean>

    @Headers("cache:true")
    @POST("v2/text/other")
    suspend fun other(@Header("token") token: String, @Body body: RequestBody): BaseBean<OtherBean>

    @POST("v2/guzhi/get-text")
    suspend fun getText(@Body body: RequestBody): BaseBean<getTextBean>

    @POST("v2/guzhi/update-text")
    suspend fun updateText(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("diagnosis/user-diagnosis/app-getips")
    suspend fun appGetips(@Body body: RequestBody): BaseBean<AppGetipsBean>

    /**
     * The reply is mapped onto CricleTBean at its top level rather than onto BaseBean. Any status
     * or message fields are read only if that bean declares them.
     */
    @POST("v2/guzhi/tagslist")
    suspend fun tagslist(@Body body: RequestBody):CricleTBean

    @POST("v2/guzhi/tuimage")
    suspend fun tuImage(@Body body: RequestBody): BaseBean<TuImageBean>

    @POST("v2/guzhi/submiturl")
    suspend fun submiturl(@Body body: RequestBody): BaseBean<SubmitBean>

    /**
     * Although there are no parameters, Retrofit still issues a POST, sending an empty request
     * body.
     */
    @POST("v2/guzhi/getvoucher")
    suspend fun getvoucher(): BaseBean<VoucherBean>

    @POST("v2/operation/page-alert")
    suspend fun pageAlert(@Body body: RequestBody): BaseBean<RecommendBean>

    @POST("v2/account-book/set-optional")
    suspend fun setOptional(@Body body: RequestBody): BaseBean<BookOptionalBean>

    /**
     * Posts to the same path as submiturl but decodes the payload into CommentsBean instead of
     * SubmitBean. Gson ignores reply fields the chosen bean lacks, so each caller sees only its
     * own slice of the same data.
     */
    @POST("v2/guzhi/submiturl")
    suspend fun submiturlComment(@Body body: RequestBody): BaseBean<CommentsBean>

    @POST("v2/fundarticle/forget-pwd-get-phone")
    suspend fun forgetPwdGetPhone(@Body body: RequestBody): BaseBean<ForgetBean>

    @POST("v2/account-book/fund-delete-one")
    suspend fun deleteFundOne(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/guzhi/delcomment")
    suspend fun delcomment(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/guzhi/comment-report")
    suspend fun commentReport(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/guzhi/deltext")
    suspend fun deltext(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/guzhi/text-report")
    suspend fun report(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/fundarticle/set-password")
    suspend fun forgetpassword(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/optional/optional-follow")
    suspend fun optionalfollow(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/account-book/set-book-gs")
    suspend fun setBookGs(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/account-book/set-book-group-gs")
    suspend fun setBookGroupGs(@Body body: RequestBody): BaseBean<Any>

    /**
     * getComment is a model type imported from the model package, used here as the payload type
     * despite its lower-case, function-like name.
     */
    @POST("v2/image/get-comment")
    suspend fun getComment(@Body body: RequestBody): BaseBean<getComment>

    @POST("v2/image/lookcomment")
    suspend fun lookComment(@Body body: RequestBody): BaseBean<PortsDetailBean>

    @POST("v2/image/lookcommentdetail")
    suspend fun lookCommentDetail(@Body body: RequestBody): BaseBean<PortsDetailBean>

    @POST("v3/account-book-fund/all-list")
    suspend fun bookAllList(@Body body: RequestBody): BaseBean<BookNewListBean>

    @POST("v3/homepage/collect-videos")
    suspend fun collectVideo(@Body body: RequestBody): BaseBean<HotStatesBean>

    /**
     * v3/account-book-fund/new-list is declared three times: here, as bookNewLst2 and as
     * bookOtherNewLst. The first reads the payload as BookNewListBean and the other two as
     * BookEquityListBean.
     */
    @POST("v3/account-book-fund/new-list")
    suspend fun bookNewLst(@Body body: RequestBody): BaseBean<BookNewListBean>

    @POST("v2/account-book/pass-status")
    suspend fun changePassStatus(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/account-book/edit-sort")
    suspend fun editSort(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/account-book-fund/new-list")
    suspend fun bookNewLst2(@Body body: RequestBody): BaseBean<BookEquityListBean>

    @POST("v2/account-book/choose-account-book-format")
    suspend fun chooseAccountBookFormat(@Body body: RequestBody): BaseBean<Any>

    @POST("v4/books/icon")
    suspend fun iconList(@Body body: RequestBody): BaseBean<IconBean>

    @POST("v3/account-book/batch-book-delete")
    suspend fun deleteBook(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/account-book-fund/other")
    suspend fun bookFundOtherNewLst(@Body body: RequestBody): BaseBean<BookEquityListBean>

    @POST("v3/account-book-fund/index-info")
    suspend fun indexInfo(@Body body: RequestBody): BaseBean<BookFundBean>

    @POST("v3/account-book-fund/set-show-hz-status")
    suspend fun setShowHzStatus(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/image/get-recommend-op")
    suspend fun getRecommendOp(@Body body: RequestBody): BaseBean<SelectCombinationBean>

    @POST("v3/optional/get-all-dp")
    suspend fun getAllDp(@Body body: RequestBody): BaseBean<GetAllDpBean>

    /**
     * This path is root-relative and the result is untyped with no BaseBean wrapper. The whole
     * reply arrives as a generic map, or as whatever JSON value sits at the top level.
     */
    @POST("/v3/homepage/add-readnum")
    suspend fun addReadnum(@Body body: RequestBody): Any

    @POST("operation/book/del")
    suspend fun bookDel(@Body body: RequestBody): BaseBean<Any>

    @POST("account/index/icon")
    suspend fun abIndexAllIconList(@Body body: RequestBody): BaseBean<IconBean>

    @POST("v4/account-book/account-book-user-status")
    suspend fun accountBookUserStatus(@Body body: RequestBody): BaseBean<HotStatesBean>

    /**
     * The leading slash sends this call to the host root, unlike the other v4/books routes beside
     * it, which sit under the base path.
     */
    @POST("/v4/books/effect")
    suspend fun booksEffect(@Body body: RequestBody): BaseBean<BooksEffectBean>

    @POST("v4/books/result")
    suspend fun booksResult(@Body body: RequestBody): BaseBean<BooksResultBean>

    @POST("v4/books/is-hold")
    suspend fun booksIsHold(@Body body: RequestBody): BaseBean<BooksIsHoldBean>

    /**
     * Payload is a list of MyBooksData. An empty JSON array gives an empty list.
     */
    @POST("v4/books/my-books")
    suspend fun mybooks(@Body body: RequestBody): BaseBean<ArrayList<MyBooksData>>

    /**
     * Takes no body parameter, so Retrofit posts an empty body, yet the reply is still decoded as
     * ClassListTitleBean.
     */
    @POST("v2/account-book/add-type")
    suspend fun addType(): BaseBean<ClassListTitleBean>

    /**
     * ledger/list/sort carries no version prefix, unlike editBookSort below, which reorders
     * through v3/account-book/edit-book-sort.
     */
    @POST("ledger/list/sort")
    suspend fun editOtherSort(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/account-book/edit-book-sort")
    suspend fun editBookSort(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/text/owner-only")
    suspend fun ownerOnly(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/text/settop")
    suspend fun settop(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/theme/payinfo")
    suspend fun payinfo(@Body body: RequestBody): BaseBean<PayInfoBean>

    @POST("v3/pay-course/create-order")
    suspend fun createOrder(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v3/other-exp/share-tools")
    suspend fun shareTools(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/text/theme-settag")
    suspend fun themeSetTag(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/text/theme-settop")
    suspend fun themeSetTop(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v3/homepage/like-videos")
    suspend fun likeVideos(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/guzhi/addzan")
    suspend fun addzan(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/image/commentzan")
    suspend fun commentzan(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("api/common/user-selects-click")
    suspend fun userSelectsClick(@Body body: RequestBody): BaseBean<Any>

    /**
     * taskIconV2 and taskIcon both decode into TaskIconBean but call task/newtask/ico and
     * task/task/ico respectively.
     */
    @POST("task/newtask/ico")
    suspend fun taskIconV2(@Body body: RequestBody): BaseBean<TaskIconBean>

    @POST("v3/homepage/more-info")
    suspend fun moreInfo(@Body body: RequestBody): BaseBean<ClassListBean>

    @POST("v3/account-book-v2/motify-question")
    suspend fun motifyQuestion(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/account-book/acc-status")
    suspend fun accStatus(@Body body: RequestBody): BaseBean<AccStatusBean>

    @POST("v3/homepage/get-category")
    suspend fun getCategory(@Body body: RequestBody): BaseBean<ArrayList<ClassListTitleBean>>

    @POST("v3/optional-all/initgroup2")
    suspend fun initgroup(@Body body: RequestBody): BaseBean<ArrayList<GroupData>>

    @POST("v2/message/msg-num")
    suspend fun msgNum(@Body body: RequestBody): BaseBean<MsgNumBean>

    @POST("v2/message/reply-num")
    suspend fun replyNum(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("task/task/ico")
    suspend fun taskIcon(@Body body: RequestBody): BaseBean<TaskIconBean>

    @POST("task/task/closeico")
    suspend fun closeTaskIcon(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/message/get-msg")
    suspend fun getMsg(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/optional/followlist")
    suspend fun optionalFollow(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v3/other-medal/alert")
    suspend fun medalAlert(@Body body: RequestBody): BaseBean<MedalAlertBean>

    @POST("v3/optional-all/updatefundsort")
    suspend fun updatefundsort(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    /**
     * Takes a body and returns an untyped payload. Whatever data the server sends is exposed only
     * as generic maps, lists or primitives.
     */
    @POST("gz/gz/gg-state")
    suspend fun ggState(@Body body: RequestBody): BaseBean<Any>

    @POST("message/get-msg")
    suspend fun getMsgGo(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("site/fear")
    suspend fun siteFear(@Body body: RequestBody): BaseBean<SiteFearBean>

    @POST("site/jzzq")
    suspend fun jzzq(@Body body: RequestBody): BaseBean<ValueBean>

    @POST("v3/optional/hf")
    suspend fun getHF(@Body body: RequestBody): BaseBean<SelectHFModel>

    @POST("v3/optional/hf-close")
    suspend fun hfClose(@Body body: RequestBody): BaseBean<Any>

    @POST("text/jzzq-text")
    suspend fun jzzqText(@Body body: RequestBody): BaseBean<HotBean>

    @POST("v2/site/config")
    suspend fun config(@Body body: RequestBody): BaseBean<BannerBean>

    /**
     * downurlV2 reads data as a list of DownUrlBean. olddownurlV2, on the same path, reads it as a
     * single OldDownUrlBean, so at most one of the two can decode any given reply shape; the other
     * throws a Gson exception.
     */
    @POST("commons/toolbox/down-url")
    suspend fun downurlV2(@Body body: RequestBody): BaseBean<ArrayList<DownUrlBean>>

    @POST("v2/fundarticle/downurl")
    suspend fun downurl(@Body body: RequestBody): BaseBean<ArrayList<DownUrlBean>>

    @POST("v2/fundarticle/get-cate")
    suspend fun getCate(@Body body: RequestBody): BaseBean<CateBean>

    @POST("site/indexes")
    suspend fun goIndexes(@Body body: RequestBody): BaseBean<HomeIndexBean>

    @POST("v2/text/indexes")
    suspend fun Indexes(@Body body: RequestBody): BaseBean<HomeIndexBean>

    /**
     * Like tagslist, this call maps the entire reply onto DownConfigBean without the BaseBean
     * wrapper.
     */
    @POST("v3/optional-all/downconfigv2")
    suspend fun downconfig(@Body body: RequestBody): DownConfigBean

    /**
     * Same path as downurl. This reads data as one object, whereas downurl expects an array, so
     * the reply shape decides which of the two decodes without a JsonSyntaxException.
     */
    @POST("v2/fundarticle/downurl")
    suspend fun olddownurl(@Body body: RequestBody): BaseBean<OldDownUrlBean>

    /**
     * Same path as getCate, but the payload is read as OldDownUrlBean instead of CateBean.
     */
    @POST("v2/fundarticle/get-cate")
    suspend fun getCate2(@Body body: RequestBody): BaseBean<OldDownUrlBean>

    @POST("commons/toolbox/down-url")
    suspend fun olddownurlV2(@Body body: RequestBody): BaseBean<OldDownUrlBean>

    @POST("v2/fundarticle/custom")
    suspend fun custom(@Body body: RequestBody): BaseBean<Any>


    /**
     * getlogNew and getlog share v3/other-course-look-log/getlog. This one decodes into
     * HotStateVideoBean and the other into HotStatesBean.
     */
    @POST("v3/other-course-look-log/getlog")
    suspend fun getlogNew(@Body body: RequestBody): BaseBean<HotStateVideoBean>

    @POST("v3/account-book-fund/new-list")
    suspend fun bookOtherNewLst(@Body body: RequestBody): BaseBean<BookEquityListBean>

    @POST("remind/fund/del")
    suspend fun deleteCl(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/optional-all/deletefund-cl")
    suspend fun deletefundCl(@Body body: RequestBody): BaseBean<ArrayList<DeleteFundClBean>>

    @POST("ledger/list/del")
    suspend fun deleteFundOther(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/other-course-look-log/getlog")
    suspend fun getlog(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/user/defriend")
    suspend fun defriend(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/fundarticle/zblist")
    suspend fun zblist(@Body body: RequestBody): BaseBean<ZbListBean>

    /**
     * The only path-annotated GET. It fetches video/global.json relative to the base URL with no
     * body and decodes that file as a BaseBean of VideoListBean.
     */
    @GET("video/global.json")
    suspend fun videopage(): BaseBean<VideoListBean>

    @POST("v3/homepage/videos-details")
    suspend fun videosDetails(@Body body: RequestBody): BaseBean<VideoDetailBean>

    @POST("v3/homepage/other-videos")
    suspend fun videosOther(@Body body: RequestBody): BaseBean<ArrayList<VideoOtherBean>>

    @POST("v2/optional/getoptionalname")
    suspend fun getShareOptionalname(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v3/optional/followlistnew")
    suspend fun followlist(@Body body: RequestBody): BaseBean<FollowListBean>

    @POST("v2/user/recommend")
    suspend fun recommend(@Body body: RequestBody): BaseBean<HotList>

    @POST("v2/fundarticle/bindphone")
    suspend fun bindphone(@Body body: RequestBody): BaseBean<WxBoundBean>


    @POST("v2/user/changephone")
    suspend fun changephone(@Body body: RequestBody): BaseBean<WxBoundBean>

    @POST("v2/shares-fund/example")
    suspend fun sharesFund(@Body body: RequestBody): BaseBean<HomeFundAllData>

    @POST("v2/user/bindwx")
    suspend fun bindwx(@Body body: RequestBody): BaseBean<WxBoundBean>

    @POST("v2/fundarticle/change-phone-by-wx")
    suspend fun changePhone(@Body body: RequestBody): BaseBean<ChangeWxBean>

    @POST("v2/user/change-wx")
    suspend fun changeWx(@Body body: RequestBody): BaseBean<ChangeWxBean>

    /**
     * Same path as bindwx, but the payload is read as LoginBean instead of WxBoundBean.
     */
    @POST("v2/user/bindwx")
    suspend fun bindwxweb(@Body body: RequestBody): BaseBean<LoginBean>

    @POST("v2/user/unbindwx")
    suspend fun unbindwx(@Body body: RequestBody): BaseBean<LoginBean>

    @POST("v2/text/text-collect")
    suspend fun collect(@Body body: RequestBody): BaseBean<HotStatesBean>


    @POST("v2/click/page")
    suspend fun page(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/click/page_time")
    suspend fun pageTime(@Body body: RequestBody): BaseBean<Any>

    @POST("v2/click/click")
    suspend fun click(@Body body: RequestBody): BaseBean<Any>

    @POST("equity/user-equity/my-equity")
    suspend fun myEquity(@Body body: RequestBody): BaseBean<BookTimeBean>

    @POST("equity/user-equity/able")
    suspend fun able(@Body body: RequestBody): BaseBean<AbleBean>

    /**
     * Getips calls equity/user-equity/tips, getipsGo calls equity/userequity/tips without the
     * hyphen, and getips calls a diagnosis route. All three decode into AppGetipsBean.
     */
    @POST("equity/user-equity/tips")
    suspend fun Getips(@Body body: RequestBody): BaseBean<AppGetipsBean>


    @POST("equity/userequity/tips")
    suspend fun getipsGo(@Body body: RequestBody): BaseBean<AppGetipsBean>

    @POST("diagnosis/user-diagnosis/getips")
    suspend fun getips(@Body body: RequestBody): BaseBean<AppGetipsBean>

    @POST("equity/user-equity/explore")
    suspend fun explore(@Body body: RequestBody): BaseBean<Any>

    @POST("v3/other-course-look-log/savelog")
    suspend fun saveLog(@Body body: RequestBody): BaseBean<Any>

    /**
     * No body parameter, so this is a POST with an empty body.
     */
    @POST("v2/fundarticle/find-service")
    suspend fun findService(): BaseBean<FindServiceBean>

    @POST("v2/user/center")
    suspend fun postV2UserCenter(@Body body: RequestBody): BaseBean<CenterUserBean>

    @POST("user/user/center")
    suspend fun postV2UserGoCenter(@Body body: RequestBody): BaseBean<CenterUserBean>


    /**
     * The payload is read as a String. Gson's string adapter also accepts a JSON number here and
     * returns its text, but a JSON object or array fails to decode.
     */
    @POST("v2/user/client")
    suspend fun uploadcid(@Body body: RequestBody): BaseBean<String>


    @POST("diagnosis/fund-info/set-code-flag")
    suspend fun setCodeFlag(@Body body: RequestBody): BaseBean<Any>

    @POST("diagnosis/fund-info/get-recommend-code")
    suspend fun recommandCode(@Body body: RequestBody): BaseBean<RecommandCodeBean>

    @POST("v2/guzhi/joinmyguzhi")
    suspend fun joinmyguzhi(@Body body: RequestBody): BaseBean<SearchStateBean>

    @POST("v2/optional/fundfollow")
    suspend fun fundfollow(@Body body: RequestBody): BaseBean<SearchStateBean>

    @POST("v2/mogul/follow-mogul")
    suspend fun followMogul(@Body body: RequestBody): BaseBean<SearchStateBean>

    @POST("text/jzzq-dy")
    suspend fun kjtlJitlJzzqDy(@Body body: RequestBody): BaseBean<KJTLjzzqDyDataBean>

    @POST("text/tg-text2")
    suspend fun kjtlTextTGText2(@Body body: RequestBody): BaseBean<KJTLTextTGTextBean>

    @POST("site/tg2")
    suspend fun kjtlSiteTG2(@Body body: RequestBody): BaseBean<KJTLSiteTGBean2>

    @POST("site/tg")
    suspend fun kjtlSiteTG(@Body body: RequestBody): BaseBean<KJTLSiteTGBean>

    @POST("v2/kjtl/get-kt-info")
    suspend fun kjtlKTInfo(@Body body: RequestBody): BaseBean<KJTLKTInfoBean>

    /**
     * v2/fundsale/allsalefund is declared twice. This name reads the payload as HotStatesBean, and
     * allsalefund below reads it as FollowListBean.
     */
    @POST("v2/fundsale/allsalefund")
    suspend fun allSharesalefund(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/fundsale/allsalefund")
    suspend fun allsalefund(@Body body: RequestBody): BaseBean<FollowListBean>

    @POST("v2/optional/updatesort")
    suspend fun updatesort(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v3/optional-all/addoption")
    suspend fun addoption(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/fundarticle/getselfuser")
    suspend fun getSelfuser(@Body body: RequestBody): BaseBean<HotStatesBean>

    /**
     * Same path as getShareOptionalname. This variant decodes into GetOptionalNameBean rather than
     * HotStatesBean.
     */
    @POST("v2/optional/getoptionalname")
    suspend fun getoptionalname(@Body body: RequestBody): BaseBean<GetOptionalNameBean>

    @POST("v3/optional-all/editfund2")
    suspend fun editfund(@Body body: RequestBody): BaseBean<HotStatesBean>

    @POST("v2/fundarticle/loginout")
    suspend fun loginout(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/fundarticle/get-userinfo")
    suspend fun getuserinfo(@Body body: RequestBody): BaseBean<LoginBean>

    @POST("user/user/userinfo")
    suspend fun getuserinfoV2(@Body body: RequestBody): BaseBean<LoginBean>

    @POST("v2/fundarticle/registeruser")
    suspend fun registeruser(@Body body: RequestBody): BaseBean<LoginBean>

    @POST("v2/fundarticle/swicth-account")
    suspend fun swicthAccount(@Body body: RequestBody): BaseBean<SwitchUserBean>

    @POST("v2/fundarticle/register-app")
    suspend fun oneKeyLogin(@Body body: RequestBody): BaseBean<LoginBean>

    @POST("v2/fundarticle/register-wx")
    suspend fun registerwx(@Body body: RequestBody): BaseBean<LoginBean>

    @POST("v3/optional-all/deletefund")
    suspend fun deletefund(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/fundarticle/cancel")
    suspend fun cancel(@Body body: RequestBody): BaseBean<ArrayList<Objects>>


    @POST("v2/fundarticle/sendcode")
    suspend fun sendcode(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/fundarticle/modify-password")
    suspend fun modifypassword(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/fundarticle/check-password")
    suspend fun checkpassword(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/account-book/pass-valid-pass")
    suspend fun passValid(@Body body: RequestBody): BaseBean<BookPassWordValidBean>

    @POST("v2/fundarticle/set-pwd")
    suspend fun setpassword(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/user/checkphone")
    suspend fun checkphone(@Body body: RequestBody): BaseBean<ArrayList<Objects>>

    @POST("v2/image/comment-edit")
    suspend fun commentEdit(@Body body: RequestBody): BaseBean<Lss>

    @POST("v2/image/comments")
    suspend fun comments(@Body body: RequestBody): BaseBean<CommentsBean>

    @POST("v2/optional/deloptionalname")
    suspend fun deloptionalname(@Body body: RequestBody): BaseBean<Any>

    /**
     * A GET to a fully caller-supplied URL. The reply is mapped onto POGBean directly, with no
     * BaseBean wrapper.
     */
    @GET
    suspend fun getPOG(@Url url: String): POGBean


    /**
     * A GET to a caller-supplied URL whose reply body is returned as a String rather than as a
     * bean, so its text reaches the caller as the converter produces it.
     */
    @GET
    suspend fun getWeb(@Url url: String): String

    companion object {
        /**
         * The SERVER_* values end in a slash, the form Retrofit demands of a base URL. That
         * trailing slash is also what lets the relative paths above be appended beneath it.
         */
        const val SERVER_URL = "https://api.service.example/"


        const val SERVER_OSS = "https://config.service.example/"


        const val SERVER_V2_URL = "https://apiv2.service.example/"
        const val SERVER_VIP_URL = "https://vip.service.example/"
        const val SERVER_V2_VIP_URL = "https://govip.service.example/"
        /**
         * The query string ends in an empty instanceId, so a caller appends the id directly, as in
         * VISIT_IMG_URL plus the id. Nothing here URL-encodes that value, so an id containing
         * reserved characters must be encoded by the caller first.
         */
        const val VISIT_IMG_URL =
            "https://api.service.example/document/service/DocumentServiceImpl/downloadFile?docType=touxiang&type=mb&instanceId="

        /**
         * Ends in an empty docId parameter, so the document id is concatenated straight onto the
         * end, under the same encoding rule as VISIT_IMG_URL.
         */
        const val DETAIL_IMG_URL =
            "https://api.service.example/document/service/DocumentServiceImpl/downloadFile?docId="
        /**
         * Unlike the SERVER_* hosts, this value has no trailing slash, so anything appended to it
         * must begin with one.
         */
        const val UPLOAD_IMG = "https://file.service.example"

        /**
         * Declared var, unlike the constants around it, so other code can reassign it at runtime
         * and every later reader sees the new value.
         */
        var code = "YOUR_WX_MINI_PROGRAM_ID"
        /**
         * The fundapp.api system property is read once, when the companion is initialised.
         * Trailing slashes are stripped, so a value ending in two slashes loses both, and a
         * missing property falls back to the default host. Because this is a var, it can still be
         * replaced later.
         */
        var WEB_URL = System.getProperty("fundapp.api")?.trimEnd('/') ?: "https://app.service.example"
        /** The web host development builds (BuildConfig.imei_develop) open instead of WEB_URL. */
        const val DEV_URL = "https://app-dev.service.example"
        /** The account-opening service's setup pages, of its test and its live environment. */
        const val wsDevConfig = "https://ws-dev.service.example/config"
        /**
         * wsDevConfig and wsCustConfig are compile-time constants, so Kotlin inlines their text at
         * each use site.
         */
        const val wsCustConfig = "https://ws.service.example/config"

        /**
         * Wraps an already-serialised JSON string without parsing or checking it. OkHttp encodes
         * the string with the charset named in the media type, and if it cannot resolve that name,
         * it falls back to UTF-8 and appends its own charset parameter. An empty string yields a
         * zero-length body.
         */
        fun torawWeb(json: String): RequestBody {
            return RequestBody.create("application/json;charset=UTF8".toMediaTypeOrNull(), json)
        }

        /**
         * Serialises the map to JSON and wraps it in the same media type as torawWeb. Key order
         * follows the map's iteration order, so a mapOf(page to 1, tag to null) serialises as an
         * object holding only page with value 1.
         */
        fun toraw(map: Map<String, Any?>): RequestBody {
            // A new Gson is built on every call, with default settings. Entries whose value is
            // null are therefore omitted from the JSON, and numbers keep their Kotlin type, so an
            // Int 1 is written as 1, not 1.0.
            val json = Gson().toJson(map)
            return RequestBody.create(
                "application/json;charset=UTF8".toMediaTypeOrNull(),
                json
            )
        }
    }
}
