package com.jy.jingying;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int action_sheet_enter = 2130771982;

    public static final int action_sheet_exit = 2130771983;

    public static final int activity_alph_in = 2130771984;

    public static final int activity_alph_out = 2130771985;

    public static final int activity_null_anim = 2130771986;

    public static final int activity_trans_bottom_out = 2130771987;

    public static final int activity_trans_left_in = 2130771988;

    public static final int activity_trans_left_out = 2130771989;

    public static final int activity_trans_right_in = 2130771990;

    public static final int activity_trans_right_out = 2130771991;

    public static final int activity_trans_top_in = 2130771992;

    public static final int activity_trans_top_out = 2130771993;

    public static final int anim_like = 2130771994;

    public static final int anim_marquee_in = 2130771995;

    public static final int anim_marquee_out = 2130771996;

    public static final int gift_in = 2130772019;

    public static final int gift_out = 2130772020;

    public static final int hide_to_bottom = 2130772021;

    public static final int show_from_bottom = 2130772031;

    public static final int translate_pop_in = 2130772032;

    public static final int translate_pop_out = 2130772033;
  }

  public static final class attr {
    private attr() {}

    public static final int EtHeight = 2130968576;

    public static final int EtMinHeight = 2130968577;

    public static final int alignOnlyOneLine = 2130968623;

    public static final int auto_textSize_base_width = 2130968647;

    public static final int bar_width = 2130968690;

    public static final int bg_color = 2130968705;

    public static final int contentLength = 2130968865;

    public static final int empty_icon = 2130968971;

    public static final int empty_text = 2130968972;

    public static final int hintText = 2130969103;

    public static final int progressEndColor = 2130969500;

    public static final int progressStartColor = 2130969501;

    public static final int progressTextColor = 2130969502;

    public static final int progressTextSize = 2130969503;

    public static final int progressType = 2130969504;

    public static final int progress_color = 2130969505;

    public static final int progress_drawble = 2130969506;

    public static final int start_angle = 2130969688;

    public static final int sweep_angle = 2130969716;

    public static final int tips = 2130969827;

    public static final int vp_finished_color = 2130969938;

    public static final int vp_hasText = 2130969939;

    public static final int vp_hasline = 2130969940;

    public static final int vp_line_color = 2130969941;

    public static final int vp_max = 2130969942;

    public static final int vp_progress = 2130969943;

    public static final int vp_unfinished_color = 2130969944;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099686;

    public static final int bottombar_color = 2131099691;

    public static final int bottombar_line_color = 2131099692;

    public static final int color_piankuselelct = 2131099720;

    public static final int main_text_color_theme = 2131100118;

    public static final int mian_bg_color = 2131100225;

    public static final int purple_200 = 2131100294;

    public static final int purple_500 = 2131100295;

    public static final int purple_700 = 2131100296;

    public static final int searchbar_color = 2131100314;

    public static final int second_theme_bg_color = 2131100315;

    public static final int teal_200 = 2131100335;

    public static final int teal_700 = 2131100336;

    public static final int theme_tab_menu_sellect = 2131100347;

    public static final int theme_text_color_tab = 2131100348;

    public static final int white = 2131100380;
  }

  public static final class dimen {
    private dimen() {}

    public static final int fab_margin = 2131166172;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_line = 2131230811;

    public static final int background_line_theme_20corner = 2131230812;

    public static final int background_line_yellow_5 = 2131230813;

    public static final int background_line_yellow_5_solid_home = 2131230814;

    public static final int background_soild_white_coner = 2131230815;

    public static final int background_solid_black_alph_15corner = 2131230816;

    public static final int background_solid_blue_24corner = 2131230817;

    public static final int background_solid_c1c6d0 = 2131230818;

    public static final int background_solid_f1f1f9_20corner = 2131230819;

    public static final int background_solid_f4f4f4_24corner = 2131230820;

    public static final int background_solid_fc881d = 2131230821;

    public static final int background_solid_home_top24corner = 2131230822;

    public static final int background_solid_homecolo_20cornor = 2131230823;

    public static final int background_solid_red = 2131230824;

    public static final int background_solid_search_20cornor = 2131230825;

    public static final int background_solid_yello_24corner = 2131230826;

    public static final int background_solid_yellow = 2131230827;

    public static final int background_solid_yellow_15 = 2131230828;

    public static final int background_solid_yellow_alph_15 = 2131230829;

    public static final int bg_pianku_selector = 2131230831;

    public static final int divider_1dp_horizontal = 2131230859;

    public static final int divider_2dp_horizontal = 2131230860;

    public static final int gradient_mban = 2131230943;

    public static final int ic_launcher_background = 2131230954;

    public static final int ic_launcher_foreground = 2131230955;

    public static final int icon_comment_down = 2131230966;

    public static final int icon_comment_praise = 2131230967;

    public static final int oval_tranport_bg = 2131231019;

    public static final int shape_button_cornor_red = 2131231033;

    public static final int shape_reply = 2131231034;

    public static final int view_line = 2131231084;

    public static final int yellow_oval = 2131231086;
  }

  public static final class id {
    private id() {}

    public static final int action_settings = 2131361876;

    public static final int adImg = 2131361880;

    public static final int app_bar = 2131361891;

    public static final int back = 2131361903;

    public static final int back_tiny = 2131361904;

    public static final int banner = 2131361905;

    public static final int bottom = 2131361913;

    public static final int bottom_progressbar = 2131361914;

    public static final int button_first = 2131361920;

    public static final int button_second = 2131361921;

    public static final int cancel = 2131361924;

    public static final int card_ext = 2131361928;

    public static final int card_login = 2131361929;

    public static final int card_setting = 2131361930;

    public static final int card_touping = 2131361931;

    public static final int card_touxiang = 2131361932;

    public static final int card_v = 2131361933;

    public static final int container = 2131361962;

    public static final int content = 2131361963;

    public static final int content_loading = 2131361965;

    public static final int current = 2131361970;

    public static final int edit_content = 2131362011;

    public static final int edit_verify = 2131362013;

    public static final int empty_layout = 2131362017;

    public static final int empty_text = 2131362018;

    public static final int et_account = 2131362026;

    public static final int et_password = 2131362027;

    public static final int et_password2 = 2131362028;

    public static final int et_search = 2131362029;

    public static final int et_verify = 2131362030;

    public static final int fl_progress_view = 2131362099;

    public static final int flex_layout = 2131362102;

    public static final int fullscreen = 2131362111;

    public static final int head_layout = 2131362122;

    public static final int iKnow = 2131362129;

    public static final int iv_back = 2131362154;

    public static final int iv_banner_item = 2131362155;

    public static final int iv_bg = 2131362156;

    public static final int iv_clear = 2131362157;

    public static final int iv_clear_content = 2131362158;

    public static final int iv_close = 2131362159;

    public static final int iv_collect = 2131362160;

    public static final int iv_delete = 2131362161;

    public static final int iv_details = 2131362162;

    public static final int iv_empty = 2131362164;

    public static final int iv_end = 2131362165;

    public static final int iv_expland = 2131362166;

    public static final int iv_gift = 2131362167;

    public static final int iv_head = 2131362168;

    public static final int iv_image_ad = 2131362169;

    public static final int iv_item_down = 2131362170;

    public static final int iv_item_praise = 2131362171;

    public static final int iv_live_change = 2131362172;

    public static final int iv_live_change1 = 2131362173;

    public static final int iv_live_select = 2131362174;

    public static final int iv_lloading = 2131362175;

    public static final int iv_loading = 2131362176;

    public static final int iv_main_ad = 2131362177;

    public static final int iv_more = 2131362178;

    public static final int iv_photo = 2131362179;

    public static final int iv_returnTop = 2131362182;

    public static final int iv_saoyisao = 2131362184;

    public static final int iv_searchleft = 2131362185;

    public static final int iv_share = 2131362186;

    public static final int iv_share_live = 2131362187;

    public static final int iv_small_load = 2131362188;

    public static final int iv_topic = 2131362190;

    public static final int iv_touping = 2131362191;

    public static final int iv_user = 2131362192;

    public static final int iv_userphoto = 2131362193;

    public static final int iv_verify = 2131362194;

    public static final int iv_videolist = 2131362195;

    public static final int jump_ad = 2131362199;

    public static final int layout_bottom = 2131362204;

    public static final int layout_sao = 2131362206;

    public static final int layout_top = 2131362208;

    public static final int left = 2131362209;

    public static final int ll_Head = 2131362218;

    public static final int ll_collect = 2131362220;

    public static final int ll_comment_head = 2131362221;

    public static final int ll_contact = 2131362222;

    public static final int ll_content = 2131362223;

    public static final int ll_copy_link = 2131362224;

    public static final int ll_email = 2131362225;

    public static final int ll_head = 2131362226;

    public static final int ll_history = 2131362227;

    public static final int ll_introduce = 2131362228;

    public static final int ll_item = 2131362229;

    public static final int ll_item_down = 2131362230;

    public static final int ll_item_praise = 2131362231;

    public static final int ll_live_change = 2131362232;

    public static final int ll_live_change1 = 2131362233;

    public static final int ll_more = 2131362234;

    public static final int ll_more1 = 2131362235;

    public static final int ll_morelist = 2131362236;

    public static final int ll_qiupian = 2131362237;

    public static final int ll_qq = 2131362238;

    public static final int ll_qqzone = 2131362239;

    public static final int ll_report = 2131362240;

    public static final int ll_saixuan = 2131362242;

    public static final int ll_saveImage = 2131362243;

    public static final int ll_searchfirst = 2131362244;

    public static final int ll_searchresult = 2131362245;

    public static final int ll_share = 2131362246;

    public static final int ll_share_more = 2131362247;

    public static final int ll_sina = 2131362248;

    public static final int ll_tosearch = 2131362250;

    public static final int ll_wechat = 2131362251;

    public static final int ll_wechat_circle = 2131362252;

    public static final int loading = 2131362256;

    public static final int lock_screen = 2131362259;

    public static final int loginBackground = 2131362260;

    public static final int magicIndicator = 2131362262;

    public static final int ok = 2131362341;

    public static final int progress = 2131362375;

    public static final int progressBar = 2131362376;

    public static final int refresh_layout = 2131362384;

    public static final int right = 2131362390;

    public static final int rl_bottom_comment = 2131362395;

    public static final int rl_clearCache = 2131362396;

    public static final int rl_content = 2131362397;

    public static final int rl_head = 2131362399;

    public static final int rl_night = 2131362400;

    public static final int rl_shrink = 2131362402;

    public static final int rl_top = 2131362404;

    public static final int rl_verify = 2131362405;

    public static final int rl_video = 2131362406;

    public static final int rootLayout = 2131362407;

    public static final int rv_area = 2131362414;

    public static final int rv_class = 2131362415;

    public static final int rv_comment = 2131362416;

    public static final int rv_from = 2131362417;

    public static final int rv_hot_search = 2131362418;

    public static final int rv_likelists = 2131362419;

    public static final int rv_list = 2131362420;

    public static final int rv_news = 2131362421;

    public static final int rv_order = 2131362422;

    public static final int rv_playUrl = 2131362423;

    public static final int rv_playUrlList = 2131362424;

    public static final int rv_recent = 2131362425;

    public static final int rv_recommend = 2131362426;

    public static final int rv_type = 2131362427;

    public static final int rv_year = 2131362428;

    public static final int scroll_view = 2131362439;

    public static final int search_layout = 2131362449;

    public static final int small_close = 2131362465;

    public static final int start = 2131362491;

    public static final int surface_container = 2131362505;

    public static final int tabLayout = 2131362507;

    public static final int textview_first = 2131362546;

    public static final int textview_second = 2131362547;

    public static final int thumb = 2131362548;

    public static final int title = 2131362550;

    public static final int toolbar = 2131362555;

    public static final int top = 2131362557;

    public static final int total = 2131362559;

    public static final int tv_actor = 2131362572;

    public static final int tv_allcount = 2131362573;

    public static final int tv_aotherName = 2131362574;

    public static final int tv_auther = 2131362575;

    public static final int tv_author = 2131362576;

    public static final int tv_bottomtext = 2131362577;

    public static final int tv_btup = 2131362578;

    public static final int tv_bytime = 2131362579;

    public static final int tv_cancel = 2131362580;

    public static final int tv_class = 2131362581;

    public static final int tv_click = 2131362582;

    public static final int tv_collect = 2131362583;

    public static final int tv_comment_content = 2131362584;

    public static final int tv_content = 2131362585;

    public static final int tv_countdown = 2131362586;

    public static final int tv_desc = 2131362588;

    public static final int tv_devicename = 2131362590;

    public static final int tv_director = 2131362591;

    public static final int tv_dismiss = 2131362592;

    public static final int tv_email = 2131362594;

    public static final int tv_expand = 2131362596;

    public static final int tv_from = 2131362598;

    public static final int tv_header_title = 2131362599;

    public static final int tv_hot = 2131362600;

    public static final int tv_introduce = 2131362602;

    public static final int tv_isEnd = 2131362603;

    public static final int tv_item_history = 2131362605;

    public static final int tv_kuaijin = 2131362606;

    public static final int tv_kuaitui = 2131362607;

    public static final int tv_mian_search_1 = 2131362609;

    public static final int tv_more = 2131362610;

    public static final int tv_more1 = 2131362611;

    public static final int tv_moreVod = 2131362612;

    public static final int tv_more_ic = 2131362613;

    public static final int tv_more_ic1 = 2131362614;

    public static final int tv_msg = 2131362615;

    public static final int tv_name = 2131362619;

    public static final int tv_night_mode = 2131362620;

    public static final int tv_play = 2131362622;

    public static final int tv_playspeed = 2131362623;

    public static final int tv_praise_item_down = 2131362624;

    public static final int tv_praise_item_number = 2131362625;

    public static final int tv_progress = 2131362626;

    public static final int tv_qq = 2131362628;

    public static final int tv_rank = 2131362629;

    public static final int tv_remark = 2131362630;

    public static final int tv_reply = 2131362631;

    public static final int tv_scoreAndHot = 2131362633;

    public static final int tv_search_hint = 2131362634;

    public static final int tv_send = 2131362635;

    public static final int tv_submit = 2131362638;

    public static final int tv_time = 2131362640;

    public static final int tv_toget = 2131362643;

    public static final int tv_tomain = 2131362644;

    public static final int tv_tosearch = 2131362645;

    public static final int tv_typename = 2131362646;

    public static final int tv_typename1 = 2131362647;

    public static final int tv_username = 2131362648;

    public static final int tv_version = 2131362649;

    public static final int tv_vodtitle = 2131362650;

    public static final int tv_year = 2131362651;

    public static final int tv_yearAndArea = 2131362652;

    public static final int tv_yearAndAreaAndLanguage = 2131362653;

    public static final int tv_yzm = 2131362654;

    public static final int v_exit = 2131362665;

    public static final int v_selelct = 2131362666;

    public static final int version = 2131362667;

    public static final int video_view = 2131362671;

    public static final int view_pager = 2131362674;

    public static final int webview = 2131362682;
  }

  public static final class layout {
    private layout() {}

    public static final int act_contact = 2131558428;

    public static final int act_details = 2131558429;

    public static final int act_loadpage = 2131558430;

    public static final int act_morevideolist = 2131558431;

    public static final int act_qiupian = 2131558432;

    public static final int act_search = 2131558433;

    public static final int act_setting = 2131558434;

    public static final int act_toupin = 2131558435;

    public static final int act_webview = 2131558436;

    public static final int activity_collect = 2131558437;

    public static final int activity_history = 2131558438;

    public static final int activity_main = 2131558439;

    public static final int activity_topic = 2131558441;

    public static final int dialog_app_share = 2131558461;

    public static final int dialog_comment = 2131558462;

    public static final int frag_comment = 2131558478;

    public static final int frag_details = 2131558479;

    public static final int frag_empty = 2131558480;

    public static final int frag_login = 2131558481;

    public static final int frag_mine = 2131558482;

    public static final int frag_pianku = 2131558483;

    public static final int frag_regist = 2131558484;

    public static final int frag_topiclists = 2131558485;

    public static final int fragment_first = 2131558487;

    public static final int fragment_home = 2131558488;

    public static final int fragment_listindex = 2131558489;

    public static final int fragment_listmain = 2131558490;

    public static final int fragment_regist = 2131558491;

    public static final int fragment_second = 2131558492;

    public static final int item_banneritem = 2131558495;

    public static final int item_bottomview = 2131558496;

    public static final int item_historylist = 2131558497;

    public static final int item_newcomment_layout = 2131558498;

    public static final int item_pianku = 2131558499;

    public static final int item_search = 2131558500;

    public static final int item_search_history = 2131558501;

    public static final int item_topicdetails = 2131558502;

    public static final int item_touping = 2131558503;

    public static final int item_typevideo = 2131558504;

    public static final int item_videofrom = 2131558505;

    public static final int item_videolist = 2131558506;

    public static final int item_videorecentlist = 2131558507;

    public static final int item_videorecommend = 2131558508;

    public static final int item_videourl = 2131558509;

    public static final int item_zhuanti = 2131558510;

    public static final int layout_permission_dialog = 2131558513;

    public static final int layout_search = 2131558515;

    public static final int layout_simple_dialog = 2131558516;

    public static final int layout_sure_dialog = 2131558517;

    public static final int layout_update_dialog = 2131558524;

    public static final int state_empty_layout = 2131558611;

    public static final int video_banner_item = 2131558637;

    public static final int video_layout_normal = 2131558641;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_main = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_logo = 2131689472;

    public static final int ic_account = 2131689475;

    public static final int ic_collect_normal = 2131689477;

    public static final int ic_collect_press = 2131689478;

    public static final int ic_comment = 2131689479;

    public static final int ic_comment_do_normal = 2131689480;

    public static final int ic_comment_down_press = 2131689481;

    public static final int ic_comment_up_normal = 2131689482;

    public static final int ic_comment_up_press = 2131689483;

    public static final int ic_content_clear = 2131689484;

    public static final int ic_email = 2131689485;

    public static final int ic_empty_data = 2131689486;

    public static final int ic_launcher = 2131689487;

    public static final int ic_launcher_round = 2131689488;

    public static final int ic_listmore = 2131689490;

    public static final int ic_main_search = 2131689491;

    public static final int ic_password = 2131689492;

    public static final int ic_putvod = 2131689493;

    public static final int ic_qq = 2131689494;

    public static final int ic_search = 2131689495;

    public static final int ic_verifycode = 2131689496;

    public static final int icon_arrow_gray_right = 2131689497;

    public static final int icon_collect_details = 2131689499;

    public static final int icon_collect_press = 2131689500;

    public static final int icon_contact = 2131689501;

    public static final int icon_default_photo = 2131689502;

    public static final int icon_default_user = 2131689503;

    public static final int icon_delete = 2131689504;

    public static final int icon_dialog_top = 2131689505;

    public static final int icon_emptydata = 2131689506;

    public static final int icon_endvideo = 2131689507;

    public static final int icon_fragment_close = 2131689511;

    public static final int icon_gift = 2131689512;

    public static final int icon_huanyipi = 2131689513;

    public static final int icon_index1_normal = 2131689514;

    public static final int icon_index1_press = 2131689515;

    public static final int icon_index2_normal = 2131689516;

    public static final int icon_index2_press = 2131689517;

    public static final int icon_index3_normal = 2131689518;

    public static final int icon_index3_press = 2131689519;

    public static final int icon_index4_normal = 2131689520;

    public static final int icon_index4_press = 2131689521;

    public static final int icon_index_live_normal = 2131689522;

    public static final int icon_index_live_pess = 2131689523;

    public static final int icon_leftback = 2131689524;

    public static final int icon_list_more = 2131689525;

    public static final int icon_loading = 2131689526;

    public static final int icon_loadmongban_list = 2131689527;

    public static final int icon_main_change = 2131689528;

    public static final int icon_main_saoyisao = 2131689529;

    public static final int icon_permission1 = 2131689531;

    public static final int icon_playonther = 2131689532;

    public static final int icon_praise_normal = 2131689533;

    public static final int icon_praise_press = 2131689534;

    public static final int icon_returntop = 2131689535;

    public static final int icon_rightmore = 2131689536;

    public static final int icon_saoyisao_menu = 2131689537;

    public static final int icon_saoyisaomain = 2131689538;

    public static final int icon_screen_bg = 2131689539;

    public static final int icon_search_left = 2131689540;

    public static final int icon_searchmain = 2131689541;

    public static final int icon_share_copy = 2131689542;

    public static final int icon_share_live = 2131689543;

    public static final int icon_share_mine = 2131689544;

    public static final int icon_share_more = 2131689545;

    public static final int icon_share_msg = 2131689546;

    public static final int icon_share_qq = 2131689547;

    public static final int icon_share_qqzone = 2131689548;

    public static final int icon_share_save = 2131689549;

    public static final int icon_share_sina = 2131689550;

    public static final int icon_share_wechat = 2131689551;

    public static final int icon_share_wecircle = 2131689552;

    public static final int icon_sharematch = 2131689553;

    public static final int icon_shouqi = 2131689554;

    public static final int icon_zhankai = 2131689555;

    public static final int img = 2131689556;

    public static final int img_1 = 2131689557;

    public static final int load = 2131689558;

    public static final int video_enlarge = 2131689560;

    public static final int video_shrink = 2131689561;
  }

  public static final class string {
    private string() {}

    public static final int accountname = 2131886107;

    public static final int action_settings = 2131886108;

    public static final int app_name = 2131886110;

    public static final int background_downloading = 2131886112;

    public static final int first_fragment_label = 2131886196;

    public static final int hello_first_fragment = 2131886199;

    public static final int hello_second_fragment = 2131886200;

    public static final int icon_pianku_normal = 2131886203;

    public static final int icon_pianku_press = 2131886204;

    public static final int icon_qiehuan = 2131886205;

    public static final int icon_shouye_normal = 2131886206;

    public static final int icon_shouye_press = 2131886207;

    public static final int icon_taiyang = 2131886208;

    public static final int icon_topic_normal = 2131886209;

    public static final int icon_topic_press = 2131886210;

    public static final int icon_wode_normal = 2131886211;

    public static final int icon_wode_press = 2131886212;

    public static final int icon_xiangyou = 2131886213;

    public static final int icon_yueliang = 2131886214;

    public static final int next = 2131886301;

    public static final int passwordname = 2131886305;

    public static final int previous = 2131886350;

    public static final int second_fragment_label = 2131886354;

    public static final int update = 2131886385;

    public static final int yzmname = 2131886386;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131951625;

    public static final int AppThemeTrans = 2131951626;

    public static final int BlackFront_AppTheme = 2131951888;

    public static final int NoTitleDialog = 2131951949;

    public static final int Theme_Jingyingapp = 2131952195;

    public static final int Theme_Jingyingapp_NoActionBar = 2131952196;

    public static final int WhiteFront_AppTheme = 2131952372;

    public static final int action_nobg_dialog = 2131952722;

    public static final int action_sheet_animation = 2131952723;

    public static final int action_sheet_animation_right = 2131952724;

    public static final int action_sheet_dialog = 2131952725;

    public static final int pop_animation = 2131952731;

    public static final int setting_textstyle = 2131952732;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AlignTextView = {
      2130968623
    };

    public static final int AlignTextView_alignOnlyOneLine = 0;

    public static final int[] AutoTabLayout = {
      2130968647
    };

    public static final int AutoTabLayout_auto_textSize_base_width = 0;

    public static final int[] CircleBarView = {
      2130968690, 2130968705, 2130969505, 2130969688, 2130969716
    };

    public static final int CircleBarView_bar_width = 0;

    public static final int CircleBarView_bg_color = 1;

    public static final int CircleBarView_progress_color = 2;

    public static final int CircleBarView_start_angle = 3;

    public static final int CircleBarView_sweep_angle = 4;

    public static final int[] ProgressImageView = {
      2130969500, 2130969501, 2130969502, 2130969503, 2130969504
    };

    public static final int ProgressImageView_progressEndColor = 0;

    public static final int ProgressImageView_progressStartColor = 1;

    public static final int ProgressImageView_progressTextColor = 2;

    public static final int ProgressImageView_progressTextSize = 3;

    public static final int ProgressImageView_progressType = 4;

    public static final int[] TipsEditText = {
      2130968576, 2130968577, 2130968865, 2130969103, 2130969827
    };

    public static final int TipsEditText_EtHeight = 0;

    public static final int TipsEditText_EtMinHeight = 1;

    public static final int TipsEditText_contentLength = 2;

    public static final int TipsEditText_hintText = 3;

    public static final int TipsEditText_tips = 4;

    public static final int[] VerticalProgressBar = {
      2130969938, 2130969939, 2130969940, 2130969941, 2130969942,
      2130969943, 2130969944
    };

    public static final int VerticalProgressBar_vp_finished_color = 0;

    public static final int VerticalProgressBar_vp_hasText = 1;

    public static final int VerticalProgressBar_vp_hasline = 2;

    public static final int VerticalProgressBar_vp_line_color = 3;

    public static final int VerticalProgressBar_vp_max = 4;

    public static final int VerticalProgressBar_vp_progress = 5;

    public static final int VerticalProgressBar_vp_unfinished_color = 6;

    public static final int[] cornersprogress = {
      2130969506
    };

    public static final int cornersprogress_progress_drawble = 0;

    public static final int[] qushare_empty = {
      2130968971, 2130968972
    };

    public static final int qushare_empty_empty_icon = 0;

    public static final int qushare_empty_empty_text = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082689;

    public static final int data_extraction_rules = 2132082690;
  }
}
