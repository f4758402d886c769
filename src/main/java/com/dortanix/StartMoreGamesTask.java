/*
 * Posted through runOnUiThread by MenuInterface.startMoreGamesActivity, it launches
 * MoreGamesActivity from the menu's context, with FLAG_ACTIVITY_NEW_TASK set on the intent.
 */
package com.dortanix;

import android.content.Intent;

class StartMoreGamesTask implements Runnable {

    final MenuInterface menuInterface;

    StartMoreGamesTask(MenuInterface menuInterface) {
        this.menuInterface = menuInterface;
    }

    public final void run() {
        Intent MyIntent = new Intent();
        MyIntent.setClass(this.menuInterface.context, MoreGamesActivity.class);
        MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.menuInterface.context.startActivity(MyIntent);
    }
}
