package com.fensazo.wsjtds.zt;

/**
 * The file that the membership data is kept in.
 */
public class VIPDataToFile {
    private final String filePath;

    public VIPDataToFile(String filePath) {
        this.filePath = filePath;
    }
}
