/*
 * Holds fixed int identifiers as public static final fields in two nested holder classes, with no
 * methods. Most get their value in an initializer and so are compile-time constants, which the
 * compiler copies into each class that reads them; the few set in static blocks are read from the
 * field at run time instead.
 */
package com.valdalin.lib.resources;

public final class ResourceIds {

    /**
     * Its one field is a blank final set in the static block, so it is not a constant expression
     * and cannot serve as a switch case label.
     */
    public static final class MenuIds {
        public static final int menu_shared;

        static {
            // A blank final must be assigned exactly once before class initialization ends;
            // removing this assignment or adding a second one fails to compile.
            menu_shared = 2131623936;
        }
    }

    /**
     * Changing an initialized value here takes recompiling every class that reads it, since those
     * classes hold a copied constant rather than a field read.
     */
    public static final class ViewIds {
        /**
         * ViewIds names run in ASCII order, with uppercase before underscore, so a new name has a
         * single place to go.
         */
        public static final int action0 = 2131558719;
        public static final int action_bar = 2131558571;
        public static final int action_bar_activity_content = 2131558400;
        public static final int action_bar_container = 2131558570;
        public static final int action_bar_root = 2131558566;
        public static final int action_bar_spinner = 2131558401;
        public static final int action_bar_subtitle = 2131558539;
        public static final int action_bar_title = 2131558538;
        public static final int action_context_bar = 2131558572;
        public static final int action_divider = 2131558723;
        public static final int action_menu_divider = 2131558402;
        public static final int action_menu_presenter = 2131558403;
        public static final int action_mode_bar = 2131558568;
        public static final int action_mode_bar_stub = 2131558567;
        public static final int action_mode_close_button = 2131558540;
        public static final int activity_chooser_view_content = 2131558541;
        public static final int add = 2131558433;
        public static final int adjust_height = 2131558484;
        public static final int adjust_width = 2131558485;
        public static final int alertTitle = 2131558553;
        public static final int always = 2131558489;
        public static final int android_pay = 2131558537;
        public static final int android_pay_dark = 2131558528;
        public static final int android_pay_light = 2131558529;
        public static final int android_pay_light_with_border = 2131558530;
        public static final int art = 2131558712;
        public static final int audio_empty_message = 2131558685;
        public static final int audio_list_view = 2131558683;
        public static final int auto = 2131558459;
        public static final int beginning = 2131558482;
        public static final int book_now = 2131558521;
        public static final int bottom = 2131558440;
        public static final int button = 2131558672;
        public static final int buttonContainer = 2131558667;
        public static final int buttonPanel = 2131558548;
        public static final int buttons = 2131558716;
        public static final int buyButton = 2131558518;
        public static final int buy_now = 2131558522;
        public static final int buy_with = 2131558523;
        public static final int buy_with_google = 2131558524;
        public static final int cancel_action = 2131558720;
        public static final int cast_featurehighlight_help_text_body_view = 2131558404;
        public static final int cast_featurehighlight_help_text_header_view = 2131558405;
        public static final int cast_featurehighlight_view = 2131558406;
        public static final int cast_notification_id = 2131558407;
        public static final int center = 2131558441;
        public static final int checkbox = 2131558562;
        public static final int chronometer = 2131558726;
        public static final int classic = 2131558531;
        public static final int collapseActionView = 2131558490;

        public static final int contact = 2131558479;
        public static final int container = 2131558605;
        public static final int container_all = 2131558673;
        public static final int container_current = 2131558674;
        public static final int contentPanel = 2131558554;
        public static final int crash_reporting_present = 2131558408;
        public static final int custom = 2131558560;
        public static final int customPanel = 2131558559;
        public static final int dark = 2131558457;
        public static final int decor_content_parent = 2131558569;
        public static final int default_activity_button = 2131558544;
        public static final int default_control_frame = 2131558711;
        public static final int demote_common_words = 2131558501;
        public static final int demote_rfc822_hostnames = 2131558502;
        public static final int disableHome = 2131558421;
        public static final int disconnect = 2131558717;
        public static final int donate_with = 2131558525;
        public static final int donate_with_google = 2131558526;
        public static final int edit_query = 2131558573;
        public static final int email = 2131558480;

        public static final int end = 2131558444;
        public static final int end_padder = 2131558729;
        public static final int expand_activities_button = 2131558542;
        public static final int expanded_menu = 2131558561;
        public static final int google_wallet_classic = 2131558532;
        public static final int google_wallet_grayscale = 2131558533;
        public static final int google_wallet_monochrome = 2131558534;
        public static final int grayscale = 2131558535;

        public static final int grid = 2131558665;
        public static final int holo_dark = 2131558512;
        public static final int holo_light = 2131558513;
        public static final int home = 2131558411;
        public static final int homeAsUp = 2131558422;
        public static final int html = 2131558497;
        public static final int hybrid = 2131558486;
        public static final int icon = 2131558546;
        public static final int icon_only = 2131558507;
        public static final int icon_uri = 2131558469;
        public static final int icon_view = 2131558675;
        public static final int ifRoom = 2131558491;
        public static final int image = 2131558543;
        public static final int index_entity_types = 2131558503;
        public static final int info = 2131558728;
        public static final int instant_message = 2131558481;
        public static final int intent_action = 2131558470;
        public static final int intent_activity = 2131558471;
        public static final int intent_data = 2131558472;
        public static final int intent_data_id = 2131558473;
        public static final int intent_extra_data = 2131558474;
        public static final int large_icon_uri = 2131558475;
        public static final int light = 2131558458;
        public static final int line1 = 2131558724;
        public static final int line3 = 2131558727;
        public static final int listMode = 2131558418;

