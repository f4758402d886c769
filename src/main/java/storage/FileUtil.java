/*
 * Static shortcut that builds a one-off FileStorage for a single read.
 */
package storage;

import android.content.Context;

public class FileUtil {

    // Returns the text of a file in the app's private storage, or null when there is none
    public static String readFile(Context context, String name) {
        return new FileStorage(context, name).read();
    }
}
