/*
 * Plain mutable data holder of sixteen String properties, each reached through a getter and setter
 * pair with no validation, conversion or default, so every property reads null until its setter
 * runs. Nothing in it ties one property to another, so a caller that sets is_zan together with
 * zan_counts, for example, must keep the two consistent itself.
 */
package pelvero.app.chen.model;

public class NumberTieBean {

    public String getText_id() {
        return text_id;
    }

    public void setText_id(String text_id) {
        this.text_id = text_id;
    }

    /**
     * Declared after the first accessor pair but treated like the rest: it has no initializer, so
     * it stays null until setText_id is called.
     */
    private String text_id;
    private String is_zan;
    /**
     * Even the count-like fields are Strings; a caller doing arithmetic on zan_counts must parse
     * it, and Integer.parseInt would throw NumberFormatException on null or non-numeric text.
     */
    private String zan_counts;
    private String counts;
    private String relay_num;
    private String comment_id;
    private String is_comment_zan;
    private String comment_zan_counts;
    private String is_guan;
    private String text_collect;
    private String is_defriend;
    private String own_top;
    private String deltext;
    private String owner_only;
    private String theme_top;
    private String state;

    public String getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(String is_zan) {
        this.is_zan = is_zan;
    }

    public String getZan_counts() {
        return zan_counts;
    }

    public void setZan_counts(String zan_counts) {
        this.zan_counts = zan_counts;
    }

    public String getRelay_num() {
        return relay_num;
    }

    public void setRelay_num(String relay_num) {
        this.relay_num = relay_num;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getIs_comment_zan() {
        return is_comment_zan;
    }

    public void setIs_comment_zan(String is_comment_zan) {
        this.is_comment_zan = is_comment_zan;
    }

    public String getComment_zan_counts() {
        return comment_zan_counts;
    }

    public void setComment_zan_counts(String comment_zan_counts) {
        this.comment_zan_counts = comment_zan_counts;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getText_collect() {
        return text_collect;
    }

    public void setText_collect(String text_collect) {
        this.text_collect = text_collect;
    }

    public String getIs_defriend() {
        return is_defriend;
    }

    public void setIs_defriend(String is_defriend) {
        this.is_defriend = is_defriend;
    }

    public String getOwn_top() {
        return own_top;
    }

    public void setOwn_top(String own_top) {
        this.own_top = own_top;
    }

    public String getDeltext() {
        return deltext;
    }

    public void setDeltext(String deltext) {
        this.deltext = deltext;
    }

    public String getOwner_only() {
        return owner_only;
    }

    public void setOwner_only(String owner_only) {
        this.owner_only = owner_only;
    }

    public String getTheme_top() {
        return theme_top;
    }

    public void setTheme_top(String theme_top) {
        this.theme_top = theme_top;
    }

    /**
     * Returned exactly as stored; nothing here limits it to a set of known values.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_guan() {
        return is_guan;
    }

    public void setIs_guan(String is_guan) {
        this.is_guan = is_guan;
    }
}
