package com.calvodor.ubicid.ui;

import java.awt.BorderLayout;
import java.security.Security;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import org.icepdf.ri.common.SwingController;
import org.icepdf.ri.common.SwingViewBuilder;
import org.icepdf.ri.util.PropertiesManager;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Panel holding an ICEpdf viewer; other code drives the viewer through getController.
 */
public class IcePanel extends JPanel {

    private SwingController _controller;

    public IcePanel() {
        // ICEpdf inserts BouncyCastle ahead of the JDK's providers, where it breaks TLS (X25519) and
        // PKCS#12; once BouncyCastle is registered at the end, ICEpdf's insert does nothing.
        Security.addProvider(new BouncyCastleProvider());

        // Cria paineis ICEPdf

        Properties props = System.getProperties();
        ResourceBundle messageBundle = ResourceBundle.getBundle("org.icepdf.ri.resources.MessageBundle");

        PropertiesManager properties = new PropertiesManager(props, messageBundle);

        // Annotation tools are hidden, while the fit, rotate and utility buttons are shown.
        properties.setBoolean("application.toolbar.show.annotation", Boolean.FALSE);

        properties.setBoolean("application.toolbar.show.fit", Boolean.TRUE);
        properties.setBoolean("application.toolbar.show.rotate", Boolean.TRUE);
        properties.setBoolean("application.toolbar.show.utility", Boolean.TRUE);

        // Of the utility pane's tabs, only search is shown.
        properties.setBoolean("application.utilitypane.show.annotation", Boolean.FALSE);
        properties.setBoolean("application.utilitypane.show.annotation.flags", Boolean.FALSE);
        properties.setBoolean("application.utilitypane.show.bookmarks", Boolean.FALSE);
        properties.setBoolean("application.utilitypane.show.layers", Boolean.FALSE);
        properties.setBoolean("application.utilitypane.show.search", Boolean.TRUE);

        _controller = new SwingController();
        // The builder receives the settings here, so every setting has to be made before this
        // line.
        SwingViewBuilder factory = new SwingViewBuilder(_controller, properties);
        // Use a   border layout
        setLayout(new BorderLayout());

        // Add the main view component to the center
        add(factory.buildViewerPanel(), BorderLayout.CENTER);
    }

    public SwingController getController() {
        return _controller;
    }
}
