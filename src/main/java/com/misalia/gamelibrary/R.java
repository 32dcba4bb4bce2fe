package com.misalia.gamelibrary;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int cf_bg_common_toast = 2131230815;
        public static int cf_bg_game_loading = 2131230816;
        public static int cf_dialog_bg = 2131230817;
        public static int cf_dialog_btn_continue = 2131230818;
        public static int cf_dialog_btn_reload = 2131230819;
        public static int cf_ic_close_game_window = 2131230820;
        public static int cf_ic_game_list_bg = 2131230821;
        public static int cf_ic_game_list_title = 2131230822;
        public static int cf_ic_loading_anim = 2131230823;
        public static int cf_ic_loading_bg = 2131230824;
        public static int cf_loading_view_circle = 2131230825;

        private drawable() {
        }
    }


    public static final class id {
        public static int btn_reload = 2131296370;
        public static int btn_wait = 2131296373;
        public static int cfGameContainer = 2131296382;
        public static int cfGameListRv = 2131296383;
        public static int cfIvCloseGameWindow = 2131296384;
        public static int cfIvGameThumb = 2131296385;
        public static int cfTouch = 2131296386;
        public static int cfTvGameName = 2131296387;
        public static int cfWvGameContainer = 2131296388;
        public static int cf_loading_animBG = 2131296389;
        public static int cf_loading_game_icon = 2131296390;
        public static int cf_loading_progress = 2131296391;
        public static int cf_loading_progress_bar = 2131296392;
        public static int cfg_act_game_container = 2131296393;
        public static int misalia_glide_custom_view_target_tag = 2131296394;
        public static int dialog_message = 2131296450;
        public static int dialog_title = 2131296451;
        public static int dialog_title_margin = 2131296452;
        public static int dialogmessage_margin = 2131296453;
        public static int tvCFToast = 2131296851;


        private id() {
        }
    }


    public static final class layout {
        public static int cf_dialog_game_list = 2131492896;
        public static int cf_dialog_view = 2131492897;
        public static int cf_fragment_game_container = 2131492898;
        public static int cf_fragment_game_list = 2131492899;
        public static int cf_view_common_toast = 2131492900;
        public static int cf_view_item_game_info = 2131492901;
        public static int cf_view_loading_view = 2131492902;
        public static int cfg_activity_game = 2131492903;

        private layout() {
        }
    }


    /* 样式名称 */
    public static final class style {
        public static int CF_Bottom_Dialog_Theme = 2131755237;
        public static int MyDialogActivityStyleNoDim = 2131755256;

        private style() {

        }
    }

}
