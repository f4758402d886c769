/*
 * ExitInterface.openRelatedApp posts this to the UI thread. It opens the market URL stored on the
 * interface, and if no activity handles that URI it opens the web URL instead. Both fields are
 * read when the task runs, so it uses whatever the interface stored last.
 */
package com.dortanix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

class OpenRelatedAppTask implements Runnable {

    final ExitInterface exitInterface;

    OpenRelatedAppTask(ExitInterface exitInterface) {
        this.exitInterface = exitInterface;
    }

    public final void run() {

        Activity context = ((Activity) this.exitInterface.context);
        Uri uri          = Uri.parse(this.exitInterface.marketUrl);
        Intent intent    = new Intent(Intent.ACTION_VIEW, uri);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException err) {
            Uri webUri    = Uri.parse(this.exitInterface.webUrl);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
            context.startActivity(webIntent);
        }
    }
}
