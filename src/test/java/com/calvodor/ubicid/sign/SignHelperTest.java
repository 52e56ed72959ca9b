/*
 * Maps each group name to its stamp image path and checks that every path names an existing file.
 * An unknown group and a null group both fall back to the general stamp. For stamp types,
 * "aprovado" gives the approved type and null gives the sealed type.
 */
package com.calvodor.ubicid.sign;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

class SignHelperTest {

    @Test
    void cadaGrupoTemOSeuCarimboNaMoradaDasDefinicoes() {
        String[][] grupos = {
            {"docentes", SignHelper.STAMP_DOCENTE}, {"academicos", SignHelper.STAMP_ACADEMICOS},
            {"reitoria", SignHelper.STAMP_REITORIA}, {"secretariado", SignHelper.STAMP_SECRETARIADO},
            {"documental", SignHelper.STAMP_DOCUMENTAL}, {"outro", SignHelper.STAMP_GERAL}, {null, SignHelper.STAMP_GERAL}};
        for (String[] grupo : grupos) {
            assertEquals(grupo[1], SignHelper.getStampByGrupo(grupo[0]));
            assertTrue(new File(grupo[1]).isFile(), grupo[1]);
        }
        assertEquals(SignHelper.STAMP_TYPE_APROVADO, SignHelper.getStampType("aprovado"));
        assertEquals(SignHelper.STAMP_TYPE_LACRADO, SignHelper.getStampType(null));
    }
}
