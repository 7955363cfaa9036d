/*
 * A HashedValue of Long with a codec that stores value, text and hash as three JSON fields.
 */
package app.config.value;

import app.config.json.object.FieldCodec;
import app.config.json.object.ObjectCodec;
import app.config.json.field.value.typed.LongField;
import app.config.json.field.value.typed.StringField;
import util.collect.ObjectList;

public class LongValue extends HashedValue<Long> {

    public static final ObjectCodec<LongValue> codec = new ObjectCodec<LongValue>(LongValue.class) {
        @Override
        public void defineFields(ObjectList<FieldCodec<LongValue>> fields) {

            fields.add(new LongField<LongValue>("value") {
                @Override
                public Long getValue(LongValue object) {return object.value;}
                @Override
                public void setValue(LongValue object, Long value) {object.value = value;}
            });
            // The text goes under the key "oldValue", not "valueString", so stored JSON uses that
            // name.
            fields.add(new StringField<LongValue>("oldValue") {
                @Override
                public String getValue(LongValue object) {return object.valueString;}
                @Override
                public void setValue(LongValue object, String value) {object.valueString = value;}
            });
            // Reading restores hash as stored without calling computeHash, so JSON whose hash does
            // not match its value and text fails on the next get or set.
            fields.add(new StringField<LongValue>("hash") {
                @Override
                public String getValue(LongValue object) {return object.hash;}
                @Override
                public void setValue(LongValue object, String value) {object.hash = value;}
            });

        }
    };

    /**
     * Starts at 0, hashing 0L together with its text "0".
     */
    public LongValue() {
        super(0L);
    }

    public LongValue(long value){
        super(value);
    }

}
