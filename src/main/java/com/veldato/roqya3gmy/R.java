package com.veldato.roqya3gmy;

public final class R {

    public static final class font {
        public static final int extra_bold = 2131230720;
        public static final int harmattan_regular = 2131230721;
        public static final int hobo_std = 2131230722;
        public static final int lucky = 2131230723;
        public static final int papyrus = 2131230724;

        private font() {
        }
    }

    private R() {
    }

    public static final class anim {
        public static final int face_in = 2130771996;
        public static final int face_out = 2130771997;
        public static final int fade = 2130771998;
        public static final int shake = 2130772015;
        public static final int slide_left = 2130772016;
        public static final int slide_right = 2130772017;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034150;
        public static final int ic_launcher_background = 2131034230;
        public static final int mBackGround = 2131034665;
        public static final int mButtonBackGround_1 = 2131034666;
        public static final int mButtonBackGround_2 = 2131034667;
        public static final int mainBackGround = 2131034668;
        public static final int purple_200 = 2131034899;
        public static final int purple_500 = 2131034900;
        public static final int purple_700 = 2131034901;
        public static final int teal_200 = 2131034916;
        public static final int teal_700 = 2131034917;
        public static final int white = 2131034923;

        private color() {
        }
    }

    public static final class drawable {
        public static final int active_img = 2131165306;
        public static final int bg_pattern = 2131165321;
        public static final int border_1 = 2131165322;
        public static final int border_2 = 2131165323;
        public static final int btn_style = 2131165332;
        public static final int btncode = 2131165333;
        public static final int btnhelp = 2131165334;
        public static final int buttonspng = 2131165335;
        public static final int buttonspng2 = 2131165336;
        public static final int buttonspngcode = 2131165337;
        public static final int buttonspnghelp = 2131165338;
        public static final int close_img = 2131165339;
        public static final int default_selected_dot = 2131165359;
        public static final int default_unselected_dot = 2131165360;
        public static final int error = 2131165366;
        public static final int fb_img = 2131165367;
        public static final int gradient = 2131165370;
        public static final int ic_arrow_left = 2131165372;
        public static final int ic_bubble = 2131165373;
        public static final int ic_bubble_c = 2131165374;
        public static final int ic_launcher_background = 2131165382;
        public static final int ic_launcher_foreground = 2131165383;
        public static final int islamic_frame = 2131165392;
        public static final int launch_screen = 2131165393;
        public static final int launch_screen_ps = 2131165394;
        public static final int loading = 2131165395;
        public static final int no_internet_img = 2131165455;
        public static final int pattern_3 = 2131165468;
        public static final int refresh_img = 2131165470;
        public static final int screen_01 = 2131165471;
        public static final int screen_02 = 2131165472;
        public static final int screen_03 = 2131165473;
        public static final int screen_04 = 2131165474;
        public static final int screen_ps = 2131165475;
        public static final int sheet_bg = 2131165476;
        public static final int thumb_style = 2131165478;
        public static final int title_bg = 2131165479;
        public static final int whatsapp_img = 2131165483;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ReportLayout = 2131296263;
        public static final int Title = 2131296271;
        public static final int aboutBTN = 2131296272;
        public static final int active_net_btn = 2131296328;
        public static final int ad_view_container = 2131296330;
        public static final int ad_view_container_2 = 2131296331;
        public static final int appDescription = 2131296344;
        public static final int banner = 2131296353;
        public static final int btnPlay = 2131296370;
        public static final int btn_back = 2131296371;
        public static final int btn_contact = 2131296372;
        public static final int btn_footer_about = 2131296373;
        public static final int btn_footer_back = 2131296374;
        public static final int btn_footer_rate = 2131296375;
        public static final int btn_footer_share = 2131296376;
        public static final int btn_more = 2131296377;
        public static final int btn_rate = 2131296378;
        public static final int btn_share = 2131296379;
        public static final int cancel_now_box = 2131296384;
        public static final int card_view = 2131296385;
        public static final int endLin = 2131296465;
        public static final int exit_net_btn = 2131296470;
        public static final int exit_now_box = 2131296471;
        public static final int footer = 2131296488;
        public static final int image_slider = 2131296516;
        public static final int imgFbGR = 2131296518;
        public static final int imgReport = 2131296519;
        public static final int imgReportArrow = 2131296520;
        public static final int imgWhatsGR = 2131296521;
        public static final int later_btn = 2131296533;
        public static final int mainLayout = 2131296548;
        public static final int mediaControlLayout = 2131296574;
        public static final int nextBTN = 2131296621;
        public static final int pastTime = 2131296659;
        public static final int rate_now_box = 2131296673;
        public static final int refresh_net_btn = 2131296677;
        public static final int reportMeAD = 2131296678;
        public static final int seekBarTime = 2131296709;
        public static final int slogan = 2131296723;
        public static final int sloganTitle1 = 2131296724;
        public static final int sloganTitle2 = 2131296725;
        public static final int smoothPb = 2131296726;
        public static final int splash_activity_image = 2131296739;
        public static final int splash_activity_title = 2131296740;
        public static final int startBTN = 2131296752;
        public static final int support_btn_no = 2131296763;
        public static final int support_btn_yes = 2131296764;
        public static final int support_me_layout = 2131296765;
        public static final int switch_repeat = 2131296766;
        public static final int textView = 2131296788;
        public static final int tipsBTN = 2131296800;
        public static final int title_space = 2131296803;
        public static final int totalTime = 2131296811;
        public static final int txtReport = 2131296821;
        public static final int update_now = 2131296826;
        public static final int webview = 2131296839;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_app = 2131492892;
        public static final int activity_home = 2131492893;
        public static final int activity_main_open = 2131492894;
        public static final int activity_media_player = 2131492895;
        public static final int activity_splash = 2131492896;
        public static final int activity_tips_layout = 2131492897;
        public static final int dialog_loading = 2131492921;
        public static final int dialog_new_update = 2131492922;
        public static final int dialog_no_internet = 2131492923;
        public static final int dialog_rate_box = 2131492924;
        public static final int dialog_support_me = 2131492925;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loading = 2131755010;
        public static final int my_media_file = 2131755011;
        public static final int test = 2131755012;

