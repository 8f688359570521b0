/*
 * Runs a BitsliceRound and then an SboxRound on one CipherState, then checks that they change that
 * state in place and leave the byte arrays passed to transform untouched. The state is filled from
 * a seeded Random, so every run starts from the same words.
 */
package com.taltero.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundsTest {

    @Test
    public void bothRoundsUpdateTheSharedStateInPlace() throws Exception {
        CipherState state = new CipherState();
        Random random = new Random(11);
        // Every declared field gets a long; setLong throws for any field that cannot take one.
        for (Field word : CipherState.class.getDeclaredFields()) {
            word.setLong(state, random.nextLong());
        }
        // Values from before either round runs, for the words the assertions compare with their
        // starting value.
        long w2 = state.w2, w3 = state.w3, w110 = state.w110, w315 = state.w315;
        byte[] input = {1, 2, 3};
        byte[] output = new byte[3];

        BlockTransform[] rounds = {new BitsliceRound(state), new SboxRound(state)};
        for (BlockTransform round : rounds) {
            round.transform(input, output);
        }

        // Words a round only reads keep their values; the last writes hold in all 64 lanes.
        assertEquals(w2, state.w2);
        assertEquals(w3, state.w3);
        assertEquals(w315, state.w315);
        assertEquals(state.w141 & ~state.w157, state.w113);
        assertEquals(state.w86 | state.w157, state.w141);
        assertEquals(w110 ^ state.w109, state.w107);
        assertEquals(state.w332 ^ state.w324, state.w414);
        assertEquals(state.w334 & ~state.w312, state.w405);
        assertEquals(state.w403 ^ state.w377, state.w484);
        // transform must write nothing to its arrays: input keeps 1, 2, 3 and output stays all
        // zero.
        assertArrayEquals(new byte[] {1, 2, 3}, input);
        assertArrayEquals(new byte[3], output);
    }
}
