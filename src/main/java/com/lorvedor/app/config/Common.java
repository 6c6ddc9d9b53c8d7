/*
 * Groups shared constants into nested holder classes: intent extra keys, intent action strings,
 * int tags, schedule codes, purchase SKU names, preference keys and event names. Nothing here
 * holds state or runs logic. Every member is a static final value or an enum constant, so other
 * code only reads them. The keys in KeyExtra join one of two prefixes with a suffix, while most
 * other strings are literals.
 */
package com.lorvedor.app.config;

public class Common {

    /**
     * As compile-time constants, the primitive and String values here are copied into the classes
     * that use them, so changing one means rebuilding those classes too.
     */
    public static final long TIME_AD = 5000;
    /**
     * Two prefixes exist. keyPrefix is public, while KEY_PREFIX has package access and can only be
     * read inside this package. They hold different strings, so a key built on one never equals a
     * key built on the other.
     */
    public static final String keyPrefix = "com.roxwin.android.";
    static final String KEY_PREFIX = "com.roxwin.app.";

    /**
     * The reply codes 100 to 105 and the run codes 1 to 3 do not overlap, so one switch can tell
     * them apart.
     */
    public static final class Tag {
        public static final int REPLY_ALL = 100;
        public static final int REPLY_CONTACT = 101;
        public static final int REPLY_GROUP = 102;
        public static final int NO_REPLY_NONE = 103;
        public static final int NO_REPLY_CONTACT = 104;
        public static final int NO_REPLY_GROUP = 105;

        public static final int RUN_BY_TIME = 1;
        public static final int RUN_BY_DATE = 2;
        public static final int RUN_BY_WEEK = 3;
    }

    public static final class KeyExtra {
        /**
         * CHECKING_MESSAGE, RESULT_MESSAGE, MORE_KEY, PROMOTION, URL and PHONE_NETWORK use
         * KEY_PREFIX, and every other key here uses keyPrefix. Sender and receiver should both use
         * these constants rather than rebuilding the strings.
         */
        public static final String CHECKING_MESSAGE = KEY_PREFIX + "checking.message";
        public static final String RESULT_MESSAGE = KEY_PREFIX + "result.message";
        public static final String POSITION_KEY = keyPrefix + "position.key";
        public static final String SEARCH_KEY = keyPrefix + "search.key";
        public static final String GROUP_KEY = keyPrefix + "group.key";
        public static final String CONTACT_LIST_KEY = keyPrefix + "contact_list.key";
        public static final String GROUP_LIST_KEY = keyPrefix + "group_list.key";
        public static final String SCHEDULE_ID_KEY = keyPrefix + "schedule_id.key";
        public static final String SCHEDULE_KEY = keyPrefix + "schedule.key";
        public static final String TAG_KEY = keyPrefix + "tag.key";
        public static final String TITLE_KEY = keyPrefix + "title.key";
        public static final String MISSING_TIME_KEY = keyPrefix + "missing_time.key";
        public static final String MISSING_PHONE_KEY = keyPrefix + "missing_phone.key";
        public static final String REPLY_MODE = keyPrefix + "reply_mode.key";
        public static final String RECURRENCE_KEY = keyPrefix + "recurrence.key";
        public static final String MORE_KEY = KEY_PREFIX + "more";
        public static final String PROMOTION = KEY_PREFIX + "promotion";
        public static final String URL = KEY_PREFIX + "url";
        public static final String PHONE_NETWORK = KEY_PREFIX + "phone.network";

    }

    public static final class Schedule {
        public static final class Weekly {
            /**
             * Days count from 0 with Monday first, unlike java.util.Calendar where SUNDAY is 1 and
             * MONDAY is 2, so converting between them needs a mapping.
             */
            public static final int MONDAY = 0;
            public static final int TUESDAY = 1;
            public static final int WEDNESDAY = 2;
            public static final int THURSDAY = 3;
            public static final int FRIDAY = 4;
            public static final int SATURDAY = 5;
            public static final int SUNDAY = 6;
        }

        public static final class RepeatMode {
            /**
             * Repeat modes are plain int codes 0 to 3 with no check here; any other int matches
             * none of them.
             */
            public static final int DAILY = 0;
            public static final int WEEKLY = 1;
            public static final int MONTHLY = 2;
            public static final int YEARLY = 3;
        }
    }

    /**
     * Unlike KeyExtra, these are literal strings with no shared prefix; ACTION_MISSING_SMS and
     * ACTION_MISSING_CALL are full action names rather than extra keys.
     */
    public static final class IntentString {
        public static final String WEB_URL = "web_url";

