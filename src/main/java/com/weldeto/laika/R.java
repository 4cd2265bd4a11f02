package com.weldeto.laika;

/**
 * Class referencing all app's resources
 */
public final class R {
    private R() {
    }

    /**
     * Class referencing layout resources
     */
    public static final class layout {
        /**
         * Resource identifier for abc_action_bar_title_item layout
         */
        public static final int abc_action_bar_title_item = 2131623936;

        /**
         * Resource identifier for abc_action_bar_up_container layout
         */
        public static final int abc_action_bar_up_container = 2131623937;

        /**
         * Resource identifier for abc_action_menu_item_layout layout
         */
        public static final int abc_action_menu_item_layout = 2131623938;

        /**
         * Resource identifier for abc_action_menu_layout layout
         */
        public static final int abc_action_menu_layout = 2131623939;

        /**
         * Resource identifier for abc_action_mode_bar layout
         */
        public static final int abc_action_mode_bar = 2131623940;

        /**
         * Resource identifier for abc_action_mode_close_item_material layout
         */
        public static final int abc_action_mode_close_item_material = 2131623941;

        /**
         * Resource identifier for abc_activity_chooser_view layout
         */
        public static final int abc_activity_chooser_view = 2131623942;

        /**
         * Resource identifier for abc_activity_chooser_view_list_item layout
         */
        public static final int abc_activity_chooser_view_list_item = 2131623943;

        /**
         * Resource identifier for abc_alert_dialog_button_bar_material layout
         */
        public static final int abc_alert_dialog_button_bar_material = 2131623944;

        /**
         * Resource identifier for abc_alert_dialog_material layout
         */
        public static final int abc_alert_dialog_material = 2131623945;

        /**
         * Resource identifier for abc_alert_dialog_title_material layout
         */
        public static final int abc_alert_dialog_title_material = 2131623946;

        /**
         * Resource identifier for abc_cascading_menu_item_layout layout
         */
        public static final int abc_cascading_menu_item_layout = 2131623947;

        /**
         * Resource identifier for abc_dialog_title_material layout
         */
        public static final int abc_dialog_title_material = 2131623948;

        /**
         * Resource identifier for abc_expanded_menu_layout layout
         */
        public static final int abc_expanded_menu_layout = 2131623949;

        /**
         * Resource identifier for abc_list_menu_item_checkbox layout
         */
        public static final int abc_list_menu_item_checkbox = 2131623950;

        /**
         * Resource identifier for abc_list_menu_item_icon layout
         */
        public static final int abc_list_menu_item_icon = 2131623951;

        /**
         * Resource identifier for abc_list_menu_item_layout layout
         */
        public static final int abc_list_menu_item_layout = 2131623952;

        /**
         * Resource identifier for abc_list_menu_item_radio layout
         */
        public static final int abc_list_menu_item_radio = 2131623953;

        /**
         * Resource identifier for abc_popup_menu_header_item_layout layout
         */
        public static final int abc_popup_menu_header_item_layout = 2131623954;

        /**
         * Resource identifier for abc_popup_menu_item_layout layout
         */
        public static final int abc_popup_menu_item_layout = 2131623955;

        /**
         * Resource identifier for abc_screen_content_include layout
         */
        public static final int abc_screen_content_include = 2131623956;

        /**
         * Resource identifier for abc_screen_simple layout
         */
        public static final int abc_screen_simple = 2131623957;

        /**
         * Resource identifier for abc_screen_simple_overlay_action_mode layout
         */
        public static final int abc_screen_simple_overlay_action_mode = 2131623958;

        /**
         * Resource identifier for abc_screen_toolbar layout
         */
        public static final int abc_screen_toolbar = 2131623959;

        /**
         * Resource identifier for abc_search_dropdown_item_icons_2line layout
         */
        public static final int abc_search_dropdown_item_icons_2line = 2131623960;

        /**
         * Resource identifier for abc_search_view layout
         */
        public static final int abc_search_view = 2131623961;

        /**
         * Resource identifier for abc_select_dialog_material layout
         */
        public static final int abc_select_dialog_material = 2131623962;

        /**
         * Resource identifier for abc_tooltip layout
         */
        public static final int abc_tooltip = 2131623963;

        /**
         * Resource identifier for activity_app layout
         */
        public static final int activity_app = 2131623964;

        /**
         * Resource identifier for activity_endisable_service layout
         */
        public static final int activity_endisable_service = 2131623965;

        /**
         * Resource identifier for activity_survey layout
         */
        public static final int activity_survey = 2131623966;

        /**
         * Resource identifier for admob_empty_layout layout
         */
        public static final int admob_empty_layout = 2131623967;

        /**
         * Resource identifier for browser_actions_context_menu_page layout
         */
        public static final int browser_actions_context_menu_page = 2131623968;

        /**
         * Resource identifier for browser_actions_context_menu_row layout
         */
        public static final int browser_actions_context_menu_row = 2131623969;

        /**
         * Resource identifier for com_facebook_activity_layout layout
         */
        public static final int com_facebook_activity_layout = 2131623970;

        /**
         * Resource identifier for com_facebook_device_auth_dialog_fragment layout
         */
        public static final int com_facebook_device_auth_dialog_fragment = 2131623971;

