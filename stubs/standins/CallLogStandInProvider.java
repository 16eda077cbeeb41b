// Stand-in for the phone's call-log provider (authority CallLog.AUTHORITY, "call_log"), for runs and tests
// under Robolectric. It keeps no data of its own: an in-memory SQLite database that a run or a test fills
// (PhoneStandIns.addCall / loadCalls).
//
// It serves only what the app uses: CallLog.Calls.CONTENT_URI ("content://call_log/calls"), query (with the
// caller's projection, selection and sort; newest first, "date DESC", when no sort is given, as on the phone)
// and insert, over the columns the app reads: _id, number, name (Calls.CACHED_NAME), date (epoch ms),
// type (Calls.INCOMING_TYPE ... Calls.ANSWERED_EXTERNALLY_TYPE) and duration (seconds).
//
// Registering it (stubs/ is main code and has no Robolectric on its classpath, so the test or launcher does it):
//   CallLogStandInProvider calls = Robolectric.setupContentProvider(CallLogStandInProvider.class, CallLog.AUTHORITY);
// A fresh registration (each Robolectric test gets one) starts empty.
package standins;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CallLog;

public class CallLogStandInProvider extends ContentProvider {

    private static final int CALLS = 1;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only the list URI is known, so calls/<id>, which the phone's provider accepts, throws
        // here.
        MATCHER.addURI(CallLog.AUTHORITY, "calls", CALLS);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new Database(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        match(uri);
        // There is no READ_CALL_LOG check, unlike the phone's provider, which throws
        // SecurityException without it.
        Cursor cursor = helper.getReadableDatabase().query("calls", projection, selection, selectionArgs, null, null,
            sortOrder != null ? sortOrder : CallLog.Calls.DEFAULT_SORT_ORDER);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        match(uri);
        long id = helper.getWritableDatabase().insertOrThrow("calls", null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The phone's provider supports updates and deletes; here both always throw.
        throw new UnsupportedOperationException("Update not supported on " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete not supported on " + uri);
    }

    @Override
    public String getType(Uri uri) {
        match(uri);
        return CallLog.Calls.CONTENT_TYPE;
    }

    private static void match(Uri uri) {
        if (MATCHER.match(uri) != CALLS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static final class Database extends SQLiteOpenHelper {
        Database(Context context) {
            super(context, null, null, 1); // in memory: the provider holds no data of its own
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, name TEXT,"
                + " date INTEGER NOT NULL, type INTEGER NOT NULL, duration INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // one version only
        }
    }
}
