/*
 * Robolectric tests that show each filter picker in a PickerHost activity, tap rows of its
 * horizontal list and its back controls, and compare the host's recorded callbacks, in order, with
 * the expected lines. The camera list's lock overlay follows the "filterlock" boolean in the
 * "camera" shared preferences, and the editor list is checked to show no overlay at all. After
 * every test the host's handed-on configs must hold no null, so each pick has to carry a loaded
 * config.
 */
package com.nordetix.filtercamera.filterlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.config.FilterGroup;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterPickersTest {

    private PickerHost host;

    @Before
    public void setUp() {
        // A new activity for each test, so its calls and configs lists start empty.
        host = Robolectric.setupActivity(PickerHost.class);
    }

    /**
     * Runs after every test method, so this check covers each pick made by any test, not only the
     * locked list's.
     */
    @After
    public void eachPickHandsOnItsLoadedFilter() {
        assertFalse(host.configs.contains(null));
    }

    /**
     * Counts rows 1 to rows whose lock overlay is VISIBLE, skipping position 0, the header. For
     * example, group FOUR with the lock on gives 5 of its first 9 rows.
     */
    private int locks(android.support.v4.app.Fragment list, int rows) {
        int locked = 0;
        for (int i = 1; i <= rows; i++) {
            View row = PickerHost.row(list, R.id.hl_filter_HListView, i);
            locked += row.findViewById(R.id.rl_filteritem_lock).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return locked;
    }

    @Test
    public void cameraPickerListsGroupsThenLocksFiltersPastTheFourth() {
        host.show(SubTypeFragment.newInstance(FilterGroup.ONE));
        // Positions count the header first, so tapping position 3 of the type list reports group
        // FOUR.
        PickerHost.row(host.getSupportFragmentManager().findFragmentById(android.R.id.content), R.id.hl_filtertype, 3).performClick();
        assertEquals(Arrays.asList("subType FOUR"), host.calls);

        LockedFilterListFragment list = LockedFilterListFragment.newInstance(FilterGroup.FOUR);
        host.show(list);
        // No preference has been written yet, so the lock is on: 5 of rows 1 to 9 show the
        // overlay.
        assertEquals(5, locks(list, 9));
        // row 0 is the invisible header: a tap there picks nothing
        PickerHost.row(list, R.id.hl_filter_HListView, 0).performClick();
        // A tap on row 2 gives an unlocked pick. A tap on row 6 is still handed on, with locked
        // true, so a locked filter reaches onFilterApplied rather than being dropped.
        PickerHost.row(list, R.id.hl_filter_HListView, 2).performClick();
        PickerHost.row(list, R.id.hl_filter_HListView, 6).performClick();
        list.getView().findViewById(R.id.ib_filterlist_backbutton).performClick();
        // The header tap adds no line, which is why the list goes straight from the two applied
        // lines to the back call.
        assertEquals(Arrays.asList("subType FOUR", "applied 58 -12399676 -1153250364 false",
                "applied 49 -14979736 -1155830424 true", "lockedBack FOUR"), host.calls);

        // the popup's unlock writes the preference and refreshes the list
        host.getSharedPreferences("camera", Context.MODE_PRIVATE).edit().putBoolean("filterlock", false).commit();
        // Rows are counted again only after refreshItems re-reads the preference.
        list.refreshItems();
        assertEquals(0, locks(list, 9));
    }

    @Test
    public void cameraPickerOpensUnlockedOnceTheLockIsCleared() {
        // Written before the fragment exists, so its first display already reads the cleared lock
        // and needs no refresh.
        host.getSharedPreferences("camera", Context.MODE_PRIVATE).edit().putBoolean("filterlock", false).commit();
        LockedFilterListFragment list = LockedFilterListFragment.newInstance(FilterGroup.TWO);
        host.show(list);
        assertEquals(0, locks(list, 14));
    }

    @Test
    public void editorFilterPickerIsNeverLocked() {
        // A null group is accepted. Position 10 of the editor type list reports ELEVEN.
        host.show(FilterTypeFragment.newInstance(null));
        PickerHost.row(host.getSupportFragmentManager().findFragmentById(android.R.id.content), R.id.hl_filtertype, 10).performClick();
        EditorFilterListFragment list = EditorFilterListFragment.newInstance(FilterGroup.ELEVEN);
        host.show(list);
        // The editor list shows no overlay even though no preference was written, and its pick
        // below reports locked false.
        assertEquals(0, locks(list, 11));
        PickerHost.row(list, R.id.hl_filter_HListView, 11).performClick();
        // The editor list's back control is rl_filterlist_back, and it is reported through
        // onFilterListBack.
        list.getView().findViewById(R.id.rl_filterlist_back).performClick();
        assertEquals(Arrays.asList("filterType ELEVEN", "selected 334 -1799817 -1142650505 false",
                "filterBack ELEVEN"), host.calls);
    }

    @Test
    public void editorEffectPickerListsTheEffectsOfAGroup() {
        host.show(EffectTypeFragment.newInstance(FilterGroup.EFFECTTWO));
        // The type reported, EFFECTONE, comes from the tapped row and not from the EFFECTTWO
        // argument.
        PickerHost.row(host.getSupportFragmentManager().findFragmentById(android.R.id.content), R.id.hl_filtertype, 1).performClick();
        FilterListFragment list = FilterListFragment.newInstance(FilterGroup.EFFECTTWO);
        host.show(list);
        PickerHost.row(list, R.id.hl_filter_HListView, 10).performClick();
        // Both back controls of this list report onEffectListBack with the list's own group, which
        // is why two effectBack lines are expected.
        list.getView().findViewById(R.id.ib_filterlist_backbutton).performClick();
        list.getView().findViewById(R.id.rl_filterlist_back).performClick();
        assertEquals(Arrays.asList("effectType EFFECTONE", "selected2 335 -12951662 -1153802350 false",
                "effectBack EFFECTTWO", "effectBack EFFECTTWO"), host.calls);
    }
}
