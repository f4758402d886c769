/*
 * Base of the counters: each get and add opens the file afresh, so counters on one file name share
 * one total. add reads the total, sums it with the argument and rewrites it.
 */
package app.ui;

import android.content.Context;

import storage.FileStorage;

// A total kept as plain digits in a file of the app's private storage

class StoredCounter {

    private final Context context;
    private final String fileName;
    private final int start;

    // Only keeps the context, so it may be built before an activity has its base context
    StoredCounter(Context context, String fileName, int start) {
        this.context = context;
        this.fileName = fileName;
        this.start = start;
    }

    int get() {
        String data = new FileStorage(context, fileName).read();
        // Text other than plain decimal digits, such as a trailing newline, makes parseInt throw
        // NumberFormatException.
        return data == null ? start : Integer.parseInt(data);
    }

    void add(int num) {
        new FileStorage(context, fileName).write(Integer.toString(get() + num));
    }
}
