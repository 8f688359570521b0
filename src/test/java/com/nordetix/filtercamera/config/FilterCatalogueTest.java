/*
 * Walks every filter group and the two effect groups. It checks that their id, colour, tint and
 * label tables line up, that their icons and asset thumbnails exist, and that their filters load.
 * A second test covers what comes back for indexes and groups outside those tables. Thumbnails are
 * read as assets from filter/<group>/<n>.png. For filters the group is the one-based group number;
 * for effects it is 49 plus the effect index.
 */
package com.nordetix.filtercamera.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.FilterConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterCatalogueTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Thumbnails 0 to count-1 must exist and be 16 pixels wide, and thumbnail count must not
     * exist, so the folder holds exactly one image per table entry.
     */
    private void assertThumbnails(int group, int count) {
        for (int i = 0; i < count; i++) {
            Bitmap thumb = BitmapLoader.loadAsset(context, "filter/" + group + "/" + i + ".png");
            assertEquals(16, thumb.getWidth());
        }
        assertNull(BitmapLoader.loadAsset(context, "filter/" + group + "/" + count + ".png"));
    }

    private void assertLoaded(FilterConfig[] filters, int count) {
        assertEquals(count, filters.length);
        for (FilterConfig filter : filters) {
            assertNotNull(filter);
        }
    }

    @Test
    public void eachGroupHasItsTablesIconAndThumbnails() {
        // There are eleven filter groups at indexes 0 to 10. getGroupIndex numbers them from 1, so
        // index 0 is group 1.
        for (int i = 0; i < 11; i++) {
            FilterGroup group = FilterResources.getGroupFromIndex(i);
            assertEquals(i + 1, FilterResources.getGroupIndex(group));
            int[] ids = FilterResources.getFilterResIds(context, group);
            // Entry 0 of each group is the unfiltered Original, with resource id 0.
            assertEquals(0, ids[0]);
            assertEquals(ids.length, FilterResources.getFilterColors(context, group).length);
            assertEquals(ids.length, FilterResources.getFilterTints(context, group).length);
            assertEquals("Original", FilterResources.getFilterLabels(context, group)[0]);
            assertEquals(ids.length, FilterResources.getFilterLabels(context, group).length);
            assertNotNull(context.getDrawable(FilterResources.getFilterTypeIcons()[i]));
            assertNotNull(context.getDrawable(FilterResources.getFilterThumbs()[i]));
            assertThumbnails(i + 1, ids.length);
            assertLoaded(FilterResources.loadFilters(context, group), ids.length);
        }
        // Effects are numbered 1 and 2. Their group numbers are 50 and 51, which also name their
        // asset folders, and each group holds ten effects.
        for (int i = 1; i < 3; i++) {
            FilterGroup group = EffectHelper.getEffectForIndex(i);
            assertEquals(i, EffectHelper.getEffectIndex(group));
            assertEquals(49 + i, EffectHelper.getEffectGroup(group));
            assertEquals(10, EffectHelper.getEffectColors(context, group).length);
            assertEquals(10, EffectHelper.getEffectTags(context, group).length);
            assertEquals(10, EffectHelper.getEffectLabels(context, group).length);
            assertNotNull(context.getDrawable(EffectHelper.getCategoryDrawableIds()[i - 1]));
            assertThumbnails(49 + i, EffectHelper.getEffectIds(context, group).length);
            assertLoaded(EffectHelper.createEffectFilters(context, group), 10);
        }
        for (int icon : EffectHelper.getHeaderDrawableIds()) {
            assertNotNull(context.getDrawable(icon));
        }
    }

    @Test
    public void unknownIndexesAndGroupsFallBack() {
        // Index 11 is past the last group and falls back to ONE, while EFFECTONE has no
        // filter-group number.
        assertEquals(FilterGroup.ONE, FilterResources.getGroupFromIndex(11));
        assertEquals(0, FilterResources.getGroupIndex(FilterGroup.EFFECTONE));
        assertNull(FilterResources.loadFilters(context, FilterGroup.ORIGINAL));
        // a filter with no config loads as null; one with a config loads
        assertNull(FilterResources.loadFilter(context, 29));
        assertNotNull(FilterResources.loadFilter(context, 0));
        // Effect index 3 is past the two effects and gives ORIGINAL, whose effect group is 0. A
        // filter group such as ONE builds no effects.
        assertEquals(FilterGroup.ORIGINAL, EffectHelper.getEffectForIndex(3));
        assertEquals(0, EffectHelper.getEffectGroup(FilterGroup.ORIGINAL));
        assertNull(EffectHelper.createEffectFilters(context, FilterGroup.ONE));
    }
}
