/*
 * Table and column names shared by the ActiveAndroid models and any queries against them. Each
 * nested interface groups one table's NAME with its Column constants. Models bind to these strings
 * through their annotations, so renaming a constant's value renames the database column and breaks
 * existing rows unless the schema is migrated. Several tables declare the same column string under
 * different interfaces. Those copies must stay equal for joins and references to line up.
 */
package com.lorvedor.app.data.db.schema;

public class Schema {
    public Schema() {
    }

    public interface Group {

        String NAME = "tbl_group";

        interface Column {
            String GROUP_ID = "group_id";
            String GROUP_NAME = "group_name";
            String GROUP_MESSAGE = "group_message";
            /**
             * Same string as TagGroup.Column.TAG_GROUP_GROUP_REF, so either constant names the
             * join table's group column.
             */
            String TAG_GROUP_GROUP_REF = "tag_group_group_ref";
            /**
             * Matches the Id primary key that ActiveAndroid's Model adds to every table.
             */
            String ID = "Id";
        }
    }

    public interface Contact {
        String NAME = "tbl_contact";

        interface Column {
            String CONTACT_ID = "contact_id";
            String CONTACT_NAME = "contact_name";
            String CONTACT_PHOTO_URI = "contact_photo_uri";
            String CONTACT_PHONE_NUMBER = "contact_phone_number";
            /**
             * Read both by AaContact's group field and by AaGroup.getListContact, so the two stay
             * linked only while this value is shared.
             */
            String GROUP_REF = "group_ref";
        }
    }

    public interface Tag {

        String NAME = "tbl_tag";

        interface Column {
            /**
             * The ActiveAndroid primary key, distinct from the tag_id column below.
             */
            String ID = "Id";
            String TAG_ID = "tag_id";
            String TAG_TITLE = "tag_title";
            String TAG_COLOR = "tag_color";
            String TAG_MESSAGE = "tag_message";
            String TAG_ENABLED = "tag_enabled";
            String TAG_ENABLE_RESPONSE_SMS = "tag_enable_response_sms";
            String TAG_RUN_BY_MODE = "tag_run_by_mode";
            String TAG_TIME_FROM = "tag_time_from";
            String TAG_TIME_TO = "tag_time_to";
            String TAG_DATE_FROM = "tag_date_from";
            String TAG_DATE_TO = "tag_date_to";
            String TAG_DATE_WEEK_DAYS = "tag_week_days";
            String TAG_ENABLE_GROUP_CONTACT = "tag_enable_group_contact";
            String TAG_REPLY_LIST_MODE = "tag_reply_list_mode";
            String TAG_REPLY_LIST_GROUP = "tag_reply_list_group";
            String TAG_NO_REPLY_LIST_MODE = "tag_no_reply_list_mode";
            String TAG_NO_REPLY_LIST_GROUP = "tag_no_reply_list_group";
            String TAG_ENABLE_RESPONSE_MISSING_CALL = "tag_enable_response_missing_call";
            String TAG_GROUP_MESSAGE = "tag_group_message";
            /**
             * Same string as TagGroup.Column.TAG_GROUP_TAG_REF.
             */
            String TAG_GROUP_TAG_REF = "tag_group_tag_ref";
        }
    }

    public interface TagGroup {
        String NAME = "tbl_tag_group";

        interface Column {
            /**
             * The join table's ActiveAndroid primary key, not a tag or group id.
             */
            String TAG_GROUP_ID = "Id";
            String TAG_GROUP_TAG_REF = "tag_group_tag_ref";
            String TAG_GROUP_GROUP_REF = "tag_group_group_ref";
        }
    }

    public interface History {
        String NAME = "tbl_history";

        interface Column {
            String HISTORY_ID = "Id";
            String HISTORY_CONTACT_ID = "history_contact_id";
            String HISTORY_PHONE_NUMBER = "history_phone_number";
            String HISTORY_MESSAGE = "history_message";
            /**
             * The column value differs from the constant's name: it is history_contact_time.
             */
            String HISTORY_TIME = "history_contact_time";
        }

    }

    public interface Schedule {
        String NAME = "tbl_schedule";

        interface Column {
            String SCHEDULE_ID = "Id";
            /**
             * The column value uses "groups", which differs from the constant's spelling.
             */
            String SCHEDULE_GROUP_IDS = "schedule_groups_ids";
            String SCHEDULE_CONTACT_ID = "schedule_contact_id";
            /**
             * AaSchedule maps this plural column; SCHEDULE_CONTACT_ID above is a different column.
             */
            String SCHEDULE_CONTACT_IDS = "schedule_contact_ids";
            String SCHEDULE_MESSAGE = "schedule_message";
            String SCHEDULE_PHONE_NUMBER = "schedule_phone_number";
            String SCHEDULE_ENABLED = "schedule_enabled";
            String SCHEDULE_IS_SEND = "schedule_is_send";
            String SCHEDULE_DAYS_OF_WEEK = "schedule_dow";
            String SCHEDULE_HOUR = "schedule_hour";
            String SCHEDULE_MINUTES = "schedule_minutes";
            String SCHEDULE_REPEAT = "schedule_repeat";
            String SCHEDULE_INTERVAL = "schedule_interval";
            String SCHEDULE_REPEAT_MODE = "schedule_repeat_mode";
            String SCHEDULE_TIME = "schedule_time";

        }

    }
}
