/*
 * Filters file names by mode: modes 0 and 1 both defer to FileNames.matches, and any other mode
 * accepts names ending in .usid, in any letter case.
 */
package gesture;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

import app.files.FileNames;

public final class ExtensionFilenameFilter implements FilenameFilter {
    public final int filterType;

    @Override
    public boolean accept(File dir,String name) {
        switch (this.filterType){
            case 0:
                return FileNames.matches(name);
            case 1:
                return FileNames.matches(name);
            default:
                // Locale.ENGLISH keeps the lowercasing free of locale-specific rules, such as the
                // Turkish dotless i.
                return name.toLowerCase(Locale.ENGLISH).endsWith(".usid");
        }

    }


    /**
     * @param filterType The filter mode.
     */
    public ExtensionFilenameFilter(int filterType){this.filterType = filterType;}

}
