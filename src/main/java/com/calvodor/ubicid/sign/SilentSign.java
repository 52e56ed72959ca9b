/*
 * Fetches a document from the repository by id, signs it with the given SignInfo, and stores the
 * result back in the repository, in a new local PDF file, or both, as the Helper flags allow. One
 * FileHolder carries the bytes through all steps: RepoControl fills it on load, SignControl
 * receives it for signing, and the save steps read from it. Each outcome is written as a status
 * message into the caller's SignInfo.
 */
package com.calvodor.ubicid.sign;

import com.itextpdf.text.DocumentException;
import com.calvodor.ubicid.Helper;
import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.repo.FileHolder;
import com.calvodor.ubicid.repo.RepoControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import org.poreid.CardNotPresentException;
import org.poreid.CardTerminalNotPresentException;
import org.poreid.POReIDException;
import org.poreid.SmartCardFileException;
import org.poreid.UnknownCardException;
import org.poreid.dialogs.selectcard.CanceledSelectionException;

public class SilentSign {

    

    /**
     * Returns true only when loading, signing and the last enabled save step succeed. With both
     * save flags off it returns false even after a good signature, and with both on the local save
     * decides the result.
     */
    public static boolean sign(String idFicheiroRepositorio, SignInfo signInfo) throws GeneralSecurityException, IOException, DocumentException, SmartCardFileException, CardTerminalNotPresentException, UnknownCardException,
            CardNotPresentException, CanceledSelectionException, POReIDException {

        boolean returnstate = false;
        // Every path below replaces this message, except a signing failure, which adds a prefix to
        // whatever message SignInfo then holds.
        signInfo.setStatusMessage("SilentSign.sign Inicializada.");
        FileHolder fileHolder = new FileHolder();
        // RepoControl is bound to this holder, so saveRepo later writes back whatever the holder
        // contains after signing.
        RepoControl repoControl = new RepoControl(fileHolder);
        SignControl signControl = new SignControl();
        
        Log.debug("[SilentSign.sign] Loading file [" + idFicheiroRepositorio + "] from repo...");
        if (repoControl.loadRepo(idFicheiroRepositorio)) {
        
            Log.debug("[SilentSign.sign] Loading file from repo... Success");
            Log.debug("[SilentSign.sign] Setting sign info.");
            signControl.setSignInfo(signInfo);
            Log.debug("[SilentSign.sign] Starting sign...");
            if (signControl.sign(fileHolder)) {
                Log.debug("[SilentSign.sign] Starting sign... Success");
                Log.debug("[SilentSign.sign] Starting saving back in repo...");
                if (Helper.SAVEREPOENABLE){
                    Long id = repoControl.saveRepo();
                    if (id != null) {
                        Log.debug("[SilentSign.sign] Starting saving back in repo... Success");
                        signInfo.setStatusMessage("Assinatura concluida com sucesso.");
                        returnstate = true;
                    } else {
                        Log.debug("[SilentSign.sign] Starting saving back in repo... Fail");
                        signInfo.setStatusMessage("Erro ao guardar documento assinado no repositorio.");
                        returnstate = false;
                    }
                }
                if(Helper.SAVELOCALENABLE){
                    try{  
                        Log.debug("[SilentSign.sign] Starting saving to file... Success");
                        File basePath = new File(Helper.SAVELOCALPATH);
                        // A unique "ubicid*.pdf" name in SAVELOCALPATH means earlier outputs are
                        // never overwritten. The file is left in place after writing.
                        File tempFile = File.createTempFile("ubicid", ".pdf", basePath);
                        // try-with-resources closes the stream even when the write throws, and
                        // that exception then reaches the catch below.
                        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                            fos.write(fileHolder.getFile());
                        }
                        Log.debug("[SilentSign.sign] Starting saving to file... Success. " + tempFile.getAbsolutePath());
                        returnstate = true;
                    }catch (Exception ex){
                        Log.error("[SilentSign.sign] Save to file Error.", ex);
                        signInfo.setStatusMessage("Erro ao guardar documento assinado na pasta local.");
                        returnstate = false;
                    }
                }
                
            } else {
                Log.debug("[SilentSign.sign] Starting sign... Fail");
                // Keeps the message already held in SignInfo and marks it as coming from silent
                // mode.
                signInfo.setStatusMessage("Modo Silencioso: " + signInfo.getStatusMessage());
                returnstate = false;
            }
        } else {
            Log.debug("[SilentSign.sign] Loading file from repo... Fail");
            signInfo.setStatusMessage("Erro ao ler o documento do repositorio.");
            returnstate = false;
        }
        
        return returnstate;
    }

}
