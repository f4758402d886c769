/*
 * Keeps coins in coins.txt through StoredCounter; spending adds the negated amount, so spending 10
 * of 30 stores 20.
 */
package app.ui;

import android.content.Context;

// In-game coins, starting at 0

public class CoinCounter extends StoredCounter {

    public CoinCounter(Context context) {
        super(context, "coins.txt", 0);
    }

    public int getCoins() {
        return get();
    }

    public void addCoins(int num) {
        add(num);
    }

    public void spendCoins(int num) {
        add(-num);
    }
}
