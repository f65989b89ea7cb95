/*
 * Turns a layout id and an inflated root view into the matching data-binding object, and answers
 * the reverse lookups that the data binding library asks of a mapper. getDataBinder first converts
 * the layout id into a dense local index through a static sparse table and requires the root view
 * to carry a tag. It then picks one of two helper switches by which block of fifty the index falls
 * in, and that helper compares the tag with the one expected string for the layout before
 * constructing the binding. Two nested holder classes keep a tag-to-layout-id map and a
 * Br-id-to-name map for getLayoutId and convertBrIdToString. All tables are static, filled once
 * during class initialization and only read afterwards, so instances carry no state of their own.
 */
package pelvero.app.chen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelvero.app.chen.databinding.ActivityAccountBindingImpl;
import pelvero.app.chen.databinding.ActivityAccountNumberBindingImpl;
import pelvero.app.chen.databinding.ActivityAdBindingImpl;
import pelvero.app.chen.databinding.ActivityAddPortsNewBindingImpl;
import pelvero.app.chen.databinding.ActivityAllFollowBindingImpl;
import pelvero.app.chen.databinding.ActivityAllUiBindingImpl;
import pelvero.app.chen.databinding.ActivityBookBindingImpl;
import pelvero.app.chen.databinding.ActivityBookFaceortouchBindingImpl;
import pelvero.app.chen.databinding.ActivityBookPasswordBindingImpl;
import pelvero.app.chen.databinding.ActivityBookSetpasswordBindingImpl;
import pelvero.app.chen.databinding.ActivityClassListBindingImpl;
import pelvero.app.chen.databinding.ActivityCodeBindingImpl;
import pelvero.app.chen.databinding.ActivityEditCommentBindingImpl;
import pelvero.app.chen.databinding.ActivityEditToolsBindingImpl;
import pelvero.app.chen.databinding.ActivityErrorBindingImpl;
import pelvero.app.chen.databinding.ActivityForgetBindingImpl;
import pelvero.app.chen.databinding.ActivityForgetNoPhoneBindingImpl;
import pelvero.app.chen.databinding.ActivityJumpBrowserBindingImpl;
import pelvero.app.chen.databinding.ActivityLoginBindingImpl;
import pelvero.app.chen.databinding.ActivityMainBindingImpl;
import pelvero.app.chen.databinding.ActivityNewClassListBindingImpl;
import pelvero.app.chen.databinding.ActivityNumberBindingImpl;
import pelvero.app.chen.databinding.ActivityPassWordBindingImpl;
import pelvero.app.chen.databinding.ActivityPayWebBindingImpl;
import pelvero.app.chen.databinding.ActivityPdfactivityBindingImpl;
import pelvero.app.chen.databinding.ActivityPhoneFirstBindingImpl;
import pelvero.app.chen.databinding.ActivityPhoneMsgBindingImpl;
import pelvero.app.chen.databinding.ActivityPhoneSecondBindingImpl;
import pelvero.app.chen.databinding.ActivityPhoneThirdBindingImpl;
import pelvero.app.chen.databinding.ActivityPopupPushBindingImpl;
import pelvero.app.chen.databinding.ActivityPortDetailListBindingImpl;
import pelvero.app.chen.databinding.ActivityPortsDetailBindingImpl;
import pelvero.app.chen.databinding.ActivitySearchBindingImpl;
import pelvero.app.chen.databinding.ActivitySelfUserBindingImpl;
import pelvero.app.chen.databinding.ActivitySettingBindingImpl;
import pelvero.app.chen.databinding.ActivitySplashBindingImpl;
import pelvero.app.chen.databinding.ActivitySwitchNumberBindingImpl;
import pelvero.app.chen.databinding.ActivityTestBindingImpl;
import pelvero.app.chen.databinding.ActivityTestVideoBindingImpl;
import pelvero.app.chen.databinding.ActivityToolsBindingImpl;
import pelvero.app.chen.databinding.ActivityUnboundWxBindingImpl;
import pelvero.app.chen.databinding.ActivityUpdatePwdBindingImpl;
import pelvero.app.chen.databinding.ActivityVideoBindingImpl;
import pelvero.app.chen.databinding.ActivityWebviewBindingImpl;
import pelvero.app.chen.databinding.ActivityWxboundErrorBindingImpl;
import pelvero.app.chen.databinding.ActivityZbListBindingImpl;
import pelvero.app.chen.databinding.FragmentBookAllBindingImpl;
import pelvero.app.chen.databinding.FragmentBookEquityBindingImpl;
import pelvero.app.chen.databinding.FragmentBookOtherBindingImpl;
import pelvero.app.chen.databinding.FragmentBookOtherNewBindingImpl;
import pelvero.app.chen.databinding.FragmentBookTipsBindingImpl;
import pelvero.app.chen.databinding.FragmentCircleBindingImpl;
import pelvero.app.chen.databinding.FragmentCirclePostsBindingImpl;
import pelvero.app.chen.databinding.FragmentCombinationBindingImpl;
import pelvero.app.chen.databinding.FragmentFollowBindingImpl;
import pelvero.app.chen.databinding.FragmentFundBindingImpl;
import pelvero.app.chen.databinding.FragmentFundOrCombinationBindingImpl;
import pelvero.app.chen.databinding.FragmentFundOrCombinationSecondBindingImpl;
import pelvero.app.chen.databinding.FragmentHomeBindingImpl;
import pelvero.app.chen.databinding.FragmentInvestmentBindingImpl;
import pelvero.app.chen.databinding.FragmentLoginBindingImpl;
import pelvero.app.chen.databinding.FragmentNewClassListBindingImpl;
import pelvero.app.chen.databinding.FragmentNewvalueBindingImpl;
import pelvero.app.chen.databinding.FragmentOwnBindingImpl;
import pelvero.app.chen.databinding.FragmentRecommendBindingImpl;
import pelvero.app.chen.databinding.FragmentRecommendNewBindingImpl;
import pelvero.app.chen.databinding.FragmentSearchBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectCircleBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectCombinationBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectCombinationFollowBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectCombinationMineBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectFundBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectFundOptionalBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectFundRecommendBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectToolBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectTopicBindingImpl;
import pelvero.app.chen.databinding.FragmentSelectUserBindingImpl;
import pelvero.app.chen.databinding.FragmentSummaryBindingImpl;
import pelvero.app.chen.databinding.FragmentToolsBindingImpl;
import pelvero.app.chen.databinding.FragmentUnknownBindingImpl;
import pelvero.app.chen.databinding.FragmentValueBindingImpl;
import pelvero.app.chen.databinding.FragmentVideoBindingImpl;
import pelvero.app.chen.databinding.FragmentVideoHomeBindingImpl;
import pelvero.app.chen.databinding.FragmentZbOrClassListBindingImpl;
import pelvero.app.chen.databinding.IncludeLoginBindingImpl;
import pelvero.app.chen.databinding.IncludeLoginIpadBindingImpl;
import pelvero.app.chen.databinding.NewappPopPictureBindingImpl;
import pelvero.app.chen.databinding.PopBookTimeBindingImpl;
import pelvero.app.chen.databinding.PopBoundPhoneBindingImpl;
import pelvero.app.chen.databinding.PopCommentShareDetailBindingImpl;
import pelvero.app.chen.databinding.PopMedalBindingImpl;
import pelvero.app.chen.databinding.PopShareDetailBindingImpl;
import pelvero.app.chen.databinding.PopShareDetailNewBindingImpl;
import pelvero.app.chen.databinding.PopVipBindingImpl;
import pelvero.app.chen.databinding.TitleBindingImpl;
import pelvero.app.chen.databinding.ViewCircleDataEmptyBindingImpl;
import pelvero.app.chen.databinding.ViewHotBindingImpl;

