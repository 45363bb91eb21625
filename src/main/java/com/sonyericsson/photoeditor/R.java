package com.sonyericsson.photoeditor;

public final class R {


    public static final class styleable {
        public static final int[] CategoryTrack = {
            0x7f020002
        };
        public static final int[] CenteredLinearLayout = {
            0x7f020004
        };
        /**
         * <p>The text color.</p>
         * <p>May be a color value, in the form of "<code>#</code><i>rgb</i>",
         * "<code>#</code><i>argb</i>", "<code>#</code><i>rrggbb</i>", or
         * "<code>#</code><i>aarrggbb</i>".
         * <p>This corresponds to the global attribute resource symbol {@link android.R.attr#textColor}.</p>
         */
        public static final int ImageButtonTitle_android_textColor = 0;
        /**
         * <p>The text to display.</p>
         * <p>May be a reference to another resource, in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a
         * theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         * <p>This corresponds to the global attribute resource symbol {@link android.R.attr#text}.</p>
         */
        public static final int ImageButtonTitle_android_text = 1;
        public static final int[] ImageButtonTitle = {
            0x01010098, 0x0101014f
        };
        public static final int[] StatePanelTrack = {
            0x7f020000, 0x7f020001
        };
        public static final int Theme_GalleryBase_listPreferredItemHeightSmall = 0;
        public static final int Theme_GalleryBase_switchStyle = 1;
        public static final int[] Theme_GalleryBase = {
            0x7f020003, 0x7f020005
        };
        public static final int CategoryTrack_iconSize = 0;
        public static final int CenteredLinearLayout_max_width = 0;
        public static final int StatePanelTrack_elemEndSize = 0;
        public static final int StatePanelTrack_elemSize = 1;
    };
    public static final class style {
        public static final int ActionBarTwoLineItem = 0x7f0c0000;
        public static final int ActionBarTwoLinePrimary = 0x7f0c0001;
        public static final int ActionBarTwoLineSecondary = 0x7f0c0002;
        public static final int DialogPickerTheme = 0x7f0c0003;
        public static final int FilterShowSlider = 0x7f0c0004;
        public static final int Holo_ActionBar = 0x7f0c0005;
        public static final int IconButton = 0x7f0c0006;
        public static final int MenuIndicator = 0x7f0c0007;
        public static final int PanoViewHorizontalBar = 0x7f0c0008;
        public static final int PermissionTextAppearance_Dialog_Text = 0x7f0c0009;
        public static final int PermissionTextAppearance_Item_Text = 0x7f0c000a;
        public static final int PermissionTextAppearance_Item_Title = 0x7f0c000b;
        public static final int PopupTitleText = 0x7f0c000c;
        public static final int ReviewControlIcon = 0x7f0c000d;
        public static final int SettingPopupWindow = 0x7f0c000e;
        public static final int SettingPopupWindow_xlarge = 0x7f0c000f;
        public static final int TextAppearance_DialogWindowTitle = 0x7f0c0010;
        public static final int TextAppearance_Medium = 0x7f0c0011;
        public static final int Theme_CameraBase = 0x7f0c0012;
        public static final int Theme_Crop = 0x7f0c0013;
        public static final int Theme_FilterShow = 0x7f0c0014;
        public static final int Theme_Gallery = 0x7f0c0015;
        public static final int Theme_GalleryBase = 0x7f0c0017;
        public static final int Theme_Gallery_Dialog = 0x7f0c0016;
        public static final int Theme_MultiWindowCover = 0x7f0c0018;
        public static final int Theme_Photos_Fullscreen = 0x7f0c0019;
        public static final int Theme_Photos_Gallery = 0x7f0c001a;
        public static final int ViewfinderLabelLayout = 0x7f0c001b;
        public static final int Widget_Button_Borderless = 0x7f0c001c;
        public static final int SpinnerProgressDialog = 0x7f0c001d;
    };
    public static final class string {
        public static final int apply_effect=0x7f0b0000;
        public static final int aspect1to1_effect=0x7f0b0001;
        public static final int aspect3to4_effect=0x7f0b0002;
        public static final int aspect4to3_effect=0x7f0b0003;
        public static final int aspect4to6_effect=0x7f0b0004;
        public static final int aspect5to7_effect=0x7f0b0005;
        public static final int aspect7to5_effect=0x7f0b0006;
        public static final int aspect9to16_effect=0x7f0b0007;
        public static final int aspectNone_effect=0x7f0b0008;
        public static final int aspectOriginal_effect=0x7f0b0009;
        public static final int borders=0x7f0b000a;
        public static final int bwfilter=0x7f0b000b;
        public static final int cancel=0x7f0b000c;
        public static final int cannot_edit_original=0x7f0b000d;
        public static final int cannot_load_image=0x7f0b000e;
        public static final int changes_applied_toast_txt=0x7f0b000f;
        public static final int changes_applying_txt=0x7f0b0010;
        public static final int color_border_clear=0x7f0b0011;
        public static final int color_border_color=0x7f0b0012;
        public static final int color_border_corner_size=0x7f0b0013;
        public static final int color_border_size=0x7f0b0014;
        public static final int color_pick_select=0x7f0b0015;
        public static final int color_pick_title=0x7f0b0016;
        public static final int contrast=0x7f0b0017;
        public static final int crop=0x7f0b0018;
        public static final int crop_label=0x7f0b0019;
        public static final int curvesRGB=0x7f0b001a;
        public static final int curves_channel_blue=0x7f0b001b;
        public static final int curves_channel_green=0x7f0b001c;
        public static final int curves_channel_red=0x7f0b001d;
        public static final int curves_channel_rgb=0x7f0b001e;
        public static final int details_hms=0x7f0b001f;
        public static final int details_ms=0x7f0b0020;
        public static final int done=0x7f0b0021;
        public static final int downsample=0x7f0b0022;
        public static final int draw_clear=0x7f0b0023;
        public static final int draw_color=0x7f0b0024;
        public static final int draw_size=0x7f0b0025;
        public static final int draw_style=0x7f0b0026;
        public static final int drm_edit_not_allowed=0x7f0b0027;
        public static final int drm_not_allowed_usage=0x7f0b0028;
        public static final int edge=0x7f0b0029;
        public static final int edited_photo_bucket_name=0x7f0b002a;
        public static final int editor_chan_sat_blue=0x7f0b002b;
        public static final int editor_chan_sat_cyan=0x7f0b002c;
        public static final int editor_chan_sat_green=0x7f0b002d;
        public static final int editor_chan_sat_magenta=0x7f0b002e;
        public static final int editor_chan_sat_main=0x7f0b002f;
        public static final int editor_chan_sat_red=0x7f0b0030;
        public static final int editor_chan_sat_yellow=0x7f0b0031;
        public static final int editor_grad_brightness=0x7f0b0032;
        public static final int editor_grad_contrast=0x7f0b0033;
        public static final int editor_grad_saturation=0x7f0b0034;
        public static final int exit=0x7f0b0035;
        public static final int export_flattened=0x7f0b0036;
        public static final int export_image=0x7f0b0037;
        public static final int exposure=0x7f0b0038;
        public static final int ffx_bleach=0x7f0b0039;
        public static final int ffx_blue_crush=0x7f0b003a;
        public static final int ffx_bw_contrast=0x7f0b003b;
        public static final int ffx_instant=0x7f0b003c;
        public static final int ffx_punch=0x7f0b003d;
        public static final int ffx_vintage=0x7f0b003e;
        public static final int ffx_washout=0x7f0b003f;
        public static final int ffx_washout_color=0x7f0b0040;
        public static final int ffx_x_process=0x7f0b0041;
        public static final int filtershow_add_button_looks=0x7f0b0042;
        public static final int filtershow_add_button_versions=0x7f0b0043;
        public static final int filtershow_exif_aperture=0x7f0b0044;
        public static final int filtershow_exif_copyright=0x7f0b0045;
        public static final int filtershow_exif_date=0x7f0b0046;
        public static final int filtershow_exif_exposure_time=0x7f0b0047;
        public static final int filtershow_exif_f_stop=0x7f0b0048;
        public static final int filtershow_exif_focal_length=0x7f0b0049;
        public static final int filtershow_exif_iso=0x7f0b004a;
        public static final int filtershow_exif_model=0x7f0b004b;
        public static final int filtershow_exif_subject_distance=0x7f0b004c;
        public static final int filtershow_manage_preset=0x7f0b004d;
        public static final int filtershow_notification_label=0x7f0b004e;
        public static final int filtershow_notification_message=0x7f0b004f;
        public static final int filtershow_preset_name=0x7f0b0050;
        public static final int filtershow_redo=0x7f0b0051;
        public static final int filtershow_save_preset=0x7f0b0052;
        public static final int filtershow_saving_image=0x7f0b0053;
        public static final int filtershow_show_info_panel=0x7f0b0054;
        public static final int filtershow_show_info_panel_exif=0x7f0b0055;
        public static final int filtershow_undo=0x7f0b0056;
        public static final int filtershow_version_current=0x7f0b0057;
        public static final int filtershow_version_original=0x7f0b0058;
        public static final int folder_camera=0x7f0b0059;
        public static final int folder_download=0x7f0b005a;
        public static final int folder_edited_online_photos=0x7f0b005b;
        public static final int folder_imported=0x7f0b005c;
        public static final int folder_screenshot=0x7f0b005d;
        public static final int fullscreen_land_effect=0x7f0b005e;
        public static final int fullscreen_port_effect=0x7f0b005f;
        public static final int grad=0x7f0b0060;
        public static final int gui_continue_txt=0x7f0b0061;
        public static final int hide_imagestate_panel=0x7f0b0062;
        public static final int highlight_recovery=0x7f0b0063;
        public static final int hue=0x7f0b0064;
        public static final int imageDraw=0x7f0b0065;
        public static final int imageState=0x7f0b0066;
        public static final int kmeans=0x7f0b0067;
        public static final int mirror=0x7f0b0068;
        public static final int multi_window_dialog_body_use_app_fullscreen_txt=0x7f0b0069;
        public static final int multi_window_not_support_txt=0x7f0b006a;
        public static final int negative=0x7f0b006b;
        public static final int no_external_storage=0x7f0b006c;
        public static final int no_external_storage_title=0x7f0b006d;
        public static final int none=0x7f0b006e;
        public static final int ok=0x7f0b006f;
        public static final int original=0x7f0b0070;
        public static final int original_picture_text=0x7f0b0071;
        public static final int permission_dialog_button_go_to_app_info_txt=0x7f0b0072;
        public static final int permission_dialog_message_1_txt=0x7f0b0073;
        public static final int permission_dialog_message_2_txt=0x7f0b0074;
        public static final int permission_dialog_message_go_to_settings_txt=0x7f0b0075;
        public static final int permission_dialog_message_storage_sub_txt=0x7f0b0076;
        public static final int permission_dialog_title_continue_txt=0x7f0b0077;
        public static final int permission_dialog_title_permission_txt=0x7f0b0078;
        public static final int print_image=0x7f0b0079;
        public static final int quality=0x7f0b007a;
        public static final int redeye=0x7f0b007b;
        public static final int reset=0x7f0b007c;
        public static final int rotate=0x7f0b007d;
        public static final int saturation=0x7f0b007e;
        public static final int save=0x7f0b007f;
        public static final int save_and_exit=0x7f0b0080;
        public static final int save_and_processing=0x7f0b0081;
        public static final int save_before_exit=0x7f0b0082;
        public static final int saving_image=0x7f0b0083;
        public static final int select_image=0x7f0b0084;
        public static final int select_output_settings=0x7f0b0085;
        public static final int set_label_local_albums=0x7f0b0086;
        public static final int setting_wallpaper=0x7f0b0087;
        public static final int shadow_recovery=0x7f0b0088;
        public static final int sharpness=0x7f0b0089;
        public static final int show_imagestate_panel=0x7f0b008a;
        public static final int size=0x7f0b008b;
        public static final int state_panel_original=0x7f0b008c;
        public static final int state_panel_result=0x7f0b008d;
        public static final int straighten=0x7f0b008e;
        public static final int tinyplanet=0x7f0b008f;
        public static final int title_activity_filter_show=0x7f0b0090;
        public static final int unit_mm=0x7f0b0091;
        public static final int unsaved=0x7f0b0092;
        public static final int vibrance=0x7f0b0093;
        public static final int vignette=0x7f0b0094;
        public static final int vignette_contrast=0x7f0b0095;
        public static final int vignette_exposure=0x7f0b0096;
        public static final int vignette_falloff=0x7f0b0097;
        public static final int vignette_main=0x7f0b0098;
        public static final int vignette_saturation=0x7f0b0099;
        public static final int wbalance=0x7f0b009a;
        public static final int x=0x7f0b009b;
    };
    public static final class raw
    {
        /**
         * Raw resource for a convolve 3x3 filter
         */
        public static final int convolve3x3=0x7f0a0000;
        /**
         * Raw resource for a gradient filter
         */
        public static final int grad=0x7f0a0001;
        /**
         * Raw resource for a grey filter
         */
        public static final int grey=0x7f0a0002;
        /**
         * Raw resource for a saturation filter
         */
        public static final int saturation=0x7f0a0003;
        /**
         * Raw resource for a vignette filter
         */
        public static final int vignette=0x7f0a0004;
    }