        public static final int list_item = 2131558545;
        public static final int loading_view = 2131558677;
        public static final int logo_only = 2131558527;
        public static final int match_global_nicknames = 2131558504;
        public static final int match_parent = 2131558520;
        public static final int media_actions = 2131558722;

        public static final int media_route_control_frame = 2131558710;
        public static final int media_route_list = 2131558706;
        public static final int media_route_volume_layout = 2131558714;
        public static final int media_route_volume_slider = 2131558715;

        public static final int message = 2131558666;
        public static final int middle = 2131558483;
        public static final int monochrome = 2131558536;

        public static final int multiply = 2131558434;
        public static final int negative = 2131558669;
        public static final int neutral = 2131558668;
        public static final int never = 2131558492;
        public static final int none = 2131558423;
        public static final int normal = 2131558419;
        public static final int omnibox_title_section = 2131558505;
        public static final int omnibox_url_section = 2131558506;

        public static final int parentPanel = 2131558550;
        public static final int place_autocomplete_clear_button = 2131558732;

        public static final int place_autocomplete_powered_by_google = 2131558734;

        public static final int place_autocomplete_prediction_primary_text = 2131558736;
        public static final int place_autocomplete_prediction_secondary_text = 2131558737;

        public static final int place_autocomplete_progress = 2131558735;
        public static final int place_autocomplete_search_button = 2131558730;
        public static final int place_autocomplete_search_input = 2131558731;
        public static final int place_autocomplete_separator = 2131558733;

        public static final int plain = 2131558498;
        public static final int play_pause = 2131558676;

        public static final int positive = 2131558670;
        public static final int production = 2131558514;
        public static final int progressBar = 2131558680;
        public static final int progress_circular = 2131558413;
        public static final int progress_horizontal = 2131558414;
        public static final int radio = 2131558564;
        public static final int rfc822 = 2131558499;
        public static final int route_name = 2131558708;
        public static final int sandbox = 2131558515;
        public static final int satellite = 2131558487;
        public static final int screen = 2131558435;
        public static final int scrollIndicatorDown = 2131558558;
        public static final int scrollIndicatorUp = 2131558555;
        public static final int scrollView = 2131558556;

        public static final int search_badge = 2131558575;
        public static final int search_bar = 2131558574;
        public static final int search_button = 2131558576;
        public static final int search_close_btn = 2131558581;
        public static final int search_edit_frame = 2131558577;
        public static final int search_go_btn = 2131558583;
        public static final int search_mag_icon = 2131558578;
        public static final int search_plate = 2131558579;
        public static final int search_src_text = 2131558580;
        public static final int search_voice_btn = 2131558584;
        public static final int select_dialog_listview = 2131558585;
        public static final int selectionDetails = 2131558519;
        public static final int settings = 2131558709;
        /**
         * The seven shared_ fields have no initializer; each is assigned once in the static block
         * at the end of this class, so they are not inlined into callers.
         */
        public static final int shared_copy;
        public static final int shared_facebook;
        public static final int shared_google_plus;
        public static final int shared_messenger;
        public static final int shared_sms;
        public static final int shared_twiter;
        public static final int shared_whatsapp;
        public static final int shortcut = 2131558563;
        public static final int showCustom = 2131558424;
        public static final int showHome = 2131558425;


        public static final int showTitle = 2131558426;
        public static final int slide = 2131558456;
        public static final int spacer = 2131558549;
        public static final int split_action_bar = 2131558415;
        public static final int src_atop = 2131558436;
        public static final int src_in = 2131558437;
        public static final int src_over = 2131558438;
        public static final int standard = 2131558508;
        public static final int status_bar_latest_event_content = 2131558721;
        public static final int stop = 2131558718;
        public static final int strict_sandbox = 2131558516;
        public static final int submenuarrow = 2131558565;
        public static final int submit_area = 2131558582;
        public static final int subtitle = 2131558713;
        public static final int subtitle_view = 2131558679;
        public static final int tabMode = 2131558420;
        public static final int tab_host = 2131558681;
        public static final int terrain = 2131558488;
        public static final int test = 2131558517;
        public static final int text = 2131558686;
        public static final int text1 = 2131558476;
        public static final int text2 = 2131558477;
        public static final int textSpacerNoButtons = 2131558557;
        public static final int textTitle = 2131558671;
        public static final int text_empty_message = 2131558684;
        public static final int text_list_view = 2131558682;
        public static final int thing_proto = 2131558478;
        public static final int time = 2131558725;

        public static final int title = 2131558547;
        public static final int title_bar = 2131558707;
        public static final int title_template = 2131558552;
        public static final int title_view = 2131558678;
        public static final int top = 2131558449;
        public static final int topPanel = 2131558551;
        public static final int up = 2131558416;
        public static final int url = 2131558500;
        public static final int useLogo = 2131558427;
        public static final int wide = 2131558509;
        public static final int withText = 2131558493;
        public static final int wrap_content = 2131558439;

        static {
            // Each line here pairs with a blank final declared above; a new shared_ field needs
            // its own line here or the class does not compile.
            shared_copy = 2131558744;
            shared_facebook = 2131558738;
            shared_google_plus = 2131558740;
            shared_messenger = 2131558742;
            shared_sms = 2131558743;
            shared_twiter = 2131558739;
            shared_whatsapp = 2131558741;
        }
    }

}
