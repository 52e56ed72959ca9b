/*
 * Holds one PDF document in a FileHolder that RepoControl shares, and fills it from a file
 * chooser, a URL, the repository or generated samples. The same holder is read through a fresh
 * iText PdfReader to show the title and signature details. It is also passed to one of three
 * signers (card, keystore or SignControlCMD), and saveRepo stores its current bytes through
 * RepoControl. A document must be loaded before reading or signing; getReader returns null while
 * none is held. sampleFlag tracks whether the current content was generated rather than loaded
 * from the repository.
 */
package com.calvodor.ubicid.ui;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.repo.DataHasher;
import com.calvodor.ubicid.repo.FileHolder;
import com.calvodor.ubicid.repo.RepoControl;
import com.calvodor.ubicid.repo.RepoHelper;
import com.calvodor.ubicid.sign.SignControl;
import com.calvodor.ubicid.sign.SignControlCMD;
import com.calvodor.ubicid.sign.SignControlExt;
import com.calvodor.ubicid.sign.SignInfo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import org.poreid.CardNotPresentException;
import org.poreid.CardTerminalNotPresentException;
import org.poreid.POReIDException;
import org.poreid.SmartCardFileException;
import org.poreid.UnknownCardException;
import org.poreid.dialogs.selectcard.CanceledSelectionException;

import pt.ubi.Ficheiro;

public class AssinaturaController {

    /**
     * The single document buffer of this controller. RepoControl is built on this same instance,
     * so repository loads and saves read and write the bytes that every other method sees.
     */
    private FileHolder fileHolder;
    private RepoControl repoControl;
    private SignControl signControl;
    private SignControlExt signControlExt;
    private SignControlCMD signControlCMD;
    /**
     * Set true by loadGrid and loadSample, and set false by loadRepo. loadFileDialog, loadReport
     * and the repository search in loadRepoDialog leave it as it was.
     */
    private boolean sampleFlag;

    public static final String STAMP_REITORIA = "https://stamps.example/images/signature/digitalsignature_reitoria.png";
    public static final String STAMP_ACADEMICOS = "https://stamps.example/images/signature/digitalsignature_academicos.png";
    public static final String STAMP_DOCENTE = "https://stamps.example/images/signature/digitalsignature_docente.png";
    public static final String STAMP_SECRETARIADO = "https://stamps.example/images/signature/digitalsignature_secretariado.png";
    public static final String STAMP_DOCUMENTAL = "https://stamps.example/images/signature/digitalsignature_gestaodocumental.png";
    public static final String STAMP_GERAL = "https://stamps.example/images/signature/digitalsignature.png";

    public static final int STAMP_POSITION_LAST = -1;
    public static final int STAMP_POSITION_FIRST = 1;
    public static final int STAMP_TYPE_APROVADO = 0;
    public static final int STAMP_TYPE_LACRADO = 1;

    private static final String TSA_CLIENT = "http://ts.cartaodecidadao.pt/tsa/server";

    /**
     * fileHolder must be created before RepoControl, because RepoControl receives it here and
     * keeps working on it.
     */
    public AssinaturaController() {
        fileHolder = new FileHolder();
        repoControl = new RepoControl(fileHolder);
        signControl = new SignControl();
        signControlExt = new SignControlExt();
        signControlCMD = new SignControlCMD();
        sampleFlag = false;
    }

    /**
     * Sets the signature info for the card, keystore and Chave Móvel Digital signers.
     */
    public void setSignInfo(SignInfo signInfo) {
        signControl.setSignInfo(signInfo);
        signControlExt.setSignInfo(signInfo);
        signControlCMD.setSignInfo(signInfo);
    }

    public SignControl getSignControl() {
        return signControl;
    }

    /**
     * Unlike setSignInfo, only the keystore signer gets this info, so the card and SignControlCMD
     * signers keep whatever they had before.
     */
    public void setSignInfoExt(SignInfo signInfo) {
        signControlExt.setSignInfo(signInfo);
    }

    public SignControlExt getSignControlExt() {
        return signControlExt;
    }

    
    /**
     * Returns whatever the holder currently has. This is null after loadFileDialog fails to read
     * the chosen file or after loadRepo fails.
     */
    public byte[] getRaw() {
        return fileHolder.getFile();
    }

    /**
     * Builds a new reader on every call, so the result reflects the latest load or signature. It
     * returns null instead of throwing when no document is held, and an IOException from iText
     * reaches the caller when the bytes are not a readable PDF.
     */
    public PdfReader getReader() throws IOException {
        Log.debug("[AssinaturaController.getReader] Get PdfReader");
        PdfReader pr = null;
        if (fileHolder.getFile() != null) {
            pr = new PdfReader(fileHolder.getFile());
        } else {
            Log.debug("[AssinaturaController.getReader] Error, returning null becouse the docArray is null");
        }
        return pr;

    }

