/*
 * Fixed file names only; LaunchCounter passes appLaunchCountFile to StoredCounter as the file for
 * its launch total.
 */
package app.config;

// Names of the files in the app's private storage

public class FileNames {

    public static final String galleryFile = "gallery.txt";
    public static final String disabledFile = "disabled.txt";
    public static final String appLaunchCountFile = "launches.txt";
}
