package co.lorbemex.android;

import java.lang.reflect.Field;
import java.util.List;

/** The JSON-mapped fields a class declares, with the JSON name of each at the same index. */
public final class ClassFields {
    public final List<Field> fields;
    public final List<String> names;

    /**
     * The lists are stored as given, not copied, so changing either one afterwards breaks the
     * pairing by index.
     */
    public ClassFields(List<Field> fields, List<String> names) {
        this.fields = fields;
        this.names = names;
    }
}
