// Stand-in for the support SDK's bundled camera capture screen (a device library, not served here): the still-shot
// variant, which answers as CaptureActivity does.
package co.lorbemex.android.libs.materialcamera;

public class CaptureActivity2 extends CaptureActivity {
}
