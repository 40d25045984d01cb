/*
 * Enumerates scripts with their tag strings; BENGALI, with two tags, is the only constant
 * declared.
 */
package script.codes;

import java.util.Arrays;

public enum ScriptTag {
    BENGALI("beng", "bng2"),
    ;

    ScriptTag(String... tags) {
        Arrays.asList(tags);
    }
}
