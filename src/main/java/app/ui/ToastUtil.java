/*
 * Posts to the main looper's queue and returns at once, so the toast appears only when that thread
 * next runs its messages; tests force this with an idle.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    // Shows a short toast on the main thread, as pages call it from their JavaScript thread
    public static void showToast(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
