/*
 * Holds the search results list for every result category and sends each row to the provider built
 * for its kind. Rows are routed by getItemType, which turns the numeric search_type_title code
 * into a SearchItemBean type constant. On construction the adapter creates ten providers. Each one
 * gets the shared description string and uses this adapter as its click listener. Each provider
 * click then passes through one of the override methods to the single onItemViewClickListener set
 * by the host. setOnItemViewClickListener must be called before clicks arrive, or they are
 * dropped.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.app.Activity
import android.view.View

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.model.Video
import pelvero.app.chen.ui.adapter.search.item.allitem.CircleProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.FundProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.GroupProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.IndexProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.PersonProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.PortsProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.StockProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.TopicProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.UserProvider
import pelvero.app.chen.ui.adapter.search.item.allitem.VideoProvider

/**
 * d is the initial description text given to every provider, and from is passed to the providers
 * whose constructors accept it. The adapter implements each provider's listener interface, so it
 * can register itself with all of them.
 */
class AllNewAdapter(d:String,from:String) : BaseProviderMultiAdapter<SearchItemBean>(),
    FundProvider.onFundItemViewClickListener,
    VideoProvider.onVideoItemViewClickListener,
    IndexProvider.onIndexItemViewClickListener,
    GroupProvider.onGroupItemViewClickListener,
    PortsProvider.SearchPortsItemClickListener,
    PersonProvider.onPersonItemViewClickListener,
    UserProvider.onUserItemViewClickListener,
    CircleProvider.onCircletemViewClickListener,
    TopicProvider.onTopicitemViewClickListener,
    StockProvider.onFundItemViewClickListener{
    /**
     * Stays null until setOnItemViewClickListener runs. Every forwarding method reads it with !!,
     * inside a try that absorbs the resulting exception.
     */
    private var itemViewClickListener: onItemViewClickListener? = null
    var from = ""
    /**
     * Kotlin runs property initializers and init blocks in the order they appear. This block
     * therefore runs before the providers below are created.
     */
    init {
        this.from = from
    }
    /**
     * Inside these initializers, from means the constructor parameter, not the property. Both hold
     * the same value once the block above has run. Each provider receives this adapter before
     * construction has finished, so it should only store the reference here, not call back into
     * it.
     */
    var fund = FundProvider(this,from)
    var video = VideoProvider(this)
    var index = IndexProvider(this,from)
    var group = GroupProvider(this)
    var port = PortsProvider(this,from)
    var person = PersonProvider(this,from)
    var user = UserProvider(this,from)
    var circle = CircleProvider(this,from)
    var topic = TopicProvider(this,from)
    var stock = StockProvider(this,from)
    /**
     * The current description. The constructor copies it from d, and setDesc replaces it later.
     */
    var dc = ""
    /**
     * This block must come after the provider properties, because it dereferences them. Placed
     * earlier, the providers would still be null. For each provider it sets the description,
     * registers this adapter as the listener, and then adds the provider to the adapter.
     */
    init {
        dc = d
        fund.setDesc(dc)
        fund.setOnFundItemViewClickListener(this)
        addItemProvider(fund)
        video.setDesc(dc)
        video.setOnVideoItemViewClickListener(this)
        addItemProvider(video)
        index.setDesc(dc)
        index.setOnIndexItemViewClickListener(this)
        addItemProvider(index)
        group.setDesc(dc)
        group.setOnGroupItemViewClickListener(this)
        addItemProvider(group)
        port.setDesc(dc)
        port.setOnPortsItemClickListener(this)
        addItemProvider(port)
        person.setDesc(dc)
        person.setOnPersonItemViewClickListener(this)
        addItemProvider(person)
        user.setDesc(dc)
        user.setOnUserItemViewClickListener(this)
        addItemProvider(user)
        circle.setDesc(dc)
        circle.setOnCircleItemViewClickListener(this)
        addItemProvider(circle)
        topic.setDesc(dc)
        topic.setOnTopicItemViewClickListener(this)
        addItemProvider(topic)
        stock.setDesc(dc)
        // StockProvider declares its own interface that is also named onFundItemViewClickListener.
        // Its setter keeps that name.
        stock.setOnFundItemViewClickListener(this)
        addItemProvider(stock)
    }
    /**
     * Only updates the stored text and pushes it to all ten providers. The adapter itself is not
     * notified of any change here.
     */
    fun setDesc(d:String){
        dc = d
        fund.setDesc(dc)
        video.setDesc(dc)
        index.setDesc(dc)
        group.setDesc(dc)
        port.setDesc(dc)
        person.setDesc(dc)
        user.setDesc(dc)
        circle.setDesc(dc)
        topic.setDesc(dc)
        stock.setDesc(dc)
    }

    // Maps the server's search_type_title to the provider item type
    override fun getItemType(data: List<SearchItemBean>, position: Int): Int {
        // The server's codes do not line up with the type constants, so each known code is
        // translated. For example, search_type_title 7 gives SearchItemBean.FUND, so the row goes
        // to the provider registered for FUND, and 99 gives STOCK. Any code not listed is returned
        // as it is and used directly as the item type.
        when (data[position].search_type_title) {
            7 -> return SearchItemBean.FUND
            5 -> return SearchItemBean.VIDEO
            6 -> return SearchItemBean.INDEX
            11 -> return SearchItemBean.GROUP
            99 -> return SearchItemBean.STOCK
            2 -> return SearchItemBean.PORT
            10 -> return SearchItemBean.PERSON
            15 -> return SearchItemBean.TOPIC
            12 -> return SearchItemBean.CIRCLE
            13 -> return SearchItemBean.USER
            else -> return data[position].search_type_title
        }
    }
    /**
     * The host implements this to receive every row interaction from all providers. Almost every
     * callback ends with is_precise, which the adapter passes through from the provider unchanged.
     * goAuth is the only callback without it.
     */
    interface onItemViewClickListener{
        fun showAll(id:Int,view: View,is_precise: Int)
        fun fundDetail(url:String,view: View,is_precise: Int)
        fun addFund(code:String,view: View,is_precise: Int)
        fun videoDetail(v_id:Int,type:String,view: View,is_precise: Int)
        fun indexDetail(url:String,view: View,is_precise: Int)
        fun addIndex(id:String,view: View,is_precise: Int)
        fun groupDetail(item: SearchItemBean,view: View,is_precise: Int)
        fun addGroup(id:String,view: View,is_precise: Int)

        /**
         * Callbacks for feed-style rows. They carry the row's SearchItemBean and its adapter
         * position, so the host can act on and refresh that row.
         */
        fun userData(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun userScreenData(v: View,url: String,position: Int,is_precise: Int)
        fun commentData(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun itemLike(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun itemMore(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun itemShare(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun fileClick(v: View,file: FileInfo,item: SearchItemBean,is_precise: Int)
        fun commentForwardData(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun userForwardData(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun userForwardLinkData(v: View,link:String,position: Int,is_precise: Int)
        fun otherLinkClick(v: View,link:String,position: Int,type: String,is_precise: Int)
        fun commentMsgData(v: View,item: SearchItemBean,position: Int,is_precise: Int)
        fun topicLinkData(v: View,item: String,position: Int,is_precise: Int)
        fun itemCommentLike(v: View, item: SearchItemBean,position: Int,is_precise: Int)
        fun videoOnDetail(v:View, item: Video,position: Int,is_precise: Int)
        fun imageLongClick(context: Activity, url: String, view: View,is_precise: Int)
        fun itemFollow(v: View, item: SearchItemBean,position: Int,is_precise: Int)
        fun itemfollow(v: View, item: SearchItemBean,position: Int,is_precise: Int)
        /**
         * hot is the search row that owns the CommentAr passed as item.
         */
        fun commentGodData(v: View, item: CommentAr, position: Int,hot: SearchItemBean,is_precise: Int)
        fun vipClick(v: View, item: SearchItemBean,position: Int,is_precise: Int)
        fun itemCircleClick(v: View, item: SearchItemBean,position: Int,type: Boolean,is_precise: Int)
        fun goAuth(v: View)

        /**
         * Callbacks for the person, user, circle and topic providers. They mostly pass a url, or
         * the row item for follow and join actions.
         */
        fun personDetail(url:String,view: View,is_precise: Int)
        fun personFundMore(view: View,is_precise: Int)
        fun personFollow(item: SearchItemBean, view: View,is_precise: Int)
        fun userDetail(url:String,view: View,is_precise: Int)
        fun userFollow(item: SearchItemBean, view: View,is_precise: Int)
        fun circleDetail(url:String,view: View,is_precise: Int)
        fun circleAdd(item: SearchItemBean, view: View,is_precise: Int)
        fun topicDetail(url:String,view: View,is_precise: Int)
    }
    /**
     * Replaces any earlier listener. Only the most recent one receives events.
     */
    fun setOnItemViewClickListener(itemViewClickListener: onItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }
    //查看更多
    override fun showAll(id: Int,view: View,is_precise: Int) {
        // Each forwarding method uses the same pattern. If no listener has been set, !! throws,
        // and the catch turns the click into a no-op. Exceptions thrown inside the host's handler
        // are caught here as well, so nothing reaches the provider.
        try {
            itemViewClickListener!!.showAll(id,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun fundDetail(url: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.fundDetail(url,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun addFund(code: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.addFund(code,view,is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * v_id and type are forwarded as received from VideoProvider.
     */
    override fun videoDetail(v_id: Int,type: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.videoDetail(v_id,type,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun indexDetail(url: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.indexDetail(url,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun addIndex(id: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.addIndex(id,view,is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike the other detail callbacks, which pass a url, this one hands over the whole row item.
     */
    override fun groupDetail(item: SearchItemBean, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.groupDetail(item,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun addGroup(id: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.addGroup(id,view,is_precise)
        } catch (e: Exception) {
        }
    }

    //资讯子控件事件列表 start
    override fun userData(v: View,item: SearchItemBean,position: Int,is_precise: Int) {
        // Start of the feed row callbacks. In each one, position is the index the provider
        // reported for the row.
        try {
            itemViewClickListener!!.userData(v,item,position,is_precise)
        } catch (e: Exception) {
        }
    }
    override fun userScreenData(v: View, url: String, position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.userScreenData(v,url,position,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun userForwardData(v: View,item: SearchItemBean,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.userForwardData(v,item,position,is_precise)
        } catch (e: Exception) {
        }
    }
    override fun userForwardLinkData(v: View, link: String,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.userForwardLinkData(v,link,position,is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * type travels alongside the link, so the host can tell which kind of link was tapped.
     */
    override fun otherLinkClick(v: View, link: String,position: Int,type:String,is_precise: Int) {
        try {
            itemViewClickListener!!.otherLinkClick(v,link,position,type,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun commentData(v: View, item: SearchItemBean,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.commentData(v,item,position,is_precise)
        } catch (e: Exception) {
        }
    }
    override fun commentMsgData(v: View, item: SearchItemBean,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.commentMsgData(v,item,position,is_precise)
        } catch (e: Exception) {
        }
    }
    override fun itemLike(v: View, item: SearchItemBean,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.itemLike(v,item, position,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun itemMore(v: View, item: SearchItemBean,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.itemMore(v,item, position,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun itemShare(v: View, item: SearchItemBean,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.itemShare(v,item, position,is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * Passes the tapped FileInfo together with its owning row, but no position.
     */
    override fun fileClick(v: View, file: FileInfo, item: SearchItemBean,is_precise: Int) {
        try {
            itemViewClickListener!!.fileClick(v,file,item,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun commentForwardData(v: View,item: SearchItemBean,position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.commentForwardData(v,item, position,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun topicLinkData(v: View, item: String, position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.topicLinkData(v, item, position,is_precise)
        } catch (e: Exception) {
        }
    }
    override fun itemCommentLike(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.itemCommentLike(v, item, position,is_precise)
        } catch (e: Exception) {
        }
    }
    /**
     * Hands over the Video object instead of an id, unlike videoDetail.
     */
    override fun videoOnDetail(v: View, item: Video, position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.videoOnDetail(v, item, position,is_precise)
        } catch (e: Exception) {
        }
    }
    /**
     * The Activity comes from the provider and goes to the host unchanged.
     */
    override fun imageLongClick(context: Activity, url: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.imageLongClick(context, url, view,is_precise)
        } catch (e: Exception) {
        }
    }
    override fun itemfollow(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.itemfollow(v, item, position,is_precise)
        } catch (e: Exception) {
        }
    }
    override fun commentGodData(v: View, item: CommentAr, position: Int,hot:SearchItemBean,is_precise: Int) {
        try {
            itemViewClickListener!!.commentGodData(v, item, position,hot,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun vipClick(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        try {
            itemViewClickListener!!.vipClick(v, item, position,is_precise)
        } catch (e: Exception) {
        }
    }
    /**
     * The type flag is passed through as is, without being read here.
     */
    override fun itemCircleClick(v: View, item: SearchItemBean, position: Int, type:Boolean,is_precise: Int) {
        try {
            itemViewClickListener!!.itemCircleClick(v, item, position,type,is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * Takes only the view, so the host gets no row or is_precise context.
     */
    override fun goAuth(v: View) {
        try {
            itemViewClickListener!!.goAuth(v)
        } catch (e: Exception) {
        }
    }

    override fun personDetail(url: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.personDetail(url,view,is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * Carries no row data, only the tapped view and is_precise.
     */
    override fun personFundMore(view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.personFundMore(view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun personFollow(item: SearchItemBean, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.personFollow(item,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun userDetail(url: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.userDetail(url,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun userFollow(item: SearchItemBean, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.userFollow(item,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun circleDetail(url: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.circleDetail(url,view,is_precise)
        } catch (e: Exception) {
        }
    }

    override fun circleAdd(item: SearchItemBean, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.circleAdd(item,view,is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * Last forwarding method. Like the others, it does nothing when no listener is set.
     */
    override fun topicDetail(url: String, view: View,is_precise: Int) {
        try {
            itemViewClickListener!!.topicDetail(url,view,is_precise)
        } catch (e: Exception) {
        }
    }
}
