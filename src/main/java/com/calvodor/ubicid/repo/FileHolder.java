package com.calvodor.ubicid.repo;

/**
 * The bytes of the document being worked on.
 */
public class FileHolder {

    private byte[] file;

    public byte[] getFile() {
        return file;
    }

    public void setFile(byte[] file) {
        this.file = file;
    }
}
