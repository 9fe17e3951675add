/*
 * Tests TemplateJsonProvider by looking for substrings instead of comparing whole templates. Each
 * string in MARKS appears in exactly one layout, so the marks found in a template show which
 * layout getTemplate chose. The second test checks that the thirteen preset getters return
 * thirteen distinct strings, each containing "main_template".
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template.preset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class TemplateJsonProviderTest {

    /** A mark that only one layout holds: default row, type 15, type 4, the 2/3/5/16 card. */
    private static final List<String> MARKS = Arrays.asList("convertViewShowPlayButtonFrame_0e525b",
            "legacy_container", "convertViewShowPlayButtonFrame_6cf38b", "sdk_version: \"1.0.0\"");

    /**
     * Only the type varies between calls; the other two arguments are always null and 0. The marks
     * are returned in MARKS order, and each assertion expects exactly one.
     */
    private static List<String> marks(int type) {
        String template = new TemplateJsonProvider().getTemplate(null, 0, type);
        List<String> found = new ArrayList<>();
        for (String mark : MARKS) {
            if (template.contains(mark)) {
                found.add(mark);
            }
        }
        return found;
    }

    @Test
    public void eachTypeGetsItsOwnLayoutAndAnyOtherTheDefaultRow() {
        // For example, type 15 must contain the second mark and none of the other three.
        assertEquals(Collections.singletonList(MARKS.get(1)), marks(15));
        assertEquals(Collections.singletonList(MARKS.get(2)), marks(4));
        for (int type : new int[]{2, 3, 5, 16}) {
            assertEquals(Collections.singletonList(MARKS.get(3)), marks(type));
        }
        // Types outside the named ones, including 0, 1, 6, 17 and a negative value, must fall back
        // to the default row.
        for (int type : new int[]{0, 1, 6, 17, -1}) {
            assertEquals(Collections.singletonList(MARKS.get(0)), marks(type));
        }
    }

    @Test
    public void eachPresetSlotSuppliesATemplateOfItsOwn() {
        Set<String> templates = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            templates.add(TemplateJsonProvider.getMainTemplate(i));
        }
        for (int i = 0; i < 2; i++) {
            templates.add(TemplateJsonProvider.getCardTemplate(i));
            templates.add(TemplateJsonProvider.getLiveTemplate(i));
        }
        for (int i = 0; i < 3; i++) {
            templates.add(TemplateJsonProvider.getRowTemplate(i));
        }
        // There are 6 main, 2 card, 2 live and 3 row templates, 13 in all. A set removes equal
        // strings, so a size of 13 shows that no two getters return the same text.
        assertEquals(13, templates.size());
        for (String template : templates) {
            assertTrue(template.contains("main_template"));
        }
    }
}
