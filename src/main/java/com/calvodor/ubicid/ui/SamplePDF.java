/*
 * Builds small PDFs entirely in memory with iText and returns them as byte arrays: one with a
 * single paragraph, one whose page is covered by a labelled coordinate grid. Both bind a Document
 * to a ByteArrayOutputStream through PdfWriter, then open, fill and close it, and collect the
 * bytes in a finally block. Errors are logged rather than thrown, so callers receive whatever
 * bytes were written.
 */
package com.calvodor.ubicid.ui;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sample on how to generate PDF using iText
 */
public class SamplePDF {

    /**
     * generates a PDF containing "Hello World"
     *
     * @return the content
     */
    public static byte[] createPdfExample() {
        // Stays null only if collecting the bytes in the finally block fails before toByteArray
        // runs.
        byte[] result = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Document document = new Document();
            // The writer must be attached before open() so the document's output goes into baos.
            PdfWriter.getInstance(document, baos);
            document.open();
            document.add(new Paragraph("Hello World!"));
            // Closing finishes the PDF. If an exception occurs before this line, the stream holds
            // an incomplete file, and that file is still returned.
            document.close();

        } catch (Exception ex) {
            Logger.getLogger(SamplePDF.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                baos.flush();
                result = baos.toByteArray();
                baos.close();
            } catch (IOException ex) {
                Logger.getLogger(SamplePDF.class.getName()).log(Level.SEVERE, null, ex);
            }
            baos = null;

        }
        return result;
    }

    /**
     * Create a PDF with a background containing a coordinate grid
     *
     * @return the PDF
     */
    public static byte[] createPdfGrid() {
        byte[] result = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document, baos);
            document.open();
            // add the grid
            PdfContentByte cb = writer.getDirectContent();
            Rectangle rect = document.getPageSize();
            float ll_x = rect.getLeft();
            float ll_y = rect.getBottom();
            float tr_x = rect.getRight();
            float tr_y = rect.getTop();
            // Lines are drawn every 10 units and labelled every 20. Steps start at -10 and stay
            // whole multiples of 10, which floats hold exactly, so the % tests below compare exact
            // values.
            float bigStep = 10.0f;
            float textStep = 20.0f;
            BaseFont bf = BaseFont.createFont();
            float step;

            // Vertical lines run from x=-10 up to the right edge, weighted by x. Multiples of 100
            // get width 3 and gray 0.5, other multiples of 50 get width 2 and gray 0.75, and the
            // rest get width 1 and gray 0.9. So x=150 gets width 2, and x=-10 gets width 1 because
            // -10 % 100 is -10 in Java.
            for (step = -bigStep; step <= tr_x; step += bigStep) {
                if (step % 100 == 0) {
                    cb.setLineWidth(3.0f);
                    cb.setGrayStroke(0.5f);
                } else if (step % 50 == 0) {
                    cb.setLineWidth(2.0f);
                    cb.setGrayStroke(0.75f);
                } else {
                    cb.setLineWidth(1.0f);
                    cb.setGrayStroke(0.9f);
                }
                cb.moveTo(step, tr_y);
                cb.lineTo(step, ll_y);
                cb.stroke();
                // Each multiple of 20 is labelled twice, 40 units inside the top and bottom edges.
                // x=40 gets two labels while x=30 gets none.
                if (step % textStep == 0) {
                    cb.beginText();
                    cb.setFontAndSize(bf, 10);
                    cb.setGrayStroke(0.0f);
                    cb.moveText(step, tr_y - 40);
                    // Casting drops the fraction, so a label reads 120 rather than 120.0.
                    cb.showText("" + (int) step);
                    cb.endText();
                    cb.beginText();
                    cb.setFontAndSize(bf, 10);
                    cb.setGrayStroke(0.0f);
                    cb.moveText(step, ll_y + 40);
                    cb.showText("" + (int) step);
                    cb.endText();
                }
            }

            // Horizontal lines repeat the same weighting for y from -10 to the top edge, spanning
            // the full page width.
            for (step = -bigStep; step <= tr_y; step += bigStep) {
                if (step % 100 == 0) {
                    cb.setLineWidth(3.0f);
                    cb.setGrayStroke(0.5f);
                } else if (step % 50 == 0) {
                    cb.setLineWidth(2.0f);
                    cb.setGrayStroke(0.75f);
                } else {
                    cb.setLineWidth(1.0f);
                    cb.setGrayStroke(0.9f);
                }
                cb.moveTo(ll_x, step);
                cb.lineTo(tr_x, step);
                cb.stroke();
                // Row labels sit 50 units in from the left edge and 63 in from the right, and are
                // left out at y=40 and y=800.
                if (step % textStep == 0 && step != 40 && step != 800) {
                    cb.beginText();
                    cb.setFontAndSize(bf, 10);
                    cb.setGrayStroke(0.0f);
                    cb.moveText(ll_x + 50 , step);
                    cb.showText("" + (int) step);
                    cb.endText();
                    cb.beginText();
                    cb.setFontAndSize(bf, 10);
                    cb.setGrayStroke(0.0f);
                    cb.moveText(tr_x - 63, step);
                    cb.showText("" + (int) step);
                    cb.endText();
                }

            }

            // Closing writes out the grid page; without it the bytes would not form a complete
            // PDF.
            document.close();

        } catch (Exception ex) {
            Logger.getLogger(SamplePDF.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                baos.flush();
                result = baos.toByteArray();
                baos.close();
            } catch (IOException ex) {
                Logger.getLogger(SamplePDF.class.getName()).log(Level.SEVERE, null, ex);
            }
            baos = null;

        }
        return result;
    }
}