        /**
         * Resource identifier for com_facebook_login_fragment layout
         */
        public static final int com_facebook_login_fragment = 2131623972;

        /**
         * Resource identifier for com_facebook_smart_device_dialog_fragment layout
         */
        public static final int com_facebook_smart_device_dialog_fragment = 2131623973;

        /**
         * Resource identifier for com_facebook_tooltip_bubble layout
         */
        public static final int com_facebook_tooltip_bubble = 2131623974;

        /**
         * Resource identifier for custom_dialog layout
         */
        public static final int custom_dialog = 2131623975;

        /**
         * Resource identifier for design_bottom_navigation_item layout
         */
        public static final int design_bottom_navigation_item = 2131623976;

        /**
         * Resource identifier for design_bottom_sheet_dialog layout
         */
        public static final int design_bottom_sheet_dialog = 2131623977;

        /**
         * Resource identifier for design_layout_snackbar layout
         */
        public static final int design_layout_snackbar = 2131623978;

        /**
         * Resource identifier for design_layout_snackbar_include layout
         */
        public static final int design_layout_snackbar_include = 2131623979;

        /**
         * Resource identifier for design_layout_tab_icon layout
         */
        public static final int design_layout_tab_icon = 2131623980;

        /**
         * Resource identifier for design_layout_tab_text layout
         */
        public static final int design_layout_tab_text = 2131623981;

        /**
         * Resource identifier for design_menu_item_action_area layout
         */
        public static final int design_menu_item_action_area = 2131623982;

        /**
         * Resource identifier for design_navigation_item layout
         */
        public static final int design_navigation_item = 2131623983;

        /**
         * Resource identifier for design_navigation_item_header layout
         */
        public static final int design_navigation_item_header = 2131623984;

        /**
         * Resource identifier for design_navigation_item_separator layout
         */
        public static final int design_navigation_item_separator = 2131623985;

        /**
         * Resource identifier for design_navigation_item_subheader layout
         */
        public static final int design_navigation_item_subheader = 2131623986;

        /**
         * Resource identifier for design_navigation_menu layout
         */
        public static final int design_navigation_menu = 2131623987;

        /**
         * Resource identifier for design_navigation_menu_item layout
         */
        public static final int design_navigation_menu_item = 2131623988;

        /**
         * Resource identifier for design_text_input_end_icon layout
         */
        public static final int design_text_input_end_icon = 2131623989;

        /**
         * Resource identifier for design_text_input_start_icon layout
         */
        public static final int design_text_input_start_icon = 2131623990;

        /**
         * Resource identifier for dialog_dark layout
         */
        public static final int dialog_dark = 2131623991;

        /**
         * Resource identifier for dialog_informational layout
         */
        public static final int dialog_informational = 2131623992;

        /**
         * Resource identifier for dialog_light layout
         */
        public static final int dialog_light = 2131623993;

        /**
         * Resource identifier for dialog_loading layout
         */
        public static final int dialog_loading = 2131623994;

        /**
         * Resource identifier for dialog_no_title layout
         */
        public static final int dialog_no_title = 2131623995;

        /**
         * Resource identifier for dialog_retry layout
         */
        public static final int dialog_retry = 2131623996;

        /**
         * Resource identifier for fragment_achievement_detail layout
         */
        public static final int fragment_achievement_detail = 2131623997;

        /**
         * Resource identifier for fragment_achievement_list layout
         */
        public static final int fragment_achievement_list = 2131623998;

        /**
         * Resource identifier for fragment_achievments_tutorial layout
         */
        public static final int fragment_achievments_tutorial = 2131623999;

        /**
         * Resource identifier for fragment_base_compose layout
         */
        public static final int fragment_base_compose = 2131624000;

        /**
         * Resource identifier for fragment_comments layout
         */
        public static final int fragment_comments = 2131624001;

        /**
         * Resource identifier for fragment_crop layout
         */
        public static final int fragment_crop = 2131624002;

        /**
         * Resource identifier for fragment_dialog_rate_us layout
         */
        public static final int fragment_dialog_rate_us = 2131624003;

        /**
         * Resource identifier for fragment_edit_profile layout
         */
        public static final int fragment_edit_profile = 2131624004;

        /**
         * Resource identifier for fragment_feed layout
         */
        public static final int fragment_feed = 2131624005;

        /**
         * Resource identifier for fragment_library layout
         */
        public static final int fragment_library = 2131624006;

        /**
         * Resource identifier for fragment_library_set_detail layout
         */
        public static final int fragment_library_set_detail = 2131624007;

        /**
         * Resource identifier for fragment_list_by_hashtag layout
         */
        public static final int fragment_list_by_hashtag = 2131624008;

        /**
         * Resource identifier for fragment_micro_csat_content layout
         */
        public static final int fragment_micro_csat_content = 2131624009;

        /**
         * Resource identifier for fragment_micro_cta_submit layout
         */
        public static final int fragment_micro_cta_submit = 2131624010;

        /**
         * Resource identifier for fragment_micro_default_submit layout
         */
        public static final int fragment_micro_default_submit = 2131624011;

