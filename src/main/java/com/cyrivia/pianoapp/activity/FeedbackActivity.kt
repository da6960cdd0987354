/*
 * Collects feedback made of selected chip tags, free text and up to three picked images, then
 * hands it to an email app through a chooser. Chip clicks update indexSelected and text edits
 * update the EditText. After either change, isBtnSendEnable runs again, and its result dims or
 * brightens the send button. Adding an image first passes a storage permission check, then
 * launches an ACTION_PICK whose result appends to imageUri and rebuilds the thumbnail row. Sending
 * builds an ACTION_SEND_MULTIPLE intent from the chip tags, the text, the images and device Build
 * fields.
 */
package com.cyrivia.pianoapp.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityFeedbackBinding
import com.cyrivia.pianoapp.databinding.ImageFeedbackItemBinding
import com.cyrivia.pianoapp.utils.Utils

@Suppress("DEPRECATION")
class FeedbackActivity : AppCompatActivity() {
    private lateinit var _bd: ActivityFeedbackBinding
    /**
     * Positions within chipGroup of the selected chips, kept in click order; sendMail reads each
     * position's tag in that same order.
     */
    private val indexSelected = ArrayList<Int>()
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage permission
     * request.
     */
    private val CODE_REQUEST_STORAGE = 119922
    /**
     * Picked image URIs; the upload click caps this list at three, and each thumbnail's close
     * button removes its own URI.
     */
    private val imageUri = ArrayList<Uri>()
    /**
     * Callback for the return from the system app settings screen; it only resets the AdsManager
     * flag and does not check the permission again.
     */
    private val appSettingResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        AdsManager.setUserOutApp(false)
    }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.setUserOutApp(false)
            // Only a successful pick that carries a data URI adds an image, but the row is rebuilt
            // on any RESULT_OK, even when no URI came back.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    data.data?.let { uri ->
                        imageUri.add(uri)
                    }
                }
                addImageToView()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bd = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(_bd.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_theme_ver_5)
        enableSend(isBtnSendEnable())
        handleEvent()
    }

    private fun handleEvent() {
        _bd.apply {
            imvBack.setOnClickListener { finish() }

            chipGroup.forEachIndexed { index, view ->
                view.setOnClickListener {
                    it.isSelected = !it.isSelected
                    if (view.isSelected) {
                        indexSelected.add(index)
                    } else {
                        // remove here drops the element equal to index, not the item at that
                        // position, so deselecting chip 4 removes the value 4 wherever it sits in
                        // the list.
                        indexSelected.remove(index)
                    }
                    enableSend(isBtnSendEnable())
                }
            }

            edtFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    enableSend(isBtnSendEnable())
                }

            })

            imvUpload.setOnClickListener {
                // With three images already attached the picker is not opened; with zero to two
                // images the permission check runs first.
                if (imageUri.size < 3) {
                    checkPermissionExternalStorage()
                } else {
                    Toast.makeText(
                        this@FeedbackActivity,
                        getString(R.string.txt_maximum),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            tvSend.setOnClickListener {
                // The button stays clickable while dimmed, so the send rule has to be checked
                // again here.
                if (!isBtnSendEnable()) return@setOnClickListener
                var strChips = ""
                indexSelected.forEach {
                    // Each selected chip adds its tag followed by ", ", so tags A then B give "A,
                    // B, ".
                    strChips += "${chipGroup.getChildAt(it).tag}, "
                }
                sendMail(strChips, edtFeedback.text.toString())
            }
        }
    }

    private fun checkPermissionExternalStorage() {
        if (!isStorageGranted()) {
            baseRequestStoragePermission()
        } else {
            startIntentPickImage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array is ignored; otherwise only the first result decides, so on
        // older versions the read permission alone gates the picker.
        if (grantResults.isNotEmpty()) {
            if (requestCode == CODE_REQUEST_STORAGE) {
                when {
                    grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        startIntentPickImage()
                    }
                    else -> {
                        // A denial sends the user to the app's settings page instead of asking
                        // again.
                        Utils.startAppSetting(appSettingResultLauncher, this)
                    }
                }
            }
        }
    }

    private fun startIntentPickImage() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        resultLauncher.launch(intent)
    }

    private fun addImageToView() {
        // Every thumbnail is cleared and re-inflated from imageUri, so the row matches the list
        // after each pick.
        _bd.llImage.removeAllViews()
        imageUri.forEach { uri ->
            if (uri != null) {
                val view = ImageFeedbackItemBinding.inflate(layoutInflater)
                Glide.with(this).load(uri).into(view.imvUpload)
                view.ivClose.setOnClickListener {
                    // Removing both the view and the URI keeps the row and the list in step, and
                    // frees a slot under the three-image cap.
                    _bd.llImage.removeView(view.root)
                    imageUri.remove(uri)
                }
                _bd.llImage.addView(view.root)
            }
        }
    }

    private fun baseRequestStoragePermission() {
        // From Android 13 images need READ_MEDIA_IMAGES; earlier versions ask for read and write
        // external storage together.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ), CODE_REQUEST_STORAGE
            )
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), CODE_REQUEST_STORAGE
            )
        }
    }

    private fun isStorageGranted(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            // Any state other than PERMISSION_DENIED counts as granted; before Android 13 only the
            // read permission is checked, which matches the first result used in
            // onRequestPermissionsResult.
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_DENIED else
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_DENIED
    }

    private fun isBtnSendEnable(): Boolean {
        // Only spaces are stripped before the emptiness test, so "   " counts as empty while a
        // newline or a tab does not.
        val textIsEmpty = _bd.edtFeedback.text.toString().replace(" ", "") == ""
        // Example: chips 1 and 4 selected with empty text gives false, chip 1 alone gives true,
        // and no chips with any text gives true.
        if (indexSelected.isEmpty() && textIsEmpty) {
            return false
        }
        // the chip at index 4 requires a written description
        if (indexSelected.contains(4)) {
            return !textIsEmpty
        }
        return true
    }

    private fun enableSend(isEnable: Boolean) {
        // Only the opacity changes; the click listener stays active, which is why the send handler
        // guards itself.
        if (isEnable) {
            _bd.tvSend.alpha = 1f
        } else {
            _bd.tvSend.alpha = 0.4f
        }
    }

    /**
     * Launches the email chooser so that its result callback resets the AdsManager flag when the
     * user comes back.
     */
    private val resultLauncherSendEmail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.setUserOutApp(false)
        }

    @Suppress("DEPRECATION")
    private fun sendMail(chipTags: String, content: String) {
        try {
            // ACTION_SEND_MULTIPLE is used even with zero images; in that case EXTRA_STREAM
            // carries an empty list.
            val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            sendIntent.type = "text/html"
            sendIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getString(com.cyrivia.ads.R.string.email_feedback))
            )
            val subject = String.format(
                "${getString(R.string.txt_feedback)}: ${getString(R.string.app_name)} Version 13.0",
                getString(R.string.app_name)
            )
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            val imageDataExtra = ArrayList<Uri>()
            imageUri.forEach {
                if (it != null)
                    imageDataExtra.add(it)
            }
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageDataExtra)
            // The body holds the chip tags, a blank line, the user's text, and then a block of
            // Build fields describing the device.
            val messageData =
                chipTags + "\n\n" + content + "\n\n" + "---DEVICE INFO---" + "\nSERIAL: " + Build.SERIAL + "\nMODEL: " + Build.MODEL + "\nID: " + Build.ID + "\nManufacture: " + Build.MANUFACTURER + "\nbrand: " + Build.BRAND + "\ntype: " + Build.TYPE + "\nuser: " + Build.USER + "\nBASE: " + Build.VERSION_CODES.BASE + "\nINCREMENTAL " + Build.VERSION.INCREMENTAL + "\nSDK :" + Build.VERSION.SDK + "\nBOARD: " + Build.BOARD + "\nBRAND " + Build.BRAND + "\nHOST :" + Build.HOST + "\nFINGERPRINT: " + Build.FINGERPRINT + "\nVersion Code: " + Build.VERSION.RELEASE
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                messageData
            )
            val chooser =
                Intent.createChooser(sendIntent, getString(R.string.txt_send_feedback))
            resultLauncherSendEmail.launch(chooser)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.txt_no_email_applications_found),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