    public static final class menu
    {
        /**
         * PhotoEditor menu entries
         */
        public static final int filtershow_activity_menu=0x7f090000;

        public static final int filtershow_menu_chan_sat=0x7f090001;

        public static final int filtershow_menu_color_border=0x7f090002;

        public static final int filtershow_menu_crop=0x7f090003;

        public static final int filtershow_menu_curves=0x7f090004;

        public static final int filtershow_menu_draw=0x7f090005;

        public static final int filtershow_menu_grad=0x7f090006;

        public static final int filtershow_menu_vignette=0x7f090007;
    }

    public static final class layout
    {
        public static final int crop_activity=0x7f080000;
        public static final int filtershow_actionbar=0x7f080001;
        public static final int filtershow_activity=0x7f080002;
        public static final int filtershow_brightness=0x7f080003;
        public static final int filtershow_category_panel_new=0x7f080004;
        public static final int filtershow_color_border_ui=0x7f080005;
        public static final int filtershow_color_gird=0x7f080006;
        public static final int filtershow_color_picker=0x7f080007;
        public static final int filtershow_control_action_slider=0x7f080008;
        public static final int filtershow_control_color_chooser=0x7f080009;
        public static final int filtershow_control_style_chooser=0x7f08000a;
        public static final int filtershow_control_title_slider=0x7f08000b;
        public static final int filtershow_default_editor=0x7f08000c;
        /**
         * draw ui
         */
        public static final int filtershow_draw_ui=0x7f08000d;
        public static final int filtershow_editor_panel=0x7f08000e;
        public static final int filtershow_export_dialog=0x7f08000f;
        public static final int filtershow_grad_editor=0x7f080010;
        public static final int filtershow_grad_ui=0x7f080011;
        public static final int filtershow_hue=0x7f080012;
        public static final int filtershow_info_panel=0x7f080013;
        public static final int filtershow_main_panel=0x7f080014;
        public static final int filtershow_opacity=0x7f080015;
        public static final int filtershow_presets_management_dialog=0x7f080016;
        public static final int filtershow_presets_management_row=0x7f080017;
        public static final int filtershow_saturation=0x7f080018;
        public static final int filtershow_saturation_controls=0x7f080019;
        public static final int filtershow_seekbar=0x7f08001a;
        public static final int filtershow_splashscreen=0x7f08001b;
        public static final int filtershow_state_panel_new=0x7f08001c;
        public static final int filtershow_tiny_planet_editor=0x7f08001d;
        public static final int filtershow_vignette_controls=0x7f08001e;
        public static final int filtershow_vignette_editor=0x7f08001f;
        public static final int filtershow_zoom_editor=0x7f080020;
        public static final int gl_root_group=0x7f080021;
        public static final int list_item_permission_rationale=0x7f080022;
        public static final int multi_window_cover_main=0x7f080023;
        public static final int permission_rationale_dialog=0x7f080024;
    };
    public static final class id
    {
        public static final int Button06=0x7f070000;
        public static final int Button11=0x7f070001;
        public static final int Button16=0x7f070002;
        public static final int ColorHueView=0x7f070003;
        public static final int RelativeLayout1=0x7f070004;
        public static final int action_select_all=0x7f070005;
        public static final int action_toggle_full_caching=0x7f070006;
        public static final int addButton=0x7f070007;
        public static final int applyColorPick=0x7f070008;
        public static final int applyEffect=0x7f070009;
        public static final int applyFilter=0x7f07000a;
        public static final int basicEditor=0x7f07000b;
        public static final int black_cover=0x7f07000c;
        public static final int blueSeekBar=0x7f07000d;
        public static final int blueValue=0x7f07000e;
        public static final int borderButton=0x7f07000f;
        public static final int bottom_button_divider=0x7f070010;
        public static final int bottom_panel=0x7f070011;
        public static final int brightnessView=0x7f070012;
        public static final int btnSelect=0x7f070013;
        public static final int button03=0x7f070014;
        public static final int button04=0x7f070015;
        public static final int button05=0x7f070016;
        public static final int button07=0x7f070017;
        public static final int button08=0x7f070018;
        public static final int button09=0x7f070019;
        public static final int button10=0x7f07001a;
        public static final int button12=0x7f07001b;
        public static final int button13=0x7f07001c;
        public static final int button14=0x7f07001d;
        public static final int button15=0x7f07001e;
        public static final int button17=0x7f07001f;
        public static final int button18=0x7f070020;
        public static final int button19=0x7f070021;
        public static final int button2=0x7f070022;
        public static final int button20=0x7f070023;
        public static final int bwfilterButton=0x7f070024;
        public static final int cancel=0x7f070025;
        public static final int cancelColorPick=0x7f070026;
        public static final int cancelFilter=0x7f070027;
        public static final int categorySelectedIndicator=0x7f070028;
        public static final int category_panel_container=0x7f070029;
        public static final int central_panel_container=0x7f07002a;
        public static final int clearButton=0x7f07002b;
        public static final int collageButton=0x7f07002c;
        public static final int colorBorderCornerSizeSeekBar=0x7f07002d;
        public static final int colorBorderCornerValue=0x7f07002e;
        public static final int colorBorderSizeSeekBar=0x7f07002f;
        public static final int colorBorderSizeValue=0x7f070030;
        public static final int colorOpacityView=0x7f070031;
        public static final int colorPicker=0x7f070032;
        public static final int colorRectView=0x7f070033;
        public static final int color_border_menu_clear=0x7f070034;
        public static final int color_border_menu_color=0x7f070035;
        public static final int color_border_menu_corner_size=0x7f070036;
        public static final int color_border_menu_size=0x7f070037;
        public static final int colorsButton=0x7f070038;
        public static final int continue_text=0x7f070039;
        public static final int contrastButton=0x7f07003a;
        public static final int contrastSeekBar=0x7f07003b;
        public static final int contrastValue=0x7f07003c;
        public static final int controlArea=0x7f07003d;
        public static final int controlName=0x7f07003e;
        public static final int controlName1=0x7f07003f;
        public static final int controlName2=0x7f070040;
        public static final int controlName3=0x7f070041;
        public static final int controlValue=0x7f070042;
        public static final int controlValueSeekBar=0x7f070043;
        public static final int controls=0x7f070044;
        public static final int cp_grid_button01=0x7f070045;
        public static final int cropView=0x7f070046;
        public static final int crop_menu_1to1=0x7f070047;
        public static final int crop_menu_3to4=0x7f070048;
        public static final int crop_menu_4to3=0x7f070049;
        public static final int crop_menu_4to6=0x7f07004a;
        public static final int crop_menu_5to7=0x7f07004b;
        public static final int crop_menu_7to5=0x7f07004c;
        public static final int crop_menu_9to16=0x7f07004d;
        public static final int crop_menu_none=0x7f07004e;
        public static final int crop_menu_original=0x7f07004f;
        public static final int crop_popupmenu=0x7f070050;
        public static final int curve_menu_blue=0x7f070051;
        public static final int curve_menu_green=0x7f070052;
        public static final int curve_menu_red=0x7f070053;
        public static final int curve_menu_rgb=0x7f070054;
        public static final int curvesButtonRGB=0x7f070055;
        public static final int curves_popupmenu=0x7f070056;
        public static final int cyanSeekBar=0x7f070057;
        public static final int cyanValue=0x7f070058;
        public static final int deleteUserPreset=0x7f070059;
        public static final int description=0x7f07005a;
        public static final int done=0x7f07005b;
        public static final int downsampleButton=0x7f07005c;
        public static final int drawOnImageButton=0x7f07005d;
        public static final int drawSizeSeekBar=0x7f07005e;
        public static final int drawSizeValue=0x7f07005f;
        public static final int draw_color_button01=0x7f070060;
        public static final int draw_color_button02=0x7f070061;
        public static final int draw_color_button03=0x7f070062;
        public static final int draw_color_button04=0x7f070063;
        public static final int draw_color_button05=0x7f070064;
        public static final int draw_color_popupbutton=0x7f070065;
        public static final int draw_menu_clear=0x7f070066;
        public static final int draw_menu_color=0x7f070067;
        public static final int draw_menu_size=0x7f070068;
        public static final int draw_menu_style=0x7f070069;
        public static final int edgeButton=0x7f07006a;
        public static final int editView=0x7f07006b;
        public static final int editableHeight=0x7f07006c;
        public static final int editableWidth=0x7f07006d;
        public static final int editorChanSat=0x7f07006e;
        public static final int editorColorBorder=0x7f07006f;
        public static final int editorContainer=0x7f070070;
        public static final int editorCrop=0x7f070071;
        public static final int editorDraw=0x7f070072;
        public static final int editorFlip=0x7f070073;
        public static final int editorGrad=0x7f070074;
        public static final int editorParametric=0x7f070075;
        public static final int editorRedEye=0x7f070076;
        public static final int editorRotate=0x7f070077;
        public static final int editorStraighten=0x7f070078;
        public static final int editor_chan_sat_blue=0x7f070079;
        public static final int editor_chan_sat_cyan=0x7f07007a;
        public static final int editor_chan_sat_green=0x7f07007b;
        public static final int editor_chan_sat_magenta=0x7f07007c;
        public static final int editor_chan_sat_main=0x7f07007d;
        public static final int editor_chan_sat_red=0x7f07007e;
        public static final int editor_chan_sat_yellow=0x7f07007f;
        public static final int editor_grad_brightness=0x7f070080;
        public static final int editor_grad_contrast=0x7f070081;
        public static final int editor_grad_saturation=0x7f070082;
        public static final int editor_vignette_contrast=0x7f070083;
        public static final int editor_vignette_exposure=0x7f070084;
        public static final int editor_vignette_falloff=0x7f070085;
        public static final int editor_vignette_main=0x7f070086;
        public static final int editor_vignette_saturation=0x7f070087;
        public static final int estimadedSize=0x7f070088;
        public static final int exifData=0x7f070089;
        public static final int exifLabel=0x7f07008a;
        public static final int exportFlattenButton=0x7f07008b;
        public static final int exposureButton=0x7f07008c;
        public static final int exposureSeekBar=0x7f07008d;
        public static final int exposureValue=0x7f07008e;
        public static final int falloffSeekBar=0x7f07008f;
        public static final int falloffValue=0x7f070090;
        public static final int filtershow_cp_custom=0x7f070091;
        public static final int filtershow_done=0x7f070092;
        public static final int fullscreen_land_effect=0x7f070093;
        public static final int fullscreen_port_effect=0x7f070094;
        public static final int fxButton=0x7f070095;
        public static final int geometryButton=0x7f070096;
        public static final int gl_root_cover=0x7f070097;
        public static final int gl_root_view=0x7f070098;
        public static final int gradAddButton=0x7f070099;
        public static final int gradBrightnessSeekBar=0x7f07009a;
        public static final int gradBrightnessValue=0x7f07009b;
        public static final int gradContrastSeekBar=0x7f07009c;
        public static final int gradContrastValue=0x7f07009d;
        public static final int gradDelButton=0x7f07009e;
        public static final int gradEditor=0x7f07009f;
        public static final int gradSaturationSeekBar=0x7f0700a0;
        public static final int gradSaturationValue=0x7f0700a1;
        public static final int greenSeekBar=0x7f0700a2;
        public static final int greenValue=0x7f0700a3;
        public static final int grunge_popupmenu=0x7f0700a4;
        public static final int highlightRecoveryButton=0x7f0700a5;
        public static final int histogramView=0x7f0700a6;
        public static final int hueButton=0x7f0700a7;
        public static final int hueView=0x7f0700a8;
        public static final int imageCurves=0x7f0700a9;
        public static final int imageName=0x7f0700aa;
        public static final int imageOnlyEditor=0x7f0700ab;
        public static final int imageShow=0x7f0700ac;
        public static final int imageSize=0x7f0700ad;
        public static final int imageThumbnail=0x7f0700ae;
        public static final int imageTinyPlanet=0x7f0700af;
        public static final int imageView=0x7f0700b0;
        public static final int imageVignette=0x7f0700b1;
        public static final int imageZoom=0x7f0700b2;
        public static final int kmeansButton=0x7f0700b3;
        public static final int leftActionButton=0x7f0700b4;
        public static final int listColors=0x7f0700b5;
        public static final int listItems=0x7f0700b6;
        public static final int listStates=0x7f0700b7;
        public static final int listStyles=0x7f0700b8;
        public static final int loading=0x7f0700b9;
        public static final int magentaSeekBar=0x7f0700ba;
        public static final int magentaValue=0x7f0700bb;
        public static final int mainPanel=0x7f0700bc;
        public static final int mainSeekbar=0x7f0700bd;
        public static final int mainValue=0x7f0700be;
        public static final int mainView=0x7f0700bf;
        public static final int mainVignetteSeekbar=0x7f0700c0;
        public static final int mainVignetteValue=0x7f0700c1;
        public static final int main_panel_container=0x7f0700c2;
        public static final int manageUserPresets=0x7f0700c3;
        public static final int menu_share=0x7f0700c4;
        public static final int message_text=0x7f0700c5;
        public static final int multiWindowAlertMessage=0x7f0700c6;
        public static final int name=0x7f0700c7;
        public static final int negativeButton=0x7f0700c8;
        public static final int opacityView=0x7f0700c9;
        public static final int panelAccessoryViewList=0x7f0700ca;
        public static final int permission_list=0x7f0700cb;
        public static final int primarySeekBar=0x7f0700cc;
        public static final int printButton=0x7f0700cd;
        public static final int progress_bar=0x7f0700ce;
        public static final int qualitySeekBar=0x7f0700cf;
        public static final int qualityTextView=0x7f0700d0;
        public static final int redSeekBar=0x7f0700d1;
        public static final int redValue=0x7f0700d2;
        public static final int redoButton=0x7f0700d3;
        public static final int resetHistoryButton=0x7f0700d4;
        public static final int rightActionButton=0x7f0700d5;
        public static final int saturationButton=0x7f0700d6;
        public static final int saturationSeekBar=0x7f0700d7;
        public static final int saturationValue=0x7f0700d8;
        public static final int saturationView=0x7f0700d9;
        public static final int scrollList=0x7f0700da;
        public static final int shadowRecoveryButton=0x7f0700db;
        public static final int sharpenButton=0x7f0700dc;
        public static final int showImageStateButton=0x7f0700dd;
        public static final int showInfoPanel=0x7f0700de;
        public static final int state_panel_container=0x7f0700df;
        public static final int styleButton=0x7f0700e0;
        public static final int style_editor_buttons=0x7f0700e1;
        public static final int tableRow1=0x7f0700e2;
        public static final int tableRow2=0x7f0700e3;
        public static final int tableRow3=0x7f0700e4;
        public static final int tableRow4=0x7f0700e5;
        public static final int textView=0x7f0700e6;
        public static final int textView1=0x7f0700e7;
        public static final int tinyPlanetEditor=0x7f0700e8;
        public static final int tinyplanetButton=0x7f0700e9;
        public static final int toggleVersionsPanel=0x7f0700ea;
        public static final int top=0x7f0700eb;
        public static final int undoButton=0x7f0700ec;
        public static final int vibranceButton=0x7f0700ed;
        public static final int vignetteButton=0x7f0700ee;
        public static final int vignetteEditor=0x7f0700ef;
        public static final int wbalanceButton=0x7f0700f0;
        public static final int yellowSeekBar=0x7f0700f1;
        public static final int yellowValue=0x7f0700f2;
    };
    public static final class drawable
    {
        public static final int action_bar_two_line_background=0x7f060000;
        public static final int actionbar_translucent=0x7f060001;
        public static final int app_icon=0x7f060002;
        public static final int bg_pressed=0x7f060003;
        public static final int brush_flat=0x7f060004;
        public static final int brush_gauss=0x7f060005;
        public static final int brush_marker=0x7f060006;
        public static final int brush_round=0x7f060007;
        public static final int brush_spatter=0x7f060008;
        public static final int camera_crop=0x7f060009;
        public static final int editor_tool_divider=0x7f06000a;
        public static final int filtershow_add=0x7f06000b;
        public static final int filtershow_addpoint=0x7f06000c;
        public static final int filtershow_background_new=0x7f06000d;
        public static final int filtershow_border_4x5=0x7f06000e;
        public static final int filtershow_border_brush=0x7f06000f;
        public static final int filtershow_border_grunge=0x7f060010;
        public static final int filtershow_border_sumi_e=0x7f060011;
        public static final int filtershow_border_tape=0x7f060012;
        public static final int filtershow_button_background=0x7f060013;
        public static final int filtershow_button_colors_curve=0x7f060014;
        public static final int filtershow_button_colors_sharpen=0x7f060015;
        public static final int filtershow_button_fx=0x7f060016;
        public static final int filtershow_button_geometry_crop=0x7f060017;
        public static final int filtershow_button_geometry_flip=0x7f060018;
        public static final int filtershow_button_geometry_rotate=0x7f060019;
        public static final int filtershow_button_geometry_straighten=0x7f06001a;
        public static final int filtershow_button_grad=0x7f06001b;
        public static final int filtershow_button_redo=0x7f06001c;
        public static final int filtershow_button_selected_background=0x7f06001d;
        public static final int filtershow_button_undo=0x7f06001e;
        public static final int filtershow_color_picker_circle=0x7f06001f;
        public static final int filtershow_drawing=0x7f060020;
        public static final int filtershow_fx_0000_vintage=0x7f060021;
        public static final int filtershow_fx_0001_instant=0x7f060022;
        public static final int filtershow_fx_0002_bleach=0x7f060023;
        public static final int filtershow_fx_0003_blue_crush=0x7f060024;
        public static final int filtershow_fx_0004_bw_contrast=0x7f060025;
        public static final int filtershow_fx_0005_punch=0x7f060026;
        public static final int filtershow_fx_0006_x_process=0x7f060027;
        public static final int filtershow_fx_0007_washout=0x7f060028;
        public static final int filtershow_fx_0008_washout_color=0x7f060029;
        public static final int filtershow_icon_vignette=0x7f06002a;
        public static final int filtershow_menu_marker=0x7f06002b;
        public static final int filtershow_menu_marker_rtl=0x7f06002c;
        public static final int filtershow_scrubber=0x7f06002d;
        public static final int filtershow_scrubber_control_disabled=0x7f06002e;
        public static final int filtershow_scrubber_control_focused=0x7f06002f;
        public static final int filtershow_scrubber_control_normal=0x7f060030;
        public static final int filtershow_scrubber_control_pressed=0x7f060031;
        public static final int filtershow_scrubber_primary=0x7f060032;
        public static final int filtershow_scrubber_secondary=0x7f060033;
        public static final int filtershow_scrubber_track=0x7f060034;
        public static final int filtershow_slider=0x7f060035;
        public static final int filtershow_tiled_background=0x7f060036;
        public static final int filtershow_versions_compare=0x7f060037;
        public static final int filtershow_vertical_bar=0x7f060038;
        public static final int geometry_shadow=0x7f060039;
        public static final int ic_action_overflow=0x7f06003a;
        public static final int ic_grad_add=0x7f06003b;
        public static final int ic_grad_del=0x7f06003c;
        public static final int ic_menu_cancel_holo_light=0x7f06003d;
        public static final int ic_menu_done_holo_light=0x7f06003e;
        public static final int ic_menu_savephoto=0x7f06003f;
        public static final int ic_menu_savephoto_disabled=0x7f060040;
        public static final int ic_menu_trash_holo_light=0x7f060041;
        public static final int ic_photoeditor_border=0x7f060042;
        public static final int ic_photoeditor_color=0x7f060043;
        public static final int ic_photoeditor_effects=0x7f060044;
        public static final int ic_photoeditor_fix=0x7f060045;
        public static final int ic_styleeditor_collage_highlight=0x7f060046;
        public static final int ic_styleeditor_style_highlight=0x7f060047;
        public static final int list_pressed_holo_light=0x7f060048;
        public static final int list_selector_background_selected=0x7f060049;
        public static final int menu_save_photo=0x7f06004a;
        public static final int photoeditor_effect_redeye=0x7f06004b;
        public static final int spot_mask=0x7f06004c;
    };
    public static final class dimen
    {
        public static final int action_item_height=0x7f050000;
        public static final int category_panel_height=0x7f050001;
        public static final int category_panel_icon_size=0x7f050002;
        public static final int category_panel_margin=0x7f050003;
        public static final int category_panel_text_size=0x7f050004;
        public static final int color_picker_ui_rect_height=0x7f050005;
        public static final int color_picker_ui_rect_width=0x7f050006;
        public static final int crop_indicator_size=0x7f050007;
        public static final int crop_min_side=0x7f050008;
        public static final int crop_touch_tolerance=0x7f050009;
        public static final int draw_color_check_dim=0x7f05000a;
        public static final int draw_rect_border_edge=0x7f05000b;
        public static final int draw_rect_shadow=0x7f05000c;
        public static final int draw_style_icon_dim=0x7f05000d;
        public static final int draw_ui_width=0x7f05000e;
        public static final int edge_glow_size=0x7f05000f;
        public static final int gradcontrol_dot_size=0x7f050010;
        public static final int gradcontrol_min_touch_dist=0x7f050011;
        public static final int indicator_bar_width=0x7f050012;
        public static final int main_panel_height_1=0x7f050013;
        public static final int main_panel_height_2=0x7f050014;
        public static final int main_panel_height_3=0x7f050015;
        public static final int main_panel_height_4=0x7f050016;
        public static final int main_panel_height_5=0x7f050017;
        public static final int main_panel_height_6=0x7f050018;
        public static final int main_panel_height_7=0x7f050019;
        public static final int photoeditor_original_text_margin=0x7f05001a;
        public static final int photoeditor_original_text_size=0x7f05001b;
        public static final int photoeditor_text_padding=0x7f05001c;
        public static final int photoeditor_text_size=0x7f05001d;
        public static final int popup_title_text_size=0x7f05001e;
        public static final int popup_title_text_size_xlarge=0x7f05001f;
        public static final int preview_margin=0x7f050020;
        public static final int setting_popup_right_margin=0x7f050021;
        public static final int setting_popup_right_margin_large=0x7f050022;
        public static final int shadow_margin=0x7f050023;
        public static final int state_panel_text_size=0x7f050024;
        public static final int switcher_size=0x7f050025;
        public static final int thumbnail_margin=0x7f050026;
        public static final int thumbnail_size=0x7f050027;
        public static final int touch_circle_size=0x7f050028;
        public static final int wp_selector_dash_length=0x7f050029;
        public static final int wp_selector_off_length=0x7f05002a;
    };
    public static final class color
    {
        public static final int background_main_toolbar=0x7f040000;
        public static final int background_screen=0x7f040001;
        public static final int color_chooser_slected_border=0x7f040002;
        public static final int color_chooser_unslected_border=0x7f040003;
        public static final int crop_shadow_color=0x7f040004;
        public static final int crop_shadow_wp_color=0x7f040005;
        public static final int crop_wp_markers=0x7f040006;
        public static final int draw_rect_border=0x7f040007;
        public static final int filtershow_category_selection=0x7f040008;
        public static final int filtershow_categoryview_background=0x7f040009;
        public static final int filtershow_categoryview_text=0x7f04000a;
        public static final int filtershow_stateview_background=0x7f04000b;
        public static final int filtershow_stateview_end_background=0x7f04000c;
        public static final int filtershow_stateview_end_text=0x7f04000d;
        public static final int filtershow_stateview_selected_background=0x7f04000e;
        public static final int filtershow_stateview_selected_text=0x7f04000f;
        public static final int filtershow_stateview_text=0x7f040010;
        public static final int gradcontrol_graypoint_center=0x7f040011;
        public static final int gradcontrol_graypoint_edge=0x7f040012;
        public static final int gradcontrol_line_color=0x7f040013;
        public static final int gradcontrol_line_shadow=0x7f040014;
        public static final int gradcontrol_point_center=0x7f040015;
        public static final int gradcontrol_point_edge=0x7f040016;
        public static final int gradcontrol_point_shadow_end=0x7f040017;
        public static final int gradcontrol_point_shadow_start=0x7f040018;
        public static final int holo_blue_light=0x7f040019;
        public static final int popup_title_color=0x7f04001a;
        public static final int red=0x7f04001b;
        public static final int slider_dot_color=0x7f04001c;
        public static final int slider_line_color=0x7f04001d;
        public static final int toolbar_separation_line=0x7f04001e;
    };
    public static final class bool
    {
        public static final int only_use_portrait=0x7f030000;
    };
    public static final class attr
    {
        public static final int elemEndSize=0x7f020000;
        public static final int elemSize=0x7f020001;
        public static final int iconSize=0x7f020002;
        public static final int listPreferredItemHeightSmall=0x7f020003;
        public static final int max_width=0x7f020004;
        public static final int switchStyle=0x7f020005;
    };
    public static final class anim
    {
        public static final int slide_in_left=0x7f010000;
        public static final int slide_in_right=0x7f010001;
        public static final int slide_out_left=0x7f010002;
        public static final int slide_out_right=0x7f010003;
    };
}
