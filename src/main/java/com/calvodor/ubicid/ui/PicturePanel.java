/*
 * Swing panel that paints one image at its top-left corner, unscaled.
 */
package com.calvodor.ubicid.ui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Paints the image given to setImage.
 */
public class PicturePanel extends JPanel {

    private BufferedImage image;

    public void setImage(BufferedImage image) {
        this.image = image;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // With a null image only the background painted by super shows.
        if (image != null) {
            g.drawImage(image, 0, 0, this);
        }
    }
}
