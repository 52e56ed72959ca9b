/*
 * Reads a citizen card through an InfoCCController and shows the result in a window. Every section
 * of the returned two-level map is listed in a styled text pane, a label summarises the name, tax
 * number and card number, and the card photo is scaled to the height of the photo panel. A click
 * on the read button starts a worker thread that calls freeCC and then getCC. It then passes the
 * map and the controller's rawImage to renderMap and renderImage on the event thread. Outside
 * callers first give a StatusInfo and a request parameter pair, then call updateStateInfo to
 * compare the stored card data with the requested value. The controller field is the state that
 * the read thread, these checks and getInfoCCData share.
 */
package com.calvodor.ubicid.ui;

import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.StatusInfo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * This is the Citizen Card JFrame.
 * This Panel allows reading your Citizen Card after PIN code and view all the info that the
 * Citizen Card make public.
 * <p/>
 * You can see:<br/>
 * - Information identification<br/>
 * - Card Address <br/>
 * - Public Key <br/>
 * - PhotoID <br/>
 */
public class InfoCCFrame extends javax.swing.JFrame {
    
    /**
     * The worker thread, renderImage, getInfoCCData and updateStateInfo all share this controller.
     * renderImage reads rawImage from it and stores the JPEG copy back into it.
     */
    InfoCCController controller = new InfoCCController();
    
    /** Creates new form InfoCCFrame */
    public InfoCCFrame() {
        // The window is hidden on close, not disposed, so the frame and its controller survive and
        // it can be shown again. The "Terminar" button goes the same way, through WINDOW_CLOSING.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        initComponents();
        
        // This has to run after initComponents, which creates these components. The details pane
        // and its button stay hidden until renderMap receives a non-null map.
        scInfoCC.setVisible(false);
        btDetalhes.setVisible(false);
    }
    
    /**
     * Creates every component before wiring the three GroupLayouts. On the left, jPanel2 (status
     * label and details button) sits above the scroll pane. On the right, jPanel1 stacks the
     * photo, the read button, the PIN hint and the close button.
     */
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        btReadCC = new javax.swing.JButton();
        btCloseCC = new javax.swing.JButton();
        pFotoCC = new com.calvodor.ubicid.ui.PicturePanel();
        jLabel1 = new javax.swing.JLabel();
        scInfoCC = new javax.swing.JScrollPane();
        tpInfoCC = new javax.swing.JTextPane();
        jPanel2 = new javax.swing.JPanel();
        btDetalhes = new javax.swing.JButton();
        lCartaoLido = new javax.swing.JLabel();
        
