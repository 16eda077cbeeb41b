// Entry point to the phone's own parts as stand-ins for runs and tests under Robolectric: the contacts provider
// (ContactsStandInProvider) and the call-log provider (CallLogStandInProvider), and helpers that fill them the way
// the phone would have them filled. The providers hold no data of their own; a run or a test fills them.
//
// Setting up (in the test or the launcher, which have Robolectric on their classpath):
//   Robolectric.setupContentProvider(ContactsStandInProvider.class, ContactsContract.AUTHORITY);
//   Robolectric.setupContentProvider(CallLogStandInProvider.class, CallLog.AUTHORITY);
//   ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
//       (or RuntimeEnvironment.getApplication().getContentResolver())
//   PhoneStandIns.addContact(resolver, "Ann Example", "+1 202-555-0143", "ann@example.com");
//   PhoneStandIns.addCall(resolver, "+12025550143", "Ann Example", 1700000000000L, CallLog.Calls.INCOMING_TYPE, 65);
//   PhoneStandIns.loadContacts(resolver, new File(PhoneStandIns.SAMPLE_CONTACTS));
//   PhoneStandIns.loadCalls(resolver, new File(PhoneStandIns.SAMPLE_CALLS));
// The sample paths are relative to the project folder (the working directory of `mvn test`).
// Telecom, SIMs, the default-dialer role and permissions need no stand-in: Robolectric's shadows serve them
// (ShadowTelecomManager, ShadowSubscriptionManager, ShadowRoleManager, ShadowApplication.grantPermissions).
package standins;

import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class PhoneStandIns {

    /** Sample phone contacts: name,number,email (number and email may be empty). */
    public static final String SAMPLE_CONTACTS = "stubs/standins/sample-contacts.csv";

    /** Sample call log: number,name,date (epoch ms),type (CallLog.Calls.*_TYPE),duration (seconds). */
    public static final String SAMPLE_CALLS = "stubs/standins/sample-calls.csv";

    private PhoneStandIns() {
    }

    /** Adds a phone contact with a mobile number; returns its contact id. */
    public static long addContact(ContentResolver resolver, String name, String number) {
        return addContact(resolver, name, number, null);
    }

    /**
     * Adds a phone contact as the phone's contacts app would: a device-local raw contact with a name row, a mobile
     * number row and a home email row (each only when given). Returns its contact id.
     */
    public static long addContact(ContentResolver resolver, String name, String number, String email) {
        requireProvider(resolver, ContactsContract.AUTHORITY);
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
            .build());
        if (name != null && !name.isEmpty()) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name)
                .build());
        }
        if (number != null && !number.isEmpty()) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                .build());
        }
        if (email != null && !email.isEmpty()) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE)
                .withValue(Email.ADDRESS, email)
                .withValue(Email.TYPE, Email.TYPE_HOME)
                .build());
        }
        try {
            ContentProviderResult[] results = resolver.applyBatch(ContactsContract.AUTHORITY, ops);
            // Each raw contact is its own contact in the stand-in, so the raw contact id is the contact id.
            return ContentUris.parseId(results[0].uri);
        } catch (RemoteException | OperationApplicationException e) {
            throw new IllegalStateException("Adding contact " + name + " failed", e);
        }
    }

    /** Adds one call to the call log; date in epoch ms, type a CallLog.Calls.*_TYPE, duration in seconds. */
    public static Uri addCall(ContentResolver resolver, String number, String name, long date, int type,
                              long duration) {
        requireProvider(resolver, CallLog.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DURATION, duration);
        return resolver.insert(CallLog.Calls.CONTENT_URI, values);
    }

    /** Adds the contacts of a CSV file (name,number,email); returns how many were added. */
    public static int loadContacts(ContentResolver resolver, File csv) throws IOException {
        int count = 0;
        for (String[] record : Csv.read(csv, "name")) {
            addContact(resolver, Csv.field(record, 0), Csv.field(record, 1), Csv.field(record, 2));
            count++;
        }
        return count;
    }

    /** Adds the calls of a CSV file (number,name,date,type,duration); returns how many were added. */
    public static int loadCalls(ContentResolver resolver, File csv) throws IOException {
        int count = 0;
        for (String[] record : Csv.read(csv, "number")) {
            String name = Csv.field(record, 1);
            // A malformed number field throws NumberFormatException partway through, and rows
            // already inserted stay in the call log.
            addCall(resolver, Csv.field(record, 0), name.isEmpty() ? null : name,
                Long.parseLong(Csv.field(record, 2)), Integer.parseInt(Csv.field(record, 3)),
                Long.parseLong(Csv.field(record, 4)));
            count++;
        }
        return count;
    }

    private static void requireProvider(ContentResolver resolver, String authority) {
        ContentProviderClient client = resolver.acquireContentProviderClient(authority);
        if (client == null) {
            throw new IllegalStateException("No provider for " + authority
                + ": register the stand-in with Robolectric.setupContentProvider first");
        }
        client.close();
    }
}