        /**
         * Resource identifier for fragment_micro_form layout
         */
        public static final int fragment_micro_form = 2131624012;

        /**
         * Resource identifier for fragment_micro_nps layout
         */
        public static final int fragment_micro_nps = 2131624013;

        /**
         * Resource identifier for fragment_micro_numerical layout
         */
        public static final int fragment_micro_numerical = 2131624014;

        /**
         * Resource identifier for fragment_micro_question_date layout
         */
        public static final int fragment_micro_question_date = 2131624015;

        /**
         * Resource identifier for fragment_micro_question_multiple layout
         */
        public static final int fragment_micro_question_multiple = 2131624016;

        /**
         * Resource identifier for fragment_micro_question_single layout
         */
        public static final int fragment_micro_question_single = 2131624017;

        /**
         * Resource identifier for fragment_micro_question_text layout
         */
        public static final int fragment_micro_question_text = 2131624018;

        /**
         * Resource identifier for fragment_micro_shape layout
         */
        public static final int fragment_micro_shape = 2131624019;

        /**
         * Resource identifier for fragment_micro_smiley_scale layout
         */
        public static final int fragment_micro_smiley_scale = 2131624020;

        /**
         * Resource identifier for fragment_micro_survey_point layout
         */
        public static final int fragment_micro_survey_point = 2131624021;

        /**
         * Resource identifier for fragment_my_profile layout
         */
        public static final int fragment_my_profile = 2131624022;

        /**
         * Resource identifier for fragment_pick_brush layout
         */
        public static final int fragment_pick_brush = 2131624023;

        /**
         * Resource identifier for fragment_pick_emoji layout
         */
        public static final int fragment_pick_emoji = 2131624024;

        /**
         * Resource identifier for fragment_pick_text layout
         */
        public static final int fragment_pick_text = 2131624025;

        /**
         * Resource identifier for fragment_post_detail layout
         */
        public static final int fragment_post_detail = 2131624026;

        /**
         * Resource identifier for fragment_profile_actions layout
         */
        public static final int fragment_profile_actions = 2131624027;

        /**
         * Resource identifier for fragment_search layout
         */
        public static final int fragment_search = 2131624028;

        /**
         * Resource identifier for fragment_settings layout
         */
        public static final int fragment_settings = 2131624029;

        /**
         * Resource identifier for fragment_share layout
         */
        public static final int fragment_share = 2131624030;

        /**
         * Resource identifier for fragment_share_to_app layout
         */
        public static final int fragment_share_to_app = 2131624031;

        /**
         * Resource identifier for fragment_splash layout
         */
        public static final int fragment_splash = 2131624032;

        /**
         * Resource identifier for fragment_style_transfer layout
         */
        public static final int fragment_style_transfer = 2131624033;

        /**
         * Resource identifier for fragment_tab_art_styles layout
         */
        public static final int fragment_tab_art_styles = 2131624034;

        /**
         * Resource identifier for fragment_tab_favorite_styles layout
         */
        public static final int fragment_tab_favorite_styles = 2131624035;

        /**
         * Resource identifier for fragment_unsupported_device layout
         */
        public static final int fragment_unsupported_device = 2131624036;

        /**
         * Resource identifier for fragment_update_app layout
         */
        public static final int fragment_update_app = 2131624037;

        /**
         * Resource identifier for fragment_user_list layout
         */
        public static final int fragment_user_list = 2131624038;

        /**
         * Resource identifier for fragment_user_profile layout
         */
        public static final int fragment_user_profile = 2131624039;

        /**
         * Resource identifier for fui_activity_invisible layout
         */
        public static final int fui_activity_invisible = 2131624040;

        /**
         * Resource identifier for fui_activity_register_email layout
         */
        public static final int fui_activity_register_email = 2131624041;

        /**
         * Resource identifier for fui_activity_register_phone layout
         */
        public static final int fui_activity_register_phone = 2131624042;

        /**
         * Resource identifier for fui_auth_method_picker_layout layout
         */
        public static final int fui_auth_method_picker_layout = 2131624043;

        /**
         * Resource identifier for fui_check_email_layout layout
         */
        public static final int fui_check_email_layout = 2131624044;

        /**
         * Resource identifier for fui_confirmation_code_layout layout
         */
        public static final int fui_confirmation_code_layout = 2131624045;

        /**
         * Resource identifier for fui_dgts_country_row layout
         */
        public static final int fui_dgts_country_row = 2131624046;

        /**
         * Resource identifier for fui_email_link_cross_device_linking layout
         */
        public static final int fui_email_link_cross_device_linking = 2131624047;

        /**
         * Resource identifier for fui_email_link_sign_in_layout layout
         */
        public static final int fui_email_link_sign_in_layout = 2131624048;

        /**
         * Resource identifier for fui_email_link_trouble_signing_in_layout layout
         */
        public static final int fui_email_link_trouble_signing_in_layout = 2131624049;

        /**
         * Resource identifier for fui_forgot_password_layout layout
         */
        public static final int fui_forgot_password_layout = 2131624050;

        /**
         * Resource identifier for fui_idp_button_apple layout
         */
        public static final int fui_idp_button_apple = 2131624051;

