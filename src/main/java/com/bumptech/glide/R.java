package com.bumptech.glide;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int glide_custom_view_target_tag = 2131427791;
    }

    public static final class layout {
        private layout() {
        }

        public static final int abc_action_bar_title_item = 2131623936;
        public static final int abc_action_bar_up_container = 2131623937;
        public static final int abc_action_menu_item_layout = 2131623938;
        public static final int abc_action_menu_layout = 2131623939;
        public static final int abc_action_mode_bar = 2131623940;
        public static final int abc_action_mode_close_item_material = 2131623941;
        public static final int abc_activity_chooser_view = 2131623942;
        public static final int abc_activity_chooser_view_list_item = 2131623943;
        public static final int abc_alert_dialog_button_bar_material = 2131623944;
        public static final int abc_alert_dialog_material = 2131623945;
        public static final int abc_alert_dialog_title_material = 2131623946;
        public static final int abc_cascading_menu_item_layout = 2131623947;
        public static final int abc_dialog_title_material = 2131623948;
        public static final int abc_expanded_menu_layout = 2131623949;
        public static final int abc_list_menu_item_checkbox = 2131623950;
        public static final int abc_list_menu_item_icon = 2131623951;
        public static final int abc_list_menu_item_layout = 2131623952;
        public static final int abc_list_menu_item_radio = 2131623953;
        public static final int abc_popup_menu_header_item_layout = 2131623954;
        public static final int abc_popup_menu_item_layout = 2131623955;
        public static final int abc_screen_content_include = 2131623956;
        public static final int abc_screen_simple = 2131623957;
        public static final int abc_screen_simple_overlay_action_mode = 2131623958;
        public static final int abc_screen_toolbar = 2131623959;
        public static final int abc_search_dropdown_item_icons_2line = 2131623960;
        public static final int abc_search_view = 2131623961;
        public static final int abc_select_dialog_material = 2131623962;
        public static final int abc_tooltip = 2131623963;
        public static final int custom_dialog = 2131623975;
        public static final int notification_action = 2131624161;
        public static final int notification_action_tombstone = 2131624162;
        public static final int notification_template_custom_big = 2131624169;
        public static final int notification_template_icon_group = 2131624170;
        public static final int notification_template_part_chronometer = 2131624174;
        public static final int notification_template_part_time = 2131624175;
        public static final int select_dialog_item_material = 2131624180;
        public static final int select_dialog_multichoice_material = 2131624181;
        public static final int select_dialog_singlechoice_material = 2131624182;
        public static final int support_simple_spinner_dropdown_item = 2131624184;
    }

    public static final class string {
        private string() {
        }

        public static final int abc_action_bar_home_description = 2132082688;
        public static final int abc_action_bar_up_description = 2132082689;
        public static final int abc_action_menu_overflow_description = 2132082690;
        public static final int abc_action_mode_done = 2132082691;
        public static final int abc_activity_chooser_view_see_all = 2132082692;
        public static final int abc_activitychooserview_choose_application = 2132082693;
        public static final int abc_capital_off = 2132082694;
        public static final int abc_capital_on = 2132082695;
        public static final int abc_menu_alt_shortcut_label = 2132082696;
        public static final int abc_menu_ctrl_shortcut_label = 2132082697;
        public static final int abc_menu_delete_shortcut_label = 2132082698;
        public static final int abc_menu_enter_shortcut_label = 2132082699;
        public static final int abc_menu_function_shortcut_label = 2132082700;
        public static final int abc_menu_meta_shortcut_label = 2132082701;
        public static final int abc_menu_shift_shortcut_label = 2132082702;
        public static final int abc_menu_space_shortcut_label = 2132082703;
        public static final int abc_menu_sym_shortcut_label = 2132082704;
        public static final int abc_prepend_shortcut_label = 2132082705;
        public static final int abc_search_hint = 2132082706;
        public static final int abc_searchview_description_clear = 2132082707;
        public static final int abc_searchview_description_query = 2132082708;
        public static final int abc_searchview_description_search = 2132082709;
        public static final int abc_searchview_description_submit = 2132082710;
        public static final int abc_searchview_description_voice = 2132082711;
        public static final int abc_shareactionprovider_share_with = 2132082712;
        public static final int abc_shareactionprovider_share_with_application = 2132082713;
        public static final int abc_toolbar_collapse_description = 2132082714;
        public static final int search_menu_title = 2132083442;
        public static final int status_bar_notification_info_overflow = 2132083452;
    }
}
