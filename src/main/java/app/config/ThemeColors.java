/*
 * Two fixed six-digit hex colours, opaque since they carry no alpha.
 */
package app.config;

// Colours of the page screens, as Color.parseColor reads them

public class ThemeColors {

    public static final String mainColor = "#1a2a3a";
    public static final String secondaryColor = "#0d151d";
}