        /**
         * Resource identifier for fui_idp_button_facebook layout
         */
        public static final int fui_idp_button_facebook = 2131624052;

        /**
         * Resource identifier for fui_idp_button_github layout
         */
        public static final int fui_idp_button_github = 2131624053;

        /**
         * Resource identifier for fui_idp_button_google layout
         */
        public static final int fui_idp_button_google = 2131624054;

        /**
         * Resource identifier for fui_idp_button_microsoft layout
         */
        public static final int fui_idp_button_microsoft = 2131624055;

        /**
         * Resource identifier for fui_idp_button_twitter layout
         */
        public static final int fui_idp_button_twitter = 2131624056;

        /**
         * Resource identifier for fui_idp_button_yahoo layout
         */
        public static final int fui_idp_button_yahoo = 2131624057;

        /**
         * Resource identifier for fui_phone_layout layout
         */
        public static final int fui_phone_layout = 2131624058;

        /**
         * Resource identifier for fui_provider_button_anonymous layout
         */
        public static final int fui_provider_button_anonymous = 2131624059;

        /**
         * Resource identifier for fui_provider_button_email layout
         */
        public static final int fui_provider_button_email = 2131624060;

        /**
         * Resource identifier for fui_provider_button_phone layout
         */
        public static final int fui_provider_button_phone = 2131624061;

        /**
         * Resource identifier for fui_register_email_layout layout
         */
        public static final int fui_register_email_layout = 2131624062;

        /**
         * Resource identifier for fui_welcome_back_email_link_prompt_layout layout
         */
        public static final int fui_welcome_back_email_link_prompt_layout = 2131624063;

        /**
         * Resource identifier for fui_welcome_back_idp_prompt_layout layout
         */
        public static final int fui_welcome_back_idp_prompt_layout = 2131624064;

        /**
         * Resource identifier for fui_welcome_back_password_prompt_layout layout
         */
        public static final int fui_welcome_back_password_prompt_layout = 2131624065;

        /**
         * Resource identifier for gnt_medium_template_view layout
         */
        public static final int gnt_medium_template_view = 2131624066;

        /**
         * Resource identifier for gnt_small_template_view layout
         */
        public static final int gnt_small_template_view = 2131624067;

        /**
         * Resource identifier for ime_base_split_test_activity layout
         */
        public static final int ime_base_split_test_activity = 2131624068;

        /**
         * Resource identifier for ime_secondary_split_test_activity layout
         */
        public static final int ime_secondary_split_test_activity = 2131624069;

        /**
         * Resource identifier for item_feed_filter_top_view layout
         */
        public static final int item_feed_filter_top_view = 2131624070;

        /**
         * Resource identifier for item_micro_csat_answer layout
         */
        public static final int item_micro_csat_answer = 2131624071;

        /**
         * Resource identifier for item_micro_nps_horizontal layout
         */
        public static final int item_micro_nps_horizontal = 2131624072;

        /**
         * Resource identifier for item_micro_nps_portrait_horizontal layout
         */
        public static final int item_micro_nps_portrait_horizontal = 2131624073;

        /**
         * Resource identifier for item_micro_nps_vertical layout
         */
        public static final int item_micro_nps_vertical = 2131624074;

        /**
         * Resource identifier for item_micro_numerical_horizontal layout
         */
        public static final int item_micro_numerical_horizontal = 2131624075;

        /**
         * Resource identifier for item_micro_numerical_vertical layout
         */
        public static final int item_micro_numerical_vertical = 2131624076;

        /**
         * Resource identifier for item_micro_question layout
         */
        public static final int item_micro_question = 2131624077;

        /**
         * Resource identifier for item_micro_question_comment layout
         */
        public static final int item_micro_question_comment = 2131624078;

        /**
         * Resource identifier for item_micro_shape_horizontal layout
         */
        public static final int item_micro_shape_horizontal = 2131624079;

        /**
         * Resource identifier for item_micro_shape_vertical layout
         */
        public static final int item_micro_shape_vertical = 2131624080;

        /**
         * Resource identifier for item_micro_wheel layout
         */
        public static final int item_micro_wheel = 2131624081;

        /**
         * Resource identifier for item_rv_color_pick layout
         */
        public static final int item_rv_color_pick = 2131624082;

        /**
         * Resource identifier for item_rv_comment layout
         */
        public static final int item_rv_comment = 2131624083;

        /**
         * Resource identifier for item_rv_emoji layout
         */
        public static final int item_rv_emoji = 2131624084;

        /**
         * Resource identifier for item_rv_grid_achievement layout
         */
        public static final int item_rv_grid_achievement = 2131624085;

        /**
         * Resource identifier for item_rv_grid_post layout
         */
        public static final int item_rv_grid_post = 2131624086;

        /**
         * Resource identifier for item_rv_hashtag layout
         */
        public static final int item_rv_hashtag = 2131624087;

        /**
         * Resource identifier for item_rv_library_set layout
         */
        public static final int item_rv_library_set = 2131624088;

        /**
         * Resource identifier for item_rv_library_style layout
         */
        public static final int item_rv_library_style = 2131624089;

        /**
         * Resource identifier for item_rv_load_state layout
         */
        public static final int item_rv_load_state = 2131624090;

