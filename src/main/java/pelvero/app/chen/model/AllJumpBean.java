/*
 * Plain holder for a jump target, filled field by field through setters and read back through
 * matching getters, with no checks or conversion in between. The outer object carries the jump
 * type and url. The nested Page groups what the opened screen may need, and most of it is unused
 * for a given type. Every setter stores the value exactly as passed, so a getter returns the same
 * reference its setter received.
 */
package pelvero.app.chen.model;

/**
 * Where a tap leads: the jump type StateViewModel.typeJump routes on, the url, and in page the ids
 * and texts the target screen is opened with. Unset texts stay null and numbers 0.
 */
public class AllJumpBean {
    private int type;
    private String url;
    /**
     * page stays null until setPage is called, so code reading ids through getPage() needs it set
     * first.
     */
    private Page page;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Page is static, so it can be built on its own and attached with setPage.
     */
    public static class Page {
        /**
         * The ids mix types: book_id, comment_id, text_id, parent_id, push_notice_id, id and
         * group_id are Strings, while vid, page_id, d_id and video_id are ints. A caller must read
         * each with its own getter type.
         */
        private String type_params;
        private String book_id;
        private String name;
        private int vid;
        private int page_id;
        private String comment_id;
        private String text_id;
        private String parent_id;
        private String push_notice_id;
        private int d_id;
        private int video_id;
        private String pdf;
        /**
         * is_Zan is an int, and its accessors keep the capital Z: getIs_Zan and setIs_Zan.
         */
        private int is_Zan;
        private String title;
        private String id;
        /**
         * zanNum, shareNum and msgNum are Strings rather than numbers, so they show as given and
         * need parsing before any arithmetic.
         */
        private String zanNum;
        private String shareNum;
        private String msgNum;
        private String share_link;
        private String nick_name;
        /**
         * Page has its own url, separate from the outer AllJumpBean url; neither is copied into
         * the other.
         */
        private String url;
        private String search_text;
        /**
         * search_type is an int kept beside search_text; it reads 0 when no type was set.
         */
        private int search_type;
        private String group_id;

        /**
         * Accessor names follow the field names exactly, underscores included, which is how other
         * code addresses these values.
         */
        public String getType_params() {
            return type_params;
        }

        public void setType_params(String type_params) {
            this.type_params = type_params;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public int getPage_id() {
            return page_id;
        }

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getText_id() {
            return text_id;
        }

        public void setText_id(String text_id) {
            this.text_id = text_id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getPush_notice_id() {
            return push_notice_id;
        }

        public void setPush_notice_id(String push_notice_id) {
            this.push_notice_id = push_notice_id;
        }

        public int getD_id() {
            return d_id;
        }

        public void setD_id(int d_id) {
            this.d_id = d_id;
        }

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public String getPdf() {
            return pdf;
        }

        public void setPdf(String pdf) {
            this.pdf = pdf;
        }

        public int getIs_Zan() {
            return is_Zan;
        }

        public void setIs_Zan(int is_Zan) {
            this.is_Zan = is_Zan;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZanNum() {
            return zanNum;
        }

        public void setZanNum(String zanNum) {
            this.zanNum = zanNum;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getMsgNum() {
            return msgNum;
        }

        public void setMsgNum(String msgNum) {
            this.msgNum = msgNum;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSearch_text() {
            return search_text;
        }

        public void setSearch_text(String search_text) {
            this.search_text = search_text;
        }

        public int getSearch_type() {
            return search_type;
        }

        public void setSearch_type(int search_type) {
            this.search_type = search_type;
        }

        public String getGroup_id() {
            return group_id;
        }

        /**
         * group_id is stored as passed, null or empty included; no field is checked against any
         * other.
         */
        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }
    }
}
