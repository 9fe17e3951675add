package tai.mengzhu.circle.util;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import f.e.a.j0;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and runs the callback once all of them are granted.
 */
public class PermissionHelper {

    private static final AtomicInteger requests = new AtomicInteger();

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Calls onGranted at once when every permission is granted; otherwise shows the reason, asks
     * the system, and calls onGranted only if the user grants them all.
     */
    public static void request(ComponentActivity activity, String reason, PermissionCallback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= j0.f(activity, permission);
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        // Registered without a lifecycle owner, so that it may ask at any time, not only in onCreate.
        activity.getActivityResultRegistry().register("PermissionHelper#" + requests.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (!result.containsValue(false)) {
                        callback.onGranted();
                    }
                }).launch(permissions);
    }
}
