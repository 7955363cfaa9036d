/*
 * Encodes a TMainClass as a JSON object by running the field codecs that defineFields registers.
 * Reading fills a fresh instance, and writing reads from a given one.
 */
package app.config.json.object;

import app.core.Debug;
import util.collect.ObjectList;

import com.badlogic.gdx.utils.JsonValue;

abstract public class ObjectCodec<TMainClass> extends ObjectValueCodec<TMainClass> {

    public ObjectList<FieldCodec<TMainClass>> fields = new ObjectList<>();
    public Class<TMainClass> type;
    public TMainClass defaultInstance;

    public ObjectCodec(Class<TMainClass> type) {

        this.type = type;
        this.defaultInstance = Debug.newInstance(type);
        // Runs inside this constructor, so an anonymous subclass's defineFields must not rely on
        // the subclass's own fields; fields itself is already initialised here.
        defineFields(fields);

    }

    abstract public void defineFields(ObjectList<FieldCodec<TMainClass>> fields);

    @Override
    public TMainClass readValue(JsonValue jsonValue) {

        TMainClass instance = Debug.newInstance(type);

        for (FieldCodec<TMainClass> field: fields) {
            field.readField(instance, jsonValue, defaultInstance);
        }

        return instance;

    }

    @Override
    public void writeValue(JsonValue jsonValue, TMainClass instance) {

        for (FieldCodec<TMainClass> field: fields) {
            field.writeField(jsonValue, instance, defaultInstance);
        }

    }

}
