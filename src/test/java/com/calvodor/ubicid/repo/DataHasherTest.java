/*
 * Checks that DataHasher.buildHash turns a reference plus key-value pairs into a stable,
 * non-negative id, and that changing one value or the reference gives a different id.
 */
package com.calvodor.ubicid.repo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DataHasherTest {

    @Test
    void aMesmaReferenciaEOsMesmosParametrosDaoOMesmoId() {
        long id = DataHasher.buildHash("pauta", new String[] {"curso", "EI", "ano", "2024"});
        assertEquals(id, DataHasher.buildHash("pauta", new String[] {"curso", "EI", "ano", "2024"}));
        assertTrue(id >= 0);
        assertNotEquals(id, DataHasher.buildHash("pauta", new String[] {"curso", "EI", "ano", "2025"}));
        assertNotEquals(id, DataHasher.buildHash("sumario", new String[] {"curso", "EI", "ano", "2024"}));
    }
}
