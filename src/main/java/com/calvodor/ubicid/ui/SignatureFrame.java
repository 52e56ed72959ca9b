/*
 * Shows a PDF in a preview panel beside a side panel for signing it, and drives an
 * AssinaturaController that loads, signs and saves the document. The constructor builds the
 * widgets, fills the signing list with two fixed entries plus certificate aliases from the OS
 * store, then shows info for whatever the controller already holds. The load methods refresh the
 * info text and the preview after the controller reads a document. The sign button starts a worker
 * thread that signs by the chosen entry, saves when allowed and records a numeric state and
 * message, which updateStateInfo later passes to the StatusInfo given through setStateInfo.
 */
package com.calvodor.ubicid.ui;

import com.itextpdf.text.pdf.PdfReader;
import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.StatusInfo;
import com.calvodor.ubicid.sign.SignControlExt;

import java.awt.event.WindowEvent;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

public class SignatureFrame extends javax.swing.JFrame {

    /**
     * Creates new form SignatureFrame
     */
    public SignatureFrame() {
        // Field initializers run before this body, so control already exists when
        // updateDocumentInfo reads from it, and ks is still null until fillComboBox sets it.
        initComponents();
        fillComboBox();
        updateDocumentInfo();
    }

    /**
     * Builds the form's components and layout.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        icePanel = new IcePanel();
        jPanel1 = new javax.swing.JPanel();
        btAssinatura = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        lAssinaturaMessage = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        taAboutFile = new javax.swing.JTextArea();
        lInfo = new javax.swing.JLabel();
        cbCertificateAliases = new javax.swing.JComboBox<>();

        // Font style 1 is Font.BOLD; the 0 used for the message label below is Font.PLAIN.
        btAssinatura.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        btAssinatura.setText("Assinar");
        btAssinatura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAssinaturaActionPerformed(evt);
            }
        });
        jLabel1.setFont(new java.awt.Font("Trebuchet MS", 1, 18)); // NOI18N
        jLabel1.setText("Assinatura");

        lAssinaturaMessage.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
        lAssinaturaMessage
            .setText("<html>Para C assinar, necessita:<br> 1. Verificar o documento;<br> 2. Ter o Cartão do Cidadão;<br> 3. Ter o Pin de Assinatura;<br> 4. Ter Aplicação do Cartão de Cidadão <br>    (https://www.cartaodecidadao.pt); </html>");
        lAssinaturaMessage.setVerticalAlignment(javax.swing.SwingConstants.TOP);

        taAboutFile.setColumns(20);
        taAboutFile.setRows(5);
        jScrollPane1.setViewportView(taAboutFile);

        lInfo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // This text is only a placeholder, because updateDocumentInfo replaces it as soon as the
        // constructor runs.
        lInfo.setText("<html>Instituto Acme <br> Serviços de Informática <br> 13 de Julho de 2015 <br> Versão 1.1");

        cbCertificateAliases.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The widgets are stacked in one column. The list and the text area stretch to the panel
        // width, while the title, the message and the button keep their preferred widths on the
        // left.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout
            .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout
                    .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lInfo, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout
                            .createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1).addComponent(lAssinaturaMessage,
                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btAssinatura))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(cbCertificateAliases, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()));
        // The message label is held at a fixed height of 116, and the text area takes whatever
        // vertical space is left between the list and the info label.
        jPanel1Layout.setVerticalGroup(jPanel1Layout
            .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addComponent(jLabel1).addPreferredGap(
                    javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lAssinaturaMessage,
                    javax.swing.GroupLayout.PREFERRED_SIZE, 116,
                    javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btAssinatura)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cbCertificateAliases,
                    javax.swing.GroupLayout.PREFERRED_SIZE,
                    javax.swing.GroupLayout.DEFAULT_SIZE,
                    javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1).addGap(18, 18, 18)
                .addComponent(lInfo,
                    javax.swing.GroupLayout.PREFERRED_SIZE,
                    javax.swing.GroupLayout.DEFAULT_SIZE,
                    javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The preview takes all spare width, starting from a preferred 903, while the side panel
        // keeps its preferred width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(icePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 903,
                        Short.MAX_VALUE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)));
        // Both the preview and the side panel stretch to the full window height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE,
                    javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(icePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 560,
                    Short.MAX_VALUE));
    }

    /**
     * After an attempt finishes, signState is above 0 and the button reads "Terminar", so a second
     * click sends WINDOW_CLOSING. That runs the frame's close handling exactly as if the user had
     * closed the window.
     */
    private void btAssinaturaActionPerformed(java.awt.event.ActionEvent evt) {
        if(signState > 0){
                  this.dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
            return;
        }
        
        try {
            // Signing runs on its own thread so the Swing event thread is not blocked while the
            // card, the PIN entry or the keystore is in use. callSign hands its UI updates to the
            // event thread. The button stays disabled until the attempt ends.
            btAssinatura.setEnabled(false);
            Thread signthread = new Thread(new Runnable() {

                @Override
                public void run() {
                    callSign();
                }
            });
            signthread.start();
        } catch (Exception ex) {
            Log.error("Error in signature thread.", ex);
        }
    }
    
