// Stand-in for the support SDK's bundled camera capture screen (a device library, not served here): the Camera2
// variant, which CaptureIntentBuilder picks when DeviceUtils.hasCamera finds no LEGACY-level camera; it answers as
// CaptureActivity does.
package co.lorbemex.android.libs.materialcamera;

public class CaptureActivity2 extends CaptureActivity {
}
