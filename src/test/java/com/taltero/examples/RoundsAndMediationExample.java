/*
 * Creates package-private SDK classes through their declared constructors and drives them. A
 * CipherState is filled with seeded random longs and handed to BitsliceRound and then SboxRound.
 * After each transform, the state's words are compared with a copy taken just before, and the
 * number changed is printed. An AdMobBannerListener is then built around an AdMobAdapter and a
 * printing MediationBannerListener and fed three banner events.
 */
package com.taltero.examples;

import com.taltero.ads.mediation.admob.AdMobAdapter;
import com.taltero.android.gms.ads.AdListener;
import com.taltero.android.gms.ads.mediation.MediationBannerAdapter;
import com.taltero.android.gms.ads.mediation.MediationBannerListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the two bitsliced rounds on one shared CipherState, and the AdMob banner listener with a
 * mediation listener that prints what it is told. The classes are package-private in the SDK, so
 * they are reached here the way their own package would create them, through reflection.
 * Run with: mvn -B -q test -Dtest=RoundsAndMediationExample
 */
@RunWith(RobolectricTestRunner.class)
public class RoundsAndMediationExample {

    /**
     * The parameter types must match a declared constructor exactly, or getDeclaredConstructor
     * throws NoSuchMethodException; setAccessible lets a class outside the target's package call a
     * non-public constructor.
     */
    private static Object create(String name, Class<?>[] types, Object... args) throws Exception {
        Constructor<?> constructor = Class.forName(name).getDeclaredConstructor(types);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    /**
     * Snapshots every declared field of the state as a long, in getDeclaredFields order; a field
     * that cannot widen to long makes getLong throw IllegalArgumentException.
     */
    private static long[] words(Object state) throws Exception {
        Field[] fields = state.getClass().getDeclaredFields();
        long[] words = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            words[i] = fields[i].getLong(state);
        }
        return words;
    }

    @Test
    public void run() throws Exception {
        String pkg = "com.taltero.android.gms.internal.";
        Object state = create(pkg + "CipherState", new Class<?>[0]);
        // A fixed seed gives the same state, and so the same printed counts, on every run.
        Random random = new Random(2024);
        for (Field word : state.getClass().getDeclaredFields()) {
            word.setAccessible(true);
            word.setLong(state, random.nextLong());
        }
        Class<?> stateType = state.getClass();
        // Both rounds share the one state object, so SboxRound starts from whatever BitsliceRound
        // left behind. The before snapshot is retaken for each round, so each count covers only
        // that round.
        for (String round : new String[] {"BitsliceRound", "SboxRound"}) {
            Object transform = create(pkg + round, new Class<?>[] {stateType}, state);
            Method method = transform.getClass().getMethod("transform", byte[].class, byte[].class);
            // The method is public, but its class is package-private, so invoke would throw
            // IllegalAccessException from this package without this call.
            method.setAccessible(true);
            long[] before = words(state);
            // Two zeroed 8-byte buffers are passed only to let the transform run; what it writes
            // into them is not inspected.
            method.invoke(transform, new byte[8], new byte[8]);
            long[] after = words(state);
            int changed = 0;
            for (int i = 0; i < after.length; i++) {
                // Counts the words whose value differs. For example, with four words where only
                // words 0 and 2 differ, the round prints 2. A word changed and then restored
                // within the round counts as unchanged.
                changed += before[i] != after[i] ? 1 : 0;
            }
            System.out.println(round + ".transform changed " + changed + " of the " + after.length
                    + " words of the shared state");
        }

        AdMobAdapter adapter = new AdMobAdapter();
        AdListener banner = (AdListener) create(
                "com.taltero.ads.mediation.admob.AdMobBannerListener",
                new Class<?>[] {AdMobAdapter.class, MediationBannerListener.class}, adapter,
                new MediationBannerListener() {
                    // Each event is printed through print, which marks whether the adapter passed
                    // with the event is the very AdMobAdapter instance given to the banner
                    // listener's constructor.
                    public void onAdLoaded(MediationBannerAdapter a) { print("onAdLoaded", a); }
                    public void onAdFailedToLoad(MediationBannerAdapter a, int error) {
                        print("onAdFailedToLoad " + error, a);
                    }
                    public void onAdOpened(MediationBannerAdapter a) { print("onAdOpened", a); }
                    public void onAdClosed(MediationBannerAdapter a) { print("onAdClosed", a); }
                    public void onAdLeftApplication(MediationBannerAdapter a) {
                        print("onAdLeftApplication", a);
                    }
                    public void onAdClicked(MediationBannerAdapter a) { print("onAdClicked", a); }

                    private void print(String event, MediationBannerAdapter a) {
                        System.out.println("mediation listener: " + event
                                + (a == adapter ? " (from the adapter)" : ""));
                    }
                });
        System.out.println("banner ad loads, opens and closes:");
        // The events go in load, open, close order; the lines printed show which of them the
        // banner listener hands on to the mediation listener.
        banner.onAdLoaded();
        banner.onAdOpened();
        banner.onAdClosed();
    }
}
