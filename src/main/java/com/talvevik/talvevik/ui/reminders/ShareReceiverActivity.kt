/*
 * Accepts a zip file shared from another app and imports it into the reminder store. onCreate
 * shows a placeholder layout, gets the RoomViewModel through the application's repository, then
 * passes the stream Uri to UtilsFile.importFromUri.
 */
package com.talvevik.talvevik.ui.reminders

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.reminder.vm.RepositoryViewModelFactory
import app.reminder.vm.RoomViewModel
import app.utils.UtilsFile
import com.talvevik.talvevik.TalvevikApplication
import com.talvevik.talvevik.R

class ShareReceiverActivity: AppCompatActivity() {

	lateinit var roomVm: RoomViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.temporal_activity)

		roomVm = ViewModelProvider(this, RepositoryViewModelFactory((application as TalvevikApplication).reminderRepository)).get(RoomViewModel::class.java)

		// Intents that are not a zip ACTION_SEND, or that carry no stream Uri, return early
		// without finishing the activity.
		if (intent.action != Intent.ACTION_SEND) return
		if (intent.type != "application/zip") return
		val uri: Uri = when {
			// API 33 adds the typed overload; older versions use the deprecated untyped call.
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
			else -> @Suppress("DEPRECATION") intent.getParcelableExtra(Intent.EXTRA_STREAM)
		} ?: return

		UtilsFile.importFromUri(uri, roomVm, this, supportFragmentManager)

	}
}
