package com.lf.ccdapp.model.baoxian.bean;

/**
 * A file found on the device (PdfSelectorActivity lists PDFs): name, absolute path, and size in
 * bytes.
 */
public class FileInfo {

    private String fileName;
    private String filePath;
    private long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