/**
 * Every lookup goes through static tables, so any number of instances behave the same, and
 * collectDependencies gives a caller two further mappers for layouts and Br ids that are not
 * listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 98 without gaps, in the same order as the puts in the static block
   * below. Index 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value that is not positive as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTNUMBER = 2;

  private static final int LAYOUT_ACTIVITYAD = 3;

  private static final int LAYOUT_ACTIVITYADDPORTSNEW = 4;

  private static final int LAYOUT_ACTIVITYALLFOLLOW = 5;

  private static final int LAYOUT_ACTIVITYALLUI = 6;

  private static final int LAYOUT_ACTIVITYBOOK = 7;

  private static final int LAYOUT_ACTIVITYBOOKFACEORTOUCH = 8;

  private static final int LAYOUT_ACTIVITYBOOKPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYBOOKSETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 11;

  private static final int LAYOUT_ACTIVITYCODE = 12;

  private static final int LAYOUT_ACTIVITYEDITCOMMENT = 13;

  private static final int LAYOUT_ACTIVITYEDITTOOLS = 14;

  private static final int LAYOUT_ACTIVITYERROR = 15;

  private static final int LAYOUT_ACTIVITYFORGET = 16;

  private static final int LAYOUT_ACTIVITYFORGETNOPHONE = 17;

  private static final int LAYOUT_ACTIVITYJUMPBROWSER = 18;

  /**
   * activity_login takes 19, and (19 - 1) / 50 is 0, so its binding comes from
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYNEWCLASSLIST = 21;

  private static final int LAYOUT_ACTIVITYNUMBER = 22;

  private static final int LAYOUT_ACTIVITYPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYPAYWEB = 24;

  private static final int LAYOUT_ACTIVITYPDFACTIVITY = 25;

  private static final int LAYOUT_ACTIVITYPHONEFIRST = 26;

  private static final int LAYOUT_ACTIVITYPHONEMSG = 27;

  private static final int LAYOUT_ACTIVITYPHONESECOND = 28;

  private static final int LAYOUT_ACTIVITYPHONETHIRD = 29;

  private static final int LAYOUT_ACTIVITYPOPUPPUSH = 30;

  private static final int LAYOUT_ACTIVITYPORTDETAILLIST = 31;

  private static final int LAYOUT_ACTIVITYPORTSDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSEARCH = 33;

  private static final int LAYOUT_ACTIVITYSELFUSER = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYSWITCHNUMBER = 37;

  private static final int LAYOUT_ACTIVITYTEST = 38;

  private static final int LAYOUT_ACTIVITYTESTVIDEO = 39;

  private static final int LAYOUT_ACTIVITYTOOLS = 40;

  private static final int LAYOUT_ACTIVITYUNBOUNDWX = 41;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 42;

  private static final int LAYOUT_ACTIVITYVIDEO = 43;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 44;

  private static final int LAYOUT_ACTIVITYWXBOUNDERROR = 45;

  /**
   * Index 46 is the last activity layout. The fragment layouts continue the same numbering instead
   * of starting a new range, so the split into helper methods depends only on the number and not
   * on the kind of layout.
   */
  private static final int LAYOUT_ACTIVITYZBLIST = 46;

  /**
   * fragment_book_all through fragment_book_other_new take 47 to 50 and so still land in the first
   * helper, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTBOOKALL = 47;

  private static final int LAYOUT_FRAGMENTBOOKEQUITY = 48;

  private static final int LAYOUT_FRAGMENTBOOKOTHER = 49;

  private static final int LAYOUT_FRAGMENTBOOKOTHERNEW = 50;

  /**
   * Index 51 opens the second block: (51 - 1) / 50 is 1, so every layout from fragment_book_tips
   * onward is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTBOOKTIPS = 51;

  private static final int LAYOUT_FRAGMENTCIRCLE = 52;

  private static final int LAYOUT_FRAGMENTCIRCLEPOSTS = 53;

  private static final int LAYOUT_FRAGMENTCOMBINATION = 54;

  private static final int LAYOUT_FRAGMENTFOLLOW = 55;

  private static final int LAYOUT_FRAGMENTFUND = 56;

  private static final int LAYOUT_FRAGMENTFUNDORCOMBINATION = 57;

  private static final int LAYOUT_FRAGMENTFUNDORCOMBINATIONSECOND = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTINVESTMENT = 60;

  /**
   * fragment_login is 61, so unlike activity_login at 19, its binding comes from the second
   * helper: (61 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 61;

  private static final int LAYOUT_FRAGMENTNEWCLASSLIST = 62;

  private static final int LAYOUT_FRAGMENTNEWVALUE = 63;

  private static final int LAYOUT_FRAGMENTOWN = 64;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 65;

  private static final int LAYOUT_FRAGMENTRECOMMENDNEW = 66;

  private static final int LAYOUT_FRAGMENTSEARCH = 67;

  /**
   * Indices 68 to 78 cover the fragment_select family, and since they are consecutive and above 50
   * they are all resolved in block 1.
   */
  private static final int LAYOUT_FRAGMENTSELECT = 68;

  private static final int LAYOUT_FRAGMENTSELECTCIRCLE = 69;

  private static final int LAYOUT_FRAGMENTSELECTCOMBINATION = 70;

  private static final int LAYOUT_FRAGMENTSELECTCOMBINATIONFOLLOW = 71;

  private static final int LAYOUT_FRAGMENTSELECTCOMBINATIONMINE = 72;

  private static final int LAYOUT_FRAGMENTSELECTFUND = 73;

  private static final int LAYOUT_FRAGMENTSELECTFUNDOPTIONAL = 74;

  private static final int LAYOUT_FRAGMENTSELECTFUNDRECOMMEND = 75;

  private static final int LAYOUT_FRAGMENTSELECTTOOL = 76;

  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 77;

  private static final int LAYOUT_FRAGMENTSELECTUSER = 78;

  private static final int LAYOUT_FRAGMENTSUMMARY = 79;

  private static final int LAYOUT_FRAGMENTTOOLS = 80;

  private static final int LAYOUT_FRAGMENTUNKNOWN = 81;

  private static final int LAYOUT_FRAGMENTVALUE = 82;

  private static final int LAYOUT_FRAGMENTVIDEO = 83;

  private static final int LAYOUT_FRAGMENTVIDEOHOME = 84;

  private static final int LAYOUT_FRAGMENTZBORCLASSLIST = 85;

  /**
   * include_login and include_login_ipad are numbered like any other layout, and the mapper
   * applies the same root-tag check to them as to the activity and fragment layouts.
   */
  private static final int LAYOUT_INCLUDELOGIN = 86;

  private static final int LAYOUT_INCLUDELOGINIPAD = 87;

  private static final int LAYOUT_NEWAPPPOPPICTURE = 88;

  private static final int LAYOUT_POPBOOKTIME = 89;

  private static final int LAYOUT_POPBOUNDPHONE = 90;

  private static final int LAYOUT_POPCOMMENTSHAREDETAIL = 91;

  private static final int LAYOUT_POPMEDAL = 92;

  private static final int LAYOUT_POPSHAREDETAIL = 93;

  private static final int LAYOUT_POPSHAREDETAILNEW = 94;

  /**
   * pop_vip is 95, and (95 - 1) / 50 = 1, so like every pop layout it is matched in the second
   * helper.
   */
  private static final int LAYOUT_POPVIP = 95;

  private static final int LAYOUT_TITLE = 96;

  private static final int LAYOUT_VIEWCIRCLEDATAEMPTY = 97;

  /**
   * 98 is the highest index, which keeps every layout inside blocks 0 and 1. A layout numbered 101
   * would give (101 - 1) / 50 = 2, which has no case in getDataBinder's switch and would make it
   * return null.
   */
  private static final int LAYOUT_VIEWHOT = 98;

  /**
   * Keys are the R.layout values and values are the local indices above. The initial capacity of
   * 98 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Runs once when the class is initialized, before any method can read the table. If two
    // layouts ever shared a key, the later put would replace the earlier mapping without any
    // error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_number, LAYOUT_ACTIVITYACCOUNTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ports_new, LAYOUT_ACTIVITYADDPORTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_follow, LAYOUT_ACTIVITYALLFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_ui, LAYOUT_ACTIVITYALLUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_faceortouch, LAYOUT_ACTIVITYBOOKFACEORTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_password, LAYOUT_ACTIVITYBOOKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_setpassword, LAYOUT_ACTIVITYBOOKSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_comment, LAYOUT_ACTIVITYEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_tools, LAYOUT_ACTIVITYEDITTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_no_phone, LAYOUT_ACTIVITYFORGETNOPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jump_browser, LAYOUT_ACTIVITYJUMPBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_class_list, LAYOUT_ACTIVITYNEWCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number, LAYOUT_ACTIVITYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_word, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_web, LAYOUT_ACTIVITYPAYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfactivity, LAYOUT_ACTIVITYPDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_first, LAYOUT_ACTIVITYPHONEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_msg, LAYOUT_ACTIVITYPHONEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_second, LAYOUT_ACTIVITYPHONESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_third, LAYOUT_ACTIVITYPHONETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup_push, LAYOUT_ACTIVITYPOPUPPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_port_detail_list, LAYOUT_ACTIVITYPORTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ports_detail, LAYOUT_ACTIVITYPORTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_user, LAYOUT_ACTIVITYSELFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_number, LAYOUT_ACTIVITYSWITCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_video, LAYOUT_ACTIVITYTESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbound_wx, LAYOUT_ACTIVITYUNBOUNDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxbound_error, LAYOUT_ACTIVITYWXBOUNDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zb_list, LAYOUT_ACTIVITYZBLIST);
    // The fragment rows keep the same sequence as the constants, so this block read from top to
    // bottom gives indices 47, 48, 49 and so on. The order of the puts does not matter to
    // SparseIntArray, which keeps its keys sorted for binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_all, LAYOUT_FRAGMENTBOOKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_equity, LAYOUT_FRAGMENTBOOKEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_other, LAYOUT_FRAGMENTBOOKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_other_new, LAYOUT_FRAGMENTBOOKOTHERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_tips, LAYOUT_FRAGMENTBOOKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_posts, LAYOUT_FRAGMENTCIRCLEPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combination, LAYOUT_FRAGMENTCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund, LAYOUT_FRAGMENTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_or_combination, LAYOUT_FRAGMENTFUNDORCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_or_combination_second, LAYOUT_FRAGMENTFUNDORCOMBINATIONSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investment, LAYOUT_FRAGMENTINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_class_list, LAYOUT_FRAGMENTNEWCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newvalue, LAYOUT_FRAGMENTNEWVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_own, LAYOUT_FRAGMENTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_new, LAYOUT_FRAGMENTRECOMMENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_circle, LAYOUT_FRAGMENTSELECTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_combination, LAYOUT_FRAGMENTSELECTCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_combination_follow, LAYOUT_FRAGMENTSELECTCOMBINATIONFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_combination_mine, LAYOUT_FRAGMENTSELECTCOMBINATIONMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_fund, LAYOUT_FRAGMENTSELECTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_fund_optional, LAYOUT_FRAGMENTSELECTFUNDOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_fund_recommend, LAYOUT_FRAGMENTSELECTFUNDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_tool, LAYOUT_FRAGMENTSELECTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_topic, LAYOUT_FRAGMENTSELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_user, LAYOUT_FRAGMENTSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unknown, LAYOUT_FRAGMENTUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value, LAYOUT_FRAGMENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_home, LAYOUT_FRAGMENTVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zb_or_class_list, LAYOUT_FRAGMENTZBORCLASSLIST);
    // The two include layouts map to 86 and 87 and are resolved in the second helper like the
    // fragments before them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login, LAYOUT_INCLUDELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_ipad, LAYOUT_INCLUDELOGINIPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newapp_pop_picture, LAYOUT_NEWAPPPOPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_book_time, LAYOUT_POPBOOKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bound_phone, LAYOUT_POPBOUNDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_comment_share_detail, LAYOUT_POPCOMMENTSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_medal, LAYOUT_POPMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_detail, LAYOUT_POPSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_detail_new, LAYOUT_POPSHAREDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip, LAYOUT_POPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_circle_data_empty, LAYOUT_VIEWCIRCLEDATAEMPTY);
    // Last entry. After this block the table holds 98 pairs and is never written again, since no
    // method in the class calls put on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hot, LAYOUT_VIEWHOT);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when the layout id is not in the
   * table and throws a RuntimeException when the root view has no tag. Otherwise it delegates to a
   * helper that either constructs the binding or throws IllegalArgumentException for an unexpected
   * tag. Example: R.layout.fragment_home gives index 59 and block (59 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 checks for "layout/fragment_home_0" and returns a new
   * FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not listed in the table is absent, so get yields its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled here, and 0 skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view, and it is the only thing the helpers use to confirm
      // that the view belongs to the expected layout.
      final Object tag = view.getTag();
      // A missing tag fails here with its own message. In the helpers, a literal's equals(null) is
      // false, so a null tag would otherwise be reported as an invalid tag for the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The table holds only indices 1 to 98, so methodIndex is 0 or 1 here, and each value has
      // its own case.
      switch(methodIndex) {
        case 0: {
          // Indices 1 to 50 end up here, for example 20 for activity_main, since (20 - 1) / 50 =
          // 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Indices 51 to 98 end up here, for example 98 for view_hot, since (98 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, so the caller gets no binding instead of an exception.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. A null or empty array returns
   * null, and a known layout whose first view has no tag throws. Every other path returns null,
   * because no layout in this table is resolved through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing so that reading views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so an unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined, and tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view carries a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout id, backed by InnerLayoutIdLookup.
   * Example: "layout/title_0" gives R.layout.title, while "layout/title_1" or any other string not
   * in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null keeps the result the same as the not-found value used for unknown
    // strings.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers initialization of the nested holder class the first time, so its map
    // is filled only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric Br id to its name through InnerBrLookup. Ids 0 to 6 give the seven names listed
   * there, for example 6 gives "viewmodel", and any other id gives null because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first read here is what fills the holder's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one instance each of two other packages' mappers, so a
   * caller that combines mappers can resolve layouts and Br ids that this class does not list. The
   * list is sized for exactly these two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the data binding base adapters library, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles indices 1 to 50. Each case compares the tag with the single string expected for its
   * layout and constructs the matching binding from the given component and root view. A different
   * tag, including a non-String object, throws IllegalArgumentException naming the layout and
   * showing the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // getDataBinder routes only indices 1 to 50 here, and each of those values has a case below.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACCOUNT: {
        // Calling equals on the literal instead of on the tag lets a tag of any type be compared
        // without a cast, and only an equal String passes.
        if ("layout/activity_account_0".equals(tag)) {
          // Nothing is cached: each call with a matching tag creates a new binding for the view it
          // was given.
          return new ActivityAccountBindingImpl(component, view);
        }
        // The message includes the received tag, so a root view tagged for some other layout can
        // be identified from the exception alone.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTNUMBER: {
        if ("layout/activity_account_number_0".equals(tag)) {
          return new ActivityAccountNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAD: {
        if ("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPORTSNEW: {
        if ("layout/activity_add_ports_new_0".equals(tag)) {
          return new ActivityAddPortsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ports_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLFOLLOW: {
        if ("layout/activity_all_follow_0".equals(tag)) {
          return new ActivityAllFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLUI: {
        if ("layout/activity_all_ui_0".equals(tag)) {
          return new ActivityAllUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOK: {
        if ("layout/activity_book_0".equals(tag)) {
          return new ActivityBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKFACEORTOUCH: {
        if ("layout/activity_book_faceortouch_0".equals(tag)) {
          return new ActivityBookFaceortouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_faceortouch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKPASSWORD: {
        if ("layout/activity_book_password_0".equals(tag)) {
          return new ActivityBookPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSETPASSWORD: {
        if ("layout/activity_book_setpassword_0".equals(tag)) {
          return new ActivityBookSetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_setpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSLIST: {
        if ("layout/activity_class_list_0".equals(tag)) {
          return new ActivityClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODE: {
        if ("layout/activity_code_0".equals(tag)) {
          return new ActivityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMMENT: {
        if ("layout/activity_edit_comment_0".equals(tag)) {
          return new ActivityEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTOOLS: {
        if ("layout/activity_edit_tools_0".equals(tag)) {
          return new ActivityEditToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETNOPHONE: {
        if ("layout/activity_forget_no_phone_0".equals(tag)) {
          return new ActivityForgetNoPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_no_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUMPBROWSER: {
        if ("layout/activity_jump_browser_0".equals(tag)) {
          return new ActivityJumpBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jump_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main, index 20, needs exactly "layout/activity_main_0", and a root view carrying
      // any other layout's tag fails here even though its layout id led to this case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCLASSLIST: {
        if ("layout/activity_new_class_list_0".equals(tag)) {
          return new ActivityNewClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUMBER: {
        if ("layout/activity_number_0".equals(tag)) {
          return new ActivityNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_number is invalid. Received: " + tag);
      }
      // The constant is spelled LAYOUT_ACTIVITYPASSWORD while the layout and tag use
      // activity_pass_word. The case is chosen by the index, so the difference in spelling does
      // not affect matching.
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_pass_word_0".equals(tag)) {
          return new ActivityPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYWEB: {
        if ("layout/activity_pay_web_0".equals(tag)) {
          return new ActivityPayWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFACTIVITY: {
        if ("layout/activity_pdfactivity_0".equals(tag)) {
          return new ActivityPdfactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdfactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEFIRST: {
        if ("layout/activity_phone_first_0".equals(tag)) {
          return new ActivityPhoneFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEMSG: {
        if ("layout/activity_phone_msg_0".equals(tag)) {
          return new ActivityPhoneMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONESECOND: {
        if ("layout/activity_phone_second_0".equals(tag)) {
          return new ActivityPhoneSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONETHIRD: {
        if ("layout/activity_phone_third_0".equals(tag)) {
          return new ActivityPhoneThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUPPUSH: {
        if ("layout/activity_popup_push_0".equals(tag)) {
          return new ActivityPopupPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTDETAILLIST: {
        if ("layout/activity_port_detail_list_0".equals(tag)) {
          return new ActivityPortDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_port_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTSDETAIL: {
        if ("layout/activity_ports_detail_0".equals(tag)) {
          return new ActivityPortsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ports_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFUSER: {
        if ("layout/activity_self_user_0".equals(tag)) {
          return new ActivitySelfUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHNUMBER: {
        if ("layout/activity_switch_number_0".equals(tag)) {
          return new ActivitySwitchNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTVIDEO: {
        if ("layout/activity_test_video_0".equals(tag)) {
          return new ActivityTestVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLS: {
        if ("layout/activity_tools_0".equals(tag)) {
          return new ActivityToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNBOUNDWX: {
        if ("layout/activity_unbound_wx_0".equals(tag)) {
          return new ActivityUnboundWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbound_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWD: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXBOUNDERROR: {
        if ("layout/activity_wxbound_error_0".equals(tag)) {
          return new ActivityWxboundErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxbound_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZBLIST: {
        if ("layout/activity_zb_list_0".equals(tag)) {
          return new ActivityZbListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zb_list is invalid. Received: " + tag);
      }
      // First fragment layout, index 47. It is handled by this helper and not the second one
      // because the split between helpers is purely numeric.
      case  LAYOUT_FRAGMENTBOOKALL: {
        if ("layout/fragment_book_all_0".equals(tag)) {
          return new FragmentBookAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKEQUITY: {
        if ("layout/fragment_book_equity_0".equals(tag)) {
          return new FragmentBookEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_equity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKOTHER: {
        if ("layout/fragment_book_other_0".equals(tag)) {
          return new FragmentBookOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_other is invalid. Received: " + tag);
      }
      // Index 50, the last case this helper owns; the next fragment layout, at index 51, is in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTBOOKOTHERNEW: {
        if ("layout/fragment_book_other_new_0".equals(tag)) {
          return new FragmentBookOtherNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_other_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, which getDataBinder never passes. Returning
    // null matches the result given for unknown layouts.
    return null;
  }

  /**
   * Handles indices 51 to 98 with the same rule as the first helper: an exact tag match builds the
   * binding, and anything else throws IllegalArgumentException that names the layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Cases start at 51, so an index from the first block would match no case and fall through to
    // the null return.
    switch(localizedLayoutId) {
      // Index 51, the first case of this block, routed here because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBOOKTIPS: {
        if ("layout/fragment_book_tips_0".equals(tag)) {
          return new FragmentBookTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLE: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEPOSTS: {
        if ("layout/fragment_circle_posts_0".equals(tag)) {
          return new FragmentCirclePostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMBINATION: {
        if ("layout/fragment_combination_0".equals(tag)) {
          return new FragmentCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUND: {
        if ("layout/fragment_fund_0".equals(tag)) {
          return new FragmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDORCOMBINATION: {
        if ("layout/fragment_fund_or_combination_0".equals(tag)) {
          return new FragmentFundOrCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_or_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDORCOMBINATIONSECOND: {
        if ("layout/fragment_fund_or_combination_second_0".equals(tag)) {
          return new FragmentFundOrCombinationSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_or_combination_second is invalid. Received: " + tag);
      }
      // The case reached in the getDataBinder example: index 59, and the tag must equal
      // "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVESTMENT: {
        if ("layout/fragment_investment_0".equals(tag)) {
          return new FragmentInvestmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCLASSLIST: {
        if ("layout/fragment_new_class_list_0".equals(tag)) {
          return new FragmentNewClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWVALUE: {
        if ("layout/fragment_newvalue_0".equals(tag)) {
          return new FragmentNewvalueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newvalue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWN: {
        if ("layout/fragment_own_0".equals(tag)) {
          return new FragmentOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_own is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDNEW: {
        if ("layout/fragment_recommend_new_0".equals(tag)) {
          return new FragmentRecommendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECT: {
        if ("layout/fragment_select_0".equals(tag)) {
          return new FragmentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCIRCLE: {
        if ("layout/fragment_select_circle_0".equals(tag)) {
          return new FragmentSelectCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOMBINATION: {
        if ("layout/fragment_select_combination_0".equals(tag)) {
          return new FragmentSelectCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOMBINATIONFOLLOW: {
        if ("layout/fragment_select_combination_follow_0".equals(tag)) {
          return new FragmentSelectCombinationFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_combination_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOMBINATIONMINE: {
        if ("layout/fragment_select_combination_mine_0".equals(tag)) {
          return new FragmentSelectCombinationMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_combination_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFUND: {
        if ("layout/fragment_select_fund_0".equals(tag)) {
          return new FragmentSelectFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFUNDOPTIONAL: {
        if ("layout/fragment_select_fund_optional_0".equals(tag)) {
          return new FragmentSelectFundOptionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_fund_optional is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFUNDRECOMMEND: {
        if ("layout/fragment_select_fund_recommend_0".equals(tag)) {
          return new FragmentSelectFundRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_fund_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOOL: {
        if ("layout/fragment_select_tool_0".equals(tag)) {
          return new FragmentSelectToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOPIC: {
        if ("layout/fragment_select_topic_0".equals(tag)) {
          return new FragmentSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTUSER: {
        if ("layout/fragment_select_user_0".equals(tag)) {
          return new FragmentSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLS: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new FragmentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNKNOWN: {
        if ("layout/fragment_unknown_0".equals(tag)) {
          return new FragmentUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALUE: {
        if ("layout/fragment_value_0".equals(tag)) {
          return new FragmentValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_value is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHOME: {
        if ("layout/fragment_video_home_0".equals(tag)) {
          return new FragmentVideoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZBORCLASSLIST: {
        if ("layout/fragment_zb_or_class_list_0".equals(tag)) {
          return new FragmentZbOrClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zb_or_class_list is invalid. Received: " + tag);
      }
      // include_login's binding is built from whatever view carries its tag, in the same way as
      // for the full-screen layouts.
      case  LAYOUT_INCLUDELOGIN: {
        if ("layout/include_login_0".equals(tag)) {
          return new IncludeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_login is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGINIPAD: {
        if ("layout/include_login_ipad_0".equals(tag)) {
          return new IncludeLoginIpadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_login_ipad is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWAPPPOPPICTURE: {
        if ("layout/newapp_pop_picture_0".equals(tag)) {
          return new NewappPopPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newapp_pop_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOOKTIME: {
        if ("layout/pop_book_time_0".equals(tag)) {
          return new PopBookTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_book_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOUNDPHONE: {
        if ("layout/pop_bound_phone_0".equals(tag)) {
          return new PopBoundPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bound_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMENTSHAREDETAIL: {
        if ("layout/pop_comment_share_detail_0".equals(tag)) {
          return new PopCommentShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment_share_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMEDAL: {
        if ("layout/pop_medal_0".equals(tag)) {
          return new PopMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREDETAIL: {
        if ("layout/pop_share_detail_0".equals(tag)) {
          return new PopShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREDETAILNEW: {
        if ("layout/pop_share_detail_new_0".equals(tag)) {
          return new PopShareDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIP: {
        if ("layout/pop_vip_0".equals(tag)) {
          return new PopVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip is invalid. Received: " + tag);
      }
      // The title layout expects "layout/title_0". The comparison is exact, so a tag that only
      // starts with this text does not match.
      case  LAYOUT_TITLE: {
        if ("layout/title_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCIRCLEDATAEMPTY: {
        if ("layout/view_circle_data_empty_0".equals(tag)) {
          return new ViewCircleDataEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_circle_data_empty is invalid. Received: " + tag);
      }
      // Index 98, the last case. A layout added after it would take 99 and still belong to this
      // helper, since (99 - 1) / 50 = 1.
      case  LAYOUT_VIEWHOT: {
        if ("layout/view_hot_0".equals(tag)) {
          return new ViewHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hot is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder for the same reason as in the first helper, since every
    // index from 51 to 98 has a case.
    return null;
  }

  /**
   * Holder for the Br-id names read by convertBrIdToString. Because it is a nested static class,
   * its table is built on first use, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids 0 to 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 holds "_all". The keys are contiguous from 0, so every id in 0 to 6 resolves and any
      // id of 7 or above yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "alldata");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "type");
      sKeys.put(5, "view");
      // Last entry. A new name needs its own put here with an unused id, or it would replace an
      // existing name.
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId, filled on first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Has one key for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is the exact tag string
     * that the helper switches test, so a tag accepted by getDataBinder resolves here to the
     * layout id that selected its case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Keys must stay in step with the switch literals. A layout added to the switches but not
      // here would still get bindings built, while getLayoutId would return 0 for its tag.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_account_number_0", R.layout.activity_account_number);
      sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
      sKeys.put("layout/activity_add_ports_new_0", R.layout.activity_add_ports_new);
      sKeys.put("layout/activity_all_follow_0", R.layout.activity_all_follow);
      sKeys.put("layout/activity_all_ui_0", R.layout.activity_all_ui);
      sKeys.put("layout/activity_book_0", R.layout.activity_book);
      sKeys.put("layout/activity_book_faceortouch_0", R.layout.activity_book_faceortouch);
      sKeys.put("layout/activity_book_password_0", R.layout.activity_book_password);
      sKeys.put("layout/activity_book_setpassword_0", R.layout.activity_book_setpassword);
      sKeys.put("layout/activity_class_list_0", R.layout.activity_class_list);
      sKeys.put("layout/activity_code_0", R.layout.activity_code);
      sKeys.put("layout/activity_edit_comment_0", R.layout.activity_edit_comment);
      sKeys.put("layout/activity_edit_tools_0", R.layout.activity_edit_tools);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_forget_no_phone_0", R.layout.activity_forget_no_phone);
      sKeys.put("layout/activity_jump_browser_0", R.layout.activity_jump_browser);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_class_list_0", R.layout.activity_new_class_list);
      sKeys.put("layout/activity_number_0", R.layout.activity_number);
      sKeys.put("layout/activity_pass_word_0", R.layout.activity_pass_word);
      sKeys.put("layout/activity_pay_web_0", R.layout.activity_pay_web);
      sKeys.put("layout/activity_pdfactivity_0", R.layout.activity_pdfactivity);
      sKeys.put("layout/activity_phone_first_0", R.layout.activity_phone_first);
      sKeys.put("layout/activity_phone_msg_0", R.layout.activity_phone_msg);
      sKeys.put("layout/activity_phone_second_0", R.layout.activity_phone_second);
      sKeys.put("layout/activity_phone_third_0", R.layout.activity_phone_third);
      sKeys.put("layout/activity_popup_push_0", R.layout.activity_popup_push);
      sKeys.put("layout/activity_port_detail_list_0", R.layout.activity_port_detail_list);
      sKeys.put("layout/activity_ports_detail_0", R.layout.activity_ports_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_self_user_0", R.layout.activity_self_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_number_0", R.layout.activity_switch_number);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_video_0", R.layout.activity_test_video);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
      sKeys.put("layout/activity_unbound_wx_0", R.layout.activity_unbound_wx);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_wxbound_error_0", R.layout.activity_wxbound_error);
      sKeys.put("layout/activity_zb_list_0", R.layout.activity_zb_list);
      sKeys.put("layout/fragment_book_all_0", R.layout.fragment_book_all);
      sKeys.put("layout/fragment_book_equity_0", R.layout.fragment_book_equity);
      sKeys.put("layout/fragment_book_other_0", R.layout.fragment_book_other);
      sKeys.put("layout/fragment_book_other_new_0", R.layout.fragment_book_other_new);
      // fragment_book_tips sits in the second block of getDataBinder, but this map has no blocks,
      // and every tag shares one HashMap whatever its index.
      sKeys.put("layout/fragment_book_tips_0", R.layout.fragment_book_tips);
      sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
      sKeys.put("layout/fragment_circle_posts_0", R.layout.fragment_circle_posts);
      sKeys.put("layout/fragment_combination_0", R.layout.fragment_combination);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_fund_0", R.layout.fragment_fund);
      sKeys.put("layout/fragment_fund_or_combination_0", R.layout.fragment_fund_or_combination);
      sKeys.put("layout/fragment_fund_or_combination_second_0", R.layout.fragment_fund_or_combination_second);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_investment_0", R.layout.fragment_investment);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_new_class_list_0", R.layout.fragment_new_class_list);
      sKeys.put("layout/fragment_newvalue_0", R.layout.fragment_newvalue);
      sKeys.put("layout/fragment_own_0", R.layout.fragment_own);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_new_0", R.layout.fragment_recommend_new);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_0", R.layout.fragment_select);
      sKeys.put("layout/fragment_select_circle_0", R.layout.fragment_select_circle);
      sKeys.put("layout/fragment_select_combination_0", R.layout.fragment_select_combination);
      sKeys.put("layout/fragment_select_combination_follow_0", R.layout.fragment_select_combination_follow);
      sKeys.put("layout/fragment_select_combination_mine_0", R.layout.fragment_select_combination_mine);
      sKeys.put("layout/fragment_select_fund_0", R.layout.fragment_select_fund);
      sKeys.put("layout/fragment_select_fund_optional_0", R.layout.fragment_select_fund_optional);
      sKeys.put("layout/fragment_select_fund_recommend_0", R.layout.fragment_select_fund_recommend);
      sKeys.put("layout/fragment_select_tool_0", R.layout.fragment_select_tool);
      sKeys.put("layout/fragment_select_topic_0", R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_select_user_0", R.layout.fragment_select_user);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/fragment_unknown_0", R.layout.fragment_unknown);
      sKeys.put("layout/fragment_value_0", R.layout.fragment_value);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_home_0", R.layout.fragment_video_home);
      sKeys.put("layout/fragment_zb_or_class_list_0", R.layout.fragment_zb_or_class_list);
      sKeys.put("layout/include_login_0", R.layout.include_login);
      sKeys.put("layout/include_login_ipad_0", R.layout.include_login_ipad);
      sKeys.put("layout/newapp_pop_picture_0", R.layout.newapp_pop_picture);
      sKeys.put("layout/pop_book_time_0", R.layout.pop_book_time);
      sKeys.put("layout/pop_bound_phone_0", R.layout.pop_bound_phone);
      sKeys.put("layout/pop_comment_share_detail_0", R.layout.pop_comment_share_detail);
      sKeys.put("layout/pop_medal_0", R.layout.pop_medal);
      sKeys.put("layout/pop_share_detail_0", R.layout.pop_share_detail);
      sKeys.put("layout/pop_share_detail_new_0", R.layout.pop_share_detail_new);
      sKeys.put("layout/pop_vip_0", R.layout.pop_vip);
      // "layout/title_0" maps back to R.layout.title, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // 96, the index whose case expects this same string.
      sKeys.put("layout/title_0", R.layout.title);
      sKeys.put("layout/view_circle_data_empty_0", R.layout.view_circle_data_empty);
      // Last of 98 entries. HashMap.put with an existing key replaces the value, so a repeated tag
      // would keep only the later layout id.
      sKeys.put("layout/view_hot_0", R.layout.view_hot);
    }
  }
}
