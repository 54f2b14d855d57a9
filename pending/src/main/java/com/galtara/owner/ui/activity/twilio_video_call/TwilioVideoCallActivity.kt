/*
 * Serves as a base for video-call screens, where each subclass implements startVideoCall. onCreate
 * injects dependencies and reads the service id from the launching intent. Permission results are
 * passed on to M0 together with this activity. The override F loads room details for the current
 * user and service when the check on requiredPermissions passes, and finishes otherwise; g logs
 * and finishes.
 */
package com.galtara.owner.ui.activity.twilio_video_call

import android.Manifest
import android.os.Bundle

import core.app.main.ActivityInjector

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.owner.api.response.VideoCallRoomDetailResponse

import io.reactivex.android.schedulers.AndroidSchedulers

abstract class TwilioVideoCallActivity: BaseActivity(),
    c1.a.a.c_2 {
    companion object {
        const val initialValue = 0
    }

    var roomInfo: VideoCallRoomDetailResponse.DatInfo? = null
    /**
     * F passes this array to its check, so adding a permission here changes what that check
     * covers.
     */
    val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Holds an empty string until onCreate reads ARG_SERVICE_ID, and stays empty if that extra is
     * absent.
     */
    var serviceId: String = ""
    abstract fun startVideoCall(accessToken: String, roomName: String)
    /**
     * Ignores the request code and the list, and closes the screen on every call.
     */
    override fun g(requestCode: Int, perms: List<String>) {
        timber.log.Timber.d("permission is denied")
        finish()
    }
    override fun F(requestCode: Int, perms: List<String>) {
        // Only request code 101 is handled; any other code does nothing.
        when (requestCode) {
            101 -> {
                if (h.a.a.a.w0.m.k1.c_2.q0(this, *requiredPermissions)) {
                    loadVideoCallRoom()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Reads serviceId, so it must run after onCreate has set that field.
     */
    fun loadVideoCallRoom() {
        val userId = mWagUserManager.userId
        val d = apiClient.getVideoCallRoomDetail(userId , serviceId)
            .i(b.d.k0.a.b())
            .e(AndroidSchedulers.mainThread())
            .c { }
            .g(
                { },
                { }
            )
        addDisposable(d)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate here, so the base class's onCreate runs before the
        // injected fields are set.
        ActivityInjector.instance.component.injectTwilioVideoCall(this)
        intent?.let {
            serviceId = it.getStringExtra("ARG_SERVICE_ID").orEmpty()
        }
        savedInstanceState?.let {
            it.getBoolean("IS_AUDIO_MUTED")
            it.getBoolean("IS_VIDEO_MUTED")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        h.a.a.a.w0.m.k1.c_2.M0(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
