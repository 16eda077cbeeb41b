// Stand-in for the phone's contacts provider (authority ContactsContract.AUTHORITY, "com.android.contacts"),
// for runs and tests under Robolectric. It keeps no data of its own: an in-memory SQLite database that a run
// or a test fills (PhoneStandIns.addContact / loadContacts, or the app's own inserts).
//
// It serves only what the app uses:
//   contacts                 query; delete                 (_id, display_name, has_phone_number, starred,
//                                                           name_raw_contact_id)
//   raw_contacts             query; insert; delete         (_id, contact_id, account_type, account_name,
//                                                           display_name, starred)
//   data                     query; insert; update; delete (_id, raw_contact_id, contact_id, mimetype,
//   data/phones              query (Phone rows)             data1..data3, display_name, has_phone_number,
//   data/emails              query (Email rows)             starred, account_type, account_name, photo_uri,
//   data/contactables        query (Phone and Email rows)   sort_key, sort_key_alt)
// and ContentResolver.applyBatch (one transaction, back references as ContentProviderOperation gives them).
// Like the real provider, each raw contact is its own aggregate contact (contact _id == raw contact _id), its
// display name comes from its StructuredName row (display name, else given + family name), else from its first
// phone number, else from its first email; has_phone_number is 1 when it has a Phone row.
//
// Registering it (stubs/ is main code and has no Robolectric on its classpath, so the test or launcher does it):
//   ContactsStandInProvider contacts =
//       Robolectric.setupContentProvider(ContactsStandInProvider.class, ContactsContract.AUTHORITY);
// A fresh registration (each Robolectric test gets one) starts empty.
package standins;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.util.ArrayList;

public class ContactsStandInProvider extends ContentProvider {

