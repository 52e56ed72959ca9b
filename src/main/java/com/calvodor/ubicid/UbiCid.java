/*
 * Entry point. It logs the first changelog line with the repository address and starts the HTTP
 * server. Only where a system tray exists does it build the tray icon, on the event thread. The
 * tray menu toggles batch signing and exits the program.
 */
package com.calvodor.ubicid;

import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;

/**
 * Starts the local signer and, where the desktop has a tray, its tray icon.
 */
public class UbiCid {

    public static void main(String[] args) throws Exception {
        Log.info("UbiCid " + Version.changelog[0] + "; repositório em " + Helper.REPO_WSDL);
        UbiCidHttpserver.init();
        // Without tray support the server still runs, only without the icon.
        if (SystemTray.isSupported()) {
            EventQueue.invokeLater(UbiCid::showTray);
        }
    }

    private static void showTray() {
        final CheckboxMenuItem assinaturaBloco = new CheckboxMenuItem("Assinatura em bloco", Helper.ASSINABLOCO);
        assinaturaBloco.addItemListener(e -> {
            // The flag follows the checkbox, and checking the box also opens the batch dialog.
            Helper.ASSINABLOCO = e.getStateChange() == ItemEvent.SELECTED;
            if (Helper.ASSINABLOCO) {
                Helper.openAssinaturaBlocoDialog();
            }
        });
        // Registered under this name so that the dialog can uncheck it on close through
        // Helper.toggleMenu.
        Helper.registerMenu("assinaturabloco", assinaturaBloco);
        MenuItem sair = new MenuItem("Sair");
        // Exits the whole JVM, server included.
        sair.addActionListener(e -> System.exit(0));

        PopupMenu menu = new PopupMenu();
        menu.add(assinaturaBloco);
        menu.addSeparator();
        menu.add(sair);
        TrayIcon icon = new TrayIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "UbiCid", menu);
        icon.setImageAutoSize(true);
        try {
            // A failure to add the icon is only logged; the server keeps running.
            SystemTray.getSystemTray().add(icon);
        } catch (Exception ex) {
            Log.error("Não foi possível mostrar o ícone na área de notificação.", ex);
        }
    }
}
