/*
 * Keeps the level in level.txt through StoredCounter; with no file it reads 1, so addLevel(2) then
 * stores 3.
 */
package app.ui;

import android.content.Context;

// The player's level, starting at 1

public class LevelCounter extends StoredCounter {

    public LevelCounter(Context context) {
        super(context, "level.txt", 1);
    }

    public int getLevel() {
        return get();
    }

    public void addLevel(int num) {
        add(num);
    }
}
