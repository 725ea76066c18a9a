package com.pelbezo.kunicam.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.BitmapFactory

import notch.NotchBaseActivity

import unnamed.ImageHolder

/**
 * Base of both screens: every layout is wrapped in the notch layout. Gives screen changes, a
 * progress dialog, and takes a photo picked from the gallery to the edit screen.
 */
open class BaseActivity : NotchBaseActivity() {
    private var progressDialog: ProgressDialog? = null

    fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    fun showProgress(text: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog!!.setMessage(text)
        progressDialog!!.show()
    }

    fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && uri != null) {
            ImageHolder.pendingBitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ImageHolder.filterConfig = null
            startIntent(Intent(this, ImageHandleActivity::class.java))
        }
    }

    companion object {
        const val PICK_PHOTO = 1001
    }
}
