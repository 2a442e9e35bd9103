/*
 * Checks the Spanish phrases TimeAgo produces for past and future instants, all measured from one
 * reading of the clock.
 */
package com.renmera.pdv.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeAgoTest {

    private static final long MINUTO = 60 * 1000L;

    @Test
    public void frasesEnEspanol() {
        long ahora = System.currentTimeMillis();
        TimeAgo timeAgo = new TimeAgo();
        assertEquals("hace 5 minutos", timeAgo.timeAgo(ahora - 5 * MINUTO));
        assertEquals("hace menos de un minuto", timeAgo.timeAgo(ahora - 10 * 1000L));
        assertEquals("hace 3 días", timeAgo.timeAgo(ahora - 3 * 24 * 60 * MINUTO));
        assertEquals("hace un año", timeAgo.timeAgo(ahora - 400 * 24 * 60 * MINUTO));
        // The extra 5000 ms keeps the target above two hours even after the time spent since ahora
        // was read.
        assertEquals("2 horas a partir de ahora", timeAgo.timeUntil(ahora + 2 * 60 * MINUTO + 5000));
    }
}