        /**
         * Resource identifier for item_rv_native_add layout
         */
        public static final int item_rv_native_add = 2131624091;

        /**
         * Resource identifier for item_rv_post layout
         */
        public static final int item_rv_post = 2131624092;

        /**
         * Resource identifier for item_rv_profile_action layout
         */
        public static final int item_rv_profile_action = 2131624093;

        /**
         * Resource identifier for item_rv_user layout
         */
        public static final int item_rv_user = 2131624094;

        /**
         * Resource identifier for layout_micro_powered_by_talsano layout
         */
        public static final int layout_micro_powered_by_talsano = 2131624095;

        /**
         * Resource identifier for layout_micro_talsano_error_popup layout
         */
        public static final int layout_micro_talsano_error_popup = 2131624096;

        /**
         * Resource identifier for layout_no_comments layout
         */
        public static final int layout_no_comments = 2131624097;

        /**
         * Resource identifier for layout_no_personal_feed_posts layout
         */
        public static final int layout_no_personal_feed_posts = 2131624098;

        /**
         * Resource identifier for layout_no_users layout
         */
        public static final int layout_no_users = 2131624099;

        /**
         * Resource identifier for layout_profile_count_info layout
         */
        public static final int layout_profile_count_info = 2131624100;

        /**
         * Resource identifier for layout_profile_no_posts layout
         */
        public static final int layout_profile_no_posts = 2131624101;

        /**
         * Resource identifier for layout_ratio_buttons layout
         */
        public static final int layout_ratio_buttons = 2131624102;

        /**
         * Resource identifier for layout_top_posts_bar layout
         */
        public static final int layout_top_posts_bar = 2131624103;

        /**
         * Resource identifier for m3_alert_dialog layout
         */
        public static final int m3_alert_dialog = 2131624104;

        /**
         * Resource identifier for m3_alert_dialog_actions layout
         */
        public static final int m3_alert_dialog_actions = 2131624105;

        /**
         * Resource identifier for m3_alert_dialog_title layout
         */
        public static final int m3_alert_dialog_title = 2131624106;

        /**
         * Resource identifier for m3_auto_complete_simple_item layout
         */
        public static final int m3_auto_complete_simple_item = 2131624107;

        /**
         * Resource identifier for m3_side_sheet_dialog layout
         */
        public static final int m3_side_sheet_dialog = 2131624108;

        /**
         * Resource identifier for material_chip_input_combo layout
         */
        public static final int material_chip_input_combo = 2131624109;

        /**
         * Resource identifier for material_clock_display layout
         */
        public static final int material_clock_display = 2131624110;

        /**
         * Resource identifier for material_clock_display_divider layout
         */
        public static final int material_clock_display_divider = 2131624111;

        /**
         * Resource identifier for material_clock_period_toggle layout
         */
        public static final int material_clock_period_toggle = 2131624112;

        /**
         * Resource identifier for material_clock_period_toggle_land layout
         */
        public static final int material_clock_period_toggle_land = 2131624113;

        /**
         * Resource identifier for material_clockface_textview layout
         */
        public static final int material_clockface_textview = 2131624114;

        /**
         * Resource identifier for material_clockface_view layout
         */
        public static final int material_clockface_view = 2131624115;

        /**
         * Resource identifier for material_radial_view_group layout
         */
        public static final int material_radial_view_group = 2131624116;

        /**
         * Resource identifier for material_textinput_timepicker layout
         */
        public static final int material_textinput_timepicker = 2131624117;

        /**
         * Resource identifier for material_time_chip layout
         */
        public static final int material_time_chip = 2131624118;

        /**
         * Resource identifier for material_time_input layout
         */
        public static final int material_time_input = 2131624119;

        /**
         * Resource identifier for material_timepicker layout
         */
        public static final int material_timepicker = 2131624120;

        /**
         * Resource identifier for material_timepicker_dialog layout
         */
        public static final int material_timepicker_dialog = 2131624121;

        /**
         * Resource identifier for material_timepicker_textinput_display layout
         */
        public static final int material_timepicker_textinput_display = 2131624122;

        /**
         * Resource identifier for messenger_button_send_blue_large layout
         */
        public static final int messenger_button_send_blue_large = 2131624123;

        /**
         * Resource identifier for messenger_button_send_blue_round layout
         */
        public static final int messenger_button_send_blue_round = 2131624124;

        /**
         * Resource identifier for messenger_button_send_blue_small layout
         */
        public static final int messenger_button_send_blue_small = 2131624125;

        /**
         * Resource identifier for messenger_button_send_white_large layout
         */
        public static final int messenger_button_send_white_large = 2131624126;

        /**
         * Resource identifier for messenger_button_send_white_round layout
         */
        public static final int messenger_button_send_white_round = 2131624127;

        /**
         * Resource identifier for messenger_button_send_white_small layout
         */
        public static final int messenger_button_send_white_small = 2131624128;

        /**
         * Resource identifier for mtrl_alert_dialog layout
         */
        public static final int mtrl_alert_dialog = 2131624129;

        /**
         * Resource identifier for mtrl_alert_dialog_actions layout
         */
        public static final int mtrl_alert_dialog_actions = 2131624130;

