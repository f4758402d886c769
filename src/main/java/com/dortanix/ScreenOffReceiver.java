/*
 * On each screen-off broadcast it checks the menu's switch through MenuInterface and, unless the
 * switch disabled it, starts LieDetectorActivity.
 */
package com.dortanix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Shows the lie detector when the screen turns off, unless the menu's switch disabled it

class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (new MenuInterface(context).isLockScreenDisabled()) return;

        Intent MyIntent = new Intent(context, LieDetectorActivity.class);
        // Needed because the context here belongs to the application, not an activity, and
        // starting an activity from it without a new task throws.
        MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(MyIntent);
    }
}