    /**
     * The info dictionary entries are only logged. The result is the Title entry when it has
     * non-blank text, a fixed untitled message otherwise, and a no-document message for a null
     * reader. For example, a Title of "   " trims to empty and yields the untitled message.
     */
    public String getDocumentoInfo(PdfReader pdfReader) {
        Log.debug("[AssinaturaController.getDocumentoInfo] Get Documento info");
        String result = "Nenhum documento selecionado";
        if (pdfReader == null) {
            Log.debug("[AssinaturaController.getDocumentoInfo] PdfReader is null");
        } else {

            for (Iterator<String> it = pdfReader.getInfo().keySet().iterator(); it.hasNext();) {
                String key = it.next();
                String value = pdfReader.getInfo().get(key);
                Log.debug("[AssinaturaController.getDocumentoInfo] > " + key + "=" + value + ";");
            }
            String titulo = pdfReader.getInfo().get("Title");
            if (titulo != null && !"".equals(titulo.trim())) {
                result = titulo;
            } else {
                result = "Documento sem t\u00edtulo";
            }
        }
        return result;
    }

    /**
     * Builds a multi-line summary: a count line, then for each signature field its name (T),
     * location (L), reason (C) and date (D) from its signature dictionary. It returns "" for a
     * null reader and a not-signed message when there are no signature fields. If reading any
     * detail throws, all the accumulated text is replaced by one error message. For example, two
     * fields give the count line followed by eight detail lines.
     */
    public String getSignatures(PdfReader pdfReader) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        // The page count is only read in the non-null branch of the ternary, so this log line does
        // not throw on a null reader even though it runs before the null check.
        Log.debug("[AssinaturaController.getSignatures] Get signatures from document " + (pdfReader == null ? "NULL" : " width " + String.valueOf(pdfReader.getNumberOfPages()) + " pages."));
        if (pdfReader == null) {
            Log.error("[AssinaturaController.getSignatures] PdfReader is null.");
            return "";
        }