    private static final int CONTACTS = 1;
    private static final int RAW_CONTACTS = 2;
    private static final int DATA = 3;
    private static final int PHONES = 4;
    private static final int EMAILS = 5;
    private static final int CONTACTABLES = 6;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/contactables", CONTACTABLES);
    }

    /**
     * Each contact here has the same _id as its single raw contact. On the phone, contacts have
     * their own ids and may join several raw contacts. photo_uri here is always NULL, and sort_key
     * and sort_key_alt just repeat the display name.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_type TEXT, account_name TEXT,"
            + " starred INTEGER NOT NULL DEFAULT 0, display_name TEXT, has_phone_number INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " raw_contact_id INTEGER NOT NULL REFERENCES raw_contacts(_id) ON DELETE CASCADE,"
            + " mimetype TEXT NOT NULL, data1 TEXT, data2 TEXT, data3 TEXT)",
        "CREATE INDEX data_raw_contact_id ON data (raw_contact_id)",
        "CREATE VIEW view_contacts AS SELECT _id, display_name, has_phone_number, starred, _id AS name_raw_contact_id"
            + " FROM raw_contacts",
        "CREATE VIEW view_raw_contacts AS SELECT _id, _id AS contact_id, account_type, account_name, display_name,"
            + " starred FROM raw_contacts",
        "CREATE VIEW view_data AS SELECT data._id AS _id, data.raw_contact_id AS raw_contact_id,"
            + " raw_contacts._id AS contact_id, data.mimetype AS mimetype, data.data1 AS data1, data.data2 AS data2,"
            + " data.data3 AS data3, raw_contacts.display_name AS display_name,"
            + " raw_contacts.has_phone_number AS has_phone_number, raw_contacts.starred AS starred,"
            + " raw_contacts.account_type AS account_type, raw_contacts.account_name AS account_name,"
            + " NULL AS photo_uri, raw_contacts.display_name AS sort_key, raw_contacts.display_name AS sort_key_alt"
            + " FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id",
    };

    /** Recomputes the stored display name and phone flag; ?1 name, ?2 phone, ?3 email MIME type. */
    private static final String REFRESH = "UPDATE raw_contacts SET display_name = COALESCE("
        + "(SELECT data1 FROM data WHERE raw_contact_id = raw_contacts._id AND mimetype = ?1 AND data1 <> ''"
        + " ORDER BY _id LIMIT 1),"
        + "(SELECT NULLIF(TRIM(IFNULL(data2, '') || ' ' || IFNULL(data3, '')), '') FROM data"
        + " WHERE raw_contact_id = raw_contacts._id AND mimetype = ?1 ORDER BY _id LIMIT 1),"
        + "(SELECT data1 FROM data WHERE raw_contact_id = raw_contacts._id AND mimetype = ?2 AND data1 <> ''"
        + " ORDER BY _id LIMIT 1),"
        + "(SELECT data1 FROM data WHERE raw_contact_id = raw_contacts._id AND mimetype = ?3 AND data1 <> ''"
        + " ORDER BY _id LIMIT 1)),"
        + " has_phone_number = EXISTS (SELECT 1 FROM data WHERE raw_contact_id = raw_contacts._id AND mimetype = ?2)";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new Database(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table;
        String scope = null;
        String[] scopeArgs = null;
        // There is no READ_CONTACTS check, unlike the phone's provider, which throws
        // SecurityException without it.
        switch (match(uri)) {
            case CONTACTS:
                table = "view_contacts";
                break;
            case RAW_CONTACTS:
                table = "view_raw_contacts";
                break;
            case DATA:
                table = "view_data";
                break;
            case PHONES:
                table = "view_data";
                scope = "mimetype = ?";
                scopeArgs = new String[] {Phone.CONTENT_ITEM_TYPE};
                break;
            case EMAILS:
                table = "view_data";
                scope = "mimetype = ?";
                scopeArgs = new String[] {Email.CONTENT_ITEM_TYPE};
                break;
            default: // CONTACTABLES
                table = "view_data";
                scope = "mimetype IN (?, ?)";
                scopeArgs = new String[] {Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE};
                break;
        }
        Cursor cursor = helper.getReadableDatabase().query(table, projection, and(scope, selection),
            concat(scopeArgs, selectionArgs), null, null, sortOrder != null ? sortOrder : "_id");
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = values != null ? values : new ContentValues();
        Uri inserted;
        switch (match(uri)) {
            case RAW_CONTACTS:
                inserted = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI,
                    db.insertOrThrow("raw_contacts", "account_type", row));
                break;
            case DATA:
                long id = db.insertOrThrow("data", null, row);
                refresh(db, row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID));
                inserted = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
                break;
            default:
                throw new UnsupportedOperationException("Insert not supported on " + uri);
        }
        notifyChange(uri);
        return inserted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The phone's provider also updates contacts and raw contacts, for example their starred
        // flag. Here only data rows can be updated.
        if (match(uri) != DATA) {
            throw new UnsupportedOperationException("Update not supported on " + uri);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = db.update("data", values, "_id IN (SELECT _id FROM view_data" + where(selection) + ")",
            selectionArgs);
        refresh(db, null);
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count;
        switch (match(uri)) {
            case CONTACTS:
                // Deleting a contact deletes its raw contact; its data rows go with it (ON DELETE CASCADE).
                count = db.delete("raw_contacts",
                    "_id IN (SELECT _id FROM view_contacts" + where(selection) + ")", selectionArgs);
                break;
            // The row is removed at once. The phone only marks a raw contact deleted unless the
            // caller is a sync adapter.
            case RAW_CONTACTS:
                count = db.delete("raw_contacts",
                    "_id IN (SELECT _id FROM view_raw_contacts" + where(selection) + ")", selectionArgs);
                break;
            case DATA:
                count = db.delete("data", "_id IN (SELECT _id FROM view_data" + where(selection) + ")",
                    selectionArgs);
                refresh(db, null);
                break;
            default:
                throw new UnsupportedOperationException("Delete not supported on " + uri);
        }
        notifyChange(uri);
        return count;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
        throws OperationApplicationException {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (match(uri)) {
            case CONTACTS:
                return ContactsContract.Contacts.CONTENT_TYPE;
            case RAW_CONTACTS:
                return ContactsContract.RawContacts.CONTENT_TYPE;
            case PHONES:
                return Phone.CONTENT_TYPE;
            case EMAILS:
                return Email.CONTENT_TYPE;
            default: // DATA, CONTACTABLES
                return ContactsContract.Data.CONTENT_TYPE;
        }
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return code;
    }

    /** Refreshes one raw contact, or all of them when rawContactId is null. */
    private static void refresh(SQLiteDatabase db, Long rawContactId) {
        // The display name comes only from a StructuredName, Phone or Email row. The phone's
        // provider also falls back on nicknames and organizations.
        if (rawContactId == null) {
            db.execSQL(REFRESH, new Object[] {
                StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE});
        } else {
            db.execSQL(REFRESH + " WHERE _id = ?4", new Object[] {
                StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE, rawContactId});
        }
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    private static String where(String selection) {
        return selection == null || selection.isEmpty() ? "" : " WHERE " + selection;
    }

    private static String and(String scope, String selection) {
        if (scope == null) {
            return selection;
        }
        return selection == null || selection.isEmpty() ? scope : scope + " AND (" + selection + ")";
    }

    private static String[] concat(String[] first, String[] second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        String[] all = new String[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    private static final class Database extends SQLiteOpenHelper {
        Database(Context context) {
            super(context, null, null, 1); // in memory: the provider holds no data of its own
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            db.setForeignKeyConstraintsEnabled(true);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String statement : SCHEMA) {
                db.execSQL(statement);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // one version only
        }
    }
}
