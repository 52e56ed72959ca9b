/*
 * Fixed iText rectangles given as lower-left x, lower-left y, upper-right x and upper-right y in
 * PDF points. Each is a 160 by 50 point box, for example 560 minus 400 by 800 minus 750.
 */
package com.calvodor.ubicid.ui;

import com.itextpdf.text.Rectangle;

public class AssinaturaHelper {

    public static final Rectangle ASSINATURA_RECT_SUMARIO_DOCENTE = new Rectangle(400f, 750f, 560f, 800f);
    public static final Rectangle ASSINATURA_RECT_PAUTA_DOCENTE = new Rectangle(660f, 465f, 820f, 515f);
    public static final Rectangle ASSINATURA_RECT_PAUTA_SA = new Rectangle(660f, 515f, 820f, 565f);
    public static final Rectangle ASSINATURA_RECT_FICHAUC = new Rectangle(400f, 750f, 560f, 800f);
    public static final Rectangle ASSINATURA_RECT_DEFAULT = new Rectangle(400f, 750f, 560f, 800f);
    
}
