/*
 * Checks two util helpers: JsonTool.JsonList returns each DEPARTMENTCODE once even when the same
 * JSON is loaded twice, and FileCopy.readImage returns null for a path that does not exist.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obvorix.util.FileCopy;
import com.obvorix.util.JsonTool;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The util helpers that read company codes and pictures. */
@RunWith(RobolectricTestRunner.class)
public class FileAndJsonToolsTest {

    @Test
    public void companyCodesLoadedTwiceAreListedOnce() {
        String codes = "[{\"DEPARTMENTCODE\":\"101\"},{\"DEPARTMENTCODE\":\"102\"}]";
        // The first load matters: the assert on the second call would see four codes if entries
        // were added again.
        JsonTool.JsonList(codes);
        assertEquals(Arrays.asList("101", "102"), JsonTool.JsonList(codes));
    }

    @Test
    public void missingPictureReadsAsNull() {
        assertNull(FileCopy.readImage("/no/such/picture.jpg"));
    }
}