        /**
         * Resource identifier for mtrl_alert_dialog_title layout
         */
        public static final int mtrl_alert_dialog_title = 2131624131;

        /**
         * Resource identifier for mtrl_alert_select_dialog_item layout
         */
        public static final int mtrl_alert_select_dialog_item = 2131624132;

        /**
         * Resource identifier for mtrl_alert_select_dialog_multichoice layout
         */
        public static final int mtrl_alert_select_dialog_multichoice = 2131624133;

        /**
         * Resource identifier for mtrl_alert_select_dialog_singlechoice layout
         */
        public static final int mtrl_alert_select_dialog_singlechoice = 2131624134;

        /**
         * Resource identifier for mtrl_auto_complete_simple_item layout
         */
        public static final int mtrl_auto_complete_simple_item = 2131624135;

        /**
         * Resource identifier for mtrl_calendar_day layout
         */
        public static final int mtrl_calendar_day = 2131624136;

        /**
         * Resource identifier for mtrl_calendar_day_of_week layout
         */
        public static final int mtrl_calendar_day_of_week = 2131624137;

        /**
         * Resource identifier for mtrl_calendar_days_of_week layout
         */
        public static final int mtrl_calendar_days_of_week = 2131624138;

        /**
         * Resource identifier for mtrl_calendar_horizontal layout
         */
        public static final int mtrl_calendar_horizontal = 2131624139;

        /**
         * Resource identifier for mtrl_calendar_month layout
         */
        public static final int mtrl_calendar_month = 2131624140;

        /**
         * Resource identifier for mtrl_calendar_month_labeled layout
         */
        public static final int mtrl_calendar_month_labeled = 2131624141;

        /**
         * Resource identifier for mtrl_calendar_month_navigation layout
         */
        public static final int mtrl_calendar_month_navigation = 2131624142;

        /**
         * Resource identifier for mtrl_calendar_months layout
         */
        public static final int mtrl_calendar_months = 2131624143;

        /**
         * Resource identifier for mtrl_calendar_vertical layout
         */
        public static final int mtrl_calendar_vertical = 2131624144;

        /**
         * Resource identifier for mtrl_calendar_year layout
         */
        public static final int mtrl_calendar_year = 2131624145;

        /**
         * Resource identifier for mtrl_layout_snackbar layout
         */
        public static final int mtrl_layout_snackbar = 2131624146;

        /**
         * Resource identifier for mtrl_layout_snackbar_include layout
         */
        public static final int mtrl_layout_snackbar_include = 2131624147;

        /**
         * Resource identifier for mtrl_navigation_rail_item layout
         */
        public static final int mtrl_navigation_rail_item = 2131624148;

        /**
         * Resource identifier for mtrl_picker_actions layout
         */
        public static final int mtrl_picker_actions = 2131624149;

        /**
         * Resource identifier for mtrl_picker_dialog layout
         */
        public static final int mtrl_picker_dialog = 2131624150;

        /**
         * Resource identifier for mtrl_picker_fullscreen layout
         */
        public static final int mtrl_picker_fullscreen = 2131624151;

        /**
         * Resource identifier for mtrl_picker_header_dialog layout
         */
        public static final int mtrl_picker_header_dialog = 2131624152;

        /**
         * Resource identifier for mtrl_picker_header_fullscreen layout
         */
        public static final int mtrl_picker_header_fullscreen = 2131624153;

        /**
         * Resource identifier for mtrl_picker_header_selection_text layout
         */
        public static final int mtrl_picker_header_selection_text = 2131624154;

        /**
         * Resource identifier for mtrl_picker_header_title_text layout
         */
        public static final int mtrl_picker_header_title_text = 2131624155;

        /**
         * Resource identifier for mtrl_picker_header_toggle layout
         */
        public static final int mtrl_picker_header_toggle = 2131624156;

        /**
         * Resource identifier for mtrl_picker_text_input_date layout
         */
        public static final int mtrl_picker_text_input_date = 2131624157;

        /**
         * Resource identifier for mtrl_picker_text_input_date_range layout
         */
        public static final int mtrl_picker_text_input_date_range = 2131624158;

        /**
         * Resource identifier for mtrl_search_bar layout
         */
        public static final int mtrl_search_bar = 2131624159;

        /**
         * Resource identifier for mtrl_search_view layout
         */
        public static final int mtrl_search_view = 2131624160;

        /**
         * Resource identifier for notification_action layout
         */
        public static final int notification_action = 2131624161;

        /**
         * Resource identifier for notification_action_tombstone layout
         */
        public static final int notification_action_tombstone = 2131624162;

        /**
         * Resource identifier for notification_media_action layout
         */
        public static final int notification_media_action = 2131624163;

        /**
         * Resource identifier for notification_media_cancel_action layout
         */
        public static final int notification_media_cancel_action = 2131624164;

        /**
         * Resource identifier for notification_template_big_media layout
         */
        public static final int notification_template_big_media = 2131624165;

        /**
         * Resource identifier for notification_template_big_media_custom layout
         */
        public static final int notification_template_big_media_custom = 2131624166;

