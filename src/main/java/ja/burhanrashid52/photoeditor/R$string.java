/*
 * Gives int IDs for string resources, so code can fetch localized text through Android's resource
 * lookups instead of hard-coding it. Every field is a compile-time constant, so its value is
 * copied into any code that uses it.
 */
package ja.burhanrashid52.photoeditor;

public final class R$string
{
    /**
     * The abc_ entries fill 0x7f150000 through 0x7f15001a without gaps, which is twenty-seven
     * names.
     */
    public static final int abc_action_bar_home_description = 0x7f150000;
    public static final int abc_action_bar_up_description = 0x7f150001;
    public static final int abc_action_menu_overflow_description = 0x7f150002;
    public static final int abc_action_mode_done = 0x7f150003;
    public static final int abc_activity_chooser_view_see_all = 0x7f150004;
    public static final int abc_activitychooserview_choose_application = 0x7f150005;
    public static final int abc_capital_off = 0x7f150006;
    public static final int abc_capital_on = 0x7f150007;
    public static final int abc_menu_alt_shortcut_label = 0x7f150008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f150009;
    public static final int abc_menu_delete_shortcut_label = 0x7f15000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f15000b;
    public static final int abc_menu_function_shortcut_label = 0x7f15000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f15000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f15000e;
    public static final int abc_menu_space_shortcut_label = 0x7f15000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f150010;
    public static final int abc_prepend_shortcut_label = 0x7f150011;
    public static final int abc_search_hint = 0x7f150012;
    public static final int abc_searchview_description_clear = 0x7f150013;
    public static final int abc_searchview_description_query = 0x7f150014;
    public static final int abc_searchview_description_search = 0x7f150015;
    public static final int abc_searchview_description_submit = 0x7f150016;
    public static final int abc_searchview_description_voice = 0x7f150017;
    public static final int abc_shareactionprovider_share_with = 0x7f150018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f150019;
    public static final int abc_toolbar_collapse_description = 0x7f15001a;
    /**
     * From here the values are sparse (0x7f15006e, then 0x7f1502f2), so no ID can be derived from
     * another by offset.
     */
    public static final int app_name = 0x7f15006e;
    public static final int search_menu_title = 0x7f1502f2;
    public static final int status_bar_notification_info_overflow = 0x7f1502fc;

    /**
     * The private constructor keeps the class uninstantiable, and its members are reached
     * statically.
     */
    private R$string()
    {
    }
}
