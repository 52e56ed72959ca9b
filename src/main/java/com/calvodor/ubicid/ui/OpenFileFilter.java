/*
 * File-chooser filter that accepts directories and files whose name ends in a dot followed by the
 * extension.
 */
package com.calvodor.ubicid.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Directories and the files with the given extension.
 */
public class OpenFileFilter extends FileFilter {

    private final String extension;
    private final String description;

    public OpenFileFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    @Override
    public boolean accept(File f) {
        // Both sides are lowercased, so "pdf" accepts "A.PDF". Directories always pass so that the
        // user can navigate.
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension.toLowerCase());
    }

    @Override
    public String getDescription() {
        return description;
    }
}
