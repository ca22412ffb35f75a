package com.misaza.adlib;

public final class R {
    /**
     * Resource identifier constants generated for this module. Each value has to match the entry the
     * build writes into the resource table, so regenerate these rather than edit a number by hand.
     */
    public static final class string {
        /**
         * These are static final int constants, so javac copies each value into every class that reads
         * it. A class compiled against an older copy keeps the old number until it is recompiled too.
         */
        public static final int abc_action_bar_home_description = 2131820556;
        public static final int abc_action_bar_up_description = 2131820557;
        public static final int abc_action_menu_overflow_description = 2131820558;
        public static final int abc_action_mode_done = 2131820559;
        public static final int abc_activity_chooser_view_see_all = 2131820560;
        public static final int abc_activitychooserview_choose_application = 2131820561;
        public static final int abc_capital_off = 2131820562;
        public static final int abc_capital_on = 2131820563;
        public static final int abc_menu_alt_shortcut_label = 2131820564;
        public static final int abc_menu_ctrl_shortcut_label = 2131820565;
        public static final int abc_menu_delete_shortcut_label = 2131820566;
        public static final int abc_menu_enter_shortcut_label = 2131820567;
        public static final int abc_menu_function_shortcut_label = 2131820568;
        public static final int abc_menu_meta_shortcut_label = 2131820569;
        public static final int abc_menu_shift_shortcut_label = 2131820570;
        public static final int abc_menu_space_shortcut_label = 2131820571;
        public static final int abc_menu_sym_shortcut_label = 2131820572;
        public static final int abc_prepend_shortcut_label = 2131820573;
        /**
         * Values rise in the same order as the names sort. Android resource identifiers can change
         * from one build to the next, so store or compare them only within a single build.
         */
        public static final int abc_search_hint = 2131820574;
        public static final int abc_searchview_description_clear = 2131820575;
        public static final int abc_searchview_description_query = 2131820576;
        public static final int abc_searchview_description_search = 2131820577;
        public static final int abc_searchview_description_submit = 2131820578;
        public static final int abc_searchview_description_voice = 2131820579;
        public static final int abc_shareactionprovider_share_with = 2131820580;
        public static final int abc_shareactionprovider_share_with_application = 2131820581;
        public static final int abc_toolbar_collapse_description = 2131820582;
        public static final int apk_close = 2131820585;
        public static final int apk_exit = 2131820586;
        public static final int apk_next_time = 2131820587;
        public static final int apk_update = 2131820588;
        public static final int apk_update_version = 2131820589;
        /**
         * Resources.getString throws Resources.NotFoundException for an identifier the running
         * package's resource table does not contain.
         */
        public static final int app_name = 2131820590;
        public static final int appbar_scrolling_view_behavior = 2131820591;
        public static final int bottom_sheet_behavior = 2131820599;
        public static final int brvah_app_name = 2131820600;
        public static final int brvah_load_end = 2131820601;
        public static final int brvah_load_failed = 2131820602;
        public static final int brvah_loading = 2131820603;
        public static final int character_counter_content_description = 2131820606;
        public static final int character_counter_pattern = 2131820608;
        public static final int fab_transformation_scrim_behavior = 2131820631;
        public static final int fab_transformation_sheet_behavior = 2131820632;
        public static final int hide_bottom_view_on_scroll_behavior = 2131820641;
        public static final int mtrl_chip_close_icon_content_description = 2131820661;
        public static final int password_toggle_content_description = 2131820721;
        public static final int path_password_eye = 2131820722;
        public static final int path_password_eye_mask_strike_through = 2131820723;
        public static final int path_password_eye_mask_visible = 2131820724;
        public static final int path_password_strike_through = 2131820725;
        public static final int search_menu_title = 2131820827;
        /**
         * The header and footer sets each carry failed, finish, loading, pulling, refreshing and
         * release; the header adds secondary and update. A state added to one side has no counterpart
         * on the other unless both are added.
         */
        public static final int srl_component_falsify = 2131820840;
        public static final int srl_content_empty = 2131820841;
        public static final int srl_footer_failed = 2131820842;
        public static final int srl_footer_finish = 2131820843;
        public static final int srl_footer_loading = 2131820844;
        public static final int srl_footer_nothing = 2131820845;
        public static final int srl_footer_pulling = 2131820846;
        public static final int srl_footer_refreshing = 2131820847;
        public static final int srl_footer_release = 2131820848;
        public static final int srl_header_failed = 2131820849;
        public static final int srl_header_finish = 2131820850;
        public static final int srl_header_loading = 2131820851;
        public static final int srl_header_pulling = 2131820852;
        public static final int srl_header_refreshing = 2131820853;
        public static final int srl_header_release = 2131820854;
        public static final int srl_header_secondary = 2131820855;
        public static final int srl_header_update = 2131820856;
        public static final int status_bar_notification_info_overflow = 2131820858;
        /**
         * The tt_appdownloader_ entries are grouped by prefix: button_, duration_, label_,
         * notification_ and the wifi_ recommended and required pairs.
         */
        public static final int tt_appdownloader_button_cancel_download = 2131820870;
        public static final int tt_appdownloader_button_queue_for_wifi = 2131820871;
        public static final int tt_appdownloader_button_start_now = 2131820872;
        public static final int tt_appdownloader_download_percent = 2131820873;
        public static final int tt_appdownloader_download_remaining = 2131820874;
        public static final int tt_appdownloader_download_unknown_title = 2131820875;
        public static final int tt_appdownloader_duration_hours = 2131820876;
        public static final int tt_appdownloader_duration_minutes = 2131820877;
        public static final int tt_appdownloader_duration_seconds = 2131820878;
        public static final int tt_appdownloader_jump_unknown_source = 2131820879;
        public static final int tt_appdownloader_label_cancel = 2131820880;
        public static final int tt_appdownloader_label_cancel_directly = 2131820881;
        public static final int tt_appdownloader_label_ok = 2131820882;
        public static final int tt_appdownloader_label_reserve_wifi = 2131820883;
        public static final int tt_appdownloader_notification_download = 2131820884;
        public static final int tt_appdownloader_notification_download_complete_open = 2131820885;
        public static final int tt_appdownloader_notification_download_complete_with_install = 2131820886;
        public static final int tt_appdownloader_notification_download_complete_without_install = 2131820887;
        public static final int tt_appdownloader_notification_download_continue = 2131820888;
        public static final int tt_appdownloader_notification_download_delete = 2131820889;
        public static final int tt_appdownloader_notification_download_failed = 2131820890;
        public static final int tt_appdownloader_notification_download_install = 2131820891;
        public static final int tt_appdownloader_notification_download_open = 2131820892;
        public static final int tt_appdownloader_notification_download_pause = 2131820893;
        public static final int tt_appdownloader_notification_download_restart = 2131820894;
        public static final int tt_appdownloader_notification_download_resume = 2131820895;
        public static final int tt_appdownloader_notification_download_space_failed = 2131820896;
        public static final int tt_appdownloader_notification_download_waiting_net = 2131820897;
        public static final int tt_appdownloader_notification_download_waiting_wifi = 2131820898;
        public static final int tt_appdownloader_notification_downloading = 2131820899;
        public static final int tt_appdownloader_notification_install_finished_open = 2131820900;
        public static final int tt_appdownloader_notification_insufficient_space_error = 2131820901;
        public static final int tt_appdownloader_notification_need_wifi_for_size = 2131820902;
        public static final int tt_appdownloader_notification_no_internet_error = 2131820903;
        public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131820904;
        public static final int tt_appdownloader_notification_paused_in_background = 2131820905;
        public static final int tt_appdownloader_notification_pausing = 2131820906;
        public static final int tt_appdownloader_notification_prepare = 2131820907;
        public static final int tt_appdownloader_notification_request_btn_no = 2131820908;
        public static final int tt_appdownloader_notification_request_btn_yes = 2131820909;
        public static final int tt_appdownloader_notification_request_message = 2131820910;
        public static final int tt_appdownloader_notification_request_title = 2131820911;
        public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131820912;
        public static final int tt_appdownloader_resume_in_wifi = 2131820913;
        public static final int tt_appdownloader_tip = 2131820914;
        public static final int tt_appdownloader_wifi_recommended_body = 2131820915;
        public static final int tt_appdownloader_wifi_recommended_title = 2131820916;
        public static final int tt_appdownloader_wifi_required_body = 2131820917;
        public static final int tt_appdownloader_wifi_required_title = 2131820918;
        public static final int tt_mediation_format_adapter_name = 2131820919;
        public static final int tt_mediation_format_error_msg = 2131820920;
        public static final int tt_mediation_format_no_ad_error_msg = 2131820921;
        public static final int tt_mediation_format_setting_error_msg = 2131820922;
        public static final int tt_mediation_format_show_success_msg = 2131820923;
        public static final int tt_mediation_format_success_msg = 2131820924;
        public static final int tt_mediation_label_cancel = 2131820925;
        public static final int tt_mediation_label_ok = 2131820926;
        public static final int tt_mediation_permission_denied = 2131820927;
        public static final int tt_mediation_request_permission_descript_external_storage = 2131820928;
        public static final int tt_mediation_request_permission_descript_location = 2131820929;
        public static final int tt_mediation_request_permission_descript_read_phone_state = 2131820930;

        /**
         * The private constructor means the holder is never instantiated; only the static fields are
         * read.
         */
        private string() {
        }
    }

    /**
     * Identifiers of XML resources, generated like the string identifiers.
     */
    public static final class xml {
        public static final int file_paths_public = 2132017153;
        public static final int gdt_file_path = 2132017155;
        public static final int network_security_config = 2132017158;
        public static final int util_code_provider_paths = 2132017166;

        private xml() {
        }
    }

    private R() {
    }
}
