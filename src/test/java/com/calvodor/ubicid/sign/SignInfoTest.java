/*
 * Checks that a null page and a null rectangle leave SignInfo at its defaults: the last page and
 * the very same default rectangle object. It also checks that a "left, bottom, right, top" string
 * is parsed with the stray spaces ignored, so "10, 20,170,70" gives 10, 20, 170 and 70.
 */
package com.calvodor.ubicid.sign;

import static org.junit.jupiter.api.Assertions.*;

import com.itextpdf.text.Rectangle;

import org.junit.jupiter.api.Test;

class SignInfoTest {

    @Test
    void paginaERetanguloAusentesMantemOsValoresPorOmissao() {
        SignInfo info = new SignInfo();
        info.setPagina(null);
        info.setRect(null);
        assertEquals(String.valueOf(SignHelper.STAMP_POSITION_LAST), info.getPagina());
        assertSame(SignHelper.STAMP_RECT_DEFAULT, info.getRect());

        info.setPagina("2");
        info.setRect("10, 20,170,70");
        assertEquals("2", info.getPagina());
        Rectangle r = info.getRect();
        assertArrayEquals(new float[] {10, 20, 170, 70}, new float[] {r.getLeft(), r.getBottom(), r.getRight(), r.getTop()});
    }
}