        /**
         * Resource identifier for notification_template_big_media_narrow layout
         */
        public static final int notification_template_big_media_narrow = 2131624167;

        /**
         * Resource identifier for notification_template_big_media_narrow_custom layout
         */
        public static final int notification_template_big_media_narrow_custom = 2131624168;

        /**
         * Resource identifier for notification_template_custom_big layout
         */
        public static final int notification_template_custom_big = 2131624169;

        /**
         * Resource identifier for notification_template_icon_group layout
         */
        public static final int notification_template_icon_group = 2131624170;

        /**
         * Resource identifier for notification_template_lines_media layout
         */
        public static final int notification_template_lines_media = 2131624171;

        /**
         * Resource identifier for notification_template_media layout
         */
        public static final int notification_template_media = 2131624172;

        /**
         * Resource identifier for notification_template_media_custom layout
         */
        public static final int notification_template_media_custom = 2131624173;

        /**
         * Resource identifier for notification_template_part_chronometer layout
         */
        public static final int notification_template_part_chronometer = 2131624174;

        /**
         * Resource identifier for notification_template_part_time layout
         */
        public static final int notification_template_part_time = 2131624175;

        /**
         * Resource identifier for offline_ads_dialog layout
         */
        public static final int offline_ads_dialog = 2131624176;

        /**
         * Resource identifier for progress_dialog layout
         */
        public static final int progress_dialog = 2131624177;

        /**
         * Resource identifier for progress_dialog_dark layout
         */
        public static final int progress_dialog_dark = 2131624178;

        /**
         * Resource identifier for progress_dialog_light layout
         */
        public static final int progress_dialog_light = 2131624179;

        /**
         * Resource identifier for select_dialog_item_material layout
         */
        public static final int select_dialog_item_material = 2131624180;

        /**
         * Resource identifier for select_dialog_multichoice_material layout
         */
        public static final int select_dialog_multichoice_material = 2131624181;

        /**
         * Resource identifier for select_dialog_singlechoice_material layout
         */
        public static final int select_dialog_singlechoice_material = 2131624182;

        /**
         * Resource identifier for splash_screen_view layout
         */
        public static final int splash_screen_view = 2131624183;

        /**
         * Resource identifier for support_simple_spinner_dropdown_item layout
         */
        public static final int support_simple_spinner_dropdown_item = 2131624184;

        /**
         * Resource identifier for ucrop_activity_photobox layout
         */
        public static final int ucrop_activity_photobox = 2131624185;

        /**
         * Resource identifier for ucrop_aspect_ratio layout
         */
        public static final int ucrop_aspect_ratio = 2131624186;

        /**
         * Resource identifier for ucrop_controls layout
         */
        public static final int ucrop_controls = 2131624187;

        /**
         * Resource identifier for ucrop_fragment_photobox layout
         */
        public static final int ucrop_fragment_photobox = 2131624188;

        /**
         * Resource identifier for ucrop_layout_rotate_wheel layout
         */
        public static final int ucrop_layout_rotate_wheel = 2131624189;

        /**
         * Resource identifier for ucrop_layout_scale_wheel layout
         */
        public static final int ucrop_layout_scale_wheel = 2131624190;

        /**
         * Resource identifier for ucrop_view layout
         */
        public static final int ucrop_view = 2131624191;

        /**
         * Resource identifier for view_micro_date layout
         */
        public static final int view_micro_date = 2131624192;

        /**
         * Resource identifier for view_micro_numerical layout
         */
        public static final int view_micro_numerical = 2131624193;

        /**
         * Resource identifier for view_micro_progress_bar layout
         */
        public static final int view_micro_progress_bar = 2131624194;

        /**
         * Resource identifier for view_micro_shape layout
         */
        public static final int view_micro_shape = 2131624195;

        /**
         * Resource identifier for view_micro_talsano_checkbox_input layout
         */
        public static final int view_micro_talsano_checkbox_input = 2131624196;

        /**
         * Resource identifier for view_micro_talsano_disclaimer layout
         */
        public static final int view_micro_talsano_disclaimer = 2131624197;

        /**
         * Resource identifier for view_micro_talsano_text_input layout
         */
        public static final int view_micro_talsano_text_input = 2131624198;

        /**
         * Resource identifier for view_micro_wheel_picker layout
         */
        public static final int view_micro_wheel_picker = 2131624199;

        /**
         * Resource identifier for view_photo_editor_image layout
         */
        public static final int view_photo_editor_image = 2131624200;

        /**
         * Resource identifier for view_photo_editor_text layout
         */
        public static final int view_photo_editor_text = 2131624201;

        /**
         * Resource identifier for view_talsano_micro_card_header layout
         */
        public static final int view_talsano_micro_card_header = 2131624202;

        private layout() {
        }
    }

    /**
     * Class referencing menu resources
     */
    public static final class menu {
        /**
         * Resource identifier for bottom_navigation_feed menu
         */
        public static final int bottom_navigation_feed = 2131755008;

        /**
         * Resource identifier for menu_comment_options menu
         */
        public static final int menu_comment_options = 2131755009;

        /**
         * Resource identifier for menu_post_options menu
         */
        public static final int menu_post_options = 2131755010;

