/*
 * Lets a signed-in user pick phone contacts and back them up as a name:number CSV in Amplify
 * storage, with a copy kept in a local SQLite table through DBHelper. On create it loads the
 * synced set from the database if that opens. Failing that it reads a cached CSV, or downloads the
 * user's CSV and inserts its rows. The device contact list is shown only once the app holds the
 * default-dialer role, checked on each resume. Rows report ticks through selectedContacts; the
 * create-file button merges them with the stored rows, writes the CSV, makes sure a Cognito
 * session exists (federating the Firebase ID token if needed), uploads, and then stores the new
 * rows locally.
 */
package com.kh.callerid.ui.activities.signup

import android.Manifest
import android.annotation.SuppressLint
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.example.callerid.phonedialer.R
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.kh.callerid.interfaces.SelectContactsInterface
import com.kh.callerid.models.AlphabetItem
import com.kh.callerid.models.ContactModelContacts
import com.kh.callerid.util.Progressbar
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import java.io.File
import java.io.FileWriter
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.Scanner
import java.util.StringTokenizer
import java.util.concurrent.Executors

class ContactsActivity : AppCompatActivity(), SelectContactsInterface,
    View.OnClickListener {
    var recyclerView: RecyclerView? = null
    var tv_selectAll: TextView? = null
    var fab_createFile: CardView? = null
    var select_all_checkbox: CheckBox? = null
    var tv_syncedContacts: AppCompatImageView? = null
    /**
     * Assigned in initViews, which onCreate runs before the text listener is attached; reading it
     * earlier throws.
     */
    lateinit var ed_search_view_contacts: EditText
    lateinit var backImg: AppCompatImageView
    var tv_label_contact_not_found: TextView? = null

    /**
     * Device contacts from the last getContacts call, ordered by display name with at most one
     * entry per name; filter searches this list.
     */
    var contactsList = ArrayList<ContactModelContacts>()
    /**
     * Rows ticked in the adapter, at most one per number; emptied by select-all toggling and after
     * a successful upload.
     */
    var selectedContactsList = ArrayList<ContactModelContacts>()
    /**
     * Replaced by getContacts and by each non-empty search, so it refers to the adapter most
     * recently set on recyclerView.
     */
    lateinit var adapter: BackupContactAdapter
    /**
     * Contacts already synced, read from the database by getData. The same list object is passed
     * to every BackupContactAdapter, so it is cleared and refilled in place rather than replaced.
     */
    var dbContactList = ArrayList<ContactModelContacts>()
    /**
     * Set to the CSV name before DownloadFile or createContactCsv run; uploadFile builds its
     * storage key from it too.
     */
    lateinit var fileName: String
    /**
     * Must be assigned by createContactCsv before uploadFile reads it, through
     * fetchAuthStatusCognito or the federated sign-in callback.
     */
    lateinit var file: File
    var context: Context = this
    /**
     * Names in list order, fed to initialiseData for the letter index.
     */
    private val mContactNames: MutableList<String> = ArrayList()
    private var mAlphabetItems: MutableList<AlphabetItem> = ArrayList()
    /**
     * The dialog that every dismiss call targets; each show creates a new Progressbar and replaces
     * this reference, so only the newest dialog can be cancelled through it.
     */
    private var progressbar: Progressbar? = null
    private val auth: FirebaseAuth = Firebase.auth
    /**
     * Firebase ID token filled asynchronously in onCreate; while it is null, federated sign-in is
     * not attempted.
     */
    var token: String? = null
    /**
     * Token read from preferences; here it is only logged.
     */
    var storedToken:String? = null
    /**
     * User key from preferences; it names the folder in the storage key
     * users/emails/<user>/ContactsFile.csv for both download and upload.
     */
    var user: String? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * Last result of isOnline, kept so a failed connectivity check returns the previous answer.
     */
    var connected = false
    var isAlreadyDefaultDialer: Boolean = false
    // The default-dialer request is made once per screen, so declining it is not asked again on resume.
    var isDefaultDialerAsked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts)
        // Preferences are read first because CheckDatabaseExists may download using user.
        getSharedPreferencesValue()
        try {
            // getIdToken(false) may return a cached token. The listener runs later, so token can
            // still be null when an upload begins.
            getFirebaseUser()?.getIdToken(false)?.addOnCompleteListener {
                if (it.isSuccessful) {
                    token = it.result!!.token.toString()
                    Log.d("firebaseUUID", "token received")
                }
            }
        } catch (e: FirebaseNetworkException) {
            // A network failure here closes the screen instead of loading it.
            Toast.makeText(this, "" + e.message, Toast.LENGTH_SHORT).show()
            finish()
        }
        // Cleared before the first load so getData or readFileContacts start from an empty list.
        dbContactList.clear()
        // Views are bound before CheckDatabaseExists, setOnClick and the text listener use them.
        initViews()
        CheckDatabaseExists()
        setOnClick()

        ed_search_view_contacts.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each edit rebuilds the list: non-empty text filters by name, and empty text reloads
            // every device contact through filter.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
                if (s != null) {

                    // Empty text means no search, so the not-found label is hidden.
                    if (s.isEmpty()) {
                        tv_label_contact_not_found?.visibility = View.GONE
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        })
    }

    /**
     * Missing keys read as empty strings, so user is empty, not null, until something has stored
     * it.
     */
    private fun getSharedPreferencesValue() {
        sharedPreferences = getSharedPreferences("User", MODE_PRIVATE)
        storedToken = sharedPreferences!!.getString("token", "")
        user = sharedPreferences!!.getString("user", "")
        Log.e("TESTTAG", "TOKEN: " + if (storedToken.isNullOrEmpty()) "none" else "set")
        Log.e("TESTTAG", "signed in user : $user")

    }

    /**
     * Returns null when no one is signed in to Firebase, and then no ID token is requested.
     */
    fun getFirebaseUser(): FirebaseUser? {
        return auth.currentUser
    }

    private fun initViews() {
        recyclerView = findViewById(R.id.recyclerview)
        tv_selectAll = findViewById(R.id.tv_selectAll)
        fab_createFile = findViewById(R.id.fab_createFile)
        tv_syncedContacts = findViewById(R.id.tv_syncedContacts)
        backImg = findViewById(R.id.backImg)
        select_all_checkbox = findViewById(R.id.select_all_checkbox)
        ed_search_view_contacts = findViewById(R.id.ed_search_view_contacts)
        tv_label_contact_not_found = findViewById(R.id.tv_label_contact_not_found)
    }

    private fun setOnClick() {
        // Attached after initViews; each !! throws if the layout lacks that id.
        tv_selectAll!!.setOnClickListener(this)
        fab_createFile!!.setOnClickListener(this)
        backImg.setOnClickListener(this)
        tv_syncedContacts!!.setOnClickListener(this)
        select_all_checkbox!!.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_syncedContacts -> {
                // Opening the synced list needs rows in dbContactList and a database that opens;
                // with rows but no openable database the click does nothing.
                if (dbContactList.isNotEmpty()) {
                    if (checkDataBase()){
                        // Clearing the search text goes through the text listener, so filter runs
                        // with empty text and the full device list is rebuilt.
                        ed_search_view_contacts.setText("")
                        startActivity(
                            Intent(
                                this,
                                SyncedContactsActivity::class.java
                            )
                        )
                    }

                } else {
                    Snackbar.make(
                        findViewById(android.R.id.content),
                        R.string.str_NoContactsSynced,
                        Snackbar.LENGTH_LONG
                    ).setActionTextColor(Color.RED).show()
                }

            }

            // Merges the selection with the stored rows and uploads them; see appendList.
            R.id.fab_createFile -> {
                appendList()
                Log.e("list", "list " + selectedContactsList)

            }

            R.id.linearLayout_back, R.id.backImg -> {
                finish()
            }

            // The label ticks the checkbox itself, so it only ever selects; unticking goes through
            // the checkbox.
            R.id.tv_selectAll -> {
                select_all_checkbox?.isChecked = true
                selectAllContacts(select_all_checkbox?.isChecked)
            }
            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state.
            R.id.select_all_checkbox ->{
                selectAllContacts(select_all_checkbox?.isChecked)
            }

        }
    }

    private fun selectAllContacts(checked: Boolean?) {
        // The dialog stays up for a fixed 3000 ms and is then cancelled if still showing, however
        // long the adapter takes.
        progressbar = Progressbar(this, "Please Wait")
        progressbar!!.alertDialogShow()
        // Until the contacts are listed there is no adapter, and no row to select.
        if (checked!!) {
            // The selection is emptied in both branches, so selecting starts afresh and
            // unselecting leaves nothing behind.
            selectedContactsList.clear()
            if (::adapter.isInitialized) adapter.selectAll()
        } else {
            selectedContactsList.clear()
            if (::adapter.isInitialized) adapter.unselectAll()
        }

        Handler(Looper.getMainLooper()).postDelayed({
            progressbar?.let {
                if (progressbar!!.dialog.isShowing) {
                    progressbar!!.dialog.cancel()
                }
            }
        }, 3000)


    }


    /**
     * A readable local database means earlier contacts are already synced, so they are loaded from
     * it. Otherwise the previously uploaded CSV is fetched, unless a copy already exists under the
     * "received" external files directory; that copy is read instead.
     */
    private fun CheckDatabaseExists() {

        if (checkDataBase()) {
            Log.e("Database", "DB  " + checkDataBase())
            getData()
        } else {
            // Same name and directory that createContactCsv writes, so a CSV left by an earlier
            // sync on this device is read rather than downloaded.
            fileName = "ContactsFile.csv"
            if (File(context.getExternalFilesDir("received"), fileName).exists()) {
                Log.e("TESTTAG", "FILE EXISTS ")
                readFileContacts(File(context.getExternalFilesDir("received"), fileName))
            } else {
                // An empty user gives the key users/emails//ContactsFile.csv; user!! throws only
                // if the preference held null.
                DownloadFile(fileName, user!!)
            }

        }
    }

    /**
     * Uses the legacy NetworkInfo API; available and connected must both be true. If the lookup
     * throws, connected keeps its previous value, which starts as false.
     */
    fun isOnline(): Boolean {
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            if (netInfo != null && netInfo.isAvailable && netInfo.isConnected) {
                connected = true
            } else {
                connected = false
            }
        } catch (e: Exception) {
            println("CheckConnectivity Exception: " + e.message)
            Log.e("connectivity", e.toString())
        }
        return connected
    }

    /**
     * Shown before DownloadFile and appendList begin network work; each exit path later cancels it
     * through progressbar.
     */
    private fun setProgressDialog() {
        progressbar = Progressbar(this, "Please Wait")
        progressbar!!.alertDialogShow()
    }


    /**
     * Fetches users/emails/<user>/<fileName> into the received directory, where
     * CheckDatabaseExists looks, so later launches read the local copy.
     */
    private fun DownloadFile(fileName: String, user: String) {
        if (isOnline()) {
            Log.e("TESTTAG", "user is online ")
            setProgressDialog()
            val file = File(context.getExternalFilesDir("received"), fileName)

            Amplify.Storage.downloadFile(
                "users/emails/$user/$fileName",
                file,
                {
                    Log.e("TESTTAG", user + " Successfully downloaded : " + it.file.name)
                    // Parsing starts 3000 ms after the success callback, on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        readFileContacts(file)
                    }, 3000)

                },
                {
                    // On failure only the dialog is dismissed; no rows are loaded and nothing is
                    // retried.
                    Log.e("TESTTAG", "Download Failure", it)
                    progressbar?.let {
                        if (progressbar!!.dialog.isShowing) {
                            progressbar!!.dialog.cancel()
                        }
                    }
                }
            )
        } else {
            // Offline, no dialog has been shown yet, so only the message appears.
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.str_NoInternetConnection,
                Snackbar.LENGTH_LONG
            ).setActionTextColor(Color.RED).show()
        }


    }

    /**
     * Parses name:number pairs, stores each in the database, and then reloads dbContactList from
     * it.
     */
    private fun readFileContacts(csvFile: File) {

        val scanner = Scanner(csvFile)
        val backuplist = ArrayList<String>()
        // Scanner.next splits on whitespace, so the newline appendList writes before each pair is
        // skipped, and a name holding a space would split in two; appendList removes spaces before
        // writing.
        while (scanner.hasNext()) {
            // Commas inside a pair become spaces so the tokenizer below does not split the pair.
            backuplist.add(scanner.next().replace(",", " "))
        }
        scanner.close()
        Log.e("TESTTAG", "list size: " + backuplist.size)
        Log.e("TESTTAG", "list data: $backuplist")

        // The pairs are joined through ArrayList.toString and cut on brackets and commas. Example:
        // file lines Ann:111 and Bob:222 give [Ann:111, Bob:222], then tokens Ann:111 and "
        // Bob:222", so every name after the first keeps a leading space.
        val tokenizer = StringTokenizer(backuplist.toString(), "[],")
        //use comma as separator
        var backusimaguri: String
        var backupname: String
        var backuphone: String
        while (tokenizer.hasMoreTokens()) {
            val entry = tokenizer.nextToken()
            Log.e("TESTTAG", "$entry ")
            // An entry must contain a ':'. Without one, parts has a single element and
            // parts[1] throws.
            val parts = entry.split(":".toRegex())

            // Only the first two pieces are used: Ann:111:9 stores name Ann and number 111.
            backupname = parts[0]
            backuphone = parts[1]
            // The CSV holds no image, so restored rows get an empty image.
            backusimaguri = ""
            insertDatatoDatabase(backupname, backuphone, backusimaguri)

        }
        // getData copies the rows just inserted into dbContactList.
        getData()
        // The list may not be shown yet (it needs the default-dialer role); it reads the database
        // when it is.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        // This closes the dialog DownloadFile opened; when a cached file was read there may be
        // none showing.
        progressbar?.let {
            if (progressbar!!.dialog.isShowing) {
                progressbar!!.dialog.cancel()
            }
        }
    }

    /**
     * Tests whether the DBHelper database file opens read-only; a missing or unreadable file
     * raises SQLiteException and gives false.
     */
    private fun checkDataBase(): Boolean {
        var checkDB: SQLiteDatabase? = null
        try {
            checkDB = SQLiteDatabase.openDatabase(
                context.getDatabasePath(DBHelper.DATABASE_NAME).toString(), null,
                SQLiteDatabase.OPEN_READONLY
            )
            // Either way any showing dialog is cancelled, so calling this from onClick also closes
            // a pending progress dialog.
            progressbar?.let {
                if (progressbar!!.dialog.isShowing) {
                    progressbar!!.dialog.cancel()
                }
            }
        } catch (e: SQLiteException) {

            progressbar?.let {
                if (progressbar!!.dialog.isShowing) {
                    progressbar!!.dialog.cancel()
                }
            }
        } finally {
            checkDB?.close()
        }

        // checkDB is assigned only when openDatabase returns, and closing does not clear the
        // reference, so non-null means it opened.
        return checkDB != null
    }


    private fun getData() {
        dbContactList.clear()
        val dbHelper = DBHelper(this, null)
        val cursor = dbHelper.getAllContacts()
        // A null or empty cursor leaves dbContactList empty.
        if (cursor != null && cursor.count > 0) {

            if (cursor.moveToFirst()) {
                do {
                    val nameIndex = cursor.getColumnIndex(DBHelper.NAME_COl)
                    val numberIndex = cursor.getColumnIndex(DBHelper.NUMBER_COL)
                    val name = cursor.getString(nameIndex)
                    val number = cursor.getString(numberIndex)
                    // Images are not read back from the table, so each row gets an empty image.
                    dbContactList.add(
                        ContactModelContacts(
                            name, number,""
                        )
                    )

                } while (cursor.moveToNext())
                cursor.close()
            }

        }

        for (contactModel in dbContactList) Log.e(
            "TESTTAG", "dbContacts  " + contactModel.name + "\n"
        )
    }

    /**
     * Opens a new DBHelper for each row. A null image is stored as the text "null" through
     * Kotlin's nullable toString.
     */
    private fun insertDatatoDatabase(backupname: String, backuphone: String, imageuri: String?) {
        val dbHandler = DBHelper(this, null)
        dbHandler.addContact(backupname, backuphone, imageuri.toString())

    }


    /**
     * Removal matches by number alone. Every entry with that number is dropped, even one that was
     * added under another name. A number already selected is not added again: select-all reports
     * every contact from each row it binds.
     */
    override fun selectedContacts(name: String, number: String, image : String?, isChecked: Boolean) {
        Log.e("list", "Selected Contacts " + name + " " + number + image)
        Log.e("list", "boolean $isChecked")

        if (isChecked && selectedContactsList.none { it.number == number }) {
            selectedContactsList.add(
                ContactModelContacts(
                    name, number, image
                )
            )
            Log.e("list", name + " added to list ")
        } else if (!isChecked) {
            selectedContactsList.removeIf { it.number == number }
            Log.e("list", name + " removed from list ")

        }

    }


    /**
     * Builds the full set to upload: everything already synced plus the current selection.
     */
    private fun appendList() {
        // Reloading from the database first keeps rows from earlier syncs, so the uploaded file
        // replaces the stored one without losing them.
        getData()
        if (isOnline()) {
            // An empty selection does nothing, with no message.
            if (selectedContactsList.size > 0) {
                setProgressDialog()
                Log.e("TESTTAG", "dbContactList: $dbContactList")
                Log.e("TESTTAG", "selectedContactsList: $selectedContactsList")
                // The selection is appended to dbContactList itself, the list shared with the
                // adapter; the database gets these rows only after the upload succeeds.
                dbContactList.addAll(selectedContactsList)
                var data = ""
                for (model in dbContactList) {
                    Log.e("TESTTAG", "Selected Contacts in DBlist " + model.name)
                    // Spaces are removed from both fields so readFileContacts, which splits on
                    // whitespace, reads each pair back whole. Example: Ann Lee with 555 1234
                    // becomes the line AnnLee:5551234. A null field is written as null.
                    data += "\n" + "${model.name?.trim()?.replace(" ", "")}:${model.number?.trim()?.replace(" ", "")}"
                }
                Log.e("TESTTAG", "data: $data")
                createContactCsv(data)
            }
        } else {
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.str_NoInternetConnection,
                Snackbar.LENGTH_LONG
            ).setActionTextColor(Color.RED).show()
        }
    }

    private fun createContactCsv(data: String) {
        // strDate is only logged.
        val df: DateFormat = DateFormat.getDateTimeInstance()
        val strDate = df.format(Date())

        fileName = "ContactsFile.csv"
        // File work runs on a new single-thread executor off the UI thread, and
        // fetchAuthStatusCognito is then called on that same thread.
        Executors.newSingleThreadExecutor().execute {
            val file = File(context.getExternalFilesDir("received"), fileName)
            val directory: File? = file.parentFile
            if (directory != null && !directory.exists()) {
                directory.mkdirs()
            }
            // createNewFile does nothing when the file exists; the FileWriter below then
            // overwrites it from the start.
            file.createNewFile()
            Log.e("TESTTAG", "date $strDate ")
            val filePath = directory?.absolutePath + File.separator + fileName
            // The path is rebuilt from the parent directory and names the same file created above.
            this.file = File(filePath)
            val fw = FileWriter(filePath)
            fw.append(data)
            fw.flush()
            fw.close()
            fetchAuthStatusCognito(token)
        }
    }

    /**
     * Uploads at once when Amplify reports a signed-in Cognito session; otherwise it falls back to
     * federating the Firebase token.
     */
    private fun fetchAuthStatusCognito(token: String?) {
        if (isOnline()) {
            try {
                Amplify.Auth.fetchAuthSession(

                    { result ->
                        val cognitoAuthSession = result as AWSCognitoAuthSession
                        // A successful identity id that is signed in uploads; a signed-out success
                        // or a failure federates; any other type takes no action here.
                        when (cognitoAuthSession.identityId.type) {
                            AuthSessionResult.Type.SUCCESS -> {
                                if (cognitoAuthSession.isSignedIn) {
                                    Log.e(
                                        "AmplifySession",
                                        "Signed in " + cognitoAuthSession.isSignedIn
                                    )
                                    uploadFile(file, user!!)
                                } else {
                                    Log.e(
                                        "AmplifySession",
                                        "Signed in " + cognitoAuthSession.isSignedIn
                                    )
                                    authenticationWithAwsCloud(token)
                                }
                            }
                            AuthSessionResult.Type.FAILURE -> authenticationWithAwsCloud(token)
                            else -> {}
                        }
                    },
                    {
                        // A session fetch error also goes to federation.
                        authenticationWithAwsCloud(token)
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                authenticationWithAwsCloud(token)
            }
        } else {
            // Offline, the dialog from appendList is dismissed and a message shown.
            progressbar?.let {
                if (progressbar!!.dialog.isShowing) {
                    progressbar!!.dialog.cancel()
                }
            }
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.str_NoInternetConnection,
                Snackbar.LENGTH_LONG
            ).setActionTextColor(Color.RED).show()
        }
    }

    /**
     * Hands the Firebase ID token to the AWSMobileClient federated sign-in under the provider
     * securetoken.google.com/<project_id>, then uploads. Each failure path only dismisses the
     * dialog.
     */
    private fun authenticationWithAwsCloud(token: String?) {
        Log.e("TAG", "authenticationWithAwsCloud: " + (token != null))
        try {
            // token comes from the onCreate task; until that task succeeds no sign-in is tried.
            if (token != null) {
                val awsCognitoAuthPlugin =
                    Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                // The Cognito plugin's escape hatch is cast to AWSMobileClient; a null result
                // takes the error branch below.
                val awsMobileClient = awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?
                if (awsMobileClient != null) {
                    awsMobileClient.federatedSignIn(
                        "securetoken.google.com/" + getString(R.string.project_id),
                        token,
                        object : Callback<UserStateDetails> {
                            override fun onResult(result: UserStateDetails?) {
                                // The upload starts on whichever thread delivers this callback;
                                // uploadFile moves its UI work to the main thread itself.
                                uploadFile(file, user!!)
                                ThreadUtils.runOnUiThread {
                                    Log.i(
                                        "amplifyIssue0",
                                        "sign in success" + result?.details + " " + awsMobileClient.identityId + ""
                                    )
                                }
                            }

                            override fun onError(e: Exception) {
                                Log.e("amplifyIssue", "onError: $e")
                                progressbar?.let {
                                    if (progressbar!!.dialog.isShowing) {
                                        progressbar!!.dialog.cancel()
                                    }
                                }
                            }
                        })
                } else {
                    Log.e("amplifyIssue2", "cognito auth error")
                    progressbar?.let {
                        if (progressbar!!.dialog.isShowing) {
                            progressbar!!.dialog.cancel()
                        }
                    }
                }
            } else {
                Log.e("amplifyIssue3", "cognito auth error")
                progressbar?.let {
                    if (progressbar!!.dialog.isShowing) {
                        progressbar!!.dialog.cancel()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("amplifyIssue4", "cognito auth error$e")
            progressbar?.let {
                if (progressbar!!.dialog.isShowing) {
                    progressbar!!.dialog.cancel()
                }
            }
        }
    }

    /**
     * Uses the same key as DownloadFile, so each upload replaces the user's single CSV.
     */
    private fun uploadFile(file: File, user: String) {
        if (isOnline()) {
            Log.e("TESTTAG", "uploaded by : $user")
            Amplify.Storage
                .uploadFile(
                    "users/emails/$user/$fileName",
                    file,
                    {
                        // The storage result may arrive on a background thread; the list, the
                        // shared selection and the views are touched on the UI thread.
                        runOnUiThread {
                            adapter.notifyDataSetChanged()
                            Log.i("MyAmplifyApp", "Successfully uploaded by : ${it.key}")
                            // Only after a successful upload are the selected rows written to the
                            // database, so local rows match what was uploaded.
                            for (model in selectedContactsList) {
                                if (model.name != null && model.number!= null) {
                                    insertDatatoDatabase(model.name!!, model.number!!, model.image)
                                }
                            }
                            // Reloading replaces the copies appendList added to dbContactList with
                            // the stored rows.
                            getData()
                            // Cleared so the next sync starts from an empty selection.
                            selectedContactsList.clear()
                            Snackbar.make(
                                findViewById(android.R.id.content),
                                R.string.str_Contacts_Synced,
                                Snackbar.LENGTH_LONG
                            ).setActionTextColor(Color.RED).show()
                            progressbar?.let {
                                if (progressbar!!.dialog.isShowing) {
                                    progressbar!!.dialog.cancel()
                                }
                            }
                        }

                    },
                    {
                        // On failure the database is unchanged and the selection kept; appendList
                        // reloads dbContactList first, so pressing the button again retries with
                        // the same selection.
                        Log.e("MyAmplifyApp", "Upload failed", it)

                        progressbar?.let {
                            if (progressbar!!.dialog.isShowing) {
                                progressbar!!.dialog.cancel()
                            }
                        }
                    }
                )
        } else {

            progressbar?.let {
                if (progressbar!!.dialog.isShowing) {
                    progressbar!!.dialog.cancel()
                }
            }

            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.str_NoInternetConnection,
                Snackbar.LENGTH_LONG
            ).setActionTextColor(Color.RED).show()
        }
    }

    /**
     * Reads every phone row sorted by display name, keeps one per name, drops a contact whose
     * number matches the next one, and then installs a new adapter.
     */
    private fun getContacts() {

        val phones = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )

        contactsList.clear()
        // A null cursor leaves contactsList empty.
        if (phones != null) {
            while (phones.moveToNext()) {
                val name =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                val phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                val id =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))

                val thumb = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))

                // Only the first phone row for each display name is kept, so a contact with
                // several numbers shows one of them, and two contacts with the same name collapse
                // into one.
                if (!contactsList.any {
                        it.name == name
                    }) {
                    contactsList.add(ContactModelContacts(name, phone, thumb))
                }

                Log.d(
                    "TESTTAG", "getContacts: " + contactsList.size
                )

            }
            phones.close() // close cursor
        }

        // skip a contact whose number equals the next contact's number
        val uniqueNumberContacts = ArrayList<ContactModelContacts>()
        // count is one past the index of contact, so contactsList[count] is the next entry.
        var count = 0
        for (contact in contactsList) {
            count++
            if (contactsList.size != count) {
                // The current number loses parentheses, spaces and dashes; the next one loses only
                // spaces and dashes. Example: Ann 555-1234 followed by Amy 555 1234 gives 5551234
                // both times, so Ann is skipped and Amy kept.
                if (contact.number!!.replace(
                        Regex("[()\\s-]"),
                        ""
                    ) != contactsList[count].number!!.replace(Regex("[\\s\\-]"), "")
                ) {
                    mContactNames.add(contact.name.toString())
                    uniqueNumberContacts.add(contact)
                }
            } else {
                // The last contact has no neighbour and is always kept.
                mContactNames.add(contact.name.toString())
                uniqueNumberContacts.add(contact)
            }

        }


        // Existing decorations are removed before the new adapter is installed.
        while (recyclerView!!.itemDecorationCount > 0) {
            recyclerView!!.removeItemDecorationAt(0)
        }

        recyclerView?.layoutManager = LinearLayoutManager(this)
        // The adapter gets this activity as its SelectContactsInterface, plus dbContactList, the
        // synced rows.
        adapter =
            BackupContactAdapter(
                uniqueNumberContacts, this@ContactsActivity, dbContactList
                )
        recyclerView?.adapter = adapter

        // The loop above leaves no decorations, so this check passes and the letter index is
        // rebuilt on each load.
        if (recyclerView!!.itemDecorationCount == 0) {
            initialiseData()
        }

    }

    /**
     * Records the position of the first name for each initial letter. For example, names [Ann,
     * Amy, Bob] give A at 0 and B at 2. Blank names are skipped. mContactNames is only ever appended
     * to, so repeated loads add to it.
     */
    private fun initialiseData() {
        Log.d("checkList", mContactNames.size.toString())
        // A fresh item list is made on each call, while strAlphabets tracks letters already seen.
        mAlphabetItems = ArrayList()
        val strAlphabets: MutableList<String> = arrayListOf()
        for (i in mContactNames.indices) {
            val name: String = mContactNames[i]
            if (name.trim { it <= ' ' }.isNotEmpty()) {
                // Letters are case-sensitive: ann and Ann give separate entries a and A.
                val alphabet = name.substring(0, 1)
                if (!strAlphabets.contains(alphabet)) {
                    strAlphabets.add(alphabet)
                    mAlphabetItems.add(AlphabetItem(i, alphabet, false))
                }
            }

        }

    }

    /**
     * Non-empty text keeps contacts whose trimmed name contains the trimmed text, both lower-cased
     * in the default locale; for example jo matches John and Marjorie. Empty text reloads the full
     * list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun filter(text: String) {
        //new array list that will hold the filtered data
        val filteredContacts = ArrayList<ContactModelContacts>()

        //looping through existing elements
        if (text.isNotEmpty()) {
            // Searching contactsList includes contacts that getContacts hid by the
            // neighbouring-number check.
            for (contact in contactsList) {
                //if the existing elements contains the search input
                if (contact.name?.trim()?.lowercase(Locale.getDefault())
                        ?.contains(text.lowercase(Locale.getDefault()).trim()) == true
                ) {
                    //adding the element to filtered list
                    filteredContacts.add(contact)
                }
            }

            while (recyclerView!!.itemDecorationCount > 0) {
                recyclerView!!.removeItemDecorationAt(0)
            }

            recyclerView?.layoutManager = LinearLayoutManager(this)
            adapter =
                BackupContactAdapter(filteredContacts, this, dbContactList)
            recyclerView?.adapter = adapter

            if (recyclerView!!.itemDecorationCount == 0) {
                // The index is built from mContactNames, not from the filtered rows.
                initialiseData()
            }

            if (filteredContacts.size > 0) {
                tv_label_contact_not_found?.visibility = View.GONE
            } else {
                tv_label_contact_not_found?.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
            }
        } else {
            // Reloading needs both read and write contact permission; if either is missing
            // requestContact runs, and it asks only for read.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                filteredContacts.clear()
                getContacts()
            } else {
                requestContact()
            }
        }


    }


    /**
     * Uses the Permissions library with no rationale text. Granting loads contacts; denying closes
     * the screen.
     */
    private fun requestContact() {

        Permissions.check(
            this,
            Manifest.permission.READ_CONTACTS,
            null/*rationale*/,
            object : PermissionHandler() {

                override fun onGranted() {
                    getContacts()
                }

                override fun onDenied(
                    context: Context?,
                    deniedPermissions: java.util.ArrayList<String>?
                ) {
                    super.onDenied(context, deniedPermissions)
                    finish()
                }

            }
        )

    }

    /**
     * Runs on every resume. While the app is the default dialer it loads contacts. Otherwise it
     * asks once to become the default dialer: through RoleManager on Q and later, and through
     * ACTION_CHANGE_DEFAULT_DIALER before that. Both requests use request code 100, and the
     * contacts are loaded on the next resume.
     */
    private fun checkDefaultDialer() {

        // Below M this path loads nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val telecomManager = this.getSystemService(TELECOM_SERVICE) as TelecomManager
        // The role is judged by comparing this package name with TelecomManager's current default
        // dialer.
        isAlreadyDefaultDialer = this.packageName == telecomManager.defaultDialerPackage
        if (isAlreadyDefaultDialer) {
            // Once the role is held, contacts load at once if read permission is granted, or after
            // it is granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getContacts()
            } else
            requestContact()

        } else if (!isDefaultDialerAsked) {
            isDefaultDialerAsked = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later no request is made when the dialer role is unavailable or already
                // held.
                val roleManager = this.getSystemService(ROLE_SERVICE) as RoleManager

                //check if the app is having permission set as default
                // if it is default then move ahead other wise ask permission
                if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                    //if app is not set as default Dialer ask for permission
                    if (!roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                        val roleRequestIntent =
                            roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                        startActivityForResult(roleRequestIntent, 100)
                    }
                }
            } else {
                val changeDefaultDialerIntent: Intent =
                    Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        .putExtra(
                            TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                            this.packageName
                        )
                startActivityForResult(changeDefaultDialerIntent, 100)
            }

        }
    }
    /**
     * Returning from the role or permission screens reruns the check, so the request outcome is
     * picked up here rather than from an activity result.
     */
    override fun onResume() {
        super.onResume()

        checkDefaultDialer()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
