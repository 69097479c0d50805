/*
 * Reads the R.java that aapt wrote under target/aapt/gen and, for each int field with a hex value
 * in each static final class block, loads the same field from the compiled R by reflection and
 * compares the two. The class pattern stops at the first closing brace, and int[] fields do not
 * match the field pattern. Integer.toHexString gives lowercase digits without padding, so
 * 0x7f010000 reads back as "0x7f010000". checked > 0 fails the test when nothing matched.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Every resource that aapt compiled from res/ has the id that the hand-written R.java gives it. */
public class ResourceIdsTest {

    @Test
    public void everyResourceHasTheIdOfRJava() throws Exception {
        String generated = new String(Files.readAllBytes(Paths.get("target/aapt/gen/com/obvorix/R.java")), "UTF-8");
        Matcher type = Pattern.compile("static final class (\\w+) \\{([^}]*)\\}").matcher(generated);
        int checked = 0;
        while (type.find()) {
            Matcher field = Pattern.compile("int (\\w+)=(0x[0-9a-f]+);").matcher(type.group(2));
            while (field.find()) {
                int id = Class.forName("com.obvorix.R$" + type.group(1)).getField(field.group(1)).getInt(null);
                assertEquals(type.group(1) + "/" + field.group(1), field.group(2), "0x" + Integer.toHexString(id));
                checked++;
            }
        }
        assertTrue(checked > 0);
    }
}