        /**
         * Resource identifier for ucrop_menu_activity menu
         */
        public static final int ucrop_menu_activity = 2131755011;

        private menu() {
        }
    }

    /**
     * Class referencing mipmap resources
     */
    public static final class mipmap {
        /**
         * Resource identifier for ic_launcher mipmap
         */
        public static final int ic_launcher = 2131820544;

        /**
         * Resource identifier for ic_launcher_foreground mipmap
         */
        public static final int ic_launcher_foreground = 2131820545;

        /**
         * Resource identifier for ic_launcher_round mipmap
         */
        public static final int ic_launcher_round = 2131820546;

        private mipmap() {
        }
    }

    /**
     * Class referencing navigation resources
     */
    public static final class navigation {
        /**
         * Resource identifier for navigation navigation
         */
        public static final int navigation = 2131886080;

        private navigation() {
        }
    }

    /**
     * Class referencing plurals resources
     */
    public static final class plurals {
        /**
         * Resource identifier for fui_error_weak_password plurals
         */
        public static final int fui_error_weak_password = 2131951616;

        /**
         * Resource identifier for joda_time_android_abbrev_in_num_days plurals
         */
        public static final int joda_time_android_abbrev_in_num_days = 2131951617;

        /**
         * Resource identifier for joda_time_android_abbrev_in_num_hours plurals
         */
        public static final int joda_time_android_abbrev_in_num_hours = 2131951618;

        /**
         * Resource identifier for joda_time_android_abbrev_in_num_minutes plurals
         */
        public static final int joda_time_android_abbrev_in_num_minutes = 2131951619;

        /**
         * Resource identifier for joda_time_android_abbrev_in_num_seconds plurals
         */
        public static final int joda_time_android_abbrev_in_num_seconds = 2131951620;

        /**
         * Resource identifier for joda_time_android_abbrev_num_days_ago plurals
         */
        public static final int joda_time_android_abbrev_num_days_ago = 2131951621;

        /**
         * Resource identifier for joda_time_android_abbrev_num_hours_ago plurals
         */
        public static final int joda_time_android_abbrev_num_hours_ago = 2131951622;

        /**
         * Resource identifier for joda_time_android_abbrev_num_minutes_ago plurals
         */
        public static final int joda_time_android_abbrev_num_minutes_ago = 2131951623;

        /**
         * Resource identifier for joda_time_android_abbrev_num_seconds_ago plurals
         */
        public static final int joda_time_android_abbrev_num_seconds_ago = 2131951624;

        /**
         * Resource identifier for joda_time_android_duration_hours plurals
         */
        public static final int joda_time_android_duration_hours = 2131951625;

        /**
         * Resource identifier for joda_time_android_duration_minutes plurals
         */
        public static final int joda_time_android_duration_minutes = 2131951626;

        /**
         * Resource identifier for joda_time_android_duration_seconds plurals
         */
        public static final int joda_time_android_duration_seconds = 2131951627;

        /**
         * Resource identifier for joda_time_android_in_num_days plurals
         */
        public static final int joda_time_android_in_num_days = 2131951628;

        /**
         * Resource identifier for joda_time_android_in_num_hours plurals
         */
        public static final int joda_time_android_in_num_hours = 2131951629;

        /**
         * Resource identifier for joda_time_android_in_num_minutes plurals
         */
        public static final int joda_time_android_in_num_minutes = 2131951630;

        /**
         * Resource identifier for joda_time_android_in_num_seconds plurals
         */
        public static final int joda_time_android_in_num_seconds = 2131951631;

        /**
         * Resource identifier for joda_time_android_num_days_ago plurals
         */
        public static final int joda_time_android_num_days_ago = 2131951632;

        /**
         * Resource identifier for joda_time_android_num_hours_ago plurals
         */
        public static final int joda_time_android_num_hours_ago = 2131951633;

        /**
         * Resource identifier for joda_time_android_num_minutes_ago plurals
         */
        public static final int joda_time_android_num_minutes_ago = 2131951634;

        /**
         * Resource identifier for joda_time_android_num_seconds_ago plurals
         */
        public static final int joda_time_android_num_seconds_ago = 2131951635;

        /**
         * Resource identifier for mtrl_badge_content_description plurals
         */
        public static final int mtrl_badge_content_description = 2131951636;

        private plurals() {
        }
    }

    /**
     * Class referencing xml resources
     */
    public static final class xml {
        /**
         * Resource identifier for com_android_billingclient_phenotype xml
         */
        public static final int com_android_billingclient_phenotype = 2132279296;

        /**
         * Resource identifier for ga_ad_services_config xml
         */
        public static final int ga_ad_services_config = 2132279297;

        /**
         * Resource identifier for gma_ad_services_config xml
         */
        public static final int gma_ad_services_config = 2132279298;

        /**
         * Resource identifier for image_share_filepaths xml
         */
        public static final int image_share_filepaths = 2132279299;

        /**
         * Resource identifier for provider_paths xml
         */
        public static final int provider_paths = 2132279300;

        /**
         * Resource identifier for remote_config_defaults xml
         */
        public static final int remote_config_defaults = 2132279301;

        private xml() {
        }
    }
}
