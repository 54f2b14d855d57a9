package co.lorbemex.android

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

/** Routes call audio to the speaker, the earpiece or a connected headset, and reports headsets coming and going. */
class AudioRouter(context: Context, private val listener: Listener) {
    enum class RouteTarget { SPEAKER, EARPIECE, HEADSET }

    interface Listener {
        fun onRouteChanged(routeTarget: RouteTarget)
        fun onRouteAvailable()
        fun onRouteUnavailable()
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Null until a route is chosen, and null again after a headset is removed or after release().
     */
    private var route: RouteTarget? = null

    private val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            // Fires once for each batch of added devices, however many headsets the batch holds.
            if (addedDevices.any { isHeadset(it) }) listener.onRouteAvailable()
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            if (removedDevices.any { isHeadset(it) }) {
                // Only a headset route is cleared; a speaker or earpiece route stays.
                if (route == RouteTarget.HEADSET) route = null
                listener.onRouteUnavailable()
            }
        }
    }

    init {
        // Registering also reports the devices already connected, so onRouteAvailable may fire at
        // once; callbacks run on the main thread until release().
        audioManager.registerAudioDeviceCallback(deviceCallback, Handler(Looper.getMainLooper()))
    }

    fun isHeadsetAvailable(): Boolean =
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { isHeadset(it) }

    fun isHeadsetActive(): Boolean = route == RouteTarget.HEADSET

    fun routeToSpeaker() {
        audioManager.isSpeakerphoneOn = true
        changed(RouteTarget.SPEAKER)
    }

    /** Leaving the speaker sends the audio to a connected headset when there is one, else to the earpiece. */
    fun routeToEarpiece() {
        audioManager.isSpeakerphoneOn = false
        // With wired headphones plugged in, the route reported is HEADSET.
        changed(if (isHeadsetAvailable()) RouteTarget.HEADSET else RouteTarget.EARPIECE)
    }

    fun release() {
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
        // After release() no device events arrive and isHeadsetActive() is false.
        route = null
    }

    private fun changed(target: RouteTarget) {
        route = target
        listener.onRouteChanged(target)
    }

    private fun isHeadset(device: AudioDeviceInfo) = when (device.type) {
        // Bluetooth SCO and A2DP devices count as headsets, as do wired and USB ones.
        AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET,
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> true
        else -> false
    }
}
