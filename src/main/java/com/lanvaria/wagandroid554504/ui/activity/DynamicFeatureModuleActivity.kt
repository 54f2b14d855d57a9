/*
 * Sends the user to the video chat screen inside the on-demand module twiliovideochatfeature, and
 * requests the module's install first if it is not installed yet. onCreate keeps the service id
 * from the launching intent and creates a split install manager. onStart then either opens the
 * module's activity by class name with that id, or registers install listeners and starts an
 * install request.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest

class DynamicFeatureModuleActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Instance of [SplitInstallManager] to install dynamic module.
     */
    @JvmField
    var splitManager: SplitInstallManager? = null
    @JvmField
    var serviceId: String = ""
    @JvmField
    var installState = DEFAULT_FLAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra leaves the id empty, and the empty id is forwarded as it is.
        serviceId = intent?.getStringExtra("ARG_SERVICE_ID") ?: ""
        splitManager = SplitInstallManagerFactory.create(applicationContext)
    }

    override fun onStart() {
        super.onStart()
        // Check whether the module has been downloaded
        if (splitManager?.installedModules?.contains("twiliovideochatfeature") == true) {
            val intent = Intent().setClassName(
                "com.lanvaria.wagandroid554504",
                "com.galtara.twiliovideochatfeature.activity.VideoChatActivity"
            ).putExtra("ARG_SERVICE_ID", serviceId)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so leaving the video chat does
            // not return here and run onStart again.
            finish()
        } else {
            downloadAndLaunchModule()
        }
    }

    /**
     * Requests the installation of the video chat feature module from Google Play
     */
    private fun downloadAndLaunchModule() {
        val manager = SplitInstallManagerFactory.create(this)
        val request = SplitInstallRequest
            .newBuilder()
            .addModule("twiliovideochatfeature")
            .build()

        with(manager) {
            // The listeners are attached to this new manager, not to splitManager. The success and
            // failure listeners see only the outcome of this one request.
            registerListener(InstallStateUpdater(this@DynamicFeatureModuleActivity))
            startInstall(request)
                .addOnSuccessListener(InstallSuccessListener(this@DynamicFeatureModuleActivity))
                .addOnFailureListener(
                    InstallFailureListener(this@DynamicFeatureModuleActivity)
                )
        }
    }
}
