/*
 * Finishes the gallery activity; GalleryInterface posts it with runOnUiThread so finish runs on
 * the UI thread.
 */
package com.dortanix;

class FinishGalleryTask implements Runnable {

    final GalleryInterface galleryInterface;

    FinishGalleryTask(GalleryInterface galleryInterface) {
        this.galleryInterface = galleryInterface;
    }

    public final void run() {
        this.galleryInterface.activity.finish();
    }
}
