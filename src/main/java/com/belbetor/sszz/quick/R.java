package com.belbetor.sszz.quick;

@SuppressWarnings("all")
public final class R {
    public static final class style {
        public static final int AppBaseTheme = 2130903042;
        public static final int AppTheme = 2130903041;
        public static final int UnityThemeSelector = 2130903040;
        public static final int qk_game_style_loading = 2130903043;
    }
    public static final class string {
        public static final int action_settings = 2131099659;
        public static final int app_name = 2131099648;
        public static final int game_view_content_description = 2131099649;
        public static final int hello = 2131099653;
        public static final int hello_world = 2131099650;
        public static final int belbetor_game_exit_message = 2131099662;
        public static final int belbetor_game_exit_neutral = 2131099664;
        public static final int belbetor_game_exit_positive = 2131099663;
        public static final int belbetor_game_exit_title = 2131099661;
        public static final int loginSdk = 2131099654;
        public static final int login_title = 2131099656;
        public static final int menu_settings = 2131099651;
        public static final int paySdk = 2131099655;
        public static final int titleBar_left_button = 2131099657;
        public static final int titleBar_right_button = 2131099658;
        public static final int title_activity_main = 2131099652;
        public static final int title_activity_test = 2131099660;
    }
    public static final class mipmap {
        public static final int ic_launcher = 2131165184;
        public static final int ic_launcher_round = 2131165185;
    }
    public static final class layout {
        public static final int my_progress = 2131230720;
        public static final int public_sdk_self_test = 2131230721;
        public static final int qk_game_view_loading = 2131230722;
    }
    public static final class id {
        public static final int pb_bt_entergame = 2131296257;
        public static final int pb_bt_login = 2131296256;
        public static final int pb_bt_logout = 2131296259;
        public static final int pb_bt_openbbs = 2131296263;
        public static final int pb_bt_openchannel = 2131296261;
        public static final int pb_bt_pay = 2131296258;
        public static final int pb_bt_subrole = 2131296260;
        public static final int pb_bt_switchacc = 2131296262;
        public static final int qk_img_loading = 2131296266;
        public static final int tx_msg = 2131296265;
        public static final int tx_sdk_msg = 2131296264;
    }
    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int ic_action_search = 2130837505;
        public static final int ic_launcher_background = 2130837506;
        public static final int ic_launcher_foreground = 2130837507;
        public static final int ic_launcher_foreground_1 = 2130837510;
        public static final int myprogress_style = 2130837508;
        public static final int public_sdk_self_ic_launcher = 2130837509;
        public static final int qk_game_load01 = 2130837511;
        public static final int qk_game_load02 = 2130837512;
        public static final int qk_game_load03 = 2130837513;
        public static final int qk_game_load04 = 2130837514;
        public static final int qk_game_load05 = 2130837515;
        public static final int qk_game_load06 = 2130837516;
        public static final int qk_game_load07 = 2130837517;
        public static final int qk_game_load08 = 2130837518;
        public static final int qk_game_loadbg = 2130837519;
        public static final int qk_game_loading = 2130837520;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int padding_large = 2130968579;
        public static final int padding_medium = 2130968578;
        public static final int padding_small = 2130968577;
    }
    public static final class color {
        public static final int colorAccent = 2131034112;
        public static final int colorPrimary = 2131034113;
        public static final int colorPrimaryDark = 2131034114;
    }
    public static final class attr {
    }
}