        private raw() {
        }
    }

    public static final class string {
        public static final int RemoteConfigUpdateTime = 2131820544;
        public static final int about_app = 2131820572;
        public static final int about_btn = 2131820573;
        public static final int about_icon = 2131820574;
        public static final int about_us_txt = 2131820575;
        public static final int appDescription = 2131820577;
        public static final int app_ad_id = 2131820578;
        public static final int app_name = 2131820579;
        public static final int app_open_ads = 2131820580;
        public static final int ask_support_support_me = 2131820582;
        public static final int banner_ad_unit_id = 2131820590;
        public static final int btn_about_back = 2131820597;
        public static final int btn_about_contact = 2131820598;
        public static final int btn_about_more = 2131820599;
        public static final int btn_about_rate = 2131820600;
        public static final int btn_about_share = 2131820601;
        public static final int btn_play_now = 2131820602;
        public static final int btn_tips = 2131820603;
        public static final int button1 = 2131820604;
        public static final int button2 = 2131820605;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820610;
        public static final int comments = 2131820611;
        public static final int congratulations_support_me = 2131820630;
        public static final int counter_time_for_splash_screen = 2131820632;
        public static final int default_web_client_id = 2131820635;
        public static final int description = 2131820637;
        public static final int dev_id = 2131820638;
        public static final int developer_email = 2131820639;
        public static final int firebase_database_url = 2131820648;
        public static final int gcm_defaultSenderId = 2131820649;
        public static final int google_api_key = 2131820650;
        public static final int google_app_id = 2131820651;
        public static final int google_crash_reporting_api_key = 2131820652;
        public static final int google_storage_bucket = 2131820653;
        public static final int image_des = 2131820656;
        public static final int int_ad_unit_id = 2131820657;
        public static final int likes = 2131820669;
        public static final int myNote = 2131820770;
        public static final int myNote_2 = 2131820771;
        public static final int my_number = 2131820772;
        public static final int native_unit_id = 2131820776;
        public static final int next_btn = 2131820777;
        public static final int next_icon = 2131820778;
        public static final int no_btn_support_me = 2131820779;
        public static final int project_id = 2131820795;
        public static final int reward_ad_unit_id = 2131820796;
        public static final int share_this_image = 2131820808;
        public static final int share_txt_1 = 2131820809;
        public static final int share_txt_2 = 2131820810;
        public static final int share_txt_with = 2131820811;
        public static final int slogan1 = 2131820814;
        public static final int slogan2 = 2131820815;
        public static final int start_btn = 2131820817;
        public static final int start_icon = 2131820818;
        public static final int tips_btn = 2131820820;
        public static final int tips_icon = 2131820821;
        public static final int txt_ended = 2131820823;
        public static final int txt_error = 2131820824;
        public static final int txt_new_update = 2131820825;
        public static final int txt_pause = 2131820826;
        public static final int txt_playing = 2131820827;
        public static final int txt_repeat = 2131820828;
        public static final int txt_zero_time = 2131820829;
        public static final int video_title = 2131820830;
        public static final int views = 2131820831;
        public static final int whatsapp_message = 2131820833;
        public static final int whatsapp_no = 2131820834;
        public static final int whatsapp_yes = 2131820835;
        public static final int yes_support_btn_support_me = 2131820836;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AG1 = 2131886607;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;

        private xml() {
        }
    }
}