        btReadCC.setText("Ler Cartão do Cidadão");
        btReadCC.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btReadCCActionPerformed(evt);
            }
        });
        
        btCloseCC.setText("Terminar");
        btCloseCC.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCloseCCActionPerformed(evt);
            }
        });
        
        // The photo panel holds no child components; its only content is a gap with a preferred
        // height of 205. jPanel1 pins the panel at its preferred size, so renderImage normally
        // scales photos to that height.
        javax.swing.GroupLayout pFotoCCLayout = new javax.swing.GroupLayout(pFotoCC);
        pFotoCC.setLayout(pFotoCCLayout);
        pFotoCCLayout.setHorizontalGroup(
                pFotoCCLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
                );
        pFotoCCLayout.setVerticalGroup(
                pFotoCCLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 205, Short.MAX_VALUE)
                );
        
        jLabel1.setText("Use o PIN da Morada");
        
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(btReadCC, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(pFotoCC, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btCloseCC, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                )
                );
        // The last flexible gap (minimum 0, preferred 251) takes up any extra height, so the photo
        // and buttons stay packed at the top of the column.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(pFotoCC, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btReadCC)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btCloseCC)
                .addGap(0, 251, Short.MAX_VALUE))
                );
        
        scInfoCC.setViewportView(tpInfoCC);
        
        btDetalhes.setText("Ver detalhes");
        
        lCartaoLido.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        lCartaoLido.setText("Nenhum cartão lido");
        
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(btDetalhes))
                .addComponent(lCartaoLido, javax.swing.GroupLayout.DEFAULT_SIZE, 477, Short.MAX_VALUE))
                .addContainerGap())
                );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lCartaoLido)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 29, Short.MAX_VALUE)
                .addComponent(btDetalhes)
                .addContainerGap())
                );
        
        // The left column is jPanel2 above the details scroll pane, which is fixed at 476 pixels
        // wide. The photo and button column to its right stretches horizontally.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(scInfoCC, javax.swing.GroupLayout.PREFERRED_SIZE, 476, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(scInfoCC)))
                .addContainerGap())
                );
        
        // The window is sized to the preferred sizes before any card data exists.
        pack();
    }
    
    private void btReadCCActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The card read runs on a new thread, not on the event thread that called this
            // handler, and the window is then updated on the event thread. Each click starts
            // another thread.
            Thread th = new Thread(new Runnable() {
                
                @Override
                public void run()
                {
                    // freeCC always runs before getCC on each click. The map is captured by the
                    // lambda, so the event-thread task shows this read's map. rawImage, however,
                    // is read from the controller only when the task runs.
                    controller.freeCC();
                    Map map = controller.getCC();
                    // Swing components must be changed on the event thread, so rendering is queued
                    // there instead of done on the worker thread.
                    java.awt.EventQueue.invokeLater(() -> {
                        try {
                            // renderMap runs first. If it throws BadLocationException, renderImage
                            // is skipped for this read and the photo stays as it was.
                            renderMap(map);
                            renderImage(controller.rawImage);
                        } catch (BadLocationException ex) {
                            // The same failure is recorded three times: in the program's Log, on
                            // standard error, and through java.util.logging.
                            Log.error("[InfoCCFrame.btReadCCActionPerformed]* BadLocationException", ex);
                            ex.printStackTrace();
                            Logger.getLogger(InfoCCFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    });
                }
            });
            // This try covers only creating and starting the thread. Exceptions thrown inside run
            // happen on the worker thread and never reach the catch below.
            th.start();
        } catch (Exception ex) {
            Log.error("[InfoCCFrame.btReadCCActionPerformed] Error in signature thread.", ex);
        }
    }
    
    private void btCloseCCActionPerformed(java.awt.event.ActionEvent evt) {
        // Sending WINDOW_CLOSING goes through the default close operation, so this button hides
        // the window just as the title-bar close does.
        dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }
    
    /**
     * Expects a map from section titles to maps of tag to value. Each title becomes a grey bold
     * line. Each entry becomes a blue bold tab-indented "[tag]=" line followed by a value line
     * indented two tabs. Example: {"CCID": {"Country": "PRT"}} yields
     * "CCID\n\t[Country]=\n\t\tPRT\n".
     */
    private void renderMap(java.util.Map map) throws BadLocationException {
        StyledDocument doc = tpInfoCC.getStyledDocument();
        // Clearing first means a second read replaces the text instead of adding to it. Inserting
        // at doc.getLength() then appends sections and entries in the map's iteration order.
        tpInfoCC.setText("");
        
        SimpleAttributeSet topicTitle = new SimpleAttributeSet();
        StyleConstants.setForeground(topicTitle, Color.DARK_GRAY);
        StyleConstants.setBackground(topicTitle, Color.LIGHT_GRAY);
        StyleConstants.setBold(topicTitle, true);
        SimpleAttributeSet keyLabel = new SimpleAttributeSet();
        StyleConstants.setForeground(keyLabel, Color.BLUE);
        StyleConstants.setBackground(keyLabel, Color.WHITE);
        StyleConstants.setBold(keyLabel, true);
        SimpleAttributeSet valueLabel = new SimpleAttributeSet();
        StyleConstants.setForeground(valueLabel, Color.DARK_GRAY);
        StyleConstants.setBackground(valueLabel, Color.WHITE);
        StyleConstants.setBold(valueLabel, false);
        
        if (map != null) {
            for (Object keyLevel1 : map.keySet()) {
                // Each section value must be a Map, and each key and entry value a String. Any
                // other type throws ClassCastException, which the BadLocationException handler
                // does not catch. A null entry value is cast without error and shown as "null".
                Map subMap = (Map) map.get(keyLevel1);
                String title = (String) keyLevel1;
                doc.insertString(doc.getLength(), title + "\n", topicTitle);
                for (Object key : subMap.keySet()) {
                    String tag = (String) key;
                    String value = (String) subMap.get(key);
                    doc.insertString(doc.getLength(), "\t[" + tag + "]=\n", keyLabel);
                    doc.insertString(doc.getLength(), "\t\t" + value + "\n", valueLabel);
                }
            }
        }
        
        // Without data, as when no card was read, the labels stay as they were.
        if (map == null) {
            return;
        }
        // "CCID" is the same key as InfoCCHelp.CC_ID. The label text is wrapped in HTML so the
        // JLabel shows the bold captions and line breaks.
        Map ccIDMap = (Map) map.get("CCID");
        lCartaoLido.setText("<html>"+"<b>Nome completo: </b>"+ccIDMap.get(InfoCCHelp.CC_ID_CitizenFullName).toString()+
                            "<br /><b>NIF: </b>"+ccIDMap.get(InfoCCHelp.CC_ID_TaxNo).toString()+
                            "<br /><b>CC: </b>"+ccIDMap.get(InfoCCHelp.CC_ID_CivilianIdNumber).toString()+"</html>");
        // After every successful read the details are hidden again, even if the user had opened
        // them for an earlier card, and the button offering them reappears.
        scInfoCC.setVisible(false);
        btDetalhes.setVisible(true);
        // Clicking "Ver detalhes" shows the text pane and hides the button again. The details stay
        // hidden until the user asks for them. The listener is added on the first read only.
        if (btDetalhes.getActionListeners().length == 0) {
            btDetalhes.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    scInfoCC.setVisible(true);
                    tpInfoCC.setVisible(true);
                    btDetalhes.setVisible(false);
                }
            });
        }
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Only an installed look and feel named exactly "Nimbus" is applied, and the loop
            // stops at the first match. Any of the four exceptions below is logged, and the
            // default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(InfoCCFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(InfoCCFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(InfoCCFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(InfoCCFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        
        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The frame is built on the event thread, as Swing requires.
                new InfoCCFrame().setVisible(true);
            }
        });
    }
    
    private String session = null;
        /**
         * null here means updateStateInfo skips the comparison with the card.
         */
        private String requestParam = null;
        /**
         * Holds "" rather than null whenever requestParam is null or the caller passed no value.
         * updateStateInfo can therefore call equals on it without a null check.
         */
        private String requestValue = null;
        
        /**
         * Return the map of the data reads from the Citizen Card.
         * If no card was read, will return a null value
         * @return
         */
        public java.util.Map getInfoCCData()
        {
            return controller.getCCNoRead();
        }
        
        /**
         * Set the Request Parameter and its value that was send from the web.
         * If the parameter is set and you use the updateStateInfo method it will execute a
         * validation between this value and the value that exists in the Citizen Card.
         *
         * @param session  The session ID in the web form (identifier of your session).
         * @param requestParam  The name of the web form parameter (null or empty disables the validation).
         * @param requestValue  The value of the web form parameter (can be null).
         */
        public void setRequest(String session, String requestParam, String requestValue)
        {
            this.session = session;
            // A blank name turns the check off, but a non-blank name is stored untrimmed, so it
            // must match a card key exactly. Example: ("s", "  ", "x") stores null and ""; ("s",
            // "TaxNo", null) stores "TaxNo" and "".
            this.requestParam = requestParam!=null && !"".equals(requestParam.trim()) ? requestParam : null;
            this.requestValue = this.requestParam !=null ? (requestValue == null ? "" : requestValue):"";
        }
        
        /**
         * This method update the StatusInfo from the data already read from the Card.
         *
         * @return Codes:
         * * 0 - data read and, if requested, in sync
         * * 1 - no card read
         * * 2 - no ID information
         * * 3 - requested parameter not in the card data
         * * 4 - requested value differs from the card value
         */
        public int updateStateInfo()
        {
            // Checks run in this order: no data returns 1; then, only when requestParam is set, a
            // missing ID section returns 2, a missing key 3, and a different value 4; otherwise 0.
            // The status code sent to statusInfo differs from the return code: 3 when no card was
            // read, 4 for every failed check, 2 on success. setStateInfo must have been called
            // first.
            Map infoCC = controller.getCCNoRead();
            if ( infoCC == null)
            {
                statusInfo.setStatus(3, "Nenhum cartão lido.");
                return 1;
            }
            if (this.requestParam != null)
            {
                // This is the same ID section that renderMap summarises in the label.
                Map infoId = (Map) infoCC.get(InfoCCHelp.CC_ID);
                if ( infoId == null)
                {
                    Log.debug("Não existe informação de ID.");
                    statusInfo.setStatus(4, "Não foi possivel obter a informação do cartão.");
                    return 2;
                }
                if ( !infoId.containsKey(this.requestParam) )
                {
                    Log.debug("A chave ["+this.requestParam+"] não existe no mapa do cartão.");
                    statusInfo.setStatus(4, "Não foi possivel obter as chaves do cartão.");
                    return 3;
                }
                String matchValue = (String) infoId.get(this.requestParam);
                // requestValue is never null at this point, since requestParam is non-null only
                // after setRequest. Example: a null requested value becomes "", so it fails
                // against a card TaxNo of "123" and returns 4; a card entry that is null also
                // fails.
                if ( !this.requestValue.equals(matchValue))
                {
                    Log.debug("Os valores não são iguais. ["+this.requestParam+"]");
                    statusInfo.setStatus(4, "Erro de sincronização.");
                    return 4;
                }
            }
            statusInfo.setStatus(2, "Dados do cartão lidos com sucesso.");
            return 0;
        }
        
        /**
         * Decodes the JPEG2000 photo, stores a JPEG copy in the controller and shows it scaled to the panel height.
         * @param rawImage
         */
        private void renderImage(byte[] rawImage)
        {
            // A null rawImage makes the ByteArrayInputStream constructor throw
            // NullPointerException. The catch-all below logs it, and the panel keeps its previous
            // photo.
            Log.debug("renderImage: bufferSize="+ (rawImage == null ? "NULL": rawImage.length));
            try
            {
                BufferedImage img = null;
                InputStream in  = new ByteArrayInputStream(rawImage);
                // Only the first JPEG2000 reader that ImageIO has registered is used. If none is
                // registered, img stays null, nothing is stored in the controller, and only a
                // debug message is written.
                Iterator iterator = ImageIO.getImageReadersByFormatName("JPEG2000");
                if (iterator.hasNext())
                {
                    ImageInputStream iisphoto = ImageIO.createImageInputStream(in);
                    // Get the reader
                    ImageReader reader = (ImageReader) iterator.next();
                    reader.setInput(iisphoto);
                    // Only image index 0 of the stream is decoded.
                    img = reader.read(0, reader.getDefaultReadParam());
                    reader.dispose();
                    iisphoto.close();

                    Log.debug("renderImage: Convert to JPEG");
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The JPEG copy is stored in the controller before the photo is displayed, so
                    // it is kept even if scaling fails afterwards.
                    ImageIO.write(img, "jpg", baos);
                    baos.flush();
                    byte[] imageInByte = baos.toByteArray();
                    baos.close();
                    controller.setJpegEncodedImage(imageInByte);

                    Log.debug("Lido com o reader "+reader.toString());
                }

                if (img != null)
                {
                    // A width of -1 keeps the aspect ratio. Example: a 300x400 photo in a
                    // 205-pixel-high panel becomes about 153x205. If the panel's height is still
                    // 0, getScaledInstance throws IllegalArgumentException and the catch below
                    // logs it.
                    pFotoCC.setImage(toBufferedImage(img.getScaledInstance(-1, pFotoCC.getHeight(), java.awt.Image.SCALE_DEFAULT)));
                    pFotoCC.invalidate();
                    // invalidate and updateUI make the panel lay out and repaint with the new
                    // image.
                    pFotoCC.updateUI();
                } else {
                    Log.debug("Leitor JPEG2000 Não suportado.");
                }
            } catch (Exception ex) {
                Log.error(ex);
            }
        }
    
    /**
     * Reads the remaining bytes of the provided stream.
     * @param ios
     * @return the bytes contained in the provided stream
     */
    public static byte[] getBytes(ImageOutputStream ios) {
        // Reads from the stream's current position one byte at a time into a buffer that starts at
        // 255 bytes and grows as needed. A null stream makes readByte throw NullPointerException,
        // which neither catch handles.
        Log.debug("getBytes: " + (ios == null ? "NULL" : "Not null"));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(255);
        try {// readByte() signals the end of the stream with an EOFException
            while (true)
            {
                bos.write(ios.readByte());
            }
        } catch (EOFException e) {
            Log.debug("getBytes: End of Image Stream");
        } catch (IOException e) {
            // Any other I/O error stops reading, and the bytes collected so far are still
            // returned.
            Log.error("getBytes: Error processing the Image Stream", e);
        }
        Log.debug("getBytes: " + (bos == null ? "NULL" : String.valueOf(bos.size())));
        return bos.toByteArray();
    }
    
    /**
     * Converts an Image to a BufferedImage
     * @param img
     * @return
     */
    public static BufferedImage toBufferedImage(Image img) {
        // A BufferedImage is returned as the same instance, not a copy.
        if (img instanceof BufferedImage) {
            return (BufferedImage) img;
        }
        
        // Create a buffered image with transparency
        BufferedImage bimage = new BufferedImage(img.getWidth(null),
                img.getHeight(null),
                BufferedImage.TYPE_INT_ARGB);
        
        // Draw the image on to the buffered image
        Graphics2D bGr = bimage.createGraphics();
        bGr.drawImage(img, 0, 0, null);
        bGr.dispose();
        
        return bimage;
    }
    
    private javax.swing.JButton btCloseCC;
    private javax.swing.JButton btDetalhes;
    private javax.swing.JButton btReadCC;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JLabel lCartaoLido;
    private com.calvodor.ubicid.ui.PicturePanel pFotoCC;
    private javax.swing.JScrollPane scInfoCC;
    private javax.swing.JTextPane tpInfoCC;
    
    /**
     * null until setStateInfo is called. updateStateInfo writes to it on every path, so it has to
     * be set before that method is used.
     */
    private StatusInfo statusInfo;
    public void setStateInfo(StatusInfo statusInfo)
    {
        this.statusInfo = statusInfo;
    }
    
}
