/*
 * Holds one int id per named dimension resource, which other code passes to resource lookups in
 * place of the name. Each value packs three parts: the top byte 0x7f, the type byte, and a 16-bit
 * entry index in the low half. The class computes and resolves nothing; it is a table of
 * compile-time constants whose ids rise strictly down the file in the alphabetical order of their
 * names.
 */
package app.ids;

/**
 * Resource ids.
 **/
public final class Dimen {
    /**
     * Worked split: 0x7f0702f8 >> 24 gives 0x7f, (id >> 16) & 0xff gives 0x07, and id & 0xffff
     * gives 0x02f8, which is entry 760. Because the field is static final and set from a constant,
     * javac copies 0x7f0702f8 into each class that reads it. A changed value here therefore
     * reaches callers only when they are recompiled as well.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0702f8;

    /**
     * This id is exactly one above the previous one, but that adjacency belongs to the current
     * table only. Code must not derive one id from another by adding an offset.
     */
    public static final int abc_action_bar_content_inset_with_nav = 0x7f0702f9;

    /**
     * All entries in this class share the type byte 0x07, and Drawable uses 0x08. Both are plain
     * int, so passing one where the other is expected still compiles. The mistake only shows when
     * the lookup runs, as Resources.NotFoundException or a resource of the wrong kind.
     */
    public static final int abc_action_bar_default_height_material = 0x7f0702fa;

    public static final int abc_action_bar_default_padding_end_material = 0x7f0702fb;

    public static final int abc_action_bar_default_padding_start_material = 0x7f0702fc;

    public static final int abc_action_bar_elevation_material = 0x7f0702fd;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702fe;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0702ff;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070300;

    public static final int abc_action_bar_stacked_max_height = 0x7f070301;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070302;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070303;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070304;

    public static final int abc_action_button_min_height_material = 0x7f070305;

    public static final int abc_action_button_min_width_material = 0x7f070306;

    public static final int abc_action_button_min_width_overflow_material = 0x7f070307;

    public static final int abc_alert_dialog_button_bar_height = 0x7f070308;

    public static final int abc_alert_dialog_button_dimen = 0x7f070309;

    public static final int abc_button_inset_horizontal_material = 0x7f07030a;

    public static final int abc_button_inset_vertical_material = 0x7f07030b;

    public static final int abc_button_padding_horizontal_material = 0x7f07030c;

    public static final int abc_button_padding_vertical_material = 0x7f07030d;

    public static final int abc_cascading_menus_min_smallest_width = 0x7f07030e;

    public static final int abc_config_prefDialogWidth = 0x7f07030f;

    public static final int abc_control_corner_material = 0x7f070310;

    public static final int abc_control_inset_material = 0x7f070311;

    public static final int abc_control_padding_material = 0x7f070312;

    public static final int abc_dialog_corner_radius_material = 0x7f070313;

    public static final int abc_dialog_fixed_height_major = 0x7f070314;

    public static final int abc_dialog_fixed_height_minor = 0x7f070315;

    public static final int abc_dialog_fixed_width_major = 0x7f070316;

    public static final int abc_dialog_fixed_width_minor = 0x7f070317;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070318;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f070319;

    public static final int abc_dialog_min_width_major = 0x7f07031a;

    public static final int abc_dialog_min_width_minor = 0x7f07031b;

    public static final int abc_dialog_padding_material = 0x7f07031c;

    public static final int abc_dialog_padding_top_material = 0x7f07031d;

    public static final int abc_dialog_title_divider_material = 0x7f07031e;

    /**
     * Although the name speaks of alpha, the id carries the same type byte 0x07 as every other
     * entry here. The kind of value stored for it is set in the resource table, not in this
     * constant.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07031f;

    public static final int abc_disabled_alpha_material_light = 0x7f070320;

    public static final int abc_dropdownitem_icon_width = 0x7f070321;

    public static final int abc_dropdownitem_text_padding_left = 0x7f070322;

    public static final int abc_dropdownitem_text_padding_right = 0x7f070323;

    public static final int abc_edit_text_inset_bottom_material = 0x7f070324;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f070325;

    public static final int abc_edit_text_inset_top_material = 0x7f070326;

    public static final int abc_floating_window_z = 0x7f070327;

    public static final int abc_list_item_height_large_material = 0x7f070328;

    public static final int abc_list_item_height_material = 0x7f070329;

    public static final int abc_list_item_height_small_material = 0x7f07032a;

    public static final int abc_list_item_padding_horizontal_material = 0x7f07032b;

    public static final int abc_panel_menu_list_width = 0x7f07032c;

    public static final int abc_progress_bar_height_material = 0x7f07032d;

    public static final int abc_search_view_preferred_height = 0x7f07032e;

    public static final int abc_search_view_preferred_width = 0x7f07032f;

    public static final int abc_seekbar_track_background_height_material = 0x7f070330;

    public static final int abc_seekbar_track_progress_height_material = 0x7f070331;

    public static final int abc_select_dialog_padding_start_material = 0x7f070332;

    public static final int abc_switch_padding = 0x7f070333;

    /**
     * The text_size entries form an unbroken run from 0x0334 to 0x0345: 18 names and 18
     * consecutive ids.
     */
    public static final int abc_text_size_body_1_material = 0x7f070334;