        public static final String RESULT_URL = "resultUrl";
        public static final String HOSTING_URL = "hostingUrl";
        public static final String APP_TYPE = "what_is_app_type";
        public static final String IS_ACTION_MODULE = "is_action_module";
        public static final String SCREEN_TITLE = "this_is_screen_title";
        public static final String BACK_TO_DEV_APP_LIST = "back_to_dev_app_list";
        public static final String ACTION_MODE = "action_mode";
        public static final String POST_BACK_DEV_LOGIN = "post_back_dev_login";
        public static final String CHECKOUT_MODE = "checkout_mode";
        public static final String BILLING_MODE = "billing";
        public static final String SHIPPING_MODE = "shipping";

        public static final String CHECKOUT_TYPE = "checkout_type";

        public static final String BILLING_ADDRESS_DATA = "billing_address_data";
        public static final String SHIPPING_ADDRESS_DATA = "shippinging_address_data";
        public static final String SHIPPING_LIST_DATA = "shippinging_list_data";
        public static final String CART_DATA = "cart_data";
        public static final String ADDRESS_TYPE = "address_type";
        public static final String SELECT_BILLING = "select_billing";
        public static final String SELECT_SHIPPING = "select_shipping";
        public static final String ADDRESS_MODEL = "address_model";
        public static final String ADDRESS_ID = "address_id";
        public static final String CHECKOUT_METHOD = "checkout_method";
        public static final String GUEST = "guest";
        public static final String ORDER_ID = "order_id";
        public static final String PAYMENT_METHOD_TITLE = "title";
        public static final String PAYMENT_METHOD_CODE = "code";

        public static final String ACTION_MISSING_SMS = "com.roxwin.android.action_missing_sms";
        public static final String ACTION_MISSING_CALL = "com.roxwin.android.action_missing_call";
    }

    /**
     * Shares its simple name with android.content.Intent, so a class that uses both must qualify
     * one of them.
     */
    public static final class Intent {
        public static final String ACTION_SEND_MESSAGE = "com.roxwin.app.action.send_message";
        public static final String ACTION_GET_GOLD = "com.roxwin.app.action.get_gold";
        public static final String ACTION_GET_PROMOTION = "com.roxwin.app.action.get_promotion";
    }

    public static final class Purchase {
        /**
         * ENABLE_TEST is a constant false, so any branch guarded by it never runs unless the value
         * is changed and its users are rebuilt.
         */
        public static final boolean ENABLE_TEST = false;
        public static final String SKU_REMOVE_AD = "remove_ad";
        public static final String SKU_PRO_VERSION = "version_pro";

        /**
         * MORE_SKUS lists only the pro version SKU; SKU_REMOVE_AD is not in it.
         */
        public static final String[] MORE_SKUS = {SKU_PRO_VERSION};
    }

    public static final class Setting {
        /**
         * Preference keys should stay unchanged, since a renamed key no longer finds values stored
         * under the old name.
         */
        public static final String KEY_PHONE_NETWORK = "pre_phone_network";
        public static final String KEY_RATE = "pre_rate";
        public static final String KEY_TIME_NOTIFICATION = "pre_time_notification";
        public static final String KEY_ENABLE_NOTIFICATION = "pre_enable_notification";
        public static final String KEY_LOCATION_GOLD = "pre_location_gold";
    }

    public enum Event {
        REFRESH
    }

    public static final class LogEvent {
        /**
         * Event name strings, kept as plain literals unlike the prefixed extra keys.
         */
        public static final String INIT = "init";
        public static final String HISTORY = "history";
        public static final String SETTING = "setting";
        public static final String SETUP_ALARM = "setup_alarm";
        public static final String STOP = "stop";
        public static final String PLAY = "play";
        public static final String PLAY_RANDOM = "play_random";
        public static final String MUTE = "mute";
        public static final String REMOVE_ADS = "remove_ads";
        public static final String MORE_APP = "more_app";
        public static final String ABOUT = "about";
        public static final String CREATE_COMBO = "create_combo";
        public static final String EDIT_COMBO = "edit_combo";
        public static final String WHITE_NOISE = "white_noise";
        public static final String RELAX_COMBO = "relax_combo";
        public static final String BLOCK_AD = "block_advertisement";
        public static final String TIME_NOTIFICATION = "time_notification";
        public static final String PHONE_NETWORK = "phone_network";
        public static final String RATE = "rate";
        public static final String ENABLE_NOTIFICATION = "enable_notification";
        public static final String SHARE = "share";
        public static final String SPLASH = "splash";
        public static final String PROMOTION = "promotion";
        public static final String WEB = "web";
        public static final String FAST_RECHARGE = "fast_recharge";
        public static final String PROMOTION_DETAIL = "promotion_detail";
    }

}