        String result = "O documento n\u00e3o est\u00e1 assinado";
        AcroFields acroFields = pdfReader.getAcroFields();
        List<String> l = acroFields.getSignatureNames();
        if (l.size() > 0) {
            try {
                result = "Documento foi assinado " + l.size() + " vezes. \n";
                for (String name : l) {
                    PdfDictionary sig = acroFields.getSignatureDictionary(name);
                    result = result + "T: " + name + "; \n";
                    result = result + "L: " + sig.getAsString(PdfName.LOCATION) + "; \n";
                    result = result + "C: " + sig.getAsString(PdfName.REASON) + "; \n";
                    result = result + "D: " + sig.getAsString(PdfName.M) + "; \n";

                }
            } catch (Exception ex) {
                result = "N\u00e3o \u00e9 poss\u00edvel ler os detalhes da assinatura. \n";
            }
        }
        return result;
    }

    /**
     * Reads the whole chosen file into memory, sizing the array from the file length cast to int.
     * Cancelling shows a message and leaves the current document untouched. A read error is only
     * logged and not rethrown.
     */
    public void loadFileDialog(Frame owner) {
        JFileChooser openFile = new JFileChooser();
        FileFilter ff = new OpenFileFilter("pdf", "Documentos PDF");
        openFile.addChoosableFileFilter(ff);
        openFile.setFileFilter(ff);
        int returnVal = openFile.showOpenDialog(owner);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The previous document is dropped first, so a file that can't be read leaves none.
            fileHolder.setFile(null);
            File file = openFile.getSelectedFile();
            try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
                byte[] buff = new byte[(int) f.length()];
                f.read(buff);
                fileHolder.setFile(buff);
            } catch (FileNotFoundException ex) {
                Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            JOptionPane.showMessageDialog(owner, "nenhum ficheiro selecionado", "Info", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The dialog is modal, so setVisible(true) blocks until the read button handler hides and
     * disposes it. Closing the dialog any other way leaves the document unchanged.
     */
    public void loadRepoDialog(Frame owner) {
        final LoadRepoPanel panel = new LoadRepoPanel();
        final JDialog dialog = new JDialog(owner, "Ler reposit\u00f3rio", true);

        panel.btLer.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // By id, the shared loadRepo path is used. Otherwise the document name and
                // parameters are hashed with DataHasher, and that hash is used as the external id
                // to look the file up. The found bytes are moved into the holder and then cleared
                // on the Ficheiro.
                if (panel.isFicheiro()) {
                    loadRepo(panel.getFicheiroId());
                } else {
                    String documento = panel.getDocumento();
                    String[] params = panel.getParams();
                    long hashKey = DataHasher.buildHash(documento, params);
                    Ficheiro ficheiro = RepoHelper.getFicheiroByIdExterno(hashKey, 10, 1, RepoHelper.OPERADOR);
                    fileHolder.setFile(ficheiro.getFile());
                    ficheiro.setFile(null);
                }
                dialog.setVisible(false);
                dialog.dispose();
            }
        });
        dialog.add(panel);
        dialog.pack();
        // Passing null centres the dialog on the screen rather than on the owner frame.
        dialog.setLocationRelativeTo(null);
        dialog.setResizable(false);
        dialog.setVisible(true);

    }

    /**
     * Streams the URL's content into memory in chunks of at most 16384 bytes and replaces the
     * document only after the whole stream has been read. A failed download therefore throws and
     * leaves the previous document in place. For example, a 40,000-byte response needs at least
     * three reads, such as 16384, 16384 and 7232 bytes.
     */
    public void loadReport(String urlString) throws MalformedURLException, IOException {
        URL url = new URL(urlString);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int nRead;
        byte[] data = new byte[16384];
        try (InputStream is = url.openStream()) {
            while ((nRead = is.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
        }
        buffer.flush();
        buffer.close();
        fileHolder.setFile(buffer.toByteArray());
        buffer = null;
    }

    /**
     * Delegates to RepoControl, which fills the shared holder. sampleFlag is cleared before the
     * attempt, so it stays false even when loading fails.
     */
    public void loadRepo(String idFicheiro) {
        sampleFlag = false;
        Log.debug("[AssinaturaController.loadRepo] Loading file from repo with idFicheiro = " + String.valueOf(idFicheiro));
        try {
            if (!repoControl.loadRepo(idFicheiro)) {
                // A false result is turned into an exception so that it reaches the same handler
                // as a thrown failure.
                throw new Exception("unnable to load repo.");
            }
            Log.debug("[AssinaturaController.loadRepo] load repo success.");
        } catch (Exception ex) {
            // The failure is logged and the previous document dropped, so nothing is signed or
            // saved in its place.
            Log.error("[AssinaturaController.loadRepo] Error loading repo file.", ex);
            fileHolder.setFile(null);
        }
    }

    /**
     * Returns the id that RepoControl gives for the current bytes, or null when saving throws. The
     * exception is logged and not rethrown, so callers have to check for null.
     */
    public Long saveRepo() {
        Long idFicheiro = null;
        try {
            idFicheiro = repoControl.saveRepo();
            Log.debug("[AssinaturaController.saveRepo] Done Saving document with result: " + (idFicheiro == null ? "NULL" : String.valueOf(idFicheiro)));
        } catch (Exception ex) {
            Log.error("[AssinaturaController.saveRepo]", ex);
        }
        return idFicheiro;
    }

    /**
     * Replaces the document with a generated grid PDF and marks it as a sample. It is
     * package-private, so only classes in this package can call it.
     */
    void loadGrid() {
        sampleFlag = true;
        Log.debug("[loadGrid] Creating pdf grid...");
        fileHolder.setFile(SamplePDF.createPdfGrid());
        Log.debug("[loadGrid] PDF grid created with size: " + (fileHolder.getFile() == null ? "NULL" : String.valueOf(fileHolder.getFile().length)));
    }

    /**
     * Same as loadGrid, but with the generated example document.
     */
    void loadSample() {
        sampleFlag = true;
        Log.debug("[loadSample] Creating pdf sample...");
        fileHolder.setFile(SamplePDF.createPdfExample());
        Log.debug("[loadSample] PDF sample created with size: " + (fileHolder.getFile() == null ? "NULL" : String.valueOf(fileHolder.getFile().length)));
    }

    /**
     * Writes the current bytes to the given file. A null file is ignored, and any write error is
     * only logged.
     */
    private void saveToFile(File file) {
        Log.debug("[saveToFile] Saving socument to file " + (file == null ? "NULL" : file.getAbsolutePath()));
        if (file == null) {
            return;
        }
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(fileHolder.getFile());
            outputStream.flush();
            outputStream.close();
            outputStream = null;
        } catch (Exception ex) {
            Log.error("[saveToFile] Erro ao guardar o ficheiro.", ex);
        } finally {
            outputStream = null;
        }
    }

    /**
     * Signs the shared holder with the card signer and returns that signer's own check of the
     * result instead of assuming success. Every listed exception, including a cancelled card
     * selection, is logged and turned into false, so the return value does not tell the failure
     * kinds apart.
     */
    public boolean sign() {
        try {
            signControl.sign(fileHolder);
            return signControl.isSigned(fileHolder);
        } catch (GeneralSecurityException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (DocumentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SmartCardFileException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CardTerminalNotPresentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownCardException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CardNotPresentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CanceledSelectionException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (POReIDException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * Same flow as sign, but uses the key entry named by alias in ks through the keystore signer.
     * Its failures are likewise logged and reported as false.
     */
    public boolean signExt(KeyStore ks, String alias) {
        try {
            signControlExt.sign(fileHolder, ks, alias);
            return signControlExt.isSigned(fileHolder);
        } catch (GeneralSecurityException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (DocumentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SmartCardFileException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CardTerminalNotPresentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownCardException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CardNotPresentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CanceledSelectionException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (POReIDException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * Same contract as sign(), using signControlCMD.
     */
    public boolean signCMD() {
        try {
            signControlCMD.sign(fileHolder);
            return signControlCMD.isSigned(fileHolder);
        } catch (GeneralSecurityException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (DocumentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SmartCardFileException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CardTerminalNotPresentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnknownCardException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CardNotPresentException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CanceledSelectionException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (POReIDException ex) {
            Logger.getLogger(AssinaturaController.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * Reports sampleFlag. The field's comment lists which loaders change it.
     */
    public boolean isSample() {
        return sampleFlag;
    }

}
