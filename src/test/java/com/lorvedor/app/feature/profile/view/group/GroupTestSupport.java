package com.lorvedor.app.feature.profile.view.group;

import android.os.Looper;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import unnamed.ContactMapper;
import unnamed.EntityModelMapper;
import unnamed.GroupDao;
import unnamed.ModelMapper;
import unnamed.ReplyItem;
import unnamed.ReplyList;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the group and contact tests: groups stored the way UpdateGroupTask stores them,
 * and waiting for the use cases, which run on a background thread and answer on the main looper.
 */
public final class GroupTestSupport {

    private GroupTestSupport() {
    }

    public static ContactModel contact(String id, String name, String number) {
        ContactModel contact = new ContactModel();
        contact.setId(id);
        contact.setName(name);
        contact.setPhoneNumber(number);
        return contact;
    }

    /** Stores the group and its contacts through the app's mappers and DAOs; returns its row id. */
    public static long saveGroup(String name, String message, ContactModel... contacts) {
        GroupModel model = new GroupModel();
        model.setName(name);
        model.setMessage(message);
        model.setContacts(Arrays.asList(contacts));
        ReplyList dto = new ModelMapper().toReplyList(new EntityModelMapper().toGroupEntity(model));
        AaGroup group = GroupDao.saveGroup(dto);
        for (ReplyItem item : dto.getItems()) {
            ContactMapper.saveContact(group, item);
        }
        return group.getId();
    }

    public static List<AaGroup> storedGroups() {
        return new Select().from(AaGroup.class).execute();
    }

    /**
     * Starts a test clean: no stored group or contact (the database file outlives a test here), a
     * fresh default event bus (the screens of an earlier test are never destroyed, so they would
     * stay subscribed) and clicks enabled.
     */
    public static void reset() {
        new Delete().from(AaContact.class).execute();
        new Delete().from(AaGroup.class).execute();
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }
}
