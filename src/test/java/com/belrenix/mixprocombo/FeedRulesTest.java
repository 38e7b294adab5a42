/*
 * Pins down, under Robolectric, how Category.getCategoryList and DataContent.getContentList turn a
 * JSON array into a list. Each test feeds a small literal array and reads the result back through
 * getters, covering empty input, null or missing keys, the two thumbnail keys, a value of the
 * wrong type, and an element that is not an object.
 */
package com.belrenix.mixprocombo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The parsing rules of Category.getCategoryList and DataContent.getContentList that every screen rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    @Test
    public void aNullOrEmptyArrayGivesAnEmptyList() {
        // Both a null reference and an empty array must yield an empty list, not null or an
        // exception.
        assertTrue(Category.getCategoryList(null).isEmpty());
        assertTrue(Category.getCategoryList(new JSONArray()).isEmpty());
        assertTrue(DataContent.getContentList(null).isEmpty());
        assertTrue(DataContent.getContentList(new JSONArray()).isEmpty());
    }

    @Test
    public void missingOrNullKeysKeepTheirDefaults() throws Exception {
        // A JSON null under "ID" is expected to leave the int at 0, while keys absent from the
        // object leave their references null.
        Category category = Category.getCategoryList(new JSONArray("[{\"ID\":null,\"Name\":\"Quiz\"}]")).get(0);
        assertEquals(0, category.getID());
        assertEquals("Quiz", category.getName());
        assertNull(category.getIcon());
        assertNull(category.getDataContentArrayList());

        DataContent item = DataContent.getContentList(new JSONArray("[{\"Title\":null,\"Content\":\"https://example.com/a\"}]")).get(0);
        assertNull(item.getTitle());
        assertNull(item.getThumbnail());
        assertNull(item.getThumbnailLarge());
        assertNull(item.getDescription());
        assertEquals("https://example.com/a", item.getContent());
    }

    @Test
    public void thumbnailLargeSetsBothThumbnails() throws Exception {
        // With both keys present, both getters are expected to return "large.png", so the small
        // thumbnail value is not kept.
        DataContent item = DataContent.getContentList(
                new JSONArray("[{\"Thumbnail\":\"small.png\",\"Thumbnail_Large\":\"large.png\"}]")).get(0);
        assertEquals("large.png", item.getThumbnail());
        assertEquals("large.png", item.getThumbnailLarge());
    }

    @Test
    public void aTypeErrorKeepsTheFieldsSetBeforeIt() throws Exception {
        // "Content" holds a string instead of an array, so parsing of this object stops there: ID,
        // Name and Icon read before it keep their values and the list stays null.
        Category category = Category.getCategoryList(
                new JSONArray("[{\"ID\":4,\"Name\":\"Sports\",\"Icon\":\"ball\",\"Content\":\"not an array\"}]")).get(0);
        assertEquals(4, category.getID());
        assertEquals("Sports", category.getName());
        assertEquals("ball", category.getIcon());
        assertNull(category.getDataContentArrayList());

        // Here "ID" fails first, so Name, read after it, is never set.
        Category badId = Category.getCategoryList(new JSONArray("[{\"ID\":\"four\",\"Name\":\"Sports\"}]")).get(0);
        assertEquals(0, badId.getID());
        assertNull(badId.getName());
    }

    @Test
    public void anElementThatIsNotAnObjectEndsTheList() throws Exception {
        // The number 2 at index 1 ends the loop: only the first object comes back, and the third
        // is dropped even though it is valid, giving size 1.
        ArrayList<Category> categories = Category.getCategoryList(new JSONArray("[{\"ID\":1},2,{\"ID\":3}]"));
        assertEquals(1, categories.size());
        assertEquals(1, categories.get(0).getID());

        ArrayList<DataContent> items = DataContent.getContentList(new JSONArray("[{\"Title\":\"a\"},\"b\",{\"Title\":\"c\"}]"));
        assertEquals(1, items.size());
        assertEquals("a", items.get(0).getTitle());
    }
}
