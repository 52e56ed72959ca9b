/*
 * Checks SpecialChars.convert on markup, quotes, an ampersand, an accented letter and an emoji
 * given as a surrogate pair.
 */
package com.calvodor.ubicid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SpecialCharsTest {

    @Test
    void tornaOTextoSeguroEmHtml() {
        assertEquals("&lt;b&gt;Vers&#227;o &quot;2&quot; &amp; &#128512;&lt;/b&gt;", SpecialChars.convert("<b>Versão \"2\" & \uD83D\uDE00</b>"));
    }
}
