package com.lf.ccdapp.model.baoxian.util;

import com.lf.ccdapp.model.baoxian.bean.FileInfo;

import java.io.File;

/**
 * Describes files found on the device for PdfSelectorActivity.
 */
public class FileUtil {

    /**
     * Name, absolute path and size in bytes of the file.
     */
    public static FileInfo getFileInfoFromFile(File file) {
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFileName(file.getName());
        fileInfo.setFilePath(file.getAbsolutePath());
        fileInfo.setFileSize(file.length());
        return fileInfo;
    }
}
