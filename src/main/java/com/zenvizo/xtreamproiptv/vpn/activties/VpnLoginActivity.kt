/*
 * Collects a username and password for a VPN profile and stores them, together with an .ovpn file
 * path and name, through VpnDatabase. For the "url" type, which is the default when no type extra
 * is given, a background AsyncTask scans the vpncertificate folder under the app directory. It
 * fills two parallel lists of files and display names, then binds the names to the spinner on the
 * UI thread. For the "file" type the spinner row is hidden and the path and name come from the
 * intent extras. Saving checks the fields, maps the spinner's selected index into both lists for
 * "url" profiles, and then either finishes with RESULT_OK or keeps the screen open.
 */
package com.zenvizo.xtreamproiptv.vpn.activties

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.devcoder.iptvgoldxtreamplayer.R
import app.ViewIds
import com.zenvizo.xtreamproiptv.utils.AnimationHelper
import com.zenvizo.xtreamproiptv.utils.ButtonFocusListener
import com.zenvizo.xtreamproiptv.utils.DialogUtils
import com.zenvizo.xtreamproiptv.utils.FileStorage
import com.zenvizo.xtreamproiptv.utils.ThemeHelper
import com.zenvizo.xtreamproiptv.utils.ToastHelper
import vpn.database.VpnDatabase
import com.zenvizo.xtreamproiptv.vpn.models.VpnModel
import java.io.File

class VpnLoginActivity : AppCompatActivity() {

    /**
     * fileName and filePath start from the intent extras. For "url" profiles each save overwrites
     * them from the selected spinner row.
     */
    private var fileName: String = ""
    private var filePath: String = ""
    private var connectionType: String = ""

    /**
     * These two lists are parallel: index i in both refers to the same .ovpn file, and saving
     * relies on this when it indexes both by the spinner position. Both stay null until the
     * background scan starts.
     */
    private var serverList: ArrayList<File>? = null
    private var serverFileNameList: ArrayList<String>? = null

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.applyTheme(this)
        setContentView(R.layout.activity_vpn_login)

