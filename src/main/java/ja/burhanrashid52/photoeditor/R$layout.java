/*
 * Maps layout resource names to the int IDs that Android inflation and resource calls accept. Most
 * IDs are constant initializers, but the two photo editor view layouts are assigned in a static
 * block, so they behave differently where they are used. All values share the 0x7f0e prefix but
 * skip ranges; for example, 0x7f0e001b jumps to 0x7f0e0027. No code should compute one ID from
 * another.
 */
package ja.burhanrashid52.photoeditor;

public final class R$layout
{
    /**
     * The abc_ entries run consecutively from 0x7f0e0000 to 0x7f0e001b, with one value per name.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    public static final int custom_dialog = 0x7f0e0027;
    /**
     * The notification layouts form a second consecutive run, 0x7f0e00e1 through 0x7f0e00ef, which
     * covers fifteen entries.
     */
    public static final int notification_action = 0x7f0e00e1;
    public static final int notification_action_tombstone = 0x7f0e00e2;
    public static final int notification_media_action = 0x7f0e00e3;
    public static final int notification_media_cancel_action = 0x7f0e00e4;
    public static final int notification_template_big_media = 0x7f0e00e5;
    public static final int notification_template_big_media_custom = 0x7f0e00e6;
    public static final int notification_template_big_media_narrow = 0x7f0e00e7;
    public static final int notification_template_big_media_narrow_custom = 0x7f0e00e8;
    public static final int notification_template_custom_big = 0x7f0e00e9;
    public static final int notification_template_icon_group = 0x7f0e00ea;
    public static final int notification_template_lines_media = 0x7f0e00eb;
    public static final int notification_template_media = 0x7f0e00ec;
    public static final int notification_template_media_custom = 0x7f0e00ed;
    public static final int notification_template_part_chronometer = 0x7f0e00ee;
    public static final int notification_template_part_time = 0x7f0e00ef;
    public static final int select_dialog_item_material = 0x7f0e00f4;
    public static final int select_dialog_multichoice_material = 0x7f0e00f5;
    public static final int select_dialog_singlechoice_material = 0x7f0e00f6;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e00f8;
    /**
     * This field is a blank final with no initializer, so its value is not a compile-time
     * constant. Java requires exactly one assignment before class initialization ends, and the
     * static block below supplies it.
     */
    public static final int view_photo_editor_image;
    public static final int view_photo_editor_text;

    /**
     * Runs once when the class is initialized. These two fields are not constant expressions, so
     * callers read them at run time instead of inlining them, and they cannot be used as case
     * labels in a switch statement.
     */
    static
    {
        view_photo_editor_image = 0x7f0e0108;
        view_photo_editor_text = 0x7f0e0109;
    }

    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace of
     * static IDs.
     */
    private R$layout()
    {
    }
}
