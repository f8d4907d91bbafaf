/*
 * Uses reflection to check that every public int in the resources package's R table equals the id
 * of the same name in this package's R, and that no two names in R hold the same value.
 */
package com.minezo.nlhwxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    /** Every public static int of a table's nested classes, keyed by "class.name". */
    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        for (Class<?> type : table.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && field.getType() == int.class) {
                    // getInt(null) reads a static value, so a public non-static int field would
                    // make it throw; keys look like "string.title".
                    ids.put(type.getSimpleName() + "." + field.getName(), field.getInt(null));
                }
            }
        }
        return ids;
    }

    @Test
    public void resourcesIdsEqualTheSameNamedIdsInR() throws IllegalAccessException {
        Map<String, Integer> all = ids(R.class);
        for (Map.Entry<String, Integer> entry : ids(com.minezo.nlhwxc.resources.R.class).entrySet()) {
            // A name missing from R gives null here, so the assertion fails and reports that name.
            assertEquals(entry.getKey(), all.get(entry.getKey()), entry.getValue());
        }
    }

    @Test
    public void noTwoNamesInRShareAnId() throws IllegalAccessException {
        Map<Integer, String> names = new HashMap<>();
        for (Map.Entry<String, Integer> entry : ids(R.class).entrySet()) {
            // put returns the name already stored under this id, so any non-null result means two
            // names share it.
            assertNull(entry.getKey() + " shares its id", names.put(entry.getValue(), entry.getKey()));
        }
    }
}
