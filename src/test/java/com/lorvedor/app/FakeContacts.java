/*
 * Answers contacts queries from memory. add() builds one map per contact holding every column any
 * supported uri might ask for. query() picks rows by uri prefix, narrows them with a single
 * "column = ?" selection, and copies the requested columns into a MatrixCursor. Because one map
 * serves Contacts, Phone and PhoneLookup alike, a contact looks consistent across all three.
 * Writes are refused, so only add() changes the data, and install() must run before the app
 * queries the authority.
 */
package com.lorvedor.app;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper: a small device contacts provider registered under Robolectric for the
 * "com.android.contacts" authority. It holds the contacts a test adds and answers the queries the
 * app makes: Contacts.CONTENT_URI (optionally "_id = ?"), a single contact uri (as returned by
 * ACTION_PICK), Phone.CONTENT_URI (optionally "contact_id = ?") and PhoneLookup.CONTENT_FILTER_URI.
 *
 * <pre>
 * FakeContacts contacts = FakeContacts.install();
 * contacts.add(1, "Alice", "5551234");
 * Uri picked = FakeContacts.contactUri(1);
 * </pre>
 */
public class FakeContacts extends ContentProvider {

    /**
     * Kept in insertion order, which is the order cursors return rows; duplicate ids are not
     * rejected, so adding an id twice yields two rows.
     */
    private final List<Map<String, Object>> contacts = new ArrayList<>();

    /** Registers a fresh, empty provider for the contacts authority and returns it. */
    public static FakeContacts install() {
        // Robolectric creates the instance and calls onCreate; the returned object is the
        // registered one, so add() on it is seen by the app's ContentResolver.
        return Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
    }

    /** The uri the system contact picker hands back for the contact with this id. */
    public static Uri contactUri(long id) {
        // Example: id 1 gives Contacts.CONTENT_URI with "/1" appended, which query() treats as a
        // single-contact lookup.
        return ContentUris.withAppendedId(Contacts.CONTENT_URI, id);
    }

    public FakeContacts add(long id, String name, String number) {
        return add(id, name, number, null);
    }

    /** Adds a contact; a null or empty number makes a contact without a phone. */
    public FakeContacts add(long id, String name, String number, String photoUri) {
        Map<String, Object> contact = new LinkedHashMap<>();
        // Ids are stored as strings because selection arguments arrive as strings and filter
        // compares values through String.valueOf.
        contact.put(Contacts._ID, String.valueOf(id));
        // CONTACT_ID equals _ID, so a "contact_id = ?" selection on phones finds the same contact
        // as "_id = ?".
        contact.put(Phone.CONTACT_ID, String.valueOf(id));
        contact.put(Contacts.DISPLAY_NAME, name);
        contact.put(Contacts.PHOTO_URI, photoUri);
        contact.put(Contacts.PHOTO_THUMBNAIL_URI, photoUri);
        // The number is stored under both contract names so projections from either contract find
        // it.
        contact.put(Phone.NUMBER, number);
        contact.put(PhoneLookup.NUMBER, number);
        // Stored as an Integer, unlike the other columns; String.valueOf makes it "0" or "1" for
        // selections.
        contact.put(Contacts.HAS_PHONE_NUMBER, number == null || number.isEmpty() ? 0 : 1);
        contacts.add(contact);
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<String> segments = uri.getPathSegments();
        List<Map<String, Object>> rows = new ArrayList<>();
        // Uris are matched by string prefix, so any uri under one of these bases lands in that
        // branch; any other uri leaves rows empty.
        if (uri.toString().startsWith(PhoneLookup.CONTENT_FILTER_URI.toString())) {
            // The number to look up is the last path segment, which getLastPathSegment returns
            // already decoded.
            String number = uri.getLastPathSegment();
            for (Map<String, Object> contact : contacts) {
                Object own = contact.get(Phone.NUMBER);
                // PhoneNumberUtils.compare tolerates formatting, so a lookup with spaces or dashes
                // can still match a stored number; contacts with a null number are skipped.
                if (own != null && PhoneNumberUtils.compare(number, (String) own)) {
                    rows.add(contact);
                }
            }
        } else if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
            for (Map<String, Object> contact : contacts) {
                // A null number means no phone row; the selection applied below may narrow the
                // rows to one contact_id.
                if (contact.get(Phone.NUMBER) != null) {
                    rows.add(contact);
                }
            }
        } else if (uri.toString().startsWith(Contacts.CONTENT_URI.toString())) {
            // Contacts.CONTENT_URI alone has one segment and returns every contact; with more
            // segments the last is the id, so contactUri(2) selects "2".
            String id = segments.size() > 1 ? segments.get(segments.size() - 1) : null;
            for (Map<String, Object> contact : contacts) {
                if (id == null || id.equals(contact.get(Contacts._ID))) {
                    rows.add(contact);
                }
            }
        }
        // Applied after the uri choice, so a single-contact uri combined with "_id = ?" must
        // satisfy both.
        rows = filter(rows, selection, selectionArgs);

        // Without a projection, the columns follow the first row's key order; with no rows, a lone
        // _ID column is used.
        String[] columns = projection != null ? projection
                : (rows.isEmpty() ? new String[]{Contacts._ID} : rows.get(0).keySet().toArray(new String[0]));
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // A column the row lacks comes back as null, so an unknown projection name yields
                // null values rather than an error.
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Applies a selection of the form "column = ?" (the only form the app uses). */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String selection,
                                                    String[] selectionArgs) {
        // A selection with no "=" or with no arguments leaves the rows unfiltered; only the first
        // argument is ever used.
        if (selection == null || !selection.contains("=") || selectionArgs == null
                || selectionArgs.length == 0) {
            return rows;
        }
        // Example: "contact_id = ?" gives the column "contact_id"; the text after "=" is never
        // read, so other operators behave as equality.
        String column = selection.substring(0, selection.indexOf('=')).trim();
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            // String.valueOf turns a missing column into "null" and the HAS_PHONE_NUMBER Integer 1
            // into "1" before comparing.
            if (String.valueOf(row.get(column)).equals(selectionArgs[0])) {
                matching.add(row);
            }
        }
        return matching;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only test contacts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only test contacts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only test contacts");
    }
}
