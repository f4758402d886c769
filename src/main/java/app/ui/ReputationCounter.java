/*
 * Keeps reputation in reputation.txt through StoredCounter; with no file it reads 0, and a
 * negative argument lowers it.
 */
package app.ui;

import android.content.Context;

// Reputation points, starting at 0

public class ReputationCounter extends StoredCounter {

    public ReputationCounter(Context context) {
        super(context, "reputation.txt", 0);
    }

    public int getReputation() {
        return get();
    }

    public void addReputation(int num) {
        add(num);
    }
}