    public static final int abc_text_size_body_2_material = 0x7f070335;

    public static final int abc_text_size_button_material = 0x7f070336;

    public static final int abc_text_size_caption_material = 0x7f070337;

    public static final int abc_text_size_display_1_material = 0x7f070338;

    public static final int abc_text_size_display_2_material = 0x7f070339;

    public static final int abc_text_size_display_3_material = 0x7f07033a;

    public static final int abc_text_size_display_4_material = 0x7f07033b;

    public static final int abc_text_size_headline_material = 0x7f07033c;

    public static final int abc_text_size_large_material = 0x7f07033d;

    public static final int abc_text_size_medium_material = 0x7f07033e;

    public static final int abc_text_size_menu_header_material = 0x7f07033f;

    public static final int abc_text_size_menu_material = 0x7f070340;

    public static final int abc_text_size_small_material = 0x7f070341;

    public static final int abc_text_size_subhead_material = 0x7f070342;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070343;

    public static final int abc_text_size_title_material = 0x7f070344;

    public static final int abc_text_size_title_material_toolbar = 0x7f070345;

    /**
     * The low half jumps here from 0x0345 to 0x0379, a step of 52 rather than 1, so the entries
     * are not one dense block. A loop or range check that assumes consecutive ids across these
     * prefixes would land on values not declared in this class.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070379;

    public static final int compat_button_inset_vertical_material = 0x7f07037a;

    public static final int compat_button_padding_horizontal_material = 0x7f07037b;

    public static final int compat_button_padding_vertical_material = 0x7f07037c;

    public static final int compat_control_corner_material = 0x7f07037d;

    public static final int compat_notification_large_icon_max_height = 0x7f07037e;

    public static final int compat_notification_large_icon_max_width = 0x7f07037f;

    /**
     * 0x03b0 is 944 in decimal. The entry index alone does not identify a resource, because each
     * type numbers its entries separately. The full int, type byte included, is what lookups need.
     */
    public static final int disabled_alpha_material_dark = 0x7f0703b0;

    public static final int disabled_alpha_material_light = 0x7f0703b1;

    public static final int highlight_alpha_material_colored = 0x7f0703c6;

    public static final int highlight_alpha_material_dark = 0x7f0703c7;

    public static final int highlight_alpha_material_light = 0x7f0703c8;

    public static final int hint_alpha_material_dark = 0x7f0703c9;

    public static final int hint_alpha_material_light = 0x7f0703ca;

    public static final int hint_pressed_alpha_material_dark = 0x7f0703cb;

    public static final int hint_pressed_alpha_material_light = 0x7f0703cc;

    /**
     * Another gap follows, from 0x03cc to 0x059f. No two fields in the class share a value, since
     * the ids strictly rise, so any of them can serve as a distinct map key or switch label.
     */
    public static final int notification_action_icon_size = 0x7f07059f;

    public static final int notification_action_text_size = 0x7f0705a0;

    public static final int notification_big_circle_margin = 0x7f0705a1;

    public static final int notification_content_margin_start = 0x7f0705a2;

    public static final int notification_large_icon_height = 0x7f0705a3;

    public static final int notification_large_icon_width = 0x7f0705a4;

    public static final int notification_main_column_padding_top = 0x7f0705a5;

    public static final int notification_media_narrow_margin = 0x7f0705a6;

    public static final int notification_right_icon_size = 0x7f0705a7;

    public static final int notification_right_side_padding_top = 0x7f0705a8;

    public static final int notification_small_icon_background_padding = 0x7f0705a9;

    public static final int notification_small_icon_size_as_large = 0x7f0705aa;

    public static final int notification_subtext_size = 0x7f0705ab;

    public static final int notification_top_pad = 0x7f0705ac;

    public static final int notification_top_pad_large_text = 0x7f0705ad;

    public static final int tooltip_corner_radius = 0x7f0705e6;

    public static final int tooltip_horizontal_padding = 0x7f0705e7;

    public static final int tooltip_margin = 0x7f0705e8;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f0705e9;

    public static final int tooltip_precise_anchor_threshold = 0x7f0705ea;

    public static final int tooltip_vertical_padding = 0x7f0705eb;

    public static final int tooltip_y_offset_non_touch = 0x7f0705ec;

    /**
     * This is the highest id in the class, 0x7f0705ed, with low half 1517. An id above it, or
     * below 0x7f0702f8, is certainly not one of the dimensions declared here. Because of the gaps,
     * an id inside that range is not proof of membership either.
     */
    public static final int tooltip_y_offset_touch = 0x7f0705ed;
}
