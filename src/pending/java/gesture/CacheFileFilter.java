package gesture;

import files.FileNames;
import platform.AppContext;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
    public final String key;

    public CacheFileFilter(String key) {
        this.key = key;
    }

    @Override
    public final boolean accept(File file, String name) {
        boolean accepted = true;
        String key = this.key;
        boolean result = false;
        try {
            if (name.endsWith(String.valueOf(key.hashCode()))) {
                File candidate = new File(file, name);
                String[] names = AppContext.names;
                boolean isCache = false;
                if (candidate.isDirectory()) {
                    File[] listFiles = candidate.listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            } else if (FileNames.isCacheName(listFiles[i].getName())) {
                                isCache = true;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                } else {
                    isCache = FileNames.isCacheName(candidate.getName());
                }
                if (isCache) {
                    File target = new File(file, name);
                    // Entries holding an empty data file are skipped
                    boolean empty = false;
                    if (target.isDirectory()) {
                        File[] listFiles2 = target.listFiles();
                        if (listFiles2 != null) {
                            int length2 = listFiles2.length;
                            int i2 = 0;
                            while (true) {
                                if (i2 >= length2) {
                                    break;
                                }
                                File child = listFiles2[i2];
                                if (child.getName().contains("data") && child.length() == 0) {
                                    empty = true;
                                    break;
                                }
                                i2++;
                            }
                        }
                    } else if (target.length() == 0) {
                        empty = true;
                    }
                    if (empty) {
                        accepted = false;
                    }
                } else {
                    accepted = false;
                }
            } else {
                accepted = false;
            }
            Diagnostics.trace("val72");
            result = accepted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
