/*
 * Moves a document between the repository web service and a shared FileHolder. loadRepo fetches a
 * Ficheiro by id, puts its bytes in the holder and keeps the rest as metadata. saveRepo sends the
 * holder's current bytes back with that metadata, or with a new Ficheiro if nothing was loaded,
 * and returns the id the service answers.
 */
package com.calvodor.ubicid.repo;

import com.calvodor.ubicid.Log;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;

import pt.ubi.Ficheiro;

/**
 * Loads a document of the repository into the FileHolder and saves it back with the metadata it
 * came with.
 */
public class RepoControl {

    private final FileHolder fileHolder;
    /**
     * Metadata from the last successful load, kept without its bytes; null until loadRepo
     * succeeds.
     */
    private Ficheiro ficheiro;

    public RepoControl(FileHolder fileHolder) {
        this.fileHolder = fileHolder;
    }

    public boolean loadRepo(String idFicheiro) {
        try {
            Ficheiro f = RepoHelper.getPort().getFicheiro(idFicheiro);
            if (f == null || f.getFile() == null) {
                Log.error("[RepoControl.loadRepo] O repositório não tem o ficheiro " + idFicheiro);
                return false;
            }
            fileHolder.setFile(f.getFile());
            // The bytes are dropped from the kept metadata so that the holder is their only owner.
            f.setFile(null);
            ficheiro = f;
            return true;
        } catch (Exception ex) {
            Log.error("[RepoControl.loadRepo] Erro ao ler o ficheiro " + idFicheiro, ex);
            return false;
        }
    }

    /**
     * @return the id that the repository answers, or null on failure
     */
    public Long saveRepo() {
        // With no earlier load, a blank Ficheiro carries only the bytes, the size and the date.
        Ficheiro f = ficheiro == null ? new Ficheiro() : ficheiro;
        try {
            f.setFile(fileHolder.getFile());
            // Null bytes in the holder throw a NullPointerException here, which is caught below,
            // so the method returns null.
            f.setTamanho(fileHolder.getFile().length);
            f.setData(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
            return RepoHelper.getPort().setFicheiro(f);
        } catch (Exception ex) {
            Log.error("[RepoControl.saveRepo] Erro ao guardar o ficheiro no repositório.", ex);
            return null;
        } finally {
            // Runs on success and on failure alike, so the kept metadata never holds the bytes
            // that were sent.
            f.setFile(null);
        }
    }
}