    /**
     * Runs on the worker thread. Every path through it sets signState to 2, 3 or 4, so the final
     * updateSignatureUI always re-enables the button.
     */
    private void callSign(){
        try {
            notifyProgress("Signing Report...");
            boolean signFlag = false;
            // The text of the chosen entry picks the method. The two fixed labels map to sign and
            // signCMD, and any other text is passed as an alias to signExt with the store from
            // fillComboBox. For example, choosing an alias "work" calls signExt(ks, "work").
            if(cbCertificateAliases.getSelectedItem().toString().equals("Cartão de Cidadão")){
                //assina com ccidadão
                signFlag = control.sign();  
            } else if (cbCertificateAliases.getSelectedItem().toString().equals("Chave Móvel Digital")){
                signFlag = control.signCMD();                 
            } else {
               signFlag = control.signExt(ks, cbCertificateAliases.getSelectedItem().toString());
            }
            notifyProgress("Report Signed.");
            // The info text and the preview are refreshed on the event thread, so they show the
            // signatures whether or not the save below runs.
            java.awt.EventQueue.invokeLater(() -> {
                updateDocumentInfo();
                renderPDF();
            });
            
            // The sample check comes before signFlag. A sample document is therefore never saved
            // and always ends in state 2, even when signing returned false.
            if (control.isSample()) {
                signState = 2;
                signMessage = "Documento simples assinado.";
            } //if signflag is true, save!
            else if (signFlag) {
                notifyProgress("Saving Report...");
                // Saving runs only after a signing call reported success. If saveRepo throws, the
                // catch below turns the result into state 4 even though the document was signed.
                control.saveRepo();
                notifyProgress("Report Saved.");
                notifySuccess("Done.");
                signState = 2;
                signMessage = "Documento assinado.";
            } else {
                signState = 3;
                signMessage = "Nenhum documento assinado.";
            }
        } catch (Exception ex) {
            Log.error("Signature Error in callSign.", ex);
            notifyError("Erro na assinatura. " + ex.getMessage());
            // Any exception from signing or saving ends in state 4, with the exception text in the
            // message.
            signState = 4;
            signMessage = "Erro ao assinar documento. ERRO: " + ex.getMessage();
        }
        // Swing components may only be changed on the event thread, so the button update is queued
        // there. The queued refresh above runs first, since it was posted earlier.
        java.awt.EventQueue.invokeLater(this::updateSignatureUI);
    }
    
    private void updateSignatureUI(){
        // The button is re-enabled only here and only once a result exists, which stops a second
        // signing attempt from starting while one is running.
        if(signState > 0){
            btAssinatura.setEnabled(true);
            btAssinatura.setText("Terminar");
        }
    }

