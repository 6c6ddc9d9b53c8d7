/*
 * Reads the Android contacts provider through a ContentResolver and turns rows into ContactModel
 * or ContactDetail objects. Each lookup first reads contact rows (id, display name, photo URI,
 * has-phone flag), then runs a second query on the Phone data table, filtered by CONTACT_ID, for
 * each contact that reports a phone. The list methods keep the last number found and drop contacts
 * with no number. The single-contact methods keep the first number and return the contact even
 * when it has none. Without read access to contacts, the provider refuses these queries.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

import com.lorvedor.app.model.contact.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class ContactRepository {
    /**
     * Returns the first row of a PhoneLookup match for the given number, or null when the cursor
     * is null or has no rows.
     */
    public static ContactModel findContactByPhone(Context context, String phone) {
        ContactModel contact = null;
        ContentResolver cr = context.getContentResolver();
        // The number is URI-encoded into the filter path so characters such as + or spaces stay
        // inside one path segment.
        Uri uri = Uri
                .withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contact = new ContactModel();

                String contactId = cursor
                        .getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String contactName = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                // A contact without a photo gives null here, and the model stores that null.
                String photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI));
                String phoneNumber = cursor.getString(cursor.getColumnIndex
                        (ContactsContract.PhoneLookup.NUMBER));

                contact.setId(contactId);
                contact.setName(contactName);
                contact.setPhotoUri(photoUri);
                contact.setPhoneNumber(phoneNumber);
                // The break limits the loop to one pass, so when several contacts share the number
                // only the one the provider lists first is returned.
                break;
            }
            cursor.close();
        }

        return contact;
    }

    /**
     * Returns every contact with at least one non-empty phone number, sorted by display name. It
     * returns null only if the contacts query itself returns null; an empty list means the query
     * worked but no contact qualified.
     */
    public static List<ContactModel> getAllContacts(Context context) {

        List<ContactModel> returnValue = null;

        ContentResolver cr = context.getContentResolver();
        // Only these four columns are read from the Contacts table; the phone number is not among
        // them and comes from a second query.
        String[] PROJECTION = new String[]{
                ContactsContract.Contacts._ID,
                Build.VERSION.SDK_INT >= 11 ?
                        ContactsContract.Contacts.DISPLAY_NAME
                        : ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_URI,
                ContactsContract.PhoneLookup.HAS_PHONE_NUMBER,};

        // DISPLAY_NAME with no direction uses SQL's default ascending order, so both sides of the
        // check sort A to Z.
        String sortOrder = Build.VERSION.SDK_INT >= 11 ?
                ContactsContract.Contacts.DISPLAY_NAME
                : ContactsContract.Contacts.DISPLAY_NAME + " ASC";
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI,
                PROJECTION, null, null, sortOrder);
        if (cursor != null) {

            String contactId;
            String contactName;
            String photoUri;
            String phoneNumber;

            List<ContactModel> contactModels = new ArrayList<ContactModel>();
            int idx;

            while (cursor.moveToNext()) {
                // get the contact ID
                idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                contactId = cursor.getString(idx);
                // get the contact name
                idx = cursor.getColumnIndex(Build.VERSION.SDK_INT >= 11 ?
                        ContactsContract.Contacts.DISPLAY_NAME
                        : ContactsContract.Contacts.DISPLAY_NAME);
                contactName = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI);
                photoUri = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                // HAS_PHONE_NUMBER is 1 when the contact has a number and 0 otherwise. It is read
                // as text and parsed, so a null value would make parseInt throw
                // NumberFormatException and end the whole method.
                int hasPhone = Integer.parseInt(cursor.getString(idx));

                if (hasPhone > 0) {

                    // One extra query per contact that has a phone. It selects the Phone rows
                    // whose CONTACT_ID equals this contact's id, and the id is passed as a bound
                    // argument rather than pasted into the SQL.
                    Cursor phones = cr.query(
                            Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new
                                    String[]{contactId}, null);


                    if (phones != null) {
                        idx = phones.getColumnIndex(Phone.NUMBER);
                        // Reset for each contact so a previous contact's number cannot carry over.
                        // The loop below overwrites it on every row, so a contact with numbers A
                        // then B ends up with B.
                        phoneNumber = "";
                        while (phones.moveToNext()) {
                            phoneNumber = phones.getString(idx);
                        }
                        phones.close();

                        // If the flag was set but the Phone rows gave no number, or only empty
                        // ones, the contact is left out of the list.
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            ContactModel contactModel = new ContactModel();
                            contactModel.setId(contactId);
                            contactModel.setName(contactName);
                            contactModel.setPhotoUri(photoUri);
                            contactModel.setPhoneNumber(phoneNumber);

                            contactModels.add(contactModel);

                        }
                    }
                }

            }

            // The list is assigned only after the loop, so the method returns null exactly when
            // the contacts cursor was null.
            returnValue = contactModels;

            cursor.close();
        }
        return returnValue;
    }

    /**
     * Uses the same algorithm as getAllContacts, but the contact rows come from the caller's uri.
     * That uri must expose the four projected columns; phone numbers still come from the Phone
     * table.
     */
    public static List<ContactModel> getContactsFromUri(Context context, Uri uri) {
        List<ContactModel> returnValue = null;

        ContentResolver cr = context.getContentResolver();
        String[] PROJECTION = new String[]{
                ContactsContract.Contacts._ID,
                Build.VERSION.SDK_INT >= 11 ?
                        ContactsContract.Contacts.DISPLAY_NAME
                        : ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_URI,
                ContactsContract.PhoneLookup.HAS_PHONE_NUMBER,};

        String sortOrder = Build.VERSION.SDK_INT >= 11 ?
                ContactsContract.Contacts.DISPLAY_NAME
                : ContactsContract.Contacts.DISPLAY_NAME + " ASC";
        Cursor cursor = cr.query(uri, PROJECTION, null, null, sortOrder);
        if (cursor != null) {

            String contactId;
            String contactName;
            String photoUri;
            String phoneNumber;

            List<ContactModel> contactModels = new ArrayList<ContactModel>();
            int idx;

            while (cursor.moveToNext()) {
                // get the contact ID
                idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                contactId = cursor.getString(idx);
                // get the contact name
                idx = cursor.getColumnIndex(Build.VERSION.SDK_INT >= 11 ?
                        ContactsContract.Contacts.DISPLAY_NAME
                        : ContactsContract.Contacts.DISPLAY_NAME);
                contactName = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI);
                photoUri = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                int hasPhone = Integer.parseInt(cursor.getString(idx));

                if (hasPhone > 0) {

                    Cursor phones = cr.query(
                            Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new
                                    String[]{contactId}, null);


                    if (phones != null) {
                        idx = phones.getColumnIndex(Phone.NUMBER);
                        // As in getAllContacts, the last Phone row wins.
                        phoneNumber = "";
                        while (phones.moveToNext()) {
                            phoneNumber = phones.getString(idx);
                        }
                        phones.close();

                        if (!TextUtils.isEmpty(phoneNumber)) {
                            ContactModel contactModel = new ContactModel();
                            contactModel.setId(contactId);
                            contactModel.setName(contactName);
                            contactModel.setPhotoUri(photoUri);
                            contactModel.setPhoneNumber(phoneNumber);

                            contactModels.add(contactModel);

                        }
                    }
                }

            }

            returnValue = contactModels;

            cursor.close();
        }
        return returnValue;
    }

    /**
     * Looks up one contact by _ID and returns it with its first phone number, or null if the
     * cursor is null or no row matches. Unlike the list methods, a contact without a number is
     * still returned, with a null phone number.
     */
    public static ContactModel getContactById(Context context, String contactId) {

        ContactModel contactModel = null;
        String phoneNumber = null;

        ContentResolver cr = context.getContentResolver();
        String selection = ContactsContract.Contacts._ID + " = ? ";
        // String.valueOf turns a null id into the text "null", which matches no numeric _ID, so
        // the method returns null.
        String[] selectionArgs = {String.valueOf(contactId)};
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, null,
                selection, selectionArgs, null);

        if (cursor != null) {

            String name;
            String photoUri;
            if (cursor.moveToNext()) {
                int idx;
                contactModel = new ContactModel();

                idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                // The id is replaced by the row's own _ID, which then drives the phone query and
                // is stored on the model.
                contactId = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                name = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
                photoUri = cursor.getString(idx);

                // Here the flag is read with getInt, so no parse step is needed.
                if (cursor.getInt(cursor
                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr
                            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                            + " = ?",
                                    new String[]{contactId}, null);

                    // Only the first Phone row is read, so a contact with numbers A then B yields
                    // A, the opposite of the list methods.
                    if (pCur != null && pCur.moveToNext()) {
                        idx = pCur
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        phoneNumber = pCur.getString(idx);

                    }

                    pCur.close();
                }

                contactModel.setId(contactId);
                contactModel.setName(name);
                contactModel.setPhotoUri(photoUri);
                contactModel.setPhoneNumber(phoneNumber);
            }
            cursor.close();
        }

        return contactModel;
    }

    /**
     * Runs the same two-step lookup as getContactById: the contact row by _ID, then its first
     * Phone row. It fills a ContactDetail instead, and returns null if the cursor is null or no
     * row matches.
     */
    public static ContactDetail getContactDetailById(Context context, String contactId) {

        ContactDetail contactDetail = null;
        String phoneNumber = null;

        ContentResolver cr = context.getContentResolver();
        String selection = ContactsContract.Contacts._ID + " = ? ";
        String[] selectionArgs = {String.valueOf(contactId)};
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, null,
                selection, selectionArgs, null);

        if (cursor != null) {

            String name;
            String avatarUrl;
            if (cursor.moveToNext()) {
                int idx;
                contactDetail = new ContactDetail();

                idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                contactId = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                name = cursor.getString(idx);

                idx = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
                avatarUrl = cursor.getString(idx);

                if (cursor.getInt(cursor
                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr
                            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                            + " = ?",
                                    new String[]{contactId}, null);

                    if (pCur != null && pCur.moveToNext()) {
                        idx = pCur
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        phoneNumber = pCur.getString(idx);

                    }

                    pCur.close();
                }

                contactDetail.setName(contactId);
                // Same field pairing as EntityModelMapper.toContactEntity: id, name, photo, number.
                contactDetail.setAvatarUrl(name);
                contactDetail.setPhone(avatarUrl);
                contactDetail.setEmail(phoneNumber);
            }
            cursor.close();
        }

        return contactDetail;
    }
}