        readIntentExtras()
        setupButtons()
    }
    // endregion

    // region Setup
    private fun readIntentExtras() {
        fileName = intent.getStringExtra("filename") ?: ""
        filePath = intent.getStringExtra("filepath") ?: ""
        intent.getStringExtra("directoty_path")
        connectionType = intent.getStringExtra("type") ?: "url"

        // A type other than "url" or "file" starts no scan and leaves the spinner row as the
        // layout sets it.
        when (connectionType) {
            "url" -> {
                // This only starts the scan. The spinner gets its rows later, in onPostExecute, so
                // a save before then finds no selection.
                fetchData()
                findViewById<LinearLayout>(ViewIds.ll_spinner)?.visibility = View.VISIBLE
            }
            "file" -> {
                findViewById<LinearLayout>(ViewIds.ll_spinner)?.visibility = View.GONE
            }
        }
    }

    private fun setupButtons() {
        findViewById<TextView>(ViewIds.tv_title)?.text= getString(R.string.vpn_profile)
        findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener {
            onBackPressed()
        }
        // btn_positive saves and closes the screen, while button_save_connect saves and stays
        // open.
        findViewById<Button>(ViewIds.btn_positive)?.setOnClickListener {
            saveProfile(true)
        }
        findViewById<Button>(ViewIds.button_save_connect)?.setOnClickListener {
            saveProfile(false)
        }
        findViewById<Button>(ViewIds.btn_negative)?.setOnClickListener {
            onBackPressed()
            finish()
        }
        findViewById<Button>(ViewIds.btn_positive)?.run {
            setOnFocusChangeListener(ButtonFocusListener(this,this@VpnLoginActivity))
        }
        findViewById<Button>(ViewIds.button_save_connect)?.run {
            setOnFocusChangeListener(ButtonFocusListener(this,this@VpnLoginActivity))
        }
        findViewById<Button>(ViewIds.btn_negative)?.run {
            setOnFocusChangeListener(ButtonFocusListener(this,this@VpnLoginActivity))
        }
    }
    // endregion

    // region Save Profile
    private fun saveProfile(goBackAfterSave: Boolean) {
        // The checks run in order: username, then password, then the spinner selection for "url".
        // Only the first failing check is shown, and nothing is saved.
        val username = findViewById<EditText>(ViewIds.editTextUsername)?.text.toString()
        val password = findViewById<EditText>(ViewIds.editTextPassword)?.text.toString()

        when {
            username.isEmpty() -> {
                findViewById<EditText>(ViewIds.editTextUsername)?.apply {
                    error = getString(R.string.required)
                    startAnimation(AnimationHelper.instance.getShakeAnimation(this@VpnLoginActivity))
                    requestFocus()
                }
                findViewById<EditText>(ViewIds.editTextUsername)?.requestFocusFromTouch()
            }

            password.isEmpty() -> {
                findViewById<EditText>(ViewIds.editTextPassword)?.apply {
                    error = getString(R.string.required)
                    startAnimation(AnimationHelper.instance.getShakeAnimation(this@VpnLoginActivity))
                    requestFocus()
                }
                findViewById<EditText>(ViewIds.editTextPassword)?.requestFocusFromTouch()
            }

            // Until loading finds a .ovpn file the spinner has no row, so a "url" profile has no
            // server to take.
            "url" == connectionType && findViewById<Spinner>(ViewIds.spinner)!!.selectedItemPosition < 0 -> {
                ToastHelper.instance.showError(getString(R.string.no_vpn_profile))
            }

            else -> {
                // Only the "url" type picks the profile from the server spinner
                if ("url" == connectionType) {
                    // Example: files a.ovpn and b.ovpn give spinner names ["a","b"]. Choosing
                    // position 1 sets filePath to b.ovpn's absolute path and fileName to "b".
                    filePath = serverList!![findViewById<Spinner>(ViewIds.spinner)!!.selectedItemPosition].absolutePath
                    fileName = serverFileNameList!![findViewById<Spinner>(ViewIds.spinner)!!.selectedItemPosition]
                }

                val vpnModel = VpnModel().apply {
                    this.userName = username
                    this.password = password
                    this.filePath = this@VpnLoginActivity.filePath
                    this.fileName = this@VpnLoginActivity.fileName
                }

                // The profile is stored before the choice to close or stay is made.
                VpnDatabase(this).addVpn(vpnModel)

                // With false the activity stays open and the fields keep what was typed.
                if (goBackAfterSave) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }
    // endregion

    @SuppressLint("StaticFieldLeak")
    private inner class LoadCertificatesTask :
        AsyncTask<Boolean, Void, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // The progress dialog opens on the UI thread before the scan and is dismissed in
            // onPostExecute.
            DialogUtils.showProgress(this@VpnLoginActivity)
        }

        override fun doInBackground(vararg booleans: Boolean?): Boolean {
            // This runs on a pool thread and writes the list fields there. Spinner code reads them
            // only after onPostExecute.
            return loadCertificateFiles()
        }

        override fun onPostExecute(hasCertificates: Boolean) {
            super.onPostExecute(hasCertificates)
            DialogUtils.dismissProgress()
            // If no .ovpn file was found, the spinner gets no adapter, so a "url" save shows the
            // no_vpn_profile error.
            if (hasCertificates) {
                populateServerSpinner()
            }
        }
    }

    fun loadCertificateFiles(): Boolean {
        // Fresh empty lists replace the old ones first, so a missing or empty folder leaves them
        // empty rather than null or stale. Example: us.ovpn and notes.txt give [us.ovpn] and
        // ["us"], and the method returns true.
        serverList = ArrayList()
        serverFileNameList = ArrayList()
        val files = listCertificateFiles()

        if (files.isNullOrEmpty()) {
            return false
        }

        files.forEach { file ->
            if (file.name.endsWith(".ovpn")) {
                serverList?.add(file)
                var fileName = file.name
                // Server name shown in the spinner is the file name without its extension
                if (fileName.endsWith(".ovpn")) {
                    fileName = fileName.removeSuffix(".ovpn")
                }
                serverFileNameList?.add(fileName)
            }
        }

        return !serverFileNameList.isNullOrEmpty()
    }

    private fun listCertificateFiles(): Array<File>? {
        val certificateDir = File(FileStorage.appDirectory()+"/vpncertificate")
        // File.listFiles returns null when the folder is absent or not a directory, and the caller
        // treats that like an empty folder.
        return certificateDir.listFiles()
    }

    fun populateServerSpinner() {
        // Names appear in the order listFiles returned them, which Java does not guarantee to be
        // sorted.
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            serverFileNameList!!
        ).apply {
            setDropDownViewResource(android.R.layout.simple_list_item_1)
        }

        findViewById<Spinner>(ViewIds.spinner)!!.adapter = adapter

        findViewById<Spinner>(ViewIds.spinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    // Child 0 is the single view the closed spinner shows for the selection. It is
                    // tinted white, and a failed cast is only logged.
                    val selectedView = parent?.getChildAt(0)
                    (selectedView as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    fun fetchData() {
        // The thread pool executor runs this scan beside other AsyncTasks instead of queueing it
        // on the serial default. Each call builds a new task.
        LoadCertificatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}