    /**
     * Rebuilds the document text from the controller's current reader. When the reader cannot be
     * obtained, or is null, the text area keeps its previous contents.
     */
    private void updateDocumentInfo() {
        lInfo.setText(
                "<html>Instituto Acme <br> Serviços de Informática <br> 2024-09-27 <br> Versão 2.1.22");

        PdfReader reader = null;
        try {
            reader = control.getReader();
        } catch (IOException ex) {
            Logger.getLogger(SignatureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (reader == null) {
            return;
        }
        // The text area is cleared first so that repeated refreshes don't pile up. The document
        // info and then the signature list follow, each followed by a blank line.
        taAboutFile.setText("");

        taAboutFile.append("\n");
        taAboutFile.append(control.getDocumentoInfo(reader));
        taAboutFile.append("\n");

        taAboutFile.append(control.getSignatures(reader));
        taAboutFile.append("\n");
    }

    /**
     * The current document is closed before the null check, so when the controller has no bytes
     * the preview ends up empty rather than still showing the old file.
     */
    private void renderPDF() {
        icePanel.getController().closeDocument();
        byte[] b = control.getRaw();
        if (b == null) {
            return;
        }
        // The preview opens from the whole in-memory byte array, from offset 0 for b.length bytes,
        // with no file path behind it.
        icePanel.getController().openDocument(b, 0, b.length, "Pré-visualizar", null);
    }

    @Override
    public void setSize(int w, int h) {
        // validate re-lays out the components straight away so the GroupLayout adapts to the new
        // size.
        super.setSize(w, h);
        validate();
    }

    /**
     * Unlike loadRepo and loadDemo, the info and the preview are refreshed here even when loading
     * fails, so they show whatever the controller still holds.
     */
    public void loadReport(String stringUrl) {
        if (control != null) {
            try {
                notifyProgress("Loading Report...");
                control.loadReport(stringUrl);
                notifyProgress("Report Loaded.");
            } catch (Exception ex) {
                Logger.getLogger(SignatureFrame.class.getName()).log(Level.SEVERE, null, ex);
                notifyError("Leitura do ficheiro: " + ex.getMessage());
            }
            updateDocumentInfo();
            renderPDF();
        }
    }

    /**
     * The refresh sits inside the try, so if loadRepo throws, the view keeps showing the previous
     * document.
     */
    public void loadRepo(String idFicheiro) {
        if (control != null) {
            notifyProgress("Loading Report... ( " + idFicheiro + ") ");
            try {
                control.loadRepo(idFicheiro);
                updateDocumentInfo();
                renderPDF();
                notifyProgress("Report Loaded.");
            } catch (Exception ex) {
                ex.printStackTrace();
                notifyError("Leitura do ficheiro: " + ex.getMessage());
            }
        }
    }

    public void loadDemo() {
        if (control != null) {
            notifyProgress("Loading Report... ( DEMO ) ");
            try {
                control.loadSample();
                updateDocumentInfo();
                renderPDF();
                notifyProgress("Report Loaded.");
            } catch (Exception ex) {
                notifyError("Leitura do ficheiro: " + ex.getMessage());
            }
        }
    }

    /**
     * These three helpers only write to the log, at debug, info and error level. None of them
     * shows anything in the window.
     */
    private void notifyProgress(String s) {
        Log.debug(s);
    }

    private void notifySuccess(String s) {
        Log.info(s);
    }

    private void notifyError(String s) {
        Log.error(s);
    }

    // Variables declaration
    private AssinaturaController control = new AssinaturaController();
    private javax.swing.JButton btAssinatura;
    /**
     * Holds the two fixed entries, a separator line and the store aliases, in that order; callSign
     * reads the chosen item's text.
     */
    private javax.swing.JComboBox cbCertificateAliases;
    private IcePanel icePanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lAssinaturaMessage;
    private javax.swing.JLabel lInfo;
    private javax.swing.JTextArea taAboutFile;
    private StatusInfo statusInfo;

    /**
     * Hands out this frame's own controller, so callers load into and sign the same instance the
     * frame displays.
     */
    public AssinaturaController getAssinaturaController() {
        return control;
    }

    public void setStateInfo(StatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    /**
     * Lists the fixed card and Chave Móvel Digital entries and a separator, then the aliases from
     * the OS certificate store. "Windows-MY" is used on Windows and "KeychainStore" on every other
     * system.
     */
    private void fillComboBox(){
        //aliases from keystore
        cbCertificateAliases.addItem("Cartão de Cidadão");
        cbCertificateAliases.addItem("Chave Móvel Digital");
        cbCertificateAliases.addItem("----Certificados----");
        try {
            if(isWindows()){
                ks = SignControlExt.getKeyStore("Windows-MY");
            } else {
                ks = SignControlExt.getKeyStore("KeychainStore");
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        // Without the OS store, as where no provider has it, only the fixed entries are listed.
        if (ks == null) {
            return;
        }
        try {
            // A KeyStore has to be loaded before aliases or certificates can be read from it.
            // Passing null for both the stream and the password makes the store load its contents
            // from the system.
            ks.load(null, null);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Enumeration<String> aliasesList = null;
        try {
            aliasesList = ks.aliases();
        } catch (KeyStoreException e1) {
            e1.printStackTrace();
        }


        Certificate cert = null;
        // Certificates are read one alias at a time. The organization value decides whether each
        // alias is listed, and the order of the store's enumeration is kept.
        while (aliasesList.hasMoreElements()) {
            String alias = aliasesList.nextElement();
            try {
                cert = ks.getCertificate(alias);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            X500Name x500name = null;
            try {
                x500name = new JcaX509CertificateHolder((X509Certificate)cert).getSubject();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            // only certificates whose subject has an organization are listed
            String type = "";
            try {
                // If the subject has no organization, getRDNs returns an empty array and [0]
                // throws. The catch then leaves type empty, so that alias is skipped, as is one
                // whose organization value is an empty string.
                RDN o = x500name.getRDNs(BCStyle.O)[0];
                type = IETFUtils.valueToString(o.getFirst().getValue());
            } catch (Exception e){type="";}
            if(!type.equals("")){
                cbCertificateAliases.addItem(alias);
            }
        }
    }

    /**
     * setStateInfo must have been called before this, since statusInfo has no other source. It
     * reports the latest signState and signMessage, which stay 0 and null until an attempt
     * finishes.
     */
    public void updateStateInfo() {
        statusInfo.setStatus(signState, signMessage);
    }	
    
    // state of the signing on this frame: 0 - not signed yet, 2 - signed, 3 - nothing signed, 4 - error
    private int signState = 0;
    /**
     * The text that goes with signState; callSign sets it and updateStateInfo passes it on.
     */
    private String signMessage;
    /**
     * Set once by fillComboBox, and stays null when the OS store is unavailable. callSign passes
     * it to signExt for every alias entry.
     */
    private KeyStore ks;
    
    public static boolean isWindows() {
        // The OS name is lowercased before the check. For example, "Windows 11" becomes "windows
        // 11", which contains "win".
        String os = System.getProperty("os.name").toLowerCase();
        // windows
        return (os.contains("win"));
    }

    public static boolean isMac() {
        // Same test on the lowercased OS name: "Mac OS X" becomes "mac os x" and matches "mac".
        String os = System.getProperty("os.name").toLowerCase();
        // Mac
        return (os.contains("mac"));
    }

}
