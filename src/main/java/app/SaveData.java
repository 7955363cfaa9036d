/*
 * Holds a list of saved string entries and checks raw JSON before it is used. descriptor maps the
 * JSON key "data" to values through a list-of-strings codec. isValid reads a string with
 * descriptor and then requires the second half of each entry, as split by Debug.splitPair, to
 * parse as a long. validator wraps isValid as a Filter.
 */
package app;

import app.core.GameBase;
import app.core.Debug;
import app.config.json.object.FieldCodec;
import app.config.json.object.ObjectCodec;
import app.config.json.field.value.typed.CodecField;
import app.config.json.codec.Codecs;
import app.config.json.codec.ListCodec;
import app.util.bind.Filter;
import util.collect.ObjectList;

public class SaveData extends GameBase {

    public ObjectList<String> values;

    public static final ObjectCodec<SaveData> descriptor = new ObjectCodec<SaveData>(SaveData.class) {
        @Override
        public void defineFields(ObjectList<FieldCodec<SaveData>> fields) {
            fields.add(new CodecField<SaveData, ObjectList<String>>("data", ListCodec.listOf(Codecs.stringCodec)) {
                @Override
                public ObjectList<String> getValue(SaveData data) {
                    return data.values;
                }

                @Override
                public void setValue(SaveData data, ObjectList<String> value) {
                    data.values = value;
                }
            });
        }
    };

    public static final Filter<String> validator = new Filter<String>() {
        @Override
        public boolean test(String jsonString) {
            return isValid(jsonString);
        }
    };

    /**
     * Any exception thrown while reading or checking, such as a non-numeric second part, returns
     * false instead of propagating. A list with no entries passes and returns true.
     */
    public static final boolean isValid(String data) {
        try {
            SaveData saveData = descriptor.readFromString(data);
            for (String entry : saveData.values) {
                Long.parseLong(Debug.splitPair(entry).second);
            }
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

}
