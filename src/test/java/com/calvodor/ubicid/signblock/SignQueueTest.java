/*
 * Checks SignQueue: a null id is not queued, and a repeated id is queued once. After pauseAll,
 * newly added items start paused. reactivateAll then makes paused items active again, while a done
 * item stays done and the queue leaves its paused state.
 */
package com.calvodor.ubicid.signblock;

import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.sign.SignInfo;

import org.junit.jupiter.api.Test;

class SignQueueTest {

    @Test
    void filaSemRepetidosQuePausaERetomaSoOsPendentes() {
        SignQueue fila = new SignQueue();
        fila.add(null, new SignInfo());
        fila.add("1", new SignInfo());
        fila.add("1", new SignInfo());
        assertEquals(1, fila.getQueueAssinaturaItemList().size());

        SignQueueItem feito = fila.getQueueAssinaturaItemList().get(0);
        feito.done();
        fila.pauseAll();
        fila.add("2", new SignInfo());
        SignQueueItem novo = fila.getQueueAssinaturaItemList().get(1);
        assertTrue(novo.isPaused());

        fila.reactivateAll();
        assertTrue(novo.isActive());
        assertTrue(feito.isDone());
        assertFalse(fila.isPaused());
    }
}
