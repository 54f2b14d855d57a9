// Stand-in for the support SDK's bundled camera capture screen (a device library, not served here): there is no camera,
// so it returns at once with RESULT_CANCELED and the caller keeps its picker open.
package co.lorbemex.android.libs.materialcamera;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
