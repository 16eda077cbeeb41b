package com.example.callerid.phonedialer;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int bg = 2131034145;

        public static final int black = 2131034146;

        public static final int blue = 2131034147;

        public static final int blue_mid = 2131034148;

        public static final int bnv_tab_item_foreground = 2131034149;

        public static final int cancle_btn_bg = 2131034162;

        public static final int colorPrimary = 2131034167;

        public static final int color_primary = 2131034168;

        public static final int dark_blue = 2131034180;

        public static final int dark_grey = 2131034181;

        public static final int dark_purple = 2131034182;

        public static final int divider_grey = 2131034225;

        public static final int drawerText = 2131034226;

        public static final int gradient_grey_start = 2131034231;

        public static final int intro_background = 2131034234;

        public static final int intro_text_color = 2131034235;

        public static final int light_grey = 2131034236;

        public static final int light_grey_stroke = 2131034237;

        public static final int lineColor = 2131034238;

        public static final int lite_blue = 2131034239;

        public static final int md_blue = 2131034671;

        public static final int md_green_400 = 2131034672;

        public static final int md_green_700 = 2131034673;

        public static final int md_grey_black = 2131034674;

        public static final int md_red = 2131034675;

        public static final int md_red_400 = 2131034676;

        public static final int md_red_700 = 2131034677;

        public static final int next_button_stroke_inner = 2131034733;

        public static final int next_button_stroke_outer = 2131034734;

        public static final int purple = 2131034746;

        public static final int purple_200 = 2131034747;

        public static final int purple_500 = 2131034748;

        public static final int purple_700 = 2131034749;

        public static final int ripple_foreground = 2131034750;

        public static final int search_line = 2131034753;

        public static final int search_text = 2131034754;

        public static final int shadow1 = 2131034759;

        public static final int skip_background = 2131034760;

        public static final int teal_200 = 2131034767;

        public static final int teal_700 = 2131034768;

        public static final int textColor = 2131034769;

        public static final int white = 2131034772;

        public static final int your_color_selector = 2131034773;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int _0dp = 2131099648;

        public static final int _100dp = 2131099649;

        public static final int _10dp = 2131099661;

        public static final int _10sdp = 2131099662;

        public static final int _12dp = 2131099686;

        public static final int _12sp = 2131099688;

        public static final int _15dp = 2131099724;

        public static final int _15sp = 2131099726;

        public static final int _16sp = 2131099739;

        public static final int _18dp = 2131099763;

        public static final int _200dp = 2131099780;

        public static final int _20dp = 2131099791;

        public static final int _20sdp = 2131099792;

        public static final int _20sp = 2131099793;

        public static final int _21sp = 2131099806;

        public static final int _24dp = 2131099842;

        public static final int _250dp = 2131099845;

        public static final int _25dp = 2131099856;

        public static final int _300dp = 2131099909;

        public static final int _30dp = 2131099920;

        public static final int _30sdp = 2131099921;

        public static final int _30sp = 2131099922;

        public static final int _40dp = 2131100044;

        public static final int _50dp = 2131100167;

        public static final int _52dp = 2131100192;

        public static final int _6dp = 2131100302;

        public static final int _76dp = 2131100317;

        public static final int _8dp = 2131100348;

        public static final int activity_margin = 2131100514;

        public static final int bigger_margin = 2131100516;

        public static final int bigger_text_size = 2131100517;

        public static final int call_notification_button_size = 2131100520;

        public static final int call_status_text_size = 2131100521;

        public static final int caller_name_text_size = 2131100522;

        public static final int dialpad_button_size = 2131100583;

        public static final int dialpad_text_size = 2131100584;

        public static final int incoming_call_arrow_size = 2131100597;

        public static final int incoming_call_avatar_size = 2131100598;

        public static final int incoming_call_button_size = 2131100599;

        public static final int list_avatar_size = 2131100603;

        public static final int medium_margin = 2131100848;

        public static final int normal_icon_size = 2131101044;

        public static final int normal_margin = 2131101045;

        public static final int normal_text_size = 2131101046;

        public static final int shortcut_size = 2131101062;

        public static final int small_margin = 2131101064;

        public static final int thumbnail = 2131101069;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int add_contact = 2131165298;

        public static final int arrow_down = 2131165299;

        public static final int arrow_lets_go = 2131165300;

        public static final int backup_contact = 2131165303;

        public static final int bg_progressbar = 2131165304;

        public static final int block_contact = 2131165305;

        public static final int bottom_sheet_background = 2131165306;

        public static final int btn_background = 2131165307;

        public static final int button_box = 2131165316;

        public static final int call = 2131165317;

        public static final int cancle_button_background = 2131165318;

        public static final int checkbox_selector = 2131165319;

        public static final int close = 2131165320;

        public static final int contact_icon = 2131165340;

        public static final int contact_search_box = 2131165341;

        public static final int contacts_lookup = 2131165342;

        public static final int custom_edit_text = 2131165343;

        public static final int del = 2131165344;

        public static final int delete_contact = 2131165345;

        public static final int dialog_background_white = 2131165351;

        public static final int edit_contact = 2131165352;

        public static final int eglish = 2131165353;

        public static final int feedback = 2131165354;

        public static final int france = 2131165355;

        public static final int germeny = 2131165356;

        public static final int gif1 = 2131165357;

        public static final int gif2 = 2131165358;

        public static final int gif3 = 2131165359;

        public static final int highlighted_textview_bg = 2131165362;

        public static final int history = 2131165363;

        public static final int ic_ad_contact_bg = 2131165364;

        public static final int ic_add_call_vector = 2131165365;

        public static final int ic_add_contact = 2131165366;

        public static final int ic_add_contact_icon = 2131165367;

        public static final int ic_add_email = 2131165368;

        public static final int ic_add_num = 2131165369;

        public static final int ic_back = 2131165370;

        public static final int ic_backspace = 2131165371;

        public static final int ic_baseline_arrow_back_ios_new_24 = 2131165372;

        public static final int ic_baseline_menu_24 = 2131165373;

        public static final int ic_baseline_search_24 = 2131165374;

        public static final int ic_block_small = 2131165375;

        public static final int ic_call_accept = 2131165376;

        public static final int ic_call_details = 2131165377;

        public static final int ic_call_icon = 2131165378;

        public static final int ic_call_log = 2131165379;

        public static final int ic_call_merge_vector = 2131165380;

        public static final int ic_call_reject = 2131165381;

        public static final int ic_call_swap_vector = 2131165382;

        public static final int ic_cancelbtn = 2131165383;

        public static final int ic_checkbox_checked = 2131165384;

        public static final int ic_checkbox_unchecked = 2131165385;

        public static final int ic_chevron_left_vector = 2131165386;

        public static final int ic_chevron_right_vector = 2131165387;

        public static final int ic_close_ = 2131165389;

        public static final int ic_cloud = 2131165390;

        public static final int ic_cloud_upload = 2131165391;

        public static final int ic_contact_tab = 2131165392;

        public static final int ic_cross_vector = 2131165393;

        public static final int ic_def_call = 2131165394;

        public static final int ic_delbtn = 2131165395;

        public static final int ic_delete = 2131165396;

        public static final int ic_delete_ = 2131165397;

        public static final int ic_dialpad = 2131165398;

        public static final int ic_dialpad_vector = 2131165399;

        public static final int ic_edt_bg = 2131165400;

        public static final int ic_email_small = 2131165401;

        public static final int ic_favourit = 2131165402;

        public static final int ic_find_num = 2131165403;

        public static final int ic_googleiconidialer = 2131165404;

        public static final int ic_group_circle_bg = 2131165405;

        public static final int ic_incoming = 2131165406;

        public static final int ic_menu_left = 2131165411;

        public static final int ic_microphone_off_vector = 2131165412;

        public static final int ic_microphone_vector = 2131165413;

        public static final int ic_miscall = 2131165414;

        public static final int ic_open_ = 2131165419;

        public static final int ic_outgoing = 2131165420;

        public static final int ic_pause_crossed_vector = 2131165421;

        public static final int ic_pause_vector = 2131165422;

        public static final int ic_people_vector = 2131165423;

        public static final int ic_person = 2131165424;

        public static final int ic_person_vector = 2131165425;

        public static final int ic_phone_down_red_vector = 2131165426;

        public static final int ic_phone_down_vector = 2131165427;

        public static final int ic_phone_green_vector = 2131165428;

        public static final int ic_phone_one_vector = 2131165429;

        public static final int ic_phone_two_vector = 2131165430;

        public static final int ic_phone_vector = 2131165431;

        public static final int ic_remove_contact = 2131165432;

        public static final int ic_save = 2131165433;

        public static final int ic_search_bg = 2131165434;

        public static final int ic_search_vector = 2131165435;

        public static final int ic_set_diloag = 2131165436;

        public static final int ic_share = 2131165437;

        public static final int ic_signup_icon = 2131165438;

        public static final int ic_sim_vector = 2131165439;

        public static final int ic_speaker_off_vector = 2131165440;

        public static final int ic_speaker_on_vector = 2131165441;

        public static final int ic_synced_cluod = 2131165442;

        public static final int ic_unblock_ = 2131165443;

        public static final int ic_unblock_bg = 2131165444;

        public static final int ic_unfavourite = 2131165445;

        public static final int ic_unidentified = 2131165446;

        public static final int ic_user_profile_icon = 2131165447;

        public static final int icon_backup = 2131165448;

        public static final int icon_block = 2131165449;

        public static final int icon_next = 2131165450;

        public static final int icon_restore = 2131165451;

        public static final int icon_speed_dail = 2131165452;

        public static final int icon_star = 2131165453;

        public static final int indicator_default = 2131165454;

        public static final int indicator_selected = 2131165455;

        public static final int indicator_selector = 2131165456;

        public static final int language = 2131165457;

        public static final int message = 2131165476;

        public static final int next_button_background = 2131165515;

        public static final int pakistan = 2131165528;

        public static final int premium_icon = 2131165529;

        public static final int privacy = 2131165530;

        public static final int profile = 2131165531;

        public static final int profile_image = 2131165532;

        public static final int progress_tick_green = 2131165533;

        public static final int progress_tick_red = 2131165534;

        public static final int remove_button_background = 2131165535;

        public static final int restore_contact = 2131165536;

        public static final int ripple_background = 2131165537;

        public static final int ripple_effect = 2131165538;

        public static final int rounded_corners = 2131165539;

        public static final int searchbar_background = 2131165540;

        public static final int searchview_background = 2131165541;

        public static final int settings = 2131165542;

        public static final int shape_round_rectangle = 2131165543;

        public static final int sim = 2131165544;

        public static final int sim2 = 2131165545;

        public static final int skip_background = 2131165546;

        public static final int speed_dials = 2131165547;

        public static final int speeddial_background = 2131165548;

        public static final int stroke = 2131165549;

        public static final int tabline = 2131165550;

        public static final int tick = 2131165552;

        public static final int toolbar_icon = 2131165553;

        public static final int top_cornors_round = 2131165556;
    }

    public static final class font {
        private font() {
        }

        public static final int ibm_bold = 2131230720;

        public static final int ibm_regular = 2131230721;

        public static final int ibm_semibold = 2131230722;

        public static final int roboto_light = 2131230723;

        public static final int roboto_medium = 2131230724;

        public static final int roboto_regular = 2131230725;

        public static final int segeoui = 2131230726;
    }

    public static final class id {
        private id() {
        }

        public static final int activityMain = 2131296326;

        public static final int activityMainWrapper = 2131296327;

        public static final int addContact = 2131296330;

        public static final int anilooupSearching = 2131296340;

        public static final int animationView = 2131296343;

        public static final int animation_view = 2131296344;

        public static final int appBar = 2131296347;

        public static final int appCompatImageView = 2131296348;

        public static final int appCompatTextView2 = 2131296349;

        public static final int appCompatTextView3 = 2131296350;

        public static final int appCompatTextView4 = 2131296351;

        public static final int arrow1 = 2131296353;

        public static final int arrow3 = 2131296354;

        public static final int arrow4 = 2131296355;

        public static final int arrow5 = 2131296356;

        public static final int attendee_circular_background = 2131296359;

        public static final int backImg = 2131296365;

        public static final int backbutton = 2131296366;

        public static final int backupContact = 2131296367;

        public static final int backupContactClick = 2131296368;

        public static final int backupContactIcon = 2131296369;

        public static final int backupContacts = 2131296370;

        public static final int blockAll = 2131296376;

        public static final int blockContact = 2131296377;

        public static final int blockContactClick = 2131296378;

        public static final int blockContacts = 2131296379;

        public static final int blockContantsIcon = 2131296380;

        public static final int bottomLine = 2131296383;

        public static final int bottomSheetDialog = 2131296384;

        public static final int btnAccept = 2131296394;

        public static final int btnAddContactFloating = 2131296395;

        public static final int btnAsterik = 2131296396;

        public static final int btnBack = 2131296397;

        public static final int btnBlock = 2131296398;

        public static final int btnCancel = 2131296399;

        public static final int btnCancle = 2131296400;

        public static final int btnCancleBlock = 2131296401;

        public static final int btnDel = 2131296402;

        public static final int btnDeleteAccount = 2131296403;

        public static final int btnDeleteAccountAccept = 2131296404;

        public static final int btnDeleteAccountCancel = 2131296405;

        public static final int btnFindNmbr = 2131296406;

        public static final int btnFindoutContactCancel = 2131296407;

        public static final int btnFindoutContactSave = 2131296408;

        public static final int btnFloating = 2131296409;

        public static final int btnHash = 2131296410;

        public static final int btnRestoreContactCancel = 2131296411;

        public static final int btnSave = 2131296412;

        public static final int btnSetDefault = 2131296413;

        public static final int btnSkip = 2131296414;

        public static final int btnSpeedDail = 2131296415;

        public static final int btnUnblockNumber = 2131296416;

        public static final int btnZero = 2131296417;

        public static final int btn_get_started = 2131296418;

        public static final int btn_next = 2131296419;

        public static final int btndel = 2131296420;

        public static final int call = 2131296423;

        public static final int call_accept = 2131296425;

        public static final int call_accept_label = 2131296426;

        public static final int call_add = 2131296427;

        public static final int call_decline = 2131296428;

        public static final int call_decline_label = 2131296429;

        public static final int call_dialpad = 2131296430;

        public static final int call_draggable = 2131296431;

        public static final int call_draggable_background = 2131296432;

        public static final int call_end = 2131296433;

        public static final int call_holder = 2131296434;

        public static final int call_left_arrow = 2131296435;

        public static final int call_manage = 2131296436;

        public static final int call_merge = 2131296437;

        public static final int call_right_arrow = 2131296438;

        public static final int call_sim_id = 2131296439;

        public static final int call_sim_image = 2131296440;

        public static final int call_status_label = 2131296441;

        public static final int call_swap = 2131296442;

        public static final int call_toggle_hold = 2131296443;

        public static final int call_toggle_microphone = 2131296444;

        public static final int call_toggle_speaker = 2131296445;

        public static final int caller_avatar = 2131296446;

        public static final int caller_name_label = 2131296447;

        public static final int caller_number = 2131296448;

        public static final int checkbox = 2131296460;

        public static final int clListView = 2131296464;

        public static final int close = 2131296469;

        public static final int cloudimage = 2131296471;

        public static final int constraint = 2131296475;

        public static final int constraint0 = 2131296476;

        public static final int constraint1 = 2131296477;

        public static final int constraint2 = 2131296478;

        public static final int constraint3 = 2131296479;

        public static final int constraint4 = 2131296480;

        public static final int constraint5 = 2131296481;

        public static final int constraint6 = 2131296482;

        public static final int constraint7 = 2131296483;

        public static final int constraint8 = 2131296484;

        public static final int constraint9 = 2131296485;

        public static final int constraintLayout = 2131296486;

        public static final int constraintLayout4 = 2131296487;

        public static final int constraintLayout5 = 2131296488;

        public static final int contactName = 2131296489;

        public static final int contactNumber = 2131296490;

        public static final int contactView = 2131296491;

        public static final int continueButton = 2131296496;

        public static final int controls_single_call = 2131296498;

        public static final int controls_two_calls = 2131296499;

        public static final int deleteAccountClick = 2131296517;

        public static final int deleteAccountIcon = 2131296518;

        public static final int deleteAccounts = 2131296519;

        public static final int dialPad0Holder = 2131296533;

        public static final int dialPad1 = 2131296534;

        public static final int dialPad1Holder = 2131296535;

        public static final int dialPad2 = 2131296536;

        public static final int dialPad2Holder = 2131296537;

        public static final int dialPad2Letters = 2131296538;

        public static final int dialPad3 = 2131296539;

        public static final int dialPad3Holder = 2131296540;

        public static final int dialPad3Letters = 2131296541;

        public static final int dialPad4 = 2131296542;

        public static final int dialPad4Holder = 2131296543;

        public static final int dialPad4Letters = 2131296544;

        public static final int dialPad5 = 2131296545;

        public static final int dialPad5Holder = 2131296546;

        public static final int dialPad5Letters = 2131296547;

        public static final int dialPad6 = 2131296548;

        public static final int dialPad6Holder = 2131296549;

        public static final int dialPad6Letters = 2131296550;

        public static final int dialPad7 = 2131296551;

        public static final int dialPad7Holder = 2131296552;

        public static final int dialPad7Letters = 2131296553;

        public static final int dialPad8 = 2131296554;

        public static final int dialPad8Holder = 2131296555;

        public static final int dialPad8Letters = 2131296556;

        public static final int dialPad9 = 2131296557;

        public static final int dialPad9Holder = 2131296558;

        public static final int dialPad9Letters = 2131296559;

        public static final int dialPadAsteriskHolder = 2131296560;

        public static final int dialPadHashtagHolder = 2131296561;

        public static final int dialPadPlus = 2131296562;

        public static final int dialog_radio_button = 2131296564;

        public static final int dialpadView = 2131296565;

        public static final int dialpad_0 = 2131296566;

        public static final int dialpad_0_holder = 2131296567;

        public static final int dialpad_1 = 2131296568;

        public static final int dialpad_1_holder = 2131296569;

        public static final int dialpad_2 = 2131296570;

        public static final int dialpad_2_holder = 2131296571;

        public static final int dialpad_2_letters = 2131296572;

        public static final int dialpad_3 = 2131296573;

        public static final int dialpad_3_holder = 2131296574;

        public static final int dialpad_3_letters = 2131296575;

        public static final int dialpad_4 = 2131296576;

        public static final int dialpad_4_holder = 2131296577;

        public static final int dialpad_4_letters = 2131296578;

        public static final int dialpad_5 = 2131296579;

        public static final int dialpad_5_holder = 2131296580;

        public static final int dialpad_5_letters = 2131296581;

        public static final int dialpad_6 = 2131296582;

        public static final int dialpad_6_holder = 2131296583;

        public static final int dialpad_6_letters = 2131296584;

        public static final int dialpad_7 = 2131296585;

        public static final int dialpad_7_holder = 2131296586;

        public static final int dialpad_7_letters = 2131296587;

        public static final int dialpad_8 = 2131296588;

        public static final int dialpad_8_holder = 2131296589;

        public static final int dialpad_8_letters = 2131296590;

        public static final int dialpad_9 = 2131296591;

        public static final int dialpad_9_holder = 2131296592;

        public static final int dialpad_9_letters = 2131296593;

        public static final int dialpad_asterisk = 2131296594;

        public static final int dialpad_asterisk_holder = 2131296595;

        public static final int dialpad_close = 2131296596;

        public static final int dialpad_hashtag = 2131296597;

        public static final int dialpad_hashtag_holder = 2131296598;

        public static final int dialpad_holder = 2131296599;

        public static final int dialpad_input = 2131296600;

        public static final int dialpad_input_holder = 2131296601;

        public static final int dialpad_plus = 2131296602;

        public static final int dialpad_wrapper = 2131296603;

        public static final int drawerLayout = 2131296619;

        public static final int drawerLogo = 2131296620;

        public static final int dropDownCallLog = 2131296621;

        public static final int ed_search_view_contacts = 2131296627;

        public static final int ed_search_view_synced_contacts = 2131296628;

        public static final int editContact = 2131296629;

        public static final int edtPhoneNo = 2131296631;

        public static final int english = 2131296637;

        public static final int englishIcon = 2131296638;

        public static final int englishText = 2131296639;

        public static final int englishTick = 2131296640;

        public static final int enjoyBetter = 2131296641;

        public static final int etContactName = 2131296648;

        public static final int etEmail = 2131296649;

        public static final int etName = 2131296650;

        public static final int etNum = 2131296651;

        public static final int etNumber = 2131296652;

        public static final int etSpeedContactName = 2131296653;

        public static final int etSynNumber = 2131296654;

        public static final int etUnsynNumber = 2131296655;

        public static final int fab_createFile = 2131296659;

        public static final int favRecyclerView = 2131296661;

        public static final int findDetailed = 2131296671;

        public static final int french = 2131296682;

        public static final int frenchIcon = 2131296683;

        public static final int frenchText = 2131296684;

        public static final int frenchTick = 2131296685;

        public static final int german = 2131296688;

        public static final int germanIcon = 2131296689;

        public static final int germanText = 2131296690;

        public static final int germanTick = 2131296691;

        public static final int goToPremium = 2131296699;

        public static final int guideline10 = 2131296707;

        public static final int guideline10_5 = 2131296708;

        public static final int guideline11 = 2131296709;

        public static final int guideline112129 = 2131296710;

        public static final int guideline12 = 2131296711;

        public static final int guideline13 = 2131296712;

        public static final int guideline14 = 2131296713;

        public static final int guideline15 = 2131296714;

        public static final int guideline16 = 2131296715;

        public static final int guideline17 = 2131296716;

        public static final int guideline18 = 2131296717;

        public static final int guideline19 = 2131296718;

        public static final int guideline1_5 = 2131296719;

        public static final int guideline2 = 2131296720;

        public static final int guideline20 = 2131296721;

        public static final int guideline21 = 2131296722;

        public static final int guideline22 = 2131296723;

        public static final int guideline25 = 2131296724;

        public static final int guideline2_5 = 2131296725;

        public static final int guideline3 = 2131296726;

        public static final int guideline33 = 2131296727;

        public static final int guideline3_5 = 2131296728;

        public static final int guideline4 = 2131296729;

        public static final int guideline44 = 2131296730;

        public static final int guideline4_5 = 2131296731;

        public static final int guideline5 = 2131296732;

        public static final int guideline50 = 2131296733;

        public static final int guideline5_5 = 2131296734;

        public static final int guideline6 = 2131296735;

        public static final int guideline63 = 2131296736;

        public static final int guideline6_5 = 2131296737;

        public static final int guideline7 = 2131296738;

        public static final int guideline75 = 2131296739;

        public static final int guideline7_5 = 2131296740;

        public static final int guideline8 = 2131296741;

        public static final int guideline8_5 = 2131296742;

        public static final int guideline9 = 2131296743;

        public static final int guideline9_5 = 2131296744;

        public static final int guidelineBottom = 2131296745;

        public static final int guidelineClListView = 2131296746;

        public static final int guidelineEnd = 2131296747;

        public static final int guidelineStart = 2131296748;

        public static final int guidelineTop = 2131296749;

        public static final int guideline_horizontal_05 = 2131296750;

        public static final int guideline_horizontal_10 = 2131296751;

        public static final int guideline_horizontal_109 = 2131296752;

        public static final int guideline_horizontal_15 = 2131296753;

        public static final int guideline_horizontal_20 = 2131296754;

        public static final int guideline_horizontal_22 = 2131296755;

        public static final int guideline_horizontal_28 = 2131296756;

        public static final int guideline_horizontal_30 = 2131296757;

        public static final int guideline_horizontal_34 = 2131296758;

        public static final int guideline_horizontal_35 = 2131296759;

        public static final int guideline_horizontal_4 = 2131296760;

        public static final int guideline_horizontal_40 = 2131296761;

        public static final int guideline_horizontal_42 = 2131296762;

        public static final int guideline_horizontal_45 = 2131296763;

        public static final int guideline_horizontal_46 = 2131296764;

        public static final int guideline_horizontal_48 = 2131296765;

        public static final int guideline_horizontal_50 = 2131296766;

        public static final int guideline_horizontal_56 = 2131296767;

        public static final int guideline_horizontal_58 = 2131296768;

        public static final int guideline_horizontal_60 = 2131296769;

        public static final int guideline_horizontal_70 = 2131296770;

        public static final int guideline_horizontal_75 = 2131296771;

        public static final int guideline_horizontal_80 = 2131296772;

        public static final int guideline_horizontal_82 = 2131296773;

        public static final int guideline_horizontal_85 = 2131296774;

        public static final int guideline_horizontal_87 = 2131296775;

        public static final int guideline_horizontal_90 = 2131296776;

        public static final int guideline_horizontal_95 = 2131296777;

        public static final int guideline_vertical_05 = 2131296778;

        public static final int guideline_vertical_08 = 2131296779;

        public static final int guideline_vertical_10 = 2131296780;

        public static final int guideline_vertical_14 = 2131296781;

        public static final int guideline_vertical_15 = 2131296782;

        public static final int guideline_vertical_17 = 2131296783;

        public static final int guideline_vertical_18 = 2131296784;

        public static final int guideline_vertical_20 = 2131296785;

        public static final int guideline_vertical_25 = 2131296786;

        public static final int guideline_vertical_45 = 2131296787;

        public static final int guideline_vertical_55 = 2131296788;

        public static final int guideline_vertical_75 = 2131296789;

        public static final int guideline_vertical_85 = 2131296790;

        public static final int guideline_vertical_90 = 2131296791;

        public static final int guideline_vertical_95 = 2131296792;

        public static final int history = 2131296796;

        public static final int hold_status_label = 2131296797;

        public static final int horSeparator = 2131296801;

        public static final int iee = 2131296806;

        public static final int image = 2131296810;

        public static final int imageView = 2131296811;

        public static final int imageView2 = 2131296812;

        public static final int imageView3 = 2131296813;

        public static final int imageView4 = 2131296814;

        public static final int imageView5 = 2131296815;

        public static final int imageView6 = 2131296816;

        public static final int imageView7 = 2131296817;

        public static final int imgDel0 = 2131296818;

        public static final int imgDel1 = 2131296819;

        public static final int imgDel2 = 2131296820;

        public static final int imgDel3 = 2131296821;

        public static final int imgDel4 = 2131296822;

        public static final int imgDel5 = 2131296823;

        public static final int imgDel6 = 2131296824;

        public static final int imgDel7 = 2131296825;

        public static final int imgDel8 = 2131296826;

        public static final int imgDel9 = 2131296827;

        public static final int imgMenuLeft = 2131296828;

        public static final int imgSeeting = 2131296829;

        public static final int img_intro = 2131296830;

        public static final int incoming = 2131296833;

        public static final int incoming_call_holder = 2131296834;

        public static final int ivAddContactIcon = 2131296845;

        public static final int ivBack = 2131296846;

        public static final int ivCall = 2131296847;

        public static final int ivCallType = 2131296848;

        public static final int ivContact = 2131296849;

        public static final int ivFlag = 2131296850;

        public static final int ivPhone = 2131296851;

        public static final int ivUseProfile = 2131296852;

        public static final int iv_calltype = 2131296853;

        public static final int languageImg = 2131296857;

        public static final int languagesTv = 2131296858;

        public static final int lblinfo = 2131296861;

        public static final int leftDrawerMenu = 2131296863;

        public static final int linear = 2131296869;

        public static final int linearLayout_back = 2131296870;

        public static final int linear_layout_get_started = 2131296871;

        public static final int linear_layout_next = 2131296872;

        public static final int linearlayoutnumberdetail = 2131296873;

        public static final int listview_background_shape = 2131296876;

        public static final int llNoContacts = 2131296877;

        public static final int mainView = 2131296884;

        public static final int main_viewpager = 2131296886;

        public static final int manageSpeedDialLabel = 2131296887;

        public static final int manageSpeedDialScrollview = 2131296888;

        public static final int manageSpeedDialWrapper = 2131296889;

        public static final int name = 2131296948;

        public static final int notification_accept_call = 2131296967;

        public static final int notification_actions_holder = 2131296968;

        public static final int notification_call_status = 2131296970;

        public static final int notification_caller_name = 2131296971;

        public static final int notification_decline_call = 2131296972;

        public static final int notification_holder = 2131296973;

        public static final int notification_thumbnail = 2131296976;

        public static final int nsvDes = 2131296977;

        public static final int numberEt = 2131296978;

        public static final int on_hold_caller_name = 2131296984;

        public static final int on_hold_label = 2131296985;

        public static final int on_hold_status_holder = 2131296986;

        public static final int ongoing = 2131296987;

        public static final int ongoing_call_holder = 2131296988;

        public static final int policyTv = 2131297004;

        public static final int premiumBtn = 2131297007;

        public static final int prgressBar = 2131297009;

        public static final int privacy = 2131297010;

        public static final int privacyBtn = 2131297011;

        public static final int progressBar = 2131297012;

        public static final int progress_bar = 2131297014;

        public static final int rateImg = 2131297020;

        public static final int recyclerview = 2131297023;

        public static final int relative = 2131297024;

        public static final int relative_layout = 2131297025;

        public static final int removeAds = 2131297026;

        public static final int removeAdsImage = 2131297027;

        public static final int removeAdsText = 2131297028;

        public static final int rlSearch = 2131297036;

        public static final int rlSpeedSearch = 2131297037;

        public static final int rvAdSpeedContacts = 2131297041;

        public static final int rvBlockedContacts = 2131297042;

        public static final int rvCallHistory = 2131297043;

        public static final int rvCallLogList = 2131297044;

        public static final int rvContactList = 2131297045;

        public static final int rvDialPadList = 2131297046;

        public static final int rv_created_files = 2131297047;

        public static final int screen_viewpager = 2131297053;

        public static final int select_all_checkbox = 2131297070;

        public static final int select_sim_holder = 2131297072;

        public static final int select_sim_label = 2131297073;

        public static final int select_sim_radio_group = 2131297074;

        public static final int select_sim_remember = 2131297075;

        public static final int select_sim_remember_holder = 2131297076;

        public static final int skipbottom = 2131297091;

        public static final int skiptop = 2131297093;

        public static final int sms = 2131297098;

        public static final int speedDial = 2131297107;

        public static final int speedDialClick = 2131297108;

        public static final int speedDialIcon = 2131297109;

        public static final int startBtn = 2131297121;

        public static final int tab = 2131297133;

        public static final int tab_indicator = 2131297135;

        public static final int tab_layout = 2131297136;

        public static final int textView = 2131297157;

        public static final int textView10 = 2131297158;

        public static final int textView2 = 2131297159;

        public static final int textView3 = 2131297160;

        public static final int textView5 = 2131297161;

        public static final int textView6 = 2131297162;

        public static final int toolbar = 2131297178;

        public static final int trackAny = 2131297182;

        public static final int tvAgree = 2131297191;

        public static final int tvBlock = 2131297192;

        public static final int tvCall = 2131297193;

        public static final int tvCancel = 2131297194;

        public static final int tvContactEmailValue = 2131297195;

        public static final int tvContactName = 2131297196;

        public static final int tvContactNumValue = 2131297197;

        public static final int tvContacts = 2131297198;

        public static final int tvDate = 2131297199;

        public static final int tvDelete = 2131297200;

        public static final int tvDes = 2131297201;

        public static final int tvEdit = 2131297202;

        public static final int tvEmailTitle = 2131297203;

        public static final int tvFav = 2131297204;

        public static final int tvFavorite = 2131297205;

        public static final int tvHistory = 2131297206;

        public static final int tvNumTitle = 2131297207;

        public static final int tvSaveText = 2131297208;

        public static final int tvSetting = 2131297209;

        public static final int tvShare = 2131297210;

        public static final int tvSim1 = 2131297211;

        public static final int tvSim2 = 2131297212;

        public static final int tvTime = 2131297213;

        public static final int tvTitle = 2131297214;

        public static final int tvUnFavorite = 2131297215;

        public static final int tvUnblock = 2131297216;

        public static final int tv_continue = 2131297217;

        public static final int tv_google_login = 2131297218;

        public static final int tv_header = 2131297219;

        public static final int tv_label_contact_not_found = 2131297220;

        public static final int tv_privacy_policy = 2131297221;

        public static final int tv_saveContact = 2131297222;

        public static final int tv_selectAll = 2131297223;

        public static final int tv_syncedContacts = 2131297224;

        public static final int tv_title = 2131297225;

        public static final int txtAvailable = 2131297226;

        public static final int txtCloudeContacts = 2131297227;

        public static final int txtCountryCode = 2131297228;

        public static final int txtCreateNewContact = 2131297229;

        public static final int txtEmail = 2131297230;

        public static final int txtMobile = 2131297231;

        public static final int txtName = 2131297232;

        public static final int txtName0 = 2131297233;

        public static final int txtName1 = 2131297234;

        public static final int txtName2 = 2131297235;

        public static final int txtName3 = 2131297236;

        public static final int txtName4 = 2131297237;

        public static final int txtName5 = 2131297238;

        public static final int txtName6 = 2131297239;

        public static final int txtName7 = 2131297240;

        public static final int txtName8 = 2131297241;

        public static final int txtName9 = 2131297242;

        public static final int txtNoFav = 2131297243;

        public static final int txtNum = 2131297244;

        public static final int txtNum0 = 2131297245;

        public static final int txtNum1 = 2131297246;

        public static final int txtNum2 = 2131297247;

        public static final int txtNum3 = 2131297248;

        public static final int txtNum4 = 2131297249;

        public static final int txtNum5 = 2131297250;

        public static final int txtNum6 = 2131297251;

        public static final int txtNum7 = 2131297252;

        public static final int txtNum8 = 2131297253;

        public static final int txtNum9 = 2131297254;

        public static final int txtNumber = 2131297255;

        public static final int txtProfile = 2131297256;

        public static final int txtSpeedDial0 = 2131297257;

        public static final int txtSpeedDial1 = 2131297258;

        public static final int txtSpeedDial2 = 2131297259;

        public static final int txtSpeedDial3 = 2131297260;

        public static final int txtSpeedDial4 = 2131297261;

        public static final int txtSpeedDial5 = 2131297262;

        public static final int txtSpeedDial6 = 2131297263;

        public static final int txtSpeedDial7 = 2131297264;

        public static final int txtSpeedDial8 = 2131297265;

        public static final int txtSpeedDial9 = 2131297266;

        public static final int txt_progressbar = 2131297267;

        public static final int userEmailTV = 2131297273;

        public static final int userNameTv = 2131297274;

        public static final int verticleSeprator = 2131297277;

        public static final int view = 2131297278;

        public static final int view2 = 2131297279;

        public static final int view3 = 2131297280;

        public static final int view4 = 2131297281;

        public static final int view5 = 2131297282;

        public static final int view6 = 2131297283;

        public static final int view7 = 2131297284;

        public static final int viewBackup = 2131297285;

        public static final int viewBlock = 2131297286;

        public static final int viewSpeed = 2131297287;

        public static final int viewline = 2131297294;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_aws_sign_in = 2131492892;

        public static final int activity_block_notification = 2131492893;

        public static final int activity_call = 2131492894;

        public static final int activity_contact_detail = 2131492895;

        public static final int activity_contacts = 2131492896;

        public static final int activity_create_contact = 2131492897;

        public static final int activity_default_dialog = 2131492898;

        public static final int activity_dialpad = 2131492900;

        public static final int activity_edit_contact = 2131492901;

        public static final int activity_favorites_contact_acticvity = 2131492902;

        public static final int activity_intro = 2131492903;

        public static final int activity_languages = 2131492904;

        public static final int activity_log_history = 2131492905;

        public static final int activity_main_new = 2131492906;

        public static final int activity_navigation = 2131492907;

        public static final int activity_premium_screen = 2131492908;

        public static final int activity_setting = 2131492909;

        public static final int activity_signup = 2131492910;

        public static final int activity_speed_dialpad = 2131492911;

        public static final int activity_splash = 2131492912;

        public static final int activity_synced_contacts = 2131492913;

        public static final int activity_test = 2131492914;

        public static final int activity_user_profile = 2131492915;

        public static final int backup_contact_listholder = 2131492916;

        public static final int bottom_sheet = 2131492917;

        public static final int call_log_item = 2131492920;

        public static final int call_notification = 2131492921;

        public static final int contact_item = 2131492922;

        public static final int custom_progressbar = 2131492924;

        public static final int dialog_backup_contacts = 2131492945;

        public static final int dialog_block = 2131492946;

        public static final int dialog_block_contact = 2131492947;

        public static final int dialog_default_handler = 2131492948;

        public static final int dialog_delete_account = 2131492949;

        public static final int dialog_delete_contact = 2131492950;

        public static final int dialog_findout_contacts_result = 2131492951;

        public static final int dialog_lookup_contacts = 2131492952;

        public static final int dialog_permissions_backup = 2131492953;

        public static final int dialog_permissions_req = 2131492954;

        public static final int dialog_permissions_required = 2131492955;

        public static final int dialog_restore_contacts = 2131492956;

        public static final int dialog_select_sim = 2131492957;

        public static final int dialog_set_defult = 2131492958;

        public static final int dialog_unblock_contact = 2131492959;

        public static final int dialpad = 2131492960;

        public static final int diloag_add_speed_dial_contact = 2131492961;

        public static final int diloag_fv_remove_contact = 2131492962;

        public static final int diloag_remove_contact = 2131492963;

        public static final int diloag_save_contact = 2131492964;

        public static final int fragment_call_logs = 2131492967;

        public static final int fragment_contacts = 2131492968;

        public static final int fragment_lookups = 2131492969;

        public static final int incoming = 2131492970;

        public static final int item_header_contact = 2131492971;

        public static final int layout_drawer = 2131492972;

        public static final int layout_screen = 2131492973;

        public static final int ongoing = 2131493037;

        public static final int radio_button = 2131493038;

        public static final int signin_bottom_sheet = 2131493043;

        public static final int sim_selection_bottom_sheet = 2131493044;

        public static final int synced_contacts_list_holder = 2131493048;

        public static final int tab_item = 2131493049;

        public static final int unblock_dialog = 2131493050;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_item = 2131623937;

        public static final int menu_item_unblock = 2131623938;

        public static final int menu_main_screen = 2131623939;
    }

    public static final class raw {
        private raw() {
        }

        public static final int amplifyconfiguration = 2131820544;

        public static final int awsconfiguration = 2131820545;

        public static final int crown = 2131820546;

        public static final int favgif = 2131820547;

        public static final int looup_searching = 2131820549;

        public static final int splash_phone = 2131820550;
    }

    public static final class string {
        private string() {
        }

        public static final int AgreeContinue = 2131886080;

        public static final int Contacts = 2131886081;

        public static final int FindNumbers = 2131886082;

        public static final int Recent = 2131886083;

        public static final int accept = 2131886111;

        public static final int add_contact = 2131886112;

        public static final int agreeAndContinue = 2131886113;

        public static final int all_contacts = 2131886114;

        public static final int always_use_this_sim = 2131886116;

        public static final int app_name = 2131886118;

        public static final int are_you_sure = 2131886120;

        public static final int are_you_sure_you_want_to_restore_your_contact_performing_this_action_will_allow_you_to_take_copy_of_data_from_server = 2131886121;

        public static final int asterisk = 2131886122;

        public static final int back = 2131886123;

        public static final int back_up_contacts = 2131886124;

        public static final int backup_description = 2131886125;

        public static final int block = 2131886126;

        public static final int block_all_spy_calls = 2131886127;

        public static final int block_contact = 2131886128;

        public static final int block_contacts = 2131886129;

        public static final int block_description = 2131886130;

        public static final int blocked_list = 2131886131;

        public static final int blocked_list_empty = 2131886132;

        public static final int bottom_sheet_text = 2131886134;

        public static final int call = 2131886140;

        public static final int call_add = 2131886141;

        public static final int call_ended = 2131886142;

        public static final int call_ending = 2131886143;

        public static final int call_merge = 2131886144;

        public static final int call_on_hold = 2131886145;

        public static final int call_swap = 2131886146;

        public static final int caller_id = 2131886147;

        public static final int caller_name = 2131886148;

        public static final int cancel = 2131886149;

        public static final int check_blocked_contacts = 2131886153;

        public static final int cloud_contacts_state = 2131886155;

        public static final int conference = 2131886174;

        public static final int contact_detail = 2131886175;

        public static final int contact_info = 2131886176;

        public static final int create_new_contact = 2131886179;

        public static final int decline_call = 2131886181;

        public static final int default_web_client_id = 2131886182;

        public static final int delete = 2131886183;

        public static final int delete_account = 2131886184;

        public static final int delete_acount_description = 2131886185;

        public static final int delete_all_data_from_this_account = 2131886186;

        public static final int delete_contact = 2131886187;

        public static final int delete_contact_description = 2131886188;

        public static final int dialing = 2131886191;

        public static final int done = 2131886192;

        public static final int edit = 2131886193;

        public static final int eight = 2131886194;

        public static final int email = 2131886195;

        public static final int email_detail = 2131886196;

        public static final int end_call = 2131886198;

        public static final int english = 2131886199;

        public static final int enjoy_better_user_experience = 2131886200;

        public static final int enter_email_here = 2131886201;

        public static final int enter_name_here = 2131886202;

        public static final int enter_number_here = 2131886203;

        public static final int error_empty1 = 2131886208;

        public static final int favorite = 2131886216;

        public static final int find_contact_info = 2131886221;

        public static final int find_detailed_of_any_unknown_contacts = 2131886222;

        public static final int find_out_result = 2131886223;

        public static final int finding_out_the_contact = 2131886224;

        public static final int finish = 2131886225;

        public static final int five = 2131886226;

        public static final int four = 2131886227;

        public static final int french = 2131886228;

        public static final int gcm_defaultSenderId = 2131886229;

        public static final int german = 2131886230;

        public static final int get_all_the_features_with_one_move = 2131886231;

        public static final int go_to_premium = 2131886232;

        public static final int google_api_key = 2131886233;

        public static final int google_app_id = 2131886234;

        public static final int google_crash_reporting_api_key = 2131886235;

        public static final int google_storage_bucket = 2131886236;

        public static final int hashtag = 2131886237;

        public static final int hide_dialpad = 2131886239;

        public static final int hold_call = 2131886240;

        public static final int home = 2131886241;

        public static final int home_fax = 2131886242;

        public static final int is_calling = 2131886248;

        public static final int languages = 2131886250;

        public static final int login = 2131886252;

        public static final int lookup_base_url = 2131886458;

        public static final int main_number = 2131886266;

        public static final int mobile = 2131886288;

        public static final int name = 2131886345;

        public static final int next = 2131886348;

        public static final int nine = 2131886349;

        public static final int not_signed_in = 2131886350;

        public static final int number = 2131886351;

        public static final int ongoing_call = 2131886353;

        public static final int online_worldwide_phone_directory = 2131886354;

        public static final int optional = 2131886355;

        public static final int other = 2131886356;

        public static final int pager = 2131886358;

        public static final int permission_requried_txt = 2131886364;

        public static final int permissions_required = 2131886365;

        public static final int plan_your_trip = 2131886369;

        public static final int premiumtext = 2131886370;

        public static final int privacy_policy = 2131886371;

        public static final int privacy_policy_text = 2131886372;

        public static final int privacy_policy_text_1 = 2131886373;

        public static final int privacy_policy_text_2 = 2131886374;

        public static final int profile = 2131886375;

        public static final int project_id = 2131886377;

        public static final int remove = 2131886378;

        public static final int remove_ads_for_life_time = 2131886379;

        public static final int remove_contact = 2131886380;

        public static final int remove_contact_description = 2131886381;

        public static final int remove_description = 2131886382;

        public static final int remove_favourite_contact = 2131886383;

        public static final int remove_favourite_contact_description = 2131886384;

        public static final int request_permission_desc = 2131886385;

        public static final int restore = 2131886386;

        public static final int restore_contact = 2131886387;

        public static final int restore_contacts_description = 2131886388;

        public static final int restore_contacts_from_server = 2131886389;

        public static final int resume_call = 2131886390;

        public static final int save = 2131886392;

        public static final int search_any_number = 2131886393;

        public static final int search_contact_number = 2131886394;

        public static final int searching = 2131886398;

        public static final int select_all = 2131886399;

        public static final int select_language = 2131886400;

        public static final int select_languages = 2131886401;

        public static final int select_sim = 2131886402;

        public static final int set_as_default = 2131886403;

        public static final int set_default = 2131886404;

        public static final int set_favourite_contacts_for_speed_dial = 2131886405;

        public static final int set_phone_as_yours_default = 2131886406;

        public static final int setting = 2131886407;

        public static final int settings = 2131886408;

        public static final int seven = 2131886409;

        public static final int share = 2131886410;

        public static final int show_dialpad = 2131886411;

        public static final int sim_1 = 2131886413;

        public static final int sim_2 = 2131886414;

        public static final int six = 2131886415;

        public static final int skip = 2131886416;

        public static final int speed_dail = 2131886417;

        public static final int speed_dial = 2131886418;

        public static final int speed_dial_label = 2131886419;

        public static final int str_Contacts_Synced = 2131886421;

        public static final int str_NoContactsSynced = 2131886422;

        public static final int str_NoInternetConnection = 2131886423;

        public static final int str_contact_not_found = 2131886424;

        public static final int str_contacts = 2131886425;

        public static final int str_delete_contact = 2131886426;

        public static final int str_google_sign_in = 2131886427;

        public static final int str_sign_in = 2131886428;

        public static final int syn_number_20 = 2131886429;

        public static final int synced_contacts = 2131886430;

        public static final int take_contacts_backup_on_the_server = 2131886431;

        public static final int there_are_no_favourites = 2131886432;

        public static final int three = 2131886433;

        public static final int title_activity_bottom_navigation_activity = 2131886434;

        public static final int today = 2131886435;

        public static final int total_number_10 = 2131886436;

        public static final int track_any_number_with_easy_access = 2131886437;

        public static final int turn_microphone_off = 2131886438;

        public static final int turn_microphone_on = 2131886439;

        public static final int turn_speaker_off = 2131886440;

        public static final int turn_speaker_on = 2131886441;

        public static final int two = 2131886442;

        public static final int unblock = 2131886443;

        public static final int unblock_contact = 2131886444;

        public static final int unblock_description = 2131886445;

        public static final int unblockdiscription = 2131886446;

        public static final int unfavorite = 2131886447;

        public static final int unknown_caller = 2131886448;

        public static final int unsyn_number_00 = 2131886449;

        public static final int upgrade_to_premium = 2131886450;

        public static final int upgrade_to_premium_drawer = 2131886451;

        public static final int user_profile = 2131886452;

        public static final int work = 2131886455;

        public static final int work_fax = 2131886456;

        public static final int zero = 2131886457;
    }

    public static final class style {
        private style() {
        }

        public static final int AppBottomSheetDialogTheme = 2131951623;

        public static final int AppModalStyle = 2131951624;

        public static final int CustomCheckbox02 = 2131951891;

        public static final int DialpadLetterStyle = 2131951893;

        public static final int DialpadNumberStyle = 2131951894;

        public static final int MineCustomTabText = 2131951914;

        public static final int ShapeAppearanceOverlay_App_CornerSize50Percent = 2131951976;

        public static final int Theme_CallerId_PhoneDialer_Team_khaso = 2131952138;

        public static final int Theme_splash = 2131952217;
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;

        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
