/*
 * Tests QueryStringDigest, which takes a body holding a Base64-encoded query and a key. It accepts
 * the body when the key matches one derived from that query and the current or previous hour. An
 * accepted body exposes its decoded parameters through getParams. Both mains are checked by
 * capturing what they print.
 */
package com.calvodor.ubicid.server;

import static com.calvodor.ubicid.Ambiente.chave;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;
import java.util.Date;

import org.junit.jupiter.api.Test;

class QueryStringDigestTest {

    @Test
    void osMainsImprimemOMd5DoExemplo() {
        PrintStream antes = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // Output is redirected so the prints of the two mains can be compared. The finally
        // restores the real stream even if a main throws.
        System.setOut(new PrintStream(saida));
        try {
            QueryStringDigest.main(new String[0]);
            AssinaturaDigest.main(new String[0]);
        } finally {
            System.setOut(antes);
        }
        String md5 = "44b68cfea75d3962266fd7702f8ec793";
        assertEquals(md5 + System.lineSeparator() + md5 + System.lineSeparator(), saida.toString());
    }

    @Test
    void aceitaAChaveDestaHoraOuDaAnteriorENenhumaOutra() throws Exception {
        // "modo=" has no value, so the later check shows that an empty value is kept as "" and not
        // dropped.
        String query = Base64.getEncoder().encodeToString("idFicheiro=7&titulo=T&modo=".getBytes());
        long agora = System.currentTimeMillis();

        QueryStringDigest digest = new QueryStringDigest();
        assertTrue(digest.process("query=" + query + "&key=" + chave(query, new Date(agora))));
        assertEquals("7", digest.getParams().get("idFicheiro"));
        assertEquals("", digest.getParams().get("modo"));
        // A key made one hour earlier still passes. One made two hours earlier fails, and so do a
        // body with no key and an empty body.
        assertTrue(new QueryStringDigest().process("query=" + query + "&key=" + chave(query, new Date(agora - 3600_000))));

        assertFalse(new QueryStringDigest().process("query=" + query + "&key=" + chave(query, new Date(agora - 2 * 3600_000))));
        assertFalse(new QueryStringDigest().process("query=" + query));
        assertFalse(new QueryStringDigest().process(""));
    }
}
